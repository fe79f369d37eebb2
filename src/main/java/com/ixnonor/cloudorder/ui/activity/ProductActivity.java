/*
 * Shows one bill's details on two tabbed pages and, when the intent allows it, lets the user
 * approve or refuse the bill from a bottom popup. initPresenter reads the bill id and approval
 * flag from the intent into the presenter. initView then builds the pages and reads that flag
 * back. Each onResume asks the presenter to load the details, and its callbacks fill both pages
 * and show wait, message and completion dialogs. The activity is registered on EventBus from
 * onCreate to onDestroy, so a login event closes it.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.tu.loadingdialog.LoadingDailog;
import com.google.android.material.tabs.TabLayout;
import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.base.BaseFragmentActivity;
import com.ixnonor.cloudorder.bean.detail.BillDetailCp;
import com.ixnonor.cloudorder.contract.ProductContact;
import com.ixnonor.cloudorder.event.EventComplete;
import com.ixnonor.cloudorder.event.EventLogin;
import com.ixnonor.cloudorder.presenter.ProductPresenter;
import com.ixnonor.cloudorder.ui.dialog.MsgDialog;
import com.ixnonor.cloudorder.ui.fragment.FragmentDetail;
import com.ixnonor.cloudorder.ui.popupwindow.PwComplete;
import com.ixnonor.cloudorder.ui.popupwindow.PwSp;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductActivity extends BaseFragmentActivity<ProductPresenter> implements ProductContact.View {

    @BindView(R.id.act_prd_tab_header)
    TabLayout tabHead;
    @BindView(R.id.act_prd_vp_container)
    ViewPager vpContainer;
    @BindView(R.id.act_prd_lin_container)
    LinearLayout linContainer;
    @BindView(R.id.act_prd_btn_sp)
    Button btnSP;
    @BindView(R.id.act_prd_rel_back)
    RelativeLayout relBack;

    private ProductFragPagerAdapter mAdapter;
    private FragmentDetail fragPro;
    private FragmentDetail fragOperate;
    private PwSp mPopSP;
    private LoadingDailog mLoadDialog;
    private MsgDialog mMsgDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; onLoginOther is this class's subscriber method.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The details are reloaded on every resume, so coming back from another screen refreshes
        // both pages.
        mPresenter.LoadBillDetails();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ProductPresenter();
        mPresenter.attachView(this);

        // A missing bill id arrives as null, and a missing approval flag defaults to false, which
        // hides the approval button.
        String billId = getIntent().getStringExtra("Bill_ID");
        boolean isSP = getIntent().getBooleanExtra("isSP", false);
        getIntent().getIntExtra("Action_Code", -1);

        mPresenter.setBillID(billId);
        mPresenter.setIsSP(isSP);

        mPresenter.init();
    }

    @Override
    protected void initView() {
        btnSP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSPPopWindow();
            }
        });
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The approval button depends on the presenter's flag, so initView relies on initPresenter
        // having already set mPresenter.
        btnSP.setVisibility(mPresenter.isSP() ? View.VISIBLE : View.GONE);
        btnSP.setText("审批");

        // Both pages are the same fragment type; updateBillDetailView decides what each shows
        // through the mode number it passes.
        fragPro = new FragmentDetail();
        fragOperate = new FragmentDetail();

        List<FragmentDetail> mList = new LinkedList<>();
        mList.add(fragPro);
        mList.add(fragOperate);

        mAdapter = new ProductFragPagerAdapter(getSupportFragmentManager(), mList);
        vpContainer.setAdapter(mAdapter);
        // A limit of 2 covers both pages, so neither fragment's view is torn down while the user
        // switches tabs.
        vpContainer.setOffscreenPageLimit(2);
        // The tab labels come from the adapter's getPageTitle.
        tabHead.setupWithViewPager(vpContainer);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product;
    }

    /**
     * Agree and refuse both forward the opinion text to the presenter, with true for approval and
     * false for refusal.
     */
    private PwSp.SpPopEventListener popListener = new PwSp.SpPopEventListener() {
        @Override
        public void agree(String opinion, String auditor) {
            mPresenter.submitResult(true, opinion);
        }

        @Override
        public void refuse(String opinion, String auditor) {
            mPresenter.submitResult(false, opinion);
        }

        @Override
        public void showEc() {

        }
    };

    
    @Override
    public void updateBillDetailView(BillDetailCp billDetail) {
        // Both fragments get the same bill object: mode 1 on the first tab and mode 2 on the
        // second.
        fragPro.updateView(billDetail, 1);
        fragOperate.updateView(billDetail, 2);
    }

    @Override
    public void showSPPopWindow() {
        // The popup is built once and then reused, so the listener is attached only once and later
        // taps show the same window again.
        if (mPopSP == null) {
            mPopSP = new PwSp(this, false, true, true, 4);
            mPopSP.addEventListener(popListener);
        }
        mPopSP.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showPopComplete() {
        // A new popup is built on each call. Both choices post EventComplete before finishing: 1
        // to return to the list and 0 to return to the page, so subscribers elsewhere learn which
        // way the user left.
        PwComplete mPw = new PwComplete(getActivity());
        mPw.addEventListener(new PwComplete.CompleteEventListener() {
            @Override
            public void backToList() {
                EventBus.getDefault().post(new EventComplete(1));
                getActivity().finish();
            }

            @Override
            public void backToPage() {
                EventBus.getDefault().post(new EventComplete(0));
                getActivity().finish();
            }
        });
        mPw.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void showWaitDialog(String msg) {
        // A new non-cancelable dialog is built on each call, and disWaitDialog dismisses only the
        // one stored last.
        mLoadDialog = new LoadingDailog.Builder(this)
                .setMessage(msg)
                .create();
        mLoadDialog.setCancelable(false);
        mLoadDialog.show();
    }

    @Override
    public void disWaitDialog() {
        // The null check lets a dismiss arrive before any dialog has been shown.
        if (null != mLoadDialog) mLoadDialog.dismiss();
    }

    @Override
    public void showMsgDialog(String msg, View.OnClickListener l) {
        // The dialog is created once with a fixed title and a single button; later calls change
        // only the second message and, when one is given, the button listener.
        if (mMsgDialog == null) {
            mMsgDialog = new MsgDialog(this);
            mMsgDialog.setMainMsg("提示");
            mMsgDialog.setSingleButton(true);
        }
        // A null listener leaves the previously set listener in place.
        if(null != l){
            mMsgDialog.setPositiveBtnOnClickListener(l);
        }
        mMsgDialog.setSecondMsg(msg);
        mMsgDialog.show();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOther(EventLogin e) {
        finish();
    }


    /**
     * Serves the fragments in list order, and the base adapter keeps each instance in the fragment
     * manager once it has been created.
     */
    private class ProductFragPagerAdapter extends FragmentPagerAdapter {

        List<FragmentDetail> mFragmentList;
        /**
         * Indexed by page position, so it needs one entry for each fragment in the list: two
         * titles for the two pages.
         */
        private String[] title = {"产品信息", "操作记录"};

        public ProductFragPagerAdapter(FragmentManager fm, List<FragmentDetail> mList) {
            super(fm);
            this.mFragmentList = mList;
        }

        @Override
        public Fragment getItem(int i) {
            return mFragmentList.get(i);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return title[i];
        }
    }
}
