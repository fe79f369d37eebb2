/*
 * Builds a full-screen popup holding a search form whose rows depend on the ActionMenu passed in,
 * and hands the entered criteria back through BillSearchEvent. The constructor fills mSpinnerData
 * first, then updateView adds rows to linContainer: text, date-range, single-date and spinner
 * rows, tagged "1" to "4". The search button walks the container's children by tag, puts each
 * row's attribute name and value into a HashMap, calls onSearch and dismisses. Reset clears the
 * same rows in place. Date rows share one lazily created PwDatePicker and the tvCurrent field,
 * which a row sets to its own text view just before opening the picker.
 */
package com.ixnonor.cloudorder.ui.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.bean.CreditOrg;
import com.ixnonor.cloudorder.bean.SpinnerData;
import com.ixnonor.cloudorder.bean.enmu.ActionMenu;
import com.ixnonor.cloudorder.http.API;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import tech.gujin.toast.ToastUtil;

/**
 * Handles its own back, search and reset buttons. The row classes below are inner classes so they
 * can reach mActivity, tvCurrent and showDatePicker.
 */
public class PwBillSearch extends PopupWindow implements View.OnClickListener{

    private ImageView ivBack;
    private LinearLayout linContainer;
    private Button btnSearch;
    private Button btnReset;

    /**
     * Context for inflating rows, and the source of the window whose decor view anchors the date
     * picker.
     */
    private Activity mActivity;

    /**
     * Created on the first date click and reused afterwards. Each showDatePicker call replaces its
     * listener.
     */
    private PwDatePicker mPwDatePicker;
    /**
     * Target of the next picked date. Each date row assigns it in its click listener before
     * calling showDatePicker, so a picked date lands in the field clicked last.
     */
    private TextView tvCurrent;

    /**
     * Options for ItemSpinner rows. Set by initSpinnerData only for menus that build a spinner,
     * and stays null for the others.
     */
    private List<SpinnerData> mSpinnerData;

    /**
     * Receives the criteria map on search and is called without a null check.
     */
    private BillSearchEvent mEvent;

    /**
     * initSpinnerData must run before updateView, because spinner rows read mSpinnerData when they
     * are built. The window matches its parent in both directions and is focusable so the text
     * rows can take keyboard input. Outside touches do not dismiss it.
     */
    public PwBillSearch(Activity activity, ActionMenu menu, BillSearchEvent event) {
        mActivity = activity;
        this.mEvent = event;
        // Inflated without a parent, so the popup's own width and height, set below, decide its
        // size.
        View view = LayoutInflater.from(activity).inflate(R.layout.pw_bill_search, null);
        setContentView(view);
        initView(view);
        initSpinnerData(menu);
        updateView(menu);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popWindowRight2Left);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private void initView(View view) {
        ivBack = view.findViewById(R.id.pw_bill_sea_iv_back);
        linContainer = view.findViewById(R.id.pw_bill_sea_lin_container);
        btnSearch = view.findViewById(R.id.pw_bill_seh_btn_search);
        btnReset = view.findViewById(R.id.pw_bill_seh_btn_reset);
        // The method reference routes all three clicks to onClick, which dispatches on the view
        // id.
        ivBack.setOnClickListener(this::onClick);
        btnSearch.setOnClickListener(this::onClick);
        btnReset.setOnClickListener(this::onClick);
    }

    /**
     * Menus without a case leave mSpinnerData untouched, which matches updateView, where only
     * these four menus add a spinner row.
     */
    private void initSpinnerData(ActionMenu actionMenu) {
        switch (actionMenu){
            case ZJF_CP_SXGL:
                mSpinnerData = new ArrayList<>();
                // Name and code are identical here, so the value sent for creditType is the label
                // the user sees.
                mSpinnerData.add(new SpinnerData("买方授信","买方授信"));
                mSpinnerData.add(new SpinnerData("卖方授信","卖方授信"));
                break;
            case GYS_YD_YDQS:
            case ZJF_YD_KDSP:
                mSpinnerData = new ArrayList<>();
                // A single fixed option, so the spinner row always reports the code YD for these
                // menus.
                mSpinnerData.add(new SpinnerData("云单","YD"));
                break;
            case HX_YD_KDCX:
                mSpinnerData = new ArrayList<>();
                // Each returned organisation becomes an option that shows its customer name and
                // sends its customer id. On an exception, the callback swaps mSpinnerData for a
                // fresh empty list, and the loop below adds to whichever list mSpinnerData holds
                // at that point.
                List<CreditOrg> list = API.GetCreditOrgList(new API.APIQueryResult() {
                    @Override
                    public void onException(Exception e) {
                        mSpinnerData = new ArrayList<>();
                    }
                });

                for (CreditOrg creditOrg : list){
                    mSpinnerData.add(new SpinnerData(creditOrg.getCustName(),creditOrg.getCustId()));
                }
                break;
        }
    }

