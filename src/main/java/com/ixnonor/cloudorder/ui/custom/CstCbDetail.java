/*
 * Builds a collapsible detail section: a title row toggles a container, and callers append row
 * views built from the nested item classes. Each item class inflates its own layout in its
 * constructor and is filled through updateView calls that return the item itself. A caller
 * typically creates items, fills them, collects them in a LinkedList and passes that list to one
 * of the Update methods. Link rows and buttons post an EventWeb on the default EventBus, while
 * attachment and edit rows report clicks as a Handler Message. List rows show goods or block
 * commits through BaseAdapters bound to an embedded ListView.
 */
package com.ixnonor.cloudorder.ui.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.bean.Auditor;
import com.ixnonor.cloudorder.bean.BlockDetailHy;
import com.ixnonor.cloudorder.bean.bill.Goods;
import com.ixnonor.cloudorder.bean.bill.OptRecord;
import com.ixnonor.cloudorder.event.EventWeb;
import com.ixnonor.cloudorder.ui.popupwindow.PwWheelPicker;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Section container; its children come from the inflated custom_cb_detail layout, and linContainer
 * is the only place rows are added.
 */
public class CstCbDetail extends LinearLayout {
    private static String mAuditorID = "";
    private Handler mHandler;
    private TextView tvName;
    private TextView tvIcon;
    private RelativeLayout relTitle;
    private LinearLayout linContainer;
    private LinearLayout linHolder;

