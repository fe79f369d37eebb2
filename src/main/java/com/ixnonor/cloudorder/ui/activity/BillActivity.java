/*
 * Order detail screen whose tabs and contents are set by BillPresenter. initPresenter passes the
 * intent's action and bill id to the presenter. initView then asks the presenter for tab titles
 * and builds one FragmentDetail per title inside a ViewPager tied to the TabLayout. Results come
 * back through the BillContract.View updateView overloads, each of which fills the fragments by
 * fixed positions. The dialog methods show progress and messages, and an EventLogin on the event
 * bus closes the screen.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.view.View;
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
import com.ixnonor.cloudorder.bean.BillECert;
import com.ixnonor.cloudorder.bean.BlockDetailHy;
import com.ixnonor.cloudorder.bean.bill.CmCompany;
import com.ixnonor.cloudorder.bean.detail.BillDetailDf;
import com.ixnonor.cloudorder.bean.detail.BillDetailGys;
import com.ixnonor.cloudorder.bean.detail.BillDetailRz;
import com.ixnonor.cloudorder.bean.detail.BillDetailSx;
import com.ixnonor.cloudorder.bean.detail.BillDetailYd;
import com.ixnonor.cloudorder.bean.detail.BillDetailZf;
import com.ixnonor.cloudorder.bean.enmu.ActionMenu;
import com.ixnonor.cloudorder.contract.BillContract;
import com.ixnonor.cloudorder.event.EventLogin;
import com.ixnonor.cloudorder.presenter.BillPresenter;
import com.ixnonor.cloudorder.ui.dialog.MsgDialog;
import com.ixnonor.cloudorder.ui.fragment.FragmentDetail;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单 Activity
 *
 */
public class BillActivity extends BaseFragmentActivity<BillPresenter> implements BillContract.View {
    private static final String TAG = CloudBillActivity.class.getName();

    /**
     * 布局内容容器
     */
    @BindView(R.id.act_bill_lin_container)
    LinearLayout linContainer;
    /**
     * 头部页签
     */
    @BindView(R.id.act_bill_tab_header)
    TabLayout tabHead;
    /**
     * Fragment容器
     */
    @BindView(R.id.act_bill_vp_container)
    ViewPager vpContainer;
    /**
     * 返回图标
     */
    @BindView(R.id.act_bill_rel_back)
    RelativeLayout relBack;

    private LoadingDailog mLoadDialog;   //等待对话框
    private MsgDialog mMsgDialog;        //消息展示对话框
    /**
     * fragment adapter
     */
    private BillFragPagerAdapter mFragAdapter;

    /**
     * detail fragments container
     */
    private List<FragmentDetail> mFragDetails;


    /**
     * Registers with EventBus so onLoginOther can receive EventLogin, paired with the unregister
     * in onDestroy; the "Action" ActionMenu and "Bill_ID" string are null when the intent lacks
     * those extras.
     */
    @Override
    protected void initPresenter() {
        EventBus.getDefault().register(this);
        ActionMenu am = (ActionMenu) getIntent().getSerializableExtra("Action"); // 行为
        String billId = getIntent().getStringExtra("Bill_ID");

        mPresenter = new BillPresenter();
        mPresenter.attachView(this);
        mPresenter.init(am, billId);
    }

