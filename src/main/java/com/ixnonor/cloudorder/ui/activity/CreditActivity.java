/*
 * Shows a credit bill's details on three tabbed pages and lets a reviewer approve or reject it.
 * initPresenter passes the "Bill_ID" and "isSP" extras from the launching Intent to a
 * CreditPresenter. initView builds the pages in a ViewPager. Every onResume asks the presenter to
 * reload, and the results come back through updateBillDetailView. The approval button opens a PwSp
 * popup whose agree and refuse callbacks go to submitResult, while the presenter drives the wait
 * dialog, message dialog, completion popup and finishActivity through the view contract. The
 * activity stays registered on the default EventBus from onCreate to onDestroy, so a
 * login-elsewhere event closes it.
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
import com.ixnonor.cloudorder.bean.bill.CmCompany;
import com.ixnonor.cloudorder.bean.detail.BillDetailSx;
import com.ixnonor.cloudorder.contract.CreditContact;
import com.ixnonor.cloudorder.event.EventComplete;
import com.ixnonor.cloudorder.event.EventLogin;
import com.ixnonor.cloudorder.presenter.CreditPresenter;
import com.ixnonor.cloudorder.ui.dialog.MsgDialog;
import com.ixnonor.cloudorder.ui.fragment.FragmentDetail;
import com.ixnonor.cloudorder.ui.popupwindow.PwComplete;
import com.ixnonor.cloudorder.ui.popupwindow.PwSp;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreditActivity extends BaseFragmentActivity<CreditPresenter> implements CreditContact.View {

    @BindView(R.id.act_crd_btn_sp)
    Button btnSP;
    @BindView(R.id.act_crd_tab_header)
    TabLayout tabHead;
    @BindView(R.id.act_crd_vp_container)
    ViewPager vpContainer;
    @BindView(R.id.act_crd_lin_container)
    LinearLayout linContainer;
    @BindView(R.id.act_crd_rel_back)
    RelativeLayout relBack;

    private CreditFragPagerAdapter mAdapter;
    /**
     * The three pages in tab order; updateBillDetailView fills all of them from the same data.
     */
    private FragmentDetail fragBasic, fragCompany, fragOperate;
    /**
     * Created on first use and then kept, so later clicks reuse the same popup and listener.
     */
    private PwSp mPopSP;
    /**
     * Replaced on every showWaitDialog call, so disWaitDialog reaches only the most recent dialog.
     */
    private LoadingDailog mLoadDialog;
    /**
     * Built once on first use; later calls only swap the message text and, when one is given, the
     * button listener.
     */
    private MsgDialog mMsgDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; without it onLoginOther would never receive
        // events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the details after returning from another screen, not
        // only on first launch.
        mPresenter.LoadBillDetails();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before destruction stops the default bus from holding on to a finished
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CreditPresenter();
        mPresenter.attachView(this);
        // When an extra is missing, the bill ID comes back null, the flag false and the action
        // code -1.
        String billID = getIntent().getStringExtra("Bill_ID");
        boolean isSp = getIntent().getBooleanExtra("isSP", false);
        int actionCode = getIntent().getIntExtra("Action_Code", -1);
        mPresenter.attachView(this);
        // The setters run before init, so the presenter already holds the bill ID and flag when
        // init runs.
        mPresenter.setBillID(billID);
        mPresenter.setIsSP(isSp);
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
        // GONE hides the button and also removes its space from the layout when the presenter is
        // not in approval mode.
        btnSP.setVisibility(mPresenter.isSP() ? View.VISIBLE : View.GONE);
        btnSP.setText("审批");
        fragBasic = new FragmentDetail();
        fragCompany = new FragmentDetail();
        fragOperate = new FragmentDetail();
        List<FragmentDetail> fragments = new LinkedList<>();
        fragments.add(fragBasic);
        fragments.add(fragCompany);
        fragments.add(fragOperate);
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mAdapter = new CreditFragPagerAdapter(getSupportFragmentManager(), fragments);
        vpContainer.setAdapter(mAdapter);
        // With three pages, a limit of 3 keeps every page alive on either side of the current one
        // while the user swipes.
        vpContainer.setOffscreenPageLimit(3);
        // The tab labels come from the adapter's getPageTitle, one for each page position.
        tabHead.setupWithViewPager(vpContainer);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit;
    }

    @Override
    public void updateBillDetailView(BillDetailSx sxDetail, CmCompany company) {
        // Each page receives the same bill and company objects; the last argument is 1, 2 or 3,
        // matching the page's tab position.
        fragBasic.updateCreditView(sxDetail, company, 1);
        fragCompany.updateCreditView(sxDetail, company, 2);
        fragOperate.updateCreditView(sxDetail, company, 3);
    }

    @Override
    public void showSPPopWindow() {
        if (mPopSP == null) {
            mPopSP = new PwSp(this, false, true, true, 2);
            mPopSP.addEventListener(popListener);
        }
        mPopSP.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Agree sends true and refuse sends false to submitResult, each with the typed opinion; the
     * auditor argument is not passed on.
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
    public void showPopComplete() {
        // A new popup is built on every call. Both choices post an EventComplete carrying 1 or 0
        // before finishing, so a subscriber elsewhere learns which screen to return to.
        PwComplete pwComplete = new PwComplete(getActivity());
        pwComplete.addEventListener(new PwComplete.CompleteEventListener() {
            @Override
            public void backToList() { //返回待办列表
                EventBus.getDefault().post(new EventComplete(1));
                getActivity().finish();
            }

            @Override
            public void backToPage() { //返回待办首页
                EventBus.getDefault().post(new EventComplete(0));
                getActivity().finish();
            }
        });
        pwComplete.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void showWaitDialog(String textTip) {
        LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(this)
                .setMessage(textTip);
        mLoadDialog = loadBuilder.create();
        // Not cancelable, so the back key cannot close it while the presenter works; only
        // disWaitDialog dismisses it.
        mLoadDialog.setCancelable(false);
        mLoadDialog.show();
    }

    @Override
    public void disWaitDialog() {
        // Guards the case where disWaitDialog is called before any wait dialog has been shown.
        if (mLoadDialog != null)
            mLoadDialog.dismiss();
    }

    @Override
    public void showMsgDialog(String msg, View.OnClickListener listener) {
        if (mMsgDialog == null) {
            mMsgDialog = new MsgDialog(this);
            mMsgDialog.setMainMsg("提示");
            mMsgDialog.setSingleButton(true);
        }
        // A null listener leaves any listener set by an earlier call in place.
        if (listener != null)
            mMsgDialog.setPositiveBtnOnClickListener(listener);
        mMsgDialog.setSecondMsg(msg);
        mMsgDialog.show();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    //接受其他设备登录 退出该页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOther(EventLogin eventLogin) {
        // ThreadMode.MAIN delivers this on the main thread, so finish runs there whatever thread
        // posted the event.
        finish();
    }

    /**
     * Pages and titles are matched by index, so the title array needs at least as many entries as
     * the fragment list; both hold three here.
     */
    private class CreditFragPagerAdapter extends FragmentPagerAdapter {

        private List<FragmentDetail> mFragmentList;
        private String[] title = {"基础信息", "企业信息", "操作记录"};

        public CreditFragPagerAdapter(FragmentManager fm, List<FragmentDetail> fragmentList) {
            super(fm);
            this.mFragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);//显示第几个页面
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }


    }
}