    public CstCbDetail(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.custom_cb_detail, this);
        tvName = view.findViewById(R.id.cst_cb_dtl_tv_name);
        tvIcon = view.findViewById(R.id.cst_cb_dtl_tv_icon);
        relTitle = view.findViewById(R.id.cst_cb_dtl_rel_title);
        linContainer = view.findViewById(R.id.cst_cb_dtl_lin_container);
        linHolder = view.findViewById(R.id.cst_cb_dtl_lin_holder);
        // Tapping the title collapses or expands the rows, with the arrow pointing up while rows
        // are shown and down while hidden. The first tap shows the rows only if the layout starts
        // them gone; any other starting visibility makes the first tap hide them.
        relTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linContainer.getVisibility() == View.GONE) {
                    linContainer.setVisibility(View.VISIBLE);
                    tvIcon.setBackgroundResource(R.mipmap.icon_arrow_up);
                } else {
                    linContainer.setVisibility(View.GONE);
                    tvIcon.setBackgroundResource(R.mipmap.icon_arrow_down);
                }
            }
        });
    }

    /**
     * Sets the header text and appends each row in list order. Nothing in this class removes
     * children, so calling this or another Update method again adds rows after the existing ones.
     */
    public void UpdateBasicView(String title, LinkedList<ItemBasicView> views) {
        tvName.setText(title);
        for (ItemBasicView view : views) {
            linContainer.addView(view);
        }
    }

    public void UpdateListView(String title, LinkedList<ItemListView> views) {
        tvName.setText(title);
        for (ItemListView view : views) {
            linContainer.addView(view);
        }
    }
    /**
     * General form of the typed Update methods: it accepts a list of any View subclass and appends
     * the rows in the same order.
     */
    public void UpdateViews(String title, LinkedList<? extends View> views){
        tvName.setText(title);
        for (View view:views){
            linContainer.addView(view);
        }
    }

    /**
     * Shows operation records as a bare timeline. It hides the title row, so the section can no
     * longer be collapsed, and zeroes the margins of the container and its holder so the rows sit
     * flush. Both casts assume the two views sit inside LinearLayouts in custom_cb_detail.
     */
    public void updateOperateView(String title, LinkedList<ItemOperateView> views) {
        relTitle.setVisibility(View.GONE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linContainer.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        linContainer.setLayoutParams(params);
        ((LinearLayout.LayoutParams) linHolder.getLayoutParams()).setMargins(0, 0, 0, 0);
        // Changing the params object alone does not trigger a new layout; passing it back through
        // setLayoutParams requests one.
        linHolder.setLayoutParams(linHolder.getLayoutParams());
        for (ItemOperateView view : views) {
            linContainer.addView(view);
        }
    }

    public void updateAttachView(String title, LinkedList<ItemAttachView> views) {
        tvName.setText(title);
        for (ItemAttachView view : views) {
            linContainer.addView(view);
        }
    }

    /**
     * Label and value row; each updateView overload decides how a missing or formatted value is
     * shown.
     */
    public static class ItemBasicView extends LinearLayout {
        private TextView tvName;
        private TextView tvValue;

        public ItemBasicView(Context context) {
            super(context);
            View view = LayoutInflater.from(context).inflate(R.layout.custom_cb_detail_item_basic, this);
            tvName = view.findViewById(R.id.cst_cb_dtl_basic_tv_name);
            tvValue = view.findViewById(R.id.cst_cb_dtl_basic_tv_value);
        }

        /**
         * A null or empty value shows a dash, so the row is never blank.
         */
        public ItemBasicView updateView(String name, String value) {
            tvName.setText(name);
            if (value != null && !value.isEmpty()) {
                tvValue.setText(value);

            } else {
                tvValue.setText("-");
            }
            return this;
        }
        /**
         * Same as the two-argument form, but a missing value shows the not-yet-on-chain text
         * instead of a dash; the boolean only selects this overload.
         */
        public ItemBasicView updateView(String name, String value,boolean noChain) {
            tvName.setText(name);
            if (value != null && !value.isEmpty()) {
                tvValue.setText(value);
            } else {
                tvValue.setText("暂未上链");
            }
            return this;
        }

        //用于界面小数点位数显示处理
        public ItemBasicView updateView(String name, String value, int pointCount,String suffix) {
            // Every failure lands in the catch and shows a dash. A null value makes Double.valueOf
            // throw NullPointerException, empty or non-numeric text throws NumberFormatException,
            // and a pointCount above 8 or below 0 makes substring throw.
            try {
                tvName.setText(name);
                double num = Double.valueOf(value);
                String strDotFormat = "00000000";
                // Builds a pattern with pointCount fixed decimals, taken from the eight available
                // zeros. For example, value "3.14159" with pointCount 2 gives the pattern "0.00",
                // so the row reads "3.14" followed by suffix.
                strDotFormat = "0." + strDotFormat.substring(0, pointCount);
                DecimalFormat decimalFormat = new DecimalFormat(strDotFormat);
                if (value != null && !value.isEmpty()) {
                    tvValue.setText(decimalFormat.format(num)+suffix);
                } else {
                    tvValue.setText("");
                }
            }catch (Exception e){
                tvValue.setText("-");
            }
            return this;
        }

        /**
         * Shows the value as a clickable link that points at treaty; the tag keeps the treaty on
         * the view so it can be looked up later.
         */
        public ItemBasicView updateView(String name, String value, String treaty) {
            tvName.setText(name);
            if (value != null && !value.isEmpty()) {
                tvValue.setText(value);
                tvValue.setTag(treaty);
                updateTreaty(getContext(), tvValue, value, treaty);
            } else {
                tvValue.setText("-");
            }
            return this;
        }
    }

    /**
     * Wraps the whole value in a click span and a color span. The only caller checks that value is
     * non-empty first, so the span range from 0 to its length is valid.
     */
    private static void updateTreaty(final Context context, TextView tv, final String value, final String treaty) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(value);
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The click does no navigation itself; it only posts an EventWeb with tag 1 and
                // the treaty as its URL to the default EventBus.
                EventWeb event = new EventWeb();
                event.setTag(1);
                event.setUrl(treaty);
                EventBus.getDefault().post(event);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link look with blue text and no underline.
                ds.setColor(ContextCompat.getColor(context, R.color.menu_text_blue));
                ds.setUnderlineText(false);
            }
        };
        // Both spans cover every character of value; EXCLUSIVE_INCLUSIVE means text inserted at
        // the end would also take the span.
        builder.setSpan(clickSpan, 0, value.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // 设置高亮样式
        ForegroundColorSpan highlightSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.menu_text_blue));
        builder.setSpan(highlightSpan, 0, value.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(builder);
        // 使可点击的span生效
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface OnPictureClickEvent {
        void onClick(int position, String url);
    }

    /**
     * Row that hosts a ListView; each updateView overload sets a new adapter, so only the data
     * from the latest call is shown.
     */
    public static class ItemListView extends LinearLayout {
        private ListView lv;

        public ItemListView(Context context) {
            super(context);
            View view = LayoutInflater.from(context).inflate(R.layout.custom_cb_detail_item_listview,this);
            lv = view.findViewById(R.id.cst_cb_dtl_item_lv);
        }
        public ItemListView updateView(List<BlockDetailHy.Commits> commits){
            BlockTreatyAdapter adapter = new BlockTreatyAdapter(commits);
            lv.setAdapter(adapter);
            return this;
        }

        public ItemListView updateView_Goods(List<Goods> list){
            GoodsAdapter adapter = new GoodsAdapter(list);
            lv.setAdapter(adapter);
            return this;
        }

        /**
         * Binds one BlockDetailHy.Commits entry to each row.
         */
        private class BlockTreatyAdapter extends BaseAdapter{
            private List<BlockDetailHy.Commits> commits;

            public BlockTreatyAdapter(List<BlockDetailHy.Commits> commits) {
                this.commits = commits;
                // A null list is replaced by an empty one, so getCount returns 0 instead of
                // throwing.
                if(this.commits==null){
                    this.commits = new ArrayList<>();
                }
            }

            @Override
            public int getCount() {
                return commits.size();
            }

            @Override
            public Object getItem(int position) {
                return commits.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new row and holder are inflated for every position rather than reusing
                // convertView. With a null parent, the layout params on the row root in the XML
                // are not applied.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_treaty_detail,null);
                ViewHolder holder = new ViewHolder(view);
                holder.updateView(position,commits.get(position));
                return view;
            }
            private class ViewHolder{
                private TextView tvNum;//序号
                private TextView tvYdbh;//运单编号
                private TextView tvFqf;//发起方
                private TextView tvJsf;//接收方
                private TextView tvLx;//类型
                private TextView tvJe;//金额
                public ViewHolder(View view){
                    tvNum = view.findViewById(R.id.item_treaty_detail_tv_num);
                    tvYdbh = view.findViewById(R.id.item_treaty_detail_tv_ydbh);
                    tvFqf = view.findViewById(R.id.item_treaty_detail_tv_fqf);
                    tvJsf = view.findViewById(R.id.item_treaty_detail_tv_jsf);
                    tvLx = view.findViewById(R.id.item_treaty_detail_tv_lx);
                    tvJe = view.findViewById(R.id.item_treaty_detail_tv_je);
                }
                public void updateView(int position,BlockDetailHy.Commits commits){
                    // Numbering is one-based: position 0 shows 序号:1.
                    tvNum.setText("序号:"+(position+1));
                    tvYdbh.setText(commits.getNo());
                    tvFqf.setText(commits.getTransFrom());
                    tvJsf.setText(commits.getTransTo());
                    tvLx.setText(commits.getTransTypeMsg());
                    tvJe.setText(commits.getAmountMsg());
                }
            }
        }

        /**
         * Follows the same pattern as BlockTreatyAdapter, binding Goods entries to item_goods
         * rows.
         */
        private class GoodsAdapter extends BaseAdapter {
            private List<Goods> goods;

            public GoodsAdapter(List<Goods> goods) {
                this.goods = goods;
                // A null input becomes an empty list, which gives an empty ListView.
                if(this.goods==null){
                    this.goods = new ArrayList<>();
                }
            }

            @Override
            public int getCount() {
                return goods.size();
            }

            @Override
            public Object getItem(int position) {
                return goods.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_goods,null);
                ViewHolder holder = new ViewHolder(view);

                //getView：为每一行Item调用的方法
                holder.updateView(position,goods.get(position));
                return view;
            }

            private class ViewHolder{
                private TextView tvNum;
                private TextView tvSpmc;
                private TextView tvGgxh;
                private TextView tvCz;
                private TextView tvCj;
                private TextView tvThdz;
                private TextView tvDj;
                private TextView tvSl;

                public ViewHolder(View view){
                    tvNum = view.findViewById(R.id.item_goods_tv_num);
                    tvSpmc = view.findViewById(R.id.item_goods_tv_spmc);
                    tvGgxh = view.findViewById(R.id.item_goods_tv_cpxh);
                    tvCz = view.findViewById(R.id.item_goods_tv_cz);
                    tvCj = view.findViewById(R.id.item_goods_tv_cj);
                    tvThdz = view.findViewById(R.id.item_goods_tv_thdz);
                    tvDj = view.findViewById(R.id.item_goods_tv_dj);
                    tvSl = view.findViewById(R.id.item_goods_tv_sl);
                }

                public void updateView(int position,Goods goods){
                    // One-based order label: position 2 shows 订单:3.
                    tvNum.setText("订单:"+(position+1));
                    tvSpmc.setText(goods.getProductName());
                    tvGgxh.setText(goods.getSpecName());
                    tvCz.setText(goods.getMaterialName());
                    tvCj.setText(goods.getFactoryName());
                    tvThdz.setText(goods.getStorageAddress());
                    tvDj.setText(goods.getPrice());
                    tvSl.setText(goods.getCount());
                }
            }
        }
    }
    /**
     * Button that, when tapped, posts the same EventWeb as treaty links, with tag 1 and the treaty
     * URL.
     */
    public static class ItemButton extends RelativeLayout{
        private Button btn;
        public ItemButton(Context context) {
            super(context);
            View view = LayoutInflater.from(context).inflate(R.layout.custom_cb_detail_item_button,this);
            btn = view.findViewById(R.id.cst_cb_dtl_button_btn);
        }
        /**
         * Each call replaces the click listener, so the treaty from the latest call is the one
         * posted.
         */
        public ItemButton updateView(String name,String treaty){
            btn.setText(name);
            btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventWeb event = new EventWeb();
                    event.setTag(1);
                    event.setUrl(treaty);
                    EventBus.getDefault().post(event);
                }
            });
            return this;
        }
    }
    /**
     * Image row for an attachment; Glide loads the image, and taps are forwarded to the Handler
     * given at construction.
     */
    public static class ItemAttachView extends LinearLayout{
        private ImageView ivPic;
        private TextView tvId;
        private String mUrl;
        private Handler mHandler;
        public ItemAttachView(Context context,Handler handler) {
            super(context);
            this.mHandler = handler;
            View view = LayoutInflater.from(context).inflate(R.layout.custom_cb_detali_item_attach,this);
            ivPic = view.findViewById(R.id.cst_cb_dtl_attach_iv_image);
            ivPic.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While mUrl is null, for example on a row filled only through
                    // updateView(int), a tap sends nothing. Otherwise the Handler receives a
                    // Message with what 18 and the URL as obj.
                    if(mUrl!=null) {
                        Message msg = new Message();
                        msg.what = 18;
                        msg.obj = mUrl;
                        mHandler.sendMessage(msg);
                        return;
                    }
                }
            });
            tvId = view.findViewById(R.id.cst_cb_dtl_attach_tv_code);
        }
        /**
         * Stores the URL for the tap handler and shows the id; Glide shows no_update while the
         * image loads and if loading fails.
         */
        public ItemAttachView updateView(String id,String url){
            mUrl = url;
            tvId.setText(id);
            Glide.with(getContext()).load(url)
                    .placeholder(R.mipmap.no_update)
                    .error(R.mipmap.no_update)
                    .into(ivPic);
            return this;
        }
        /**
         * Same as the two-argument form, but the id label is hidden.
         */
        public ItemAttachView updateView(String url){
            mUrl = url;
            tvId.setVisibility(GONE);
            Glide.with(getContext()).load(url)
                    .placeholder(R.mipmap.no_update)
                    .error(R.mipmap.no_update)
                    .into(ivPic);
            return this;
        }
        /**
         * Shows a local drawable as the background and leaves mUrl unchanged, so taps send a
         * message only if a URL was set earlier. The cast assumes ivPic sits directly in a
         * LinearLayout; the image wraps to its own size and is centered horizontally.
         */
        public ItemAttachView updateView(int resId){
            ivPic.setBackgroundResource(resId);
            tvId.setVisibility(GONE);
            LayoutParams params = (LayoutParams) ivPic.getLayoutParams();
            params.width = LayoutParams.WRAP_CONTENT;
            params.height = LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER_HORIZONTAL;
            ivPic.setLayoutParams(params);
            return this;
        }
    }

    /**
     * One step of the operation timeline: connector lines above and below a marker icon, plus the
     * step's process, operator, role, time and comments.
     */
    public static class ItemOperateView extends LinearLayout{
        private TextView tvULine;
        private TextView tvDLine;
        private TextView tvIcon;
        private TextView tvTitle;
        private TextView tvName;
        private TextView tvTime;
        private TextView tvRole;
        private TextView tvOpinion;

        public ItemOperateView(Context context) {
            super(context);
            View view = LayoutInflater.from(context).inflate(R.layout.custom_cb_detail_item_operate,this);

            tvULine = view.findViewById(R.id.cst_cb_dtl_opt_tv_upLine);
            tvDLine = view.findViewById(R.id.cst_cb_dtl_opt_tv_downLine);
            tvIcon = view.findViewById(R.id.cst_cb_dtl_opt_tv_icon);
            tvTitle = view.findViewById(R.id.cst_cb_dtl_opt_tv_title);
            tvName = view.findViewById(R.id.cst_cb_dtl_opt_tv_name);
            tvTime = view.findViewById(R.id.cst_cb_dtl_opt_tv_time);
            tvRole = view.findViewById(R.id.cst_cb_dtl_opt_tv_role);
            tvOpinion = view.findViewById(R.id.cst_cb_dtl_opt_tv_opinion);
        }
        public ItemOperateView updateView(OptRecord record,boolean isLast,boolean isFirst){
            tvTitle.setText(record.getProcessName());
            tvName.setText(record.getOptName());
            tvRole.setText(record.getRoleName());
            tvTime.setText(record.getOptTime());
            tvOpinion.setText(record.getComments());
            // INVISIBLE keeps the space of the hidden lines, so every row's marker stays aligned.
            // The first row loses its upper line and gets the blue icon, and the last row loses
            // its lower line; a list with one record passes both flags and hides both lines.
            // Nothing here makes the lines visible again, so reusing an instance keeps any earlier
            // hiding.
            if(isLast){
                tvDLine.setVisibility(INVISIBLE);
            }
            if(isFirst){
                tvULine.setVisibility(INVISIBLE);
                tvIcon.setBackground(getContext().getResources().getDrawable(R.drawable.shape_cst_cb_dtl_tv_icon_blue));
            }
            return this;
        }

    }
    /**
     * Label and value row with an edit button, which updateView hides.
     */
    public static class ItemEditView extends RelativeLayout{
        private TextView tvName;
        private TextView tvValue;
        private Button btnEdit;
        public ItemEditView(Context context) {
            super(context);
            View view = LayoutInflater.from(context).inflate(R.layout.custom_cb_detail_item_edit,this);
            tvName = view.findViewById(R.id.cst_cb_dtl_edit_tv_name);
            tvValue = view.findViewById(R.id.cst_cb_dtl_edit_tv_value);
            btnEdit = view.findViewById(R.id.cst_cb_dtl_edit_btn_edit);
        }
        public ItemEditView updateView(String name,String value,final Handler handler,final int tag){
            tvName.setText(name);
            tvValue.setText(value);
            //绑定跳转事件
            btnEdit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Message msg = new Message();
                    msg.what = tag;
                    msg.obj = tvValue.getText().toString();
                    handler.sendMessage(msg);
                }
            });
            // The button is hidden right after its listener is set, so the listener fires only if
            // something makes the button visible again.
            btnEdit.setVisibility(View.GONE);//隐藏编辑按钮
            return this;
        }
    }

    /**
     * Row for choosing an auditor from a wheel picker; each choice is reported as a user ID to the
     * listener registered through addOnSelectedEvent.
     */
    public static class ItemAuditorView extends RelativeLayout{
        public interface onAuditorSelectedEventListener{
            void onSelected(String userId);
        }
        public onAuditorSelectedEventListener mEventListener;
        private List<Auditor> auditors;
        private TextView tvName;
        private PwWheelPicker pw;
        private List<String> names;

        public ItemAuditorView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.custom_cb_detail_item_selector,this);
        }

        public void addOnSelectedEvent(onAuditorSelectedEventListener event){
            this.mEventListener = event;
        }
        /**
         * Builds names in the same order as auditors, so a picker position indexes auditors
         * directly; for example, choosing position 1 shows and reports the second auditor. The
         * picker opens at the bottom of the root view.
         */
        private void updateView(){
            names = new ArrayList<>();
            for(Auditor auditor:auditors){
                names.add(auditor.getUserName());
            }

            pw = new PwWheelPicker(getContext(), new PwWheelPicker.PopWpOnOkClickListener() {
                @Override
                public void onOkClick(int position) {
                    tvName.setText(auditors.get(position).getUserName());
                    // The listener is optional; without one, the choice is only displayed.
                    if(mEventListener!=null){
                        mEventListener.onSelected(auditors.get(position).getUserId());
                    }
                }
            });
            pw.updateData(names);
            pw.showAtLocation(this.getRootView(), Gravity.BOTTOM,0,0);
        }
    }
}
