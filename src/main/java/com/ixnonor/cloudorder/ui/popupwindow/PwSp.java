/*
 * Bottom popup for approving or rejecting a bill. It has an opinion box, an approver selector and
 * an agreement checkbox, and the constructor can hide any of them; the outcome goes to
 * SpPopEventListener. Agree and refuse check only the sections still visible. They then confirm
 * through a MsgDialog worded by the BillAction from setBillAction, or, for agree without one, call
 * the listener at once. The approver list is fetched once by QueryAuditorList, cached in mAuditors
 * and offered in a PwWheelPicker, and the chosen user id is kept in the selector's tag for pass
 * and refuse to read. addEventListener must be called before the checkbox is ticked or a button is
 * confirmed, since those handlers call the listener directly.
 */
package com.ixnonor.cloudorder.ui.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.bean.Auditor;
import com.ixnonor.cloudorder.bean.enmu.BillAction;
import com.ixnonor.cloudorder.http.API;
import com.ixnonor.cloudorder.ui.dialog.MsgDialog;

import java.util.ArrayList;
import java.util.List;

import tech.gujin.toast.ToastUtil;

public class PwSp extends PopupWindow {

    private Activity mActivity;
    /**
     * Section containers for approver, agreement and opinion; whether each is VISIBLE decides
     * which checks pass and refuse apply.
     */
    private LinearLayout linSPR,linXY,linYJ;
    private CheckBox cbConfirm;
    private EditText etOpinion;
    private TextView tvCount,tvTreaty,tvSelect;
    private Button btnAgree,btnRefuse;

    private SpPopEventListener mEventListener;
    /**
     * Null until the first non-empty fetch succeeds, then reused for every later picker.
     */
    private List<Auditor> mAuditors;
    /**
     * Optional; when set, both buttons go through a confirmation dialog worded by it.
     */
    private BillAction mBillAction;