    /**
     * Adds the rows for the given menu. A menu without a case gets no rows from here, so only the
     * buttons are usable.
     */
    private void updateView(ActionMenu actionMenu) {
        switch (actionMenu){
            case GYS_YD_YDQS:
                updateGys_YDQS();
                break;
            case GYS_YD_YDCX:
                updateGys_YDCX();
                break;
            case GYS_RZ_YDRZ:
                updateGys_YDRZ();
                break;
            case HX_YD_KDCX:
                updateHx_KDCX();
                break;
            case HX_YD_YDCX:
                updateHx_YDCX();
                break;
            case HX_YD_YDDFQD:
                updateHx_YDDFQD();
                break;
            case HX_GYS_GYSGL:
                updateHx_GYSGL();
                break;
            case ZJF_YD_KDSP:
                updateZjf_KDSP();
                break;
            case ZJF_YD_YDCX:
                updateZjf_YDCX();
                break;
            case ZJF_YD_SKQR:
                updateZjf_SKQR();
                break;
            case ZJF_RZ_RZSP:
                updateZjf_RZSP();
                break;
            case ZJF_RZ_RZFK:
                updateZjf_RZFK();
                break;
            case ZJF_ED_EDGL:
                updateZjf_EDGL();
                break;
            case ZJF_CP_SXGL:
                updateZjf_SXGL();
                break;
            case PUB_QKL_CZCX:
                updatePub_CZCX();
                break;
            case PUB_QKL_HYCX:
                updatePub_HYCX();
                break;
        }
    }



