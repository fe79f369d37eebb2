/*
 * Cloud bill detail screen with three fixed tabs, basic info, transaction vouchers and operation
 * records, each a FragmentDetail fed the same BillDetailYd. The intent's bill id and approval flag
 * go to the presenter. onResume asks the presenter to load the detail until it holds one, and the
 * result arrives in updateBillDetailView. The approval button opens a role-dependent popup: its
 * agree and refuse choices go to the presenter, and its e-sign choice runs ConfirmAsyncTask to
 * fetch a signing URL and post it as an EventWeb. The completion popup and EventLogin both end the
 * screen.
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
import com.ixnonor.cloudorder.bean.detail.BillDetailYd;
import com.ixnonor.cloudorder.bean.enmu.UserRoleType;
import com.ixnonor.cloudorder.contract.CloudBillContract;
import com.ixnonor.cloudorder.event.EventComplete;
import com.ixnonor.cloudorder.event.EventLogin;
import com.ixnonor.cloudorder.event.EventWeb;
import com.ixnonor.cloudorder.http.API;
import com.ixnonor.cloudorder.presenter.CloudBillPresenter;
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

/**
 * 云单详情
 *
 */
public class CloudBillActivity extends BaseFragmentActivity<CloudBillContract.Presenter> implements CloudBillContract.View {
    private static final String TAG = CloudBillActivity.class.getName();

    @BindView(R.id.act_cb_lin_container)
    LinearLayout linContainer;      //fragment 容器
    @BindView(R.id.act_cb_tab_header)
    TabLayout tabHead;              //页签
    @BindView(R.id.act_cb_vp_container)
    ViewPager vpContainer;          //页签容器
    @BindView(R.id.act_cb_btn_sp)
    Button btnSP;              //审批 / 受理按钮
    @BindView(R.id.act_cb_rel_back)
    RelativeLayout relBack;

    private FragmentDetail fragBasic;
    private FragmentDetail fragAttach;
    private FragmentDetail fragOperate;
    private CloudBillFragPagerAdapter cbAdapter;
    private PwSp mPopSP;