    /**
     * 构造
     * @param activity
     * @param isHideY  隐藏意见
     * @param isHideX  隐藏协议
     * @param isHideS  隐藏审批人
     * @param type     协议类型 1-云单开具 3-融资业务
     */
    public PwSp(Activity activity,boolean isHideY,boolean isHideX,boolean isHideS,int type) {
        mActivity = activity;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popup_sp, null);
        setContentView(view);
        // Views are bound before the window is sized, so the visibility flags are applied to the
        // inflated layout.
        initView(view,isHideY,isHideX,isHideS,type);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.popWindowBottom2Top);
        this.setTouchable(true);
        // Focusable so the opinion EditText can receive keyboard input inside the popup.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xfff5f5f5);
        this.setBackgroundDrawable(dw);
    }

    /**
     * 初始化view
     * @param view 根view
     * @param isHideY 隐藏意见
     * @param isHideX 隐藏协议
     * @param isHideS 隐藏审批人
     * @param type     协议类型 1-云单开具 3-融资业务
     */
    private void initView(View view,boolean isHideY,boolean isHideX,boolean isHideS,int type){
        linSPR =  view.findViewById(R.id.pop_sp_lin_select);
        linXY = view.findViewById(R.id.pop_sp_lin_xy);
        linYJ = view.findViewById(R.id.pop_sp_lin_yj);
        etOpinion = view.findViewById(R.id.pop_sp_et_opinion);
        tvCount = view.findViewById(R.id.pop_sp_tv_wordNum);
        tvSelect = view.findViewById(R.id.pop_sp_tv_name);
        tvTreaty = view.findViewById(R.id.pop_sp_tv_treaty);
        cbConfirm = view.findViewById(R.id.pop_sp_cb_confirm);
        btnAgree = view.findViewById(R.id.pop_sp_btn_agree);
        btnRefuse = view.findViewById(R.id.pop_sp_btn_refuse);

        /*
         *根据类型设置协议文案
         */
         switch (type){
             case 1:
                 tvTreaty.setText("同意提交并签署《示例公司云单开具协议》和《付款承诺函》");
                 break;
             case 3:
                 tvTreaty.setText("同意并签署《示例公司融资业务协议》");
                 break;
         }


        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectAuditors();
            }
        });
        // An empty tag means no approver is chosen yet; pass treats it as missing.
        tvSelect.setTag("");
        // Tapping anywhere on the agreement row flips the checkbox, which also fires the
        // checked-change listener below.
        linXY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbConfirm.isChecked()){
                    cbConfirm.setChecked(false);
                }else {
                    cbConfirm.setChecked(true);
                }
            }
        });

        cbConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change to checked calls showEc; unticking does nothing.
                if (isChecked){
                    mEventListener.showEc();
                }
            }
        });
        etOpinion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length, e.g. typing "ok" shows "2/ 240".
                int count = s.toString().length();
                tvCount.setText(count+"/ 240");
            }
        });
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pass();
            }
        });
        btnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refuse();
            }
        });
        // Hidden sections use GONE, which pass and refuse read as "skip this check".
        if (isHideX){
            linXY.setVisibility(View.GONE);
        }
        if (isHideS){
            linSPR.setVisibility(View.GONE);
        }
        if (isHideY){
            linYJ.setVisibility(View.GONE);
        }
    }

    /**
     * 设置事件回调
     * @param listener
     */
    public void addEventListener(SpPopEventListener listener){
        // Holds a single listener; a later call replaces the earlier one.
        mEventListener = listener;
    }

    public void setBillAction(BillAction action){
        this.mBillAction = action;
    }

    private void showSelectAuditors(){
        // On the first tap the list is fetched, and onPostExecute calls back into this method,
        // which then takes the else branch with the cached list. An empty or failed fetch leaves
        // mAuditors null, so the next tap fetches again.
        if (mAuditors == null){
            new QueryAuditorList().execute();
        }else {
            // Names are added in mAuditors order, so the picker's index maps straight back to an
            // Auditor.
            List<String> nameList = new ArrayList<>();
            for (Auditor a:mAuditors){
                nameList.add(a.getUserName());
            }
            PwWheelPicker picker = new PwWheelPicker(mActivity, new PwWheelPicker.PopWpOnOkClickListener() {
                @Override
                public void onOkClick(int index) {
                    // E.g. index 2 shows the third auditor's name and stores that auditor's user
                    // id as the tag read by pass and refuse.
                    tvSelect.setText(mAuditors.get(index).getUserName());
                    tvSelect.setTag(mAuditors.get(index).getUserId());
                }
            });
            picker.updateData(nameList);
            picker.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM,0,0);
        }
    }

    /**
     * 通过
     */
    private void pass(){
        // One dialog serves either as the validation warning or as the confirmation, with a
        // default title until a BillAction overrides it.
        MsgDialog msgDialog = new MsgDialog(mActivity);
        msgDialog.setMainMsg("提示");

        // These stay empty when their section is hidden.
        String opinion = "";
        String auditor = "";

        /*
         *意见非空判断
         */
        if (linYJ.getVisibility()==View.VISIBLE){
            if (etOpinion.getText()==null || etOpinion.getText().toString().isEmpty()){
                msgDialog.setSecondMsg("请输入审批意见");
                msgDialog.setSingleButton(true);
                msgDialog.show();
                return;
            }
            opinion = etOpinion.getText().toString();
        }
        /*
         *审批人非空判断
         */
        if(linSPR.getVisibility()==View.VISIBLE){
            // The tag is "" from initView until the picker's OK stores a user id.
            if (tvSelect.getTag()==null || tvSelect.getTag().toString().isEmpty()){
                msgDialog.setSecondMsg("请选择审批人");
                msgDialog.setSingleButton(true);
                msgDialog.show();
                return;
            }
            auditor = tvSelect.getTag().toString();
        }
        /*
         *协议勾选判断
         */
        if (linXY.getVisibility()==View.VISIBLE){
            if(!cbConfirm.isChecked()){
                msgDialog.setSecondMsg("请勾选协议并签署文件");
                msgDialog.setSingleButton(true);
                msgDialog.show();
                return;
            }
        }

        // With a BillAction, the agree call waits for the positive button. That button reads the
        // opinion and tag again at click time instead of using the locals above.
        if (mBillAction!=null){
            msgDialog.setMainMsg(mBillAction.getMainTitle());
            msgDialog.setSecondMsg(mBillAction.getSecondMsg());

            msgDialog.setPositiveBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mEventListener.agree(etOpinion.getText()==null ? "" : etOpinion.getText().toString(),
                            tvSelect.getTag()==null ? "" : tvSelect.getTag().toString());
                    msgDialog.dismiss();
                }
            });
            msgDialog.setNegativeBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    msgDialog.dismiss();
                }
            });
            msgDialog.show();
        }else {
            // Without a BillAction, the validated values are sent at once with no confirmation.
            mEventListener.agree(opinion,auditor);
        }
    }

    /**
     * 拒绝
     */
    private void refuse(){
        // Read up front because the default confirmation text below quotes it.
        String msg = etOpinion.getText().toString();
        MsgDialog msgDialog = new MsgDialog(mActivity);
        /*
         *意见非空判断
         */
        if (linYJ.getVisibility()==View.VISIBLE){
            if (etOpinion.getText()==null || etOpinion.getText().toString().isEmpty()){
                msgDialog.setMainMsg("提示");
                msgDialog.setSecondMsg("请输入拒绝原因", Gravity.CENTER);
                msgDialog.setSingleButton(true);
                msgDialog.show();
                return;
            }
        }

        if (mBillAction!=null){
            msgDialog.setMainMsg(mBillAction.getReMainTile());
            msgDialog.setSecondMsg(mBillAction.getReSecondMsg());

            msgDialog.setPositiveBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes whatever approver tag is current, "" if none was picked.
                    mEventListener.refuse(etOpinion.getText().toString(),tvSelect.getTag().toString());
                    msgDialog.dismiss();
                }
            });
            msgDialog.setNegativeBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    msgDialog.dismiss();
                }
            });
            msgDialog.show();
        }else {
            // Default two-button confirmation quotes the reason, left-aligned, and always sends an
            // empty approver.
            msgDialog.setMainMsg("提示");
            msgDialog.setSecondMsg("是否确认拒绝？拒绝后将退回开单人。\n拒绝原因:"+msg,Gravity.LEFT);
            msgDialog.setSingleButton(false);
            msgDialog.setPositiveBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the callback runs, unlike the BillAction
                    // branch, which calls back first.
                    msgDialog.dismiss();
                    mEventListener.refuse(etOpinion.getText().toString(),"");
                }
            });
            msgDialog.setNegativeBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    msgDialog.dismiss();
                }
            });
            msgDialog.show();
        }
    }

    /**
     * Callbacks receive the opinion text and the approver's user id as strings; showEc fires when
     * the agreement box becomes checked.
     */
    public interface SpPopEventListener{
        void agree(String opinion,String auditor);
        void refuse(String opinion,String auditor);
        void showEc();
    }

    /**
     * 异步请求审批人列表
     */
    private class QueryAuditorList extends AsyncTask<Void,Void, List<Auditor>>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<Auditor> doInBackground(Void... voids) {
            return API.QueryAuditorList();
        }

        @Override
        protected void onPostExecute(List<Auditor> auditors) {
            // A null or empty result shows a toast and leaves mAuditors unchanged.
            if (auditors != null && auditors.size()>0){
                mAuditors = auditors;
                PwSp.this.showSelectAuditors();
            }else {
                ToastUtil.show("获取审批人列表失败");
            }
        }
    }
}
