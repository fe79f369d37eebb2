/*
 * Shows one bill, identified by the Bill_ID intent extra, across four pager tabs and lets the user
 * agree to or refuse it. The presenter is created with that id and loads the bill detail on resume
 * when none is held yet; it then calls back into this view to fill the tabs and show wait dialogs,
 * message dialogs, toasts, the approval popup and the completion popup. From the approval popup,
 * the e-sign option runs ConfirmAsyncTask, which asks the API for a signing URL and posts it as an
 * EventWeb. The activity is registered on EventBus from onCreate to onDestroy and closes itself on
 * any EventLogin.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ixnonor.cloudorder.bean.BillECert;
import com.ixnonor.cloudorder.bean.ECSignUrl;
import com.ixnonor.cloudorder.bean.detail.BillDetailYd;
import com.ixnonor.cloudorder.bean.enmu.UserRoleType;
import com.ixnonor.cloudorder.contract.YdqsContact;
import com.ixnonor.cloudorder.event.EventComplete;
import com.ixnonor.cloudorder.event.EventLogin;
import com.ixnonor.cloudorder.event.EventWeb;
import com.ixnonor.cloudorder.http.API;
import com.ixnonor.cloudorder.presenter.YdqsPresenter;
import com.ixnonor.cloudorder.ui.dialog.MsgDialog;
import com.ixnonor.cloudorder.ui.fragment.FragmentDetail;
import com.ixnonor.cloudorder.ui.popupwindow.PwComplete;
import com.ixnonor.cloudorder.ui.popupwindow.PwSp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tech.gujin.toast.ToastUtil;

public class YdqsActivity extends BaseFragmentActivity<YdqsPresenter> implements YdqsContact.View {

    @BindView(R.id.act_ydqs_tab_header)
    TabLayout tabHead;
    @BindView(R.id.act_ydqs_vp_container)
    ViewPager vpContainer;
    @BindView(R.id.act_ydqs_lin_container)
    LinearLayout linContainer;
    @BindView(R.id.act_ydqs_rel_back)
    RelativeLayout relBack;

    /**
     * 云单基本信息
     */
    private FragmentDetail fragBasic;
    /**
     * 交易凭证 box 合同文件
     */
    private FragmentDetail fragAttach;

    /**
     * 交易凭证 box 云单凭证
     */
    private FragmentDetail fragYdAttach;

    /**
     * 云单操作记录
     */
    private FragmentDetail fragOperate;

    /**
     * 适配器
     */
    private YdqsFragPagerAdapter mAdapter;

    /**
     * Built on the first showSPPopWindow call and reused afterwards.
     */
    private PwSp mPopSP;

    /**
     * Holds only the most recent wait dialog created by showWaitDialog.
     */
    private LoadingDailog mLoadDialog;

    /**
     * Created on the first showMsgDialog call and reused afterwards.
     */
    private MsgDialog mMsgDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ydqs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without this registration onLoginOther never
        // receives events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initPresenter() {
        // Null when the starting intent has no Bill_ID extra; it is passed to the presenter as is.
        String billID = getIntent().getStringExtra("Bill_ID");
        mPresenter = new YdqsPresenter();
        mPresenter.attachView(this);
        mPresenter.setBillID(billID);
        // Both the bill id and this false flag are set before init runs.
        mPresenter.setIsSP(false);
        mPresenter.init();
    }

    @Override
    protected void initView() {
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The order in which these are added to the list fixes the tab order and must match the
        // title array in YdqsFragPagerAdapter.
        fragBasic = new FragmentDetail();
        fragAttach = new FragmentDetail();
        fragYdAttach = new FragmentDetail();
        fragOperate = new FragmentDetail();

        List<FragmentDetail> fragList = new ArrayList<>();
        fragList.add(fragBasic);
        fragList.add(fragAttach);
        fragList.add(fragYdAttach);
        fragList.add(fragOperate);
        mAdapter = new YdqsFragPagerAdapter(getSupportFragmentManager(), fragList);
        vpContainer.setAdapter(mAdapter);
        // With four pages, a limit of three keeps every non-visible page alive, so no tab fragment
        // is torn down while swiping.
        vpContainer.setOffscreenPageLimit(3);
        // Tab labels come from the adapter's getPageTitle.
        tabHead.setupWithViewPager(vpContainer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Detail is loaded only while the presenter has none, so resuming after a successful load
        // does not query again.
        if (mPresenter.getBillDetail() == null) {
            mPresenter.LoadBillDetails();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void updateBillDetailView(BillDetailYd billDetail, BillECert billECert) {
        // Three tabs get the same detail object with different int arguments; the voucher tab gets
        // the e-certificate instead.
        fragBasic.updateView_YDQS(billDetail, 1);
        fragAttach.updateView_YDQS(billDetail, 2);
        fragOperate.updateView_YDQS(billDetail, 3);
        fragYdAttach.updateBillECert(billECert);
    }

    @Override
    public void showSPPopWindow() {
        // Role flags are computed only when the popup is first built; the cached popup keeps them
        // for all later calls.
        if (mPopSP == null) {
            UserRoleType roleType = CoApp.getCurrentUser().getRoleType();
            // Handling covers FUND_HANDLING and SUPPLY_HANDLING, examine covers the three EXAMINE
            // roles, and any other role leaves both false.
            boolean isHandling = roleType == UserRoleType.FUND_HANDLING
                    || roleType == UserRoleType.SUPPLY_HANDLING;
            boolean isExamine = roleType == UserRoleType.CORE_EXAMINE
                    || roleType == UserRoleType.FUND_EXAMINE
                    || roleType == UserRoleType.SUPPLY_EXAMINE;
            mPopSP = new PwSp(YdqsActivity.this, false, isHandling, isExamine, 5);
            mPopSP.addEventListener(new PwSp.SpPopEventListener() {
                @Override
                public void agree(String opinion, String auditor) {
                    mPresenter.passYDSP(opinion, auditor);
                }

                // On refuse, only the opinion text goes to the presenter; agree sends both the
                // opinion and the auditor.
                @Override
                public void refuse(String opinion, String auditor) {
                    mPresenter.refuseYDSP(opinion);
                }

                @Override
                public void showEc() {
                    // Each e-sign request starts a new task, since an AsyncTask instance runs only
                    // once.
                    new ConfirmAsyncTask().execute();
                }
            });
        }
        // Shown at the bottom of the decor view with zero offsets, on every call whether newly
        // built or cached.
        mPopSP.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 获取电签协议并跳转到e签宝
     */
    private class ConfirmAsyncTask extends AsyncTask<Void, Void, ECSignUrl> {

        private LoadingDailog dailog;

        @Override
        protected void onPreExecute() {
            LoadingDailog.Builder builder = new LoadingDailog.Builder(YdqsActivity.this);
            builder.setMessage("跳转e签宝...");
            builder.setCancelOutside(false);
            dailog = builder.create();
            dailog.show();
        }

        @Override
        protected ECSignUrl doInBackground(Void... voids) {
            String type;
            // Without a loaded bill detail there is nothing to sign, so null is returned and
            // onPostExecute shows the failure toast.
            if (mPresenter.getBillDetail() == null) {
                return null;
            }
            String cloudBillType = mPresenter.getBillDetail().getLinkInfo().getLinkSourceType();
            // Maps the link source type to the type code sent to the API: "ISSUE" gives "2",
            // "TRANSFER" gives "3", "FUNDING" gives "5"; any other value returns null, which also
            // ends in the failure toast.
            switch (cloudBillType) {
                case "ISSUE":
                    type = "2";
                    break;
                case "TRANSFER":
                    type = "3";
                    break;
                case "FUNDING":
                    type = "5";
                    break;
                default:
                    return null;
            }

            // The type code is sent with the link number taken from the same link info.
            return API.ECSingCloudBill(type, mPresenter.getBillDetail().getLinkInfo().getLinkNo());
        }

        @Override
        protected void onPostExecute(ECSignUrl ecSignUrl) {
            if (ecSignUrl != null) {
                // A non-null result is handed off as an EventWeb with tag 2 carrying the signing
                // URL; this screen does not open the URL itself.
                EventWeb eventWeb = new EventWeb();
                eventWeb.setTag(2);
                eventWeb.setUrl(ecSignUrl.getSignUrl());
                EventBus.getDefault().post(eventWeb);
            } else {
                ToastUtil.show("获取协议失败");
            }
            // Dismissed in both branches, so the dialog never outlives the task.
            dailog.dismiss();
        }
    }

    @Override
    public void showWaitDialog(String msg) {
        LoadingDailog.Builder builder = new LoadingDailog.Builder(this).setMessage(msg);
        // Each call builds a new dialog and replaces the reference, so disWaitDialog dismisses
        // only the latest one.
        mLoadDialog = builder.create();
        mLoadDialog.setCancelable(false);
        mLoadDialog.show();
    }

    @Override
    public void disWaitDialog() {
        // Does nothing if no wait dialog has been created yet.
        if (mLoadDialog != null)
            mLoadDialog.dismiss();
    }

    @Override
    public void showMsgDialog(String msg) {
        // Title and single-button mode are set only on first creation; later calls change just the
        // secondary message.
        if (mMsgDialog == null) {
            mMsgDialog = new MsgDialog(this);
            mMsgDialog.setMainMsg("提示");
            mMsgDialog.setSingleButton(true);
        }
        mMsgDialog.setSecondMsg(msg);
        mMsgDialog.show();
    }

    @Override
    public void toast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showPopComplete() {
        // A new popup is created on every call.
        PwComplete mPopC = new PwComplete(getActivity());
        mPopC.addEventListener(new PwComplete.CompleteEventListener() {
            @Override
            public void backToList() {
                // Both choices post EventComplete and close this screen; they differ only in the
                // value passed, 1 here and 0 in backToPage.
                EventBus.getDefault().post(new EventComplete(1));
                getActivity().finish();
            }

            @Override
            public void backToPage() {
                EventBus.getDefault().post(new EventComplete(0));
                getActivity().finish();
            }
        });
        mPopC.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOther(EventLogin eventLogin) {
        finish();
    }

    private class YdqsFragPagerAdapter extends FragmentPagerAdapter {

        /**
         * Indexed by position, so it must match the fragment list in length and order; a position
         * past its end throws.
         */
        private String[] title = {"基础信息", "交易凭证", "云单凭证", "操作记录"};

        private List<FragmentDetail> mFragmentList;

        public YdqsFragPagerAdapter(@NonNull FragmentManager fm, List<FragmentDetail> fragList) {
            super(fm);
            this.mFragmentList = fragList;
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            // Returns the prebuilt instance from the list; the adapter never creates fragments
            // itself.
            return mFragmentList.get(i);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }
    }
}