    private LoadingDailog mLoadDialog;
    private MsgDialog mMsgDialog; //消息展示对话框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers right after super.onCreate; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_bill;
    }

    @Override
    protected void initPresenter() {
        String billId = getIntent().getStringExtra("Bill_ID");
        // isSP defaults to false when the extra is absent, and the bill id is null when absent.
        boolean isSP = getIntent().getBooleanExtra("isSP", false);

        mPresenter = new CloudBillPresenter();
        mPresenter.attachView(this);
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
        // The button shows only when the presenter reports approval mode; its label is replaced
        // for the two handling roles, and other roles keep the layout's text.
        btnSP.setVisibility(mPresenter.isSp() ? View.VISIBLE : View.GONE);

        if (CoApp.getCurrentUser().getRoleType() == UserRoleType.SUPPLY_HANDLING) {
            btnSP.setText("受理申请");
        } else if (CoApp.getCurrentUser().getRoleType() == UserRoleType.FUND_HANDLING) {
            btnSP.setText("受    理");
        }

        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The three fragments are kept in fields so updateBillDetailView can reach them directly;
        // list order must match the adapter's title array.
        fragBasic = new FragmentDetail();
        fragAttach = new FragmentDetail();
        fragOperate = new FragmentDetail();

        List<FragmentDetail> list = new ArrayList<>();
        list.add(fragBasic);
        list.add(fragAttach);
        list.add(fragOperate);

        cbAdapter = new CloudBillFragPagerAdapter(getSupportFragmentManager(), list);
        vpContainer.setAdapter(cbAdapter);
        // A limit of 2 keeps all three pages attached, so each can be updated while off screen.
        vpContainer.setOffscreenPageLimit(2);
        tabHead.setupWithViewPager(vpContainer);
    }

    @Override
    protected void onResume() {
        // Requests the detail on every resume until the presenter holds one, so returning after a
        // successful load does not fetch again; relies on mPresenter being set by initPresenter.
        super.onResume();
        if (mPresenter.getBillDetail() == null)
            mPresenter.LoadBillDetails();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void updateBillDetailView(BillDetailYd data) {
        // The same data object goes to all three pages, with 1, 2 and 3 passed in tab order.
        fragBasic.updateView(data, 1);
        fragAttach.updateView(data, 2);
        fragOperate.updateView(data, 3);
    }

    @Override
    public void showSPPopWindow() {
        // The popup is built once, so the role flags are read from the current user only on first
        // show: handling roles may accept, examine roles may pass, and any other role gets both
        // flags false. Later calls only show it again at the bottom of the window.
        if (mPopSP == null) {
            UserRoleType userRoleType = CoApp.getCurrentUser().getRoleType();
            boolean canAccept = userRoleType == UserRoleType.FUND_HANDLING || userRoleType == UserRoleType.SUPPLY_HANDLING;
            boolean canPass = userRoleType == UserRoleType.CORE_EXAMINE || userRoleType == UserRoleType.FUND_EXAMINE
                    || userRoleType == UserRoleType.SUPPLY_EXAMINE;
            mPopSP = new PwSp(this, false, canAccept, canPass, 1);
            mPopSP.addEventListener(new PwSp.SpPopEventListener() {
                @Override
                public void agree(String opinion, String auditor) {
                    mPresenter.passYDSP(opinion, auditor);
                }

                @Override
                public void refuse(String opinion, String auditor) {
                    // Only the opinion reaches the presenter.
                    mPresenter.refuseYDSP(opinion);
                }

                @Override
                public void showEc() {
                    // Each e-sign request starts a new ConfirmAsyncTask.
                    new ConfirmAsyncTask().execute();
                }
            });
        }
        mPopSP.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 获取电子协议
     */
    private class ConfirmAsyncTask extends AsyncTask<Void, Void, ECSignUrl> {
        /**
         * Created in onPreExecute and dismissed in onPostExecute, both on the main thread.
         */
        private LoadingDailog dailog;

        @Override
        protected void onPreExecute() {
            LoadingDailog.Builder builder = new LoadingDailog.Builder(CloudBillActivity.this);
            builder.setMessage("跳转e签宝...");
            builder.setCancelOutside(false);
            dailog = builder.create();
            dailog.show();
        }

        /**
         * Runs off the main thread. Without a loaded detail, or with a source type outside the
         * three cases, it returns null without any request.
         */
        @Override
        protected ECSignUrl doInBackground(Void... params) {
            String linkType;
            if (mPresenter.getBillDetail() == null) {
                return null;
            }
            // Maps the link source type to the code sent to the API: FUNDING to 5, ISSUE to 2,
            // TRANSFER to 3.
            switch (mPresenter.getBillDetail().getLinkInfo().getLinkSourceType()) {
                case "FUNDING":
                    linkType = "5";
                    break;
                case "ISSUE":
                    linkType = "2";
                    break;
                case "TRANSFER":
                    linkType = "3";
                    break;
                default:
                    return null;
            }
            return API.ECSingCloudBill(linkType, mPresenter.getBillDetail().getLinkInfo().getLinkNo());
        }

        /**
         * Runs on the main thread. A null result, from a missing detail, an unknown type or the
         * API, shows a failure toast. The loading dialog is dismissed in both branches.
         */
        @Override
        protected void onPostExecute(ECSignUrl data) {
            if (data != null) {
                // The event carries tag 2 and the signing URL; this class does not open the URL
                // itself.
                EventWeb event = new EventWeb();
                event.setTag(2);
                event.setUrl(data.getSignUrl());
                EventBus.getDefault().post(event);
            } else {
                ToastUtil.show("获取协议失败");
            }
            dailog.dismiss();
        }
    }

    @Override
    public void showWaitDialog(String msg) {
        // Each call builds a new non-cancelable dialog and overwrites mLoadDialog, so
        // disWaitDialog dismisses only the latest one.
        mLoadDialog = new LoadingDailog.Builder(this)
                .setMessage(msg)
                .create();
        mLoadDialog.setCancelable(false);
        mLoadDialog.show();
    }

    @Override
    public void disWaitDialog() {
        if (mLoadDialog != null)
            mLoadDialog.dismiss();
    }

    @Override
    public void showMsgDialog(String msg) {
        // Built once with a fixed title and a single button; only the message text changes between
        // calls.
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
        // A new popup is made on every call; going back to the list posts EventComplete(1),
        // staying on the page posts EventComplete(0), and both finish this activity.
        PwComplete popComplete = new PwComplete(getActivity());
        popComplete.addEventListener(new PwComplete.CompleteEventListener() {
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
        popComplete.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private class CloudBillFragPagerAdapter extends FragmentPagerAdapter {

        private List<FragmentDetail> mFragmentList;
        /**
         * Titles are fixed at three, so the fragment list passed in must hold no more than three
         * entries.
         */
        private String[] title = {"基础信息", "交易凭证", "操作记录"};

        public CloudBillFragPagerAdapter(FragmentManager fg, List<FragmentDetail> fragmentList) {
            super(fg);
            mFragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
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
     * Runs on the main thread and finishes the screen whenever an EventLogin is posted while
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOther(EventLogin event) {
        finish();
    }

}
