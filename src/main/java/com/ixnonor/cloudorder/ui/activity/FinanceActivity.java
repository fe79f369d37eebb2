/*
 * Shows a financing bill's details on tabbed pages and lets the current user act on it according
 * to the bill's action. initPresenter passes the bill ID, approval flag and action code from the
 * Intent to a FinancePresenter. initView builds three FragmentDetail pages, plus a leading payment
 * page when the action is RZ_ACTION_7 and the user's role is FUND_HANDLING, and hands the
 * presenter to each page. onResume reloads the details, which arrive through updateBillDetailView.
 * The approval button either shows a notice or opens a PwSp popup whose options depend on the
 * action; its e-sign choice runs ConfirmAsyncTask, which fetches a signing URL and posts it as an
 * EventWeb.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.os.AsyncTask;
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
import com.ixnonor.cloudorder.CoApp;
import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.base.BaseFragmentActivity;
import com.ixnonor.cloudorder.bean.ECSignUrl;
import com.ixnonor.cloudorder.bean.detail.BillDetailRz;
import com.ixnonor.cloudorder.bean.detail.BillDetailYd;
import com.ixnonor.cloudorder.bean.detail.BillDetailZf;
import com.ixnonor.cloudorder.bean.enmu.BillAction;
import com.ixnonor.cloudorder.bean.enmu.UserRoleType;
import com.ixnonor.cloudorder.contract.FinanceContact;
import com.ixnonor.cloudorder.event.EventComplete;
import com.ixnonor.cloudorder.event.EventLogin;
import com.ixnonor.cloudorder.event.EventWeb;
import com.ixnonor.cloudorder.http.API;
import com.ixnonor.cloudorder.presenter.FinancePresenter;
import com.ixnonor.cloudorder.ui.dialog.MsgDialog;
import com.ixnonor.cloudorder.ui.fragment.FragmentDetail;
import com.ixnonor.cloudorder.ui.popupwindow.PwComplete;
import com.ixnonor.cloudorder.ui.popupwindow.PwSp;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tech.gujin.toast.ToastUtil;

public class FinanceActivity extends BaseFragmentActivity<FinancePresenter> implements FinanceContact.View {

    @BindView(R.id.act_fin_btn_sp)
    Button btnSP;
    @BindView(R.id.act_fin_tab_header)
    TabLayout tabHead;
    @BindView(R.id.act_fin_vp_container)
    ViewPager vpContainer;
    @BindView(R.id.act_fin_lin_container)
    LinearLayout linContainer;
    @BindView(R.id.act_fin_rel_back)
    RelativeLayout relBack;

    private FinanceFragPagerAdapter mAdapter;
    /**
     * fragPay stays null unless initView adds the payment page.
     */
    private FragmentDetail fragPay, fragBasic, fragAttach, fragOperate;
    /**
     * Built on first use with options fixed from the action at that moment, then reused.
     */
    private PwSp mPopSP;
    /**
     * Replaced on every showWaitDialog call, so disWaitDialog closes only the most recent dialog.
     */
    private LoadingDailog mLoadDialog;
    /**
     * Created once; later calls only change the message and, when one is given, the listener.
     */
    private MsgDialog mMsgDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy so that onLoginOther can receive events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the pages after the user returns from another screen.
        mPresenter.LoadBillDetails();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new FinancePresenter();
        mPresenter.attachView(this);
        String billID = getIntent().getStringExtra("Bill_ID");
        boolean isSp = getIntent().getBooleanExtra("isSP", false);
        // A missing action code defaults to -1, a missing flag to false and a missing bill ID to
        // null.
        int actionCode = getIntent().getIntExtra("Action_Code", -1);
        // The action code is set before init, and the activity later reads the bill's action back
        // through getBillAction.
        mPresenter.setActionCode(actionCode);
        mPresenter.attachView(this);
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
        // GONE hides the button and removes its space when the presenter is not in approval mode.
        btnSP.setVisibility(mPresenter.isSp() ? View.VISIBLE : View.GONE);
        // The label follows the bill action's name, so the button text changes with the action.
        btnSP.setText(mPresenter.getBillAction().getName());
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        fragBasic = new FragmentDetail();
        // Every page receives the same presenter instance this activity uses.
        fragBasic.setPresenter(mPresenter);
        fragAttach = new FragmentDetail();
        fragAttach.setPresenter(mPresenter);
        fragOperate = new FragmentDetail();
        fragOperate.setPresenter(mPresenter);
        LinkedList<FragmentDetail> fragments = new LinkedList<>();
        fragments.add(fragBasic);
        fragments.add(fragAttach);
        fragments.add(fragOperate);
        //放款待办
        if (mPresenter.getBillAction() == BillAction.RZ_ACTION_7 && CoApp.getCurrentUser().getRoleType() == UserRoleType.FUND_HANDLING) {
            fragPay = new FragmentDetail();
            fragPay.setPresenter(mPresenter);
            fragments.addFirst(fragPay);
        }
        mAdapter = new FinanceFragPagerAdapter(getSupportFragmentManager(), fragments);
        vpContainer.setAdapter(mAdapter);
        // Even with four pages, a limit of 3 keeps every other page alive from any position.
        vpContainer.setOffscreenPageLimit(3);
        tabHead.setupWithViewPager(vpContainer);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance;
    }

    @Override
    public void updateBillDetailView(BillDetailZf zfDetail, BillDetailRz rzDetail, BillDetailYd ydDetail) {
        // Payment data goes to fragPay only when it is present; the other three pages are updated
        // on every call, each with its tab number and the current user's role.
        if (zfDetail != null) {
            fragPay.updatePayView(zfDetail);
        }
        fragBasic.updateView(rzDetail, ydDetail, 1, CoApp.getCurrentUser().getRoleType());
        fragAttach.updateView(rzDetail, ydDetail, 2, CoApp.getCurrentUser().getRoleType());
        fragOperate.updateView(rzDetail, ydDetail, 3, CoApp.getCurrentUser().getRoleType());
    }

    @Override
    public void showSPPopWindow() {
        // For RZ_ACTION_7 the popup is never opened: a one-button notice appears on each tap and
        // nothing is submitted from here.
        if (mPresenter.getBillAction() == BillAction.RZ_ACTION_7) {
            MsgDialog msgDialog = new MsgDialog(this);
            msgDialog.setMainMsg("放款提示");
            msgDialog.setSecondMsg("请在PC端进行放款操作。");
            msgDialog.setSingleButton(true);
            msgDialog.show();
            return;
        }
        // The options are chosen only the first time; after that the cached popup keeps them for
        // later taps.
        if (mPopSP == null) {
            boolean allowAgree, allowRefuse, allowEc;
            // For example, RZ_ACTION_3 allows refuse and e-sign; RZ_ACTION_5 and RZ_ACTION_6 allow
            // only e-sign; any action not listed allows nothing.
            switch (mPresenter.getBillAction()) {
                case RZ_ACTION_2:
                    allowAgree = true;
                    allowRefuse = true;
                    allowEc = false;
                    break;
                case RZ_ACTION_3:
                    allowAgree = false;
                    allowRefuse = true;
                    allowEc = true;
                    break;
                case RZ_ACTION_4:
                    allowAgree = false;
                    allowRefuse = true;
                    allowEc = false;
                    break;
                case RZ_ACTION_5:
                case RZ_ACTION_6:
                    allowAgree = false;
                    allowRefuse = false;
                    allowEc = true;
                    break;
                default:
                    allowAgree = false;
                    allowRefuse = false;
                    allowEc = false;
                    break;
            }
            mPopSP = new PwSp(this, allowAgree, allowRefuse, allowEc, 3);
            // The popup is also given the bill action, alongside the fixed options.
            mPopSP.setBillAction(mPresenter.getBillAction());
            mPopSP.addEventListener(popListener);
        }
        mPopSP.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * agree and refuse differ only in the boolean they pass, while showEc starts a new background
     * task on each tap.
     */
    private PwSp.SpPopEventListener popListener = new PwSp.SpPopEventListener() {
        @Override
        public void agree(String opinion, String auditor) {
            // auditor is forwarded unchanged, and the current user's role travels with each
            // submission.
            mPresenter.submitResult(opinion, auditor, true, CoApp.getCurrentUser().getRoleType());
        }

        @Override
        public void refuse(String opinion, String auditor) {
            mPresenter.submitResult(opinion, auditor, false, CoApp.getCurrentUser().getRoleType());
        }

        @Override
        public void showEc() {
            new ConfirmAsyncTask().execute();
        }
    };

    @Override
    public void showPopComplete() {
        // Both choices post an EventComplete carrying 1 or 0 and then finish, so the receiver
        // knows which screen to return to.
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
        // Not cancelable, so only disWaitDialog can close it while the presenter works.
        mLoadDialog.setCancelable(false);
        mLoadDialog.show();
    }

    @Override
    public void disWaitDialog() {
        // Guards a call made before any wait dialog has been shown.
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
        // A null listener keeps whatever listener an earlier call installed.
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
        // ThreadMode.MAIN makes finish run on the main thread whatever thread posted the event.
        finish();
    }

    /**
     * The titles default to three and switch to four under the same action-and-role test that
     * initView uses to add the payment page; the two tests must stay identical so that title i
     * labels page i.
     */
    private class FinanceFragPagerAdapter extends FragmentPagerAdapter {

        private List<FragmentDetail> mFragmentList;
        private String[] title = {"基础信息", "交易凭证", "操作记录"};

        public FinanceFragPagerAdapter(FragmentManager fm, List<FragmentDetail> fragmentList) {
            super(fm);
            this.mFragmentList = fragmentList;
            if (mPresenter.getBillAction() == BillAction.RZ_ACTION_7 && CoApp.getCurrentUser().getRoleType() == UserRoleType.FUND_HANDLING) {
                title = new String[]{"放款信息", "基础信息", "交易凭证", "操作记录"};
            }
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

    /**
     * onPreExecute shows a loading dialog, and doInBackground maps the link source type to a sign
     * type and requests a signing URL. onPostExecute runs on the main thread and either posts the
     * URL as an EventWeb with tag 2 or shows a failure toast.
     */
    private class ConfirmAsyncTask extends AsyncTask<Void, Void, ECSignUrl> {
        private LoadingDailog dailog;

        @Override
        protected void onPreExecute() {
            LoadingDailog.Builder builder = new LoadingDailog.Builder(FinanceActivity.this)
                    .setMessage("跳转e签宝...");
            // Touching outside does not close the dialog; onPostExecute dismisses it.
            builder.setCancelOutside(false);
            dailog = builder.create();
            dailog.show();
        }

        @Override
        protected ECSignUrl doInBackground(Void... voids) {
            String type = mPresenter.getYdDetail().getLinkInfo().getLinkSourceType();
            String signType;
            // For example, a link source type of FUNDING gives sign type "5". An unlisted type
            // returns null without any request, and onPostExecute reports that as a failure.
            switch (type) {
                case "ISSUE":
                    signType = "2";
                    break;
                case "FUNDING":
                    signType = "5";
                    break;
                case "TRANSFER":
                    signType = "3";
                    break;
                default:
                    return null;
            }
            // The request runs on the worker thread, and the financing number comes from the
            // presenter's financing detail.
            return API.ECSingCloudBill(signType, mPresenter.getRzDetail().getFnPreInfo().getFinancNo());
        }

        @Override
        protected void onPostExecute(ECSignUrl result) {
            // Dismissing first closes the dialog on both the success and the failure path.
            dailog.dismiss();
            if (result != null) {
                EventWeb web = new EventWeb();
                web.setTag(2);
                web.setUrl(result.getSignUrl());
                EventBus.getDefault().post(web);
            } else {
                ToastUtil.show("获取协议失败");
            }
        }
    }
}