    /**
     * Needs mPresenter from initPresenter for the titles and the bound views; the fragment count
     * always equals the title count, which the positional updateView overloads rely on.
     */
    @Override
    protected void initView() {
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mFragDetails = new ArrayList<>();
        String[] titles = mPresenter.getTitles();
        for (String s : titles) {
            mFragDetails.add(new FragmentDetail());
        }
        // Five or more tabs, as in the five- and six-page updateView layouts, switch the header to
        // scrollable; fewer keep the default mode.
        if (mFragDetails.size() >= 5) {
            tabHead.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        mFragAdapter = new BillFragPagerAdapter(getSupportFragmentManager(), mFragDetails, titles);
        vpContainer.setAdapter(mFragAdapter);
        // Keeps every page alive: with six titles the limit is 5, so all six fragments stay
        // attached and can be updated while off screen.
        vpContainer.setOffscreenPageLimit(titles.length - 1);
        tabHead.setupWithViewPager(vpContainer);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void updateView(BillDetailYd yd) {

    }

    /**
     * Four-page layout: page 0 gets the df detail, 1 the yd detail, 2 the certificate and 3 df's
     * operation record; fewer than four fragments makes get throw IndexOutOfBoundsException.
     */
    @Override
    public void updateView(BillDetailYd yd, BillDetailDf df, BillECert cert) {
        mFragDetails.get(0).updateView(df, mPresenter.getActionMenu());
        mFragDetails.get(1).updateView(yd, mPresenter.getActionMenu());
        mFragDetails.get(2).updateView(cert);
        mFragDetails.get(3).updateView(df.getOptRecord());
    }

    /**
     * Five-page layout where rz supplies both the attachments on page 2 and the operation log on
     * page 4.
     */
    @Override
    public void updateView(BillDetailYd yd, BillDetailRz rz, BillECert cert) {
        mFragDetails.get(0).updateView(rz, mPresenter.getActionMenu());
        mFragDetails.get(1).updateView(yd, mPresenter.getActionMenu());
        mFragDetails.get(2).updateAttach(rz);
        mFragDetails.get(3).updateView(cert);
        mFragDetails.get(4).updateView(rz.getFnOperlog());
    }

    /**
     * Six-page layout, the largest here: zf, rz and yd details on pages 0 to 2, rz attachments,
     * the certificate, then rz's operation log on page 5.
     */
    @Override
    public void updateView(BillDetailYd yd, BillDetailZf zf, BillDetailRz rz, BillECert cert) {
        mFragDetails.get(0).updateView(zf, mPresenter.getActionMenu());
        mFragDetails.get(1).updateView(rz, mPresenter.getActionMenu());
        mFragDetails.get(2).updateView(yd, mPresenter.getActionMenu());
        mFragDetails.get(3).updateAttach(rz);
        mFragDetails.get(4).updateView(cert);
        mFragDetails.get(5).updateView(rz.getFnOperlog());
    }

    /**
     * yd alone supplies the detail, attachments and operation records around the certificate on
     * page 2.
     */
    @Override
    public void updateView(BillDetailYd yd, BillECert cert) {
        mFragDetails.get(0).updateView(yd, mPresenter.getActionMenu());
        mFragDetails.get(1).updateView(yd.getAttachInfo());
        mFragDetails.get(2).updateView(cert);
        mFragDetails.get(3).updateView(yd.getOptRecords());
    }

    /**
     * Three pages: sx detail, company info, then sx's audit log.
     */
    @Override
    public void updateView(BillDetailSx sx, CmCompany cmCompany) {
        mFragDetails.get(0).updateView(sx);
        mFragDetails.get(1).updateView(cmCompany);
        mFragDetails.get(2).updateView(sx.getAuditLog());
    }

    /**
     * Hides the tab strip because only page 0 is filled.
     */
    @Override
    public void updateView(BillDetailGys gys) {
        tabHead.setVisibility(View.GONE);
        mFragDetails.get(0).updateView(gys);
    }

    /**
     * Page 0 gets the hy detail and page 1 its commit list through updateViewHy.
     */
    @Override
    public void updateView(BlockDetailHy hy) {
        mFragDetails.get(0).updateView(hy);
        mFragDetails.get(1).updateViewHy(hy.getCommits());
    }

    @Override
    public void showSPPopWindow() {

    }

    @Override
    public void showPopComplete() {

    }

    /**
     * Builds a new non-cancelable dialog on every call and overwrites mLoadDialog, so
     * disWaitDialog only reaches the most recent one.
     */
    @Override
    public void showWaitDialog(String msg) {
        mLoadDialog = new LoadingDailog.Builder(this)
                .setMessage(msg)
                .create();
        mLoadDialog.setCancelable(false);
        mLoadDialog.show();
    }

    @Override
    public void disWaitDialog() {
        // Does nothing if no wait dialog was ever shown.
        if (mLoadDialog != null)
            mLoadDialog.dismiss();
    }

    @Override
    public void showMsgDialog(String msg, View.OnClickListener listener) {
        // Built once and reused; a null listener leaves the earlier positive-button listener in
        // place, while the message text is replaced on every call.
        if (mMsgDialog == null) {
            mMsgDialog = new MsgDialog(this);
            mMsgDialog.setMainMsg("提示");
            mMsgDialog.setSingleButton(true);
        }
        if (listener != null) {
            mMsgDialog.setPositiveBtnOnClickListener(listener);
        }
        mMsgDialog.setSecondMsg(msg);
        mMsgDialog.show();
    }

    @Override
    public void finishActivity() {

    }

    /**
     * Runs on the main thread and finishes the screen whenever an EventLogin is posted while this
     * activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOther(EventLogin event) {
        finish();
    }

    /**
     * Serves the shared mFragDetails list by position, with titles from the same array used to
     * build it, so position i has title i.
     */
    private class BillFragPagerAdapter extends FragmentPagerAdapter {
        private String[] mTitles;
        private List<FragmentDetail> mFragmentList;

        public BillFragPagerAdapter(FragmentManager fg, List<FragmentDetail> fragmentList, String[] titles) {
            super(fg);
            mFragmentList = fragmentList;
            mTitles = titles;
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
            return mTitles[position];
        }
    }

}