    /**
     * Row order here is both display order and the order search reads the rows. The second
     * argument of each row is the map key the caller receives.
     */
    private void updateHx_YDCX() {
        linContainer.addView(new ItemTextEdit(mActivity).updateView("云单编号","linkNo","请输入云单编号"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("收单人","receiveCustName","请输入收单人"));
        linContainer.addView(new ItemDateEdit(mActivity).updateView("开单起止日","issueDateStart","issueDateEnd","开单日起","开单日止"));
        linContainer.addView(new ItemDateEdit(mActivity).updateView("收单起止日","receiveDateStart","receiveDateEnd","收单日起","收单日止"));
        linContainer.addView(new ItemDateEdit(mActivity).updateView("到期起止日","endDateStart","endDateEnd","到期日起","到期日止"));
    }

    /**
     * For the same due-date label, the keys are endDateStart and endDateEnd here but cashDateStart
     * and cashDateEnd in updateGys_YDQS. The keys, not the labels, decide what the caller gets.
     */
    private void updateGys_YDCX() {
        linContainer.addView(new ItemTextEdit(mActivity).updateView("云单编号","linkNo","请输入云单编号"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("开单人","issuerName","请输入开单人"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("转单人","transferName","请输入转单人"));
        linContainer.addView(new ItemDateEdit(mActivity).updateView("开单起止日","issueDateStart","issueDateEnd","开单日起","开单日止"));
        linContainer.addView(new ItemDateEdit(mActivity).updateView("收单起止日","receiveDateStart","receiveDateEnd","收单日起","收单日止"));
        linContainer.addView(new ItemDateEdit(mActivity).updateView("到期起止日","endDateStart","endDateEnd","到期日起","到期日止"));
    }

    private void updateGys_YDQS() {
        linContainer.addView(new ItemTextEdit(mActivity).updateView("云单编号","linkNo","请输入云单编号"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("转单人","issuerName","请输入转单人"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("收单人","receiverName","请输入收单人"));
        // This spinner row relies on mSpinnerData having been filled by initSpinnerData for this
        // same menu.
        linContainer.addView(new ItemSpinner(mActivity).updateView("授信产品","prdNo",mSpinnerData));
        linContainer.addView(new ItemDateEdit(mActivity).updateView("开单起止日","issueDateStart","issueDateEnd","开单日起","开单日止"));
        linContainer.addView(new ItemDateEdit(mActivity).updateView("到期起止日","cashDateStart","cashDateEnd","到期日起","到期日止"));
    }

    private void updateGys_YDRZ() {
        linContainer.addView(new ItemTextEdit(mActivity).updateView("融资编号","financeNo","请输入融单编号"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("云单编号","linkNo","请输入开单人"));
        // A single-date row, whose picker applies no range check.
        linContainer.addView(new ItemDateSingleEdit(mActivity).updateView("预计还款日","repayDate","请输入预计还款日"));
    }

    private void updateZjf_YDCX() {
        linContainer.addView(new ItemTextEdit(mActivity).updateView("云单编号","linkNo","请输入云单编号"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("开单人","issuerName","请输入开单人"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("融单人","financeName","请输入融单人"));
        linContainer.addView(new ItemDateEdit(mActivity).updateView("开单起止日","issueDateStart","issueDateEnd","开单日起","开单日止"));
        linContainer.addView(new ItemDateEdit(mActivity).updateView("收单起止日","receiveDateStart","receiveDateEnd","收单日起","收单日止"));
        linContainer.addView(new ItemDateEdit(mActivity).updateView("到期起止日","endDateStart","endDateEnd","到期日起","到期日止"));
    }

    private void updateZjf_KDSP() {
        linContainer.addView(new ItemTextEdit(mActivity).updateView("云单编号","linkNo","请输入云单编号"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("开单人","issuerName","请输入开单人"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("收单人","receiverName","请输入收单人"));
        // Shares the one-option YD list with GYS_YD_YDQS, so the prdNo value is always YD here.
        linContainer.addView(new ItemSpinner(mActivity).updateView("授信产品","prdNo",mSpinnerData));

        linContainer.addView(new ItemDateEdit(mActivity).updateView("开单起止日","issueDateStart","issueDateEnd","开单日起","开单日止"));
        linContainer.addView(new ItemDateEdit(mActivity).updateView("到期起止日","cashDateStart","cashDateEnd","到期日起","到期日止"));
    }

    private void updateZjf_RZSP() {
        linContainer.addView(new ItemTextEdit(mActivity).updateView("融资申请编号","financeNo","请输入融资申请编号"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("云单编号","linkNo","请输入云单编号"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("开单人","coreCustName","请输入开单人"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("融单人","custName","请输入融单人"));
        linContainer.addView(new ItemDateSingleEdit(mActivity).updateView("预计还款日","repayDate","请输入预计还款日"));
    }

    private void updateZjf_SKQR() {
        linContainer.addView(new ItemTextEdit(mActivity).updateView("云单编号","linkNo","请输入云单编号"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("兑付人","issuerName","请输入开单人"));
        // These range keys end in Q and Z rather than Start and End. search sends whatever names
        // are given.
        linContainer.addView(new ItemDateEdit(mActivity).updateView("开单起止日","issueDateQ","issueDateZ","开单日起","开单日止"));
        linContainer.addView(new ItemDateEdit(mActivity).updateView("到期起止日","clearDateQ","clearDateZ","到期日起","到期日止"));
        linContainer.addView(new ItemDateEdit(mActivity).updateView("兑付起止日","paymentDateQ","paymentDateZ","兑付日起","兑付日止"));
    }

    private void updateHx_KDCX() {
        linContainer.addView(new ItemTextEdit(mActivity).updateView("云单编号","linkNo","请输入云单编号"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("收单人","receiverName","请输入收单人"));
        // Options are the credit organisations fetched in initSpinnerData. If that list ends up
        // empty, the row's getValue returns an empty string.
        linContainer.addView(new ItemSpinner(mActivity).updateView("授信机构","creditor",mSpinnerData));
        linContainer.addView(new ItemDateEdit(mActivity).updateView("开单起止日","issueDateStart","issueDateEnd","开单日起","开单日止"));
        linContainer.addView(new ItemDateEdit(mActivity).updateView("到期起止日","cashDateStart","cashDateEnd","到期日起","到期日止"));
    }

    private void updateHx_YDDFQD() {
        linContainer.addView(new ItemTextEdit(mActivity).updateView("云单编号","linkNo","请输入云单编号"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("持单人","linkHolderName","请输入持单人"));
        linContainer.addView(new ItemDateEdit(mActivity).updateView("开单起止日","issueDateQ","issueDateZ","开单日起","开单日止"));
        linContainer.addView(new ItemDateEdit(mActivity).updateView("到期起止日","clearDateQ","clearDateZ","到期日起","到期日止"));
        linContainer.addView(new ItemDateEdit(mActivity).updateView("兑付起止日","paymentDateQ","paymentDateZ","兑付日起","兑付日止"));
    }

    /**
     * Date ranges here use Begin and End suffixes, giving four keys for the two ranges.
     */
    private void updateHx_GYSGL() {
        linContainer.addView(new ItemTextEdit(mActivity).updateView("供应商名称","custName","请输入供应商名称"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("管理员手机号","contactPhone","请输入管理员手机号"));
        linContainer.addView(new ItemDateEdit(mActivity).updateView("注册起止日","registerTimeBegin","registerTimeEnd","注册日起","注册日止"));
        linContainer.addView(new ItemDateEdit(mActivity).updateView("认证起止日","authenticationDateBegin","authenticationDateEnd","认证日起","认证日止"));
    }

    private void updateZjf_SXGL() {
        linContainer.addView(new ItemTextEdit(mActivity).updateView("授信机构","creditorName","请输入授信机构"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("授信对象","custName","请输入授信对象"));
        // The spinner here selects between the two fixed options, and sends their label text as
        // creditType.
        linContainer.addView(new ItemSpinner(mActivity).updateView("授信类型","creditType",mSpinnerData));
    }

    /**
     * A one-field form, so search sends a map with the single key custName.
     */
    private void updateZjf_EDGL() {
        linContainer.addView(new ItemTextEdit(mActivity).updateView("授信对象","custName","请输入授信对象"));
    }

    private void updateZjf_RZFK() {
        linContainer.addView(new ItemTextEdit(mActivity).updateView("融资编号","financeNo","请输入融资编号"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("云单编号","linkNo","请输入云单编号"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("融单人","custName","请输入融单人"));
    }

    /**
     * Every field is a free-text row, including the time field, so no picker or range check
     * applies to it.
     */
    private void updatePub_CZCX() {
        linContainer.addView(new ItemTextEdit(mActivity).updateView("云单编号","businessNo","请输入云单编号"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("区块链存证码","address","请输入区块链存证码"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("存证文件","certType","请输入存证文件"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("存证时间","evidenceTime","请输入存证时间"));
    }

    /**
     * Two free-text rows only. The address key is shared with updatePub_CZCX but is never used
     * twice in one form.
     */
    private void updatePub_HYCX() {
        linContainer.addView(new ItemTextEdit(mActivity).updateView("智能合约码","address","请输入智能合约码"));
        linContainer.addView(new ItemTextEdit(mActivity).updateView("合约拥有者公司名称","ownerName","请输入合约拥有者公司名称"));
    }


    @Override
    public void onClick(View view) {
        // Only the three ids registered in initView reach this switch.
        switch (view.getId()){
            case R.id.pw_bill_sea_iv_back:
                // Back only dismisses. The entered values stay in the rows, but nothing is sent to
                // mEvent.
                dismiss();
                break;
            case R.id.pw_bill_seh_btn_search:
                search();
                break;
            case R.id.pw_bill_seh_btn_reset:
                reset();
                break;
        }
    }

    /**
     * inputDate is the text of the opposite end of the range, or empty for single-date rows.
     * isStart tells whether the clicked field is the start. The listener is set again on every
     * call so it captures these arguments, because the picker instance is shared.
     */
    private void showDatePicker(final String inputDate, final boolean isStart) {
        if (mPwDatePicker == null){
            mPwDatePicker = new PwDatePicker(mActivity);
        }

        mPwDatePicker.setOnDatePickListener(new PwDatePicker.OnDatePickListener() {
            @Override
            public void onDatePick(String date) {
                // With nothing to compare against, any picked date is accepted as is.
                if (inputDate.isEmpty()){
                    tvCurrent.setText(date);
                }else {
                    try {
                        // Both texts are parsed as yyyy-MM-dd. A text that fails to parse ends in
                        // the catch below, leaving the field unchanged.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Date sDate,eDate;
                        // The later bound goes into sDate. For a start pick, sDate holds the
                        // existing end and eDate the pick; for an end pick it is the other way
                        // round.
                        if (isStart){
                            sDate = sdf.parse(inputDate);
                            eDate = sdf.parse(date);
                        }else {
                            sDate = sdf.parse(date);
                            eDate = sdf.parse(inputDate);
                        }

                        // Accepts when the end is on or after the start, same day included.
                        // Example: with the end on day 5, a start pick of day 10 gives compareTo
                        // below 0, so the toast shows and the start keeps its old text. A start
                        // pick of day 5 is accepted.
                        if (sDate.compareTo(eDate) >= 0){
                            tvCurrent.setText(date);
                        }else {
                            // The message wording depends on which side was being picked.
                            ToastUtil.show("选择日期不能" + (!isStart?"小于起始日":"大于结束日"));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        // Shown at the bottom of the activity's decor view, above this full-screen popup.
        mPwDatePicker.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM,0,0);
    }

    /**
     * Walks every child of linContainer. String.valueOf turns a missing tag into "null", which
     * matches no case, so untagged children are skipped. Empty fields are still put in as empty
     * strings, and a later row with the same key would overwrite an earlier one.
     */
    private void search() {
        HashMap<String,String> map = new HashMap<>();
        for (int i = 0; i < linContainer.getChildCount(); i++) {
            View view = linContainer.getChildAt(i);
            switch (String.valueOf(view.getTag())){
                case "1":
                    ItemTextEdit itemTextEdit = (ItemTextEdit) view;
                    map.put(itemTextEdit.attrName,itemTextEdit.getValue());
                    break;
                case "2":
                    ItemDateEdit itemDateEdit = (ItemDateEdit) view;
                    // A range row adds two entries, one for each bound, even when only one bound
                    // is filled.
                    map.put(itemDateEdit.sAttrName,itemDateEdit.getSValue());
                    map.put(itemDateEdit.eAttrName,itemDateEdit.getEValue());
                    break;
                case "3":
                    ItemDateSingleEdit itemDateSingleEdit = (ItemDateSingleEdit) view;
                    map.put(itemDateSingleEdit.attrName,itemDateSingleEdit.getValue());
                    break;
                case "4":
                    ItemSpinner itemSpinner = (ItemSpinner) view;
                    map.put(itemSpinner.attrName,itemSpinner.getValue());
                    break;
            }
        }
        // The callback runs before dismiss, while the rows still hold their values, so reopening
        // the same popup shows the last criteria.
        mEvent.onSearch(map);
        dismiss();
    }

    /**
     * Clears values in place without calling onSearch or dismissing, so the caller keeps its last
     * criteria until search is pressed again.
     */
    private void reset() {
        HashMap<String,String> map = new HashMap<>();
        for (int i = 0; i < linContainer.getChildCount(); i++) {
            View view = linContainer.getChildAt(i);
            switch (String.valueOf(view.getTag())){
                case "1":
                    ItemTextEdit itemTextEdit = (ItemTextEdit) view;
                    itemTextEdit.clear();
                    break;
                case "2":
                    ItemDateEdit itemDateEdit = (ItemDateEdit) view;
                    itemDateEdit.clear();
                    break;
                case "3":
                    ItemDateSingleEdit itemDateSingleEdit = (ItemDateSingleEdit) view;
                    itemDateSingleEdit.clear();
                    break;
                case "4":
                    ItemSpinner itemSpinner = (ItemSpinner) view;
                    // Returns the spinner to the first option rather than clearing it, since a
                    // spinner with items always has a selection.
                    itemSpinner.spValue.setSelection(0);
                    break;
            }
        }
    }

    /**
     * Callback for the collected criteria. Keys are the attribute names given to the rows; values
     * are the raw texts or the spinner codes.
     */
    public interface BillSearchEvent{
        void onSearch(HashMap<String, String> map);
    }

    /**
     * A labelled free-text row with tag "1". attrName is the key search puts its text under.
     */
    private class ItemTextEdit extends LinearLayout {

        private TextView tvName;
        private EditText etValue;

        private String attrName;

        public ItemTextEdit(Context context) {
            super(context);
            View view = LayoutInflater.from(context).inflate(R.layout.cst_sea_item_text_edit,this);
            tvName = view.findViewById(R.id.cst_sea_item_text_edit_tv_name);
            etValue = view.findViewById(R.id.cst_sea_item_text_edit_et_value);
        }

        /**
         * Returns this so a row can be built and added in one expression. The tag set here is how
         * search and reset recognise the row type.
         */
        public ItemTextEdit updateView(String name, String attrName, String hint) {
            setTag("1");
            this.attrName = attrName;
            tvName.setText(name);
            etValue.setHint(hint);
            return this;
        }

        public String getValue() {
            return etValue.getText().toString();
        }

        public void clear() {
            etValue.setText("");
        }
    }

    /**
     * A labelled pair of clickable start and end text views with tag "2". Their text comes only
     * from the shared date picker.
     */
    private class ItemDateEdit extends LinearLayout {

        private TextView tvName;
        private TextView tvSDate;
        private TextView tvEDate;

        private String sAttrName;
        private String eAttrName;

        public ItemDateEdit(Context context) {
            super(context);
            View view = LayoutInflater.from(context).inflate(R.layout.cst_sea_item_date,this);
            tvName = view.findViewById(R.id.cst_sea_item_date_tv_name);
            tvSDate = view.findViewById(R.id.cst_sea_item_date_tv_start);
            tvEDate = view.findViewById(R.id.cst_sea_item_date_tv_end);

            // Passes the end field's current text so the picked start can be checked against it.
            tvSDate.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvCurrent = tvSDate;
                    showDatePicker(tvEDate.getText().toString(),true);
                }
            });

            // Passes the start field's current text so the picked end can be checked against it.
            tvEDate.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvCurrent = tvEDate;
                    showDatePicker(tvSDate.getText().toString(),false);
                }
            });
        }

        /**
         * sAttr and eAttr become the two map keys for the start and end texts.
         */
        public ItemDateEdit updateView(String name, String sAttr, String eAttr, String sHint, String eHint) {
            setTag("2");
            this.sAttrName = sAttr;
            this.eAttrName = eAttr;
            tvName.setText(name);
            tvSDate.setHint(sHint);
            tvEDate.setHint(eHint);
            return this;
        }

        public String getSValue() {
            return tvSDate.getText().toString();
        }

        public String getEValue() {
            return tvEDate.getText().toString();
        }

        public void clear() {
            tvSDate.setText("");
            tvEDate.setText("");
        }
    }

    /**
     * A labelled single clickable date with tag "3", filled through the shared picker.
     */
    private class ItemDateSingleEdit extends LinearLayout {

        private TextView tvName;
        private TextView tvValue;

        private String attrName;

        public ItemDateSingleEdit(Context context) {
            super(context);
            View view = LayoutInflater.from(context).inflate(R.layout.cst_sea_item_date_single,this);
            tvName = view.findViewById(R.id.cst_sea_item_date_single_tv_name);
            tvValue = view.findViewById(R.id.cst_sea_item_date_single_tv_value);
            tvValue.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvCurrent = tvValue;
                    // An empty comparison text makes the picker accept any date for this row.
                    showDatePicker("",true);
                }
            });
        }

        public ItemDateSingleEdit updateView(String name, String attrName, String hint) {
            setTag("3");
            this.attrName = attrName;
            tvName.setText(name);
            tvValue.setHint(hint);
            return this;
        }

        public String getValue() {
            return tvValue.getText().toString();
        }

        public void clear() {
            tvValue.setText("");
        }
    }

    /**
     * A dropdown row with tag "4" that shows each SpinnerData name and reports the matching code.
     */
    private class ItemSpinner extends LinearLayout {

        private TextView tvName;
        private Spinner spValue;

        private List<SpinnerData> mData;

        private String attrName;

        public ItemSpinner(Context context) {
            super(context);
            View view = LayoutInflater.from(context).inflate(R.layout.cst_sea_item_spinner,this);
            tvName = view.findViewById(R.id.cst_sea_item_spinner_tv_name);
            spValue = view.findViewById(R.id.cst_sea_item_spinner_sp_value);
        }

        /**
         * Builds the display strings in list order, so an adapter position equals an index into
         * mData, which getValue depends on.
         */
        public ItemSpinner updateView(String name, String attrName, List<SpinnerData> data) {
            setTag("4");
            this.attrName = attrName;
            this.mData = data;
            List<String> strings = new ArrayList<>();
            for (SpinnerData spinnerData: mData) {
                strings.add(spinnerData.getName());
            }

            // Uses the outer activity as context and item_spinner as the layout of each entry.
            ArrayAdapter adapter = new ArrayAdapter(mActivity,R.layout.item_spinner,strings);
            spValue.setAdapter(adapter);
            // The prompt is the title Android shows when the spinner opens in dialog mode.
            spValue.setPrompt(name);
            tvName.setText(name);
            return this;
        }

        public String getValue() {
            // An empty option list has no selection, so an empty string is returned instead of
            // indexing into mData.
            if (mData == null || mData.size() == 0) {
                return "";
            } else {
                // Example: with the two credit-type options and the second selected, position 1
                // gives the second entry's code.
                return mData.get(spValue.getSelectedItemPosition()).getCode();
            }
        }
    }
}
