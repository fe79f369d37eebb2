/*
 * Lists the bills for one action, grouped by status into tabs, and switches between list mode and
 * search-result mode. initPresenter takes the ActionMenu from the intent and starts the presenter.
 * The presenter then calls updateSearchFragments to rebuild the pages and updateSearchView to
 * switch the header. The search popup passes its field map to searchBills, while the close button,
 * back and dismissing the popup outside search mode call init to return to the list. The
 * presenter's search flag decides how many pages are built and what back does.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.tu.loadingdialog.LoadingDailog;
import com.google.android.material.tabs.TabLayout;
import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.base.BaseFragmentActivity;
import com.ixnonor.cloudorder.bean.enmu.ActionMenu;
import com.ixnonor.cloudorder.bean.query.QueryStatistic;
import com.ixnonor.cloudorder.contract.QueryContact;
import com.ixnonor.cloudorder.event.EventLogin;
import com.ixnonor.cloudorder.presenter.QueryPresenter;
import com.ixnonor.cloudorder.ui.fragment.FragmentSearch;
import com.ixnonor.cloudorder.ui.popupwindow.PwBillSearch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tech.gujin.toast.ToastUtil;

public class QueryActivity extends BaseFragmentActivity<QueryPresenter> implements QueryContact.View {

    @BindView(R.id.act_que_tv_title)
    TextView tvTitle;
    @BindView(R.id.act_que_iv_back)
    ImageView ivBack;
    @BindView(R.id.act_que_tab_item)
    TabLayout tabItem;
    @BindView(R.id.act_que_iv_query)
    ImageView ivQuery;
    @BindView(R.id.act_que_iv_close)
    ImageView ivClose;
    @BindView(R.id.act_que_vp_container)
    ViewPager vpContainer;

    private List<FragmentSearch> mFragments;
    private FragPagerAdapter mPagerAdapter;
    private PwBillSearch mPwSearch;
    private LoadingDailog mDialog;

    @Override
    protected void initPresenter() {
        // Registration happens here rather than in onCreate and is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        // The extra must be an ActionMenu; if it is missing, getName throws a
        // NullPointerException.
        ActionMenu action = (ActionMenu) getIntent().getSerializableExtra("Action");
        // tvTitle is used here, so the views must already be bound when initPresenter runs.
        tvTitle.setText(action.getName());

        mPresenter = new QueryPresenter();
        mPresenter.setAction(action);
        // The action is set before init is called.
        mPresenter.attachView(this);
        mPresenter.init();
    }

    @Override
    protected void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ivQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built when none exists yet or when not in search mode; while
                // results are showing, the earlier popup is shown again as it is.
                if (mPwSearch == null || !mPresenter.getIsShowSearch()) {
                    mPwSearch = new PwBillSearch(QueryActivity.this, mPresenter.getAction(), new PwBillSearch.BillSearchEvent() {
                        @Override
                        public void onSearch(HashMap<String, String> map) {
                            mPresenter.searchBills(map);
                        }
                    });
                    // Dismissing the popup in list mode reloads the list; once a search is active,
                    // the dismiss leaves the results in place.
                    mPwSearch.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            if(mPresenter.getIsShowSearch()){
                                return;
                            }else{
                                mPresenter.init();
                            }
                        }
                    });
                }
                mPwSearch.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the search view runs init again to return to the plain list.
                mPresenter.init();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void updateSearchFragments(List<QueryStatistic> statistics, int allCount) {
        // Null statistics become an empty list with the tabs hidden, so only the all page below is
        // built.
        if(statistics == null){
            statistics = new ArrayList<>();
            tabItem.setVisibility(View.GONE);
        } else {
            tabItem.setVisibility(View.VISIBLE);
        }
        // A synthetic all entry with an empty status code and the total count is placed at index 0
        // of the passed list itself. For example, statuses A with 3 and B with 5 and allCount 8
        // give the tabs all 8, A 3 and B 5.
        QueryStatistic all = new QueryStatistic();
        all.setLinkStatusName("全部");
        all.setLinkStatusCode("");
        all.setLinkCount(allCount+"");
        statistics.add(0, all);

        // The old fragments are destroyed directly and the list is cleared. Since the adapter
        // holds this same list, notifyDataSetChanged shows it zero pages before the views are
        // removed.
        if (mFragments != null) {
            for (FragmentSearch fragSearch : mFragments) {
                fragSearch.onDestroy();
            }
            mFragments.clear();
            mPagerAdapter.notifyDataSetChanged();
            vpContainer.removeAllViews();
        }


        mFragments = new ArrayList<>();
        // Search mode builds one page from the all entry; otherwise there is one page per
        // statistic, with all first.
        if(mPresenter.getIsShowSearch()){
            FragmentSearch fragSearch = new FragmentSearch(mPresenter.getAction(), all, mPresenter);
            mFragments.add(fragSearch);
        }
        else{
            for (QueryStatistic statistic : statistics) {
                FragmentSearch fragSearch = new FragmentSearch(mPresenter.getAction(), statistic, mPresenter);
                mFragments.add(fragSearch);
            }
        }

        mPagerAdapter = new FragPagerAdapter(getSupportFragmentManager(), mFragments);
        // Tabs are linked before the adapter is set, and TabLayout follows the pager's adapter
        // change to rebuild its labels from the new titles.
        tabItem.setupWithViewPager(vpContainer);
        vpContainer.setAdapter(mPagerAdapter);
        // The limit equals the page count, so every status page stays alive offscreen.
        vpContainer.setOffscreenPageLimit(mFragments.size());
    }

    @Override
    public List<FragmentSearch> getFragments() {
        // Returns the live list the adapter uses, not a copy.
        return mFragments;
    }

    @Override
    public void toast(String toast) {
        ToastUtil.show(toast);
    }

    @Override
    public void onBackPressed() {
        // In search mode, back shows the search popup again and leaves search mode, and its later
        // dismiss triggers init. Otherwise back closes an open popup and reloads, and only when
        // neither applies does it leave the screen.
        if(mPresenter.getIsShowSearch()){
            mPwSearch.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            mPresenter.setIsShowSearch(false);
        }else if (mPwSearch != null && mPwSearch.isShowing()) {
            mPwSearch.dismiss();
            mPresenter.init();
        }
        else {
            super.onBackPressed();
        }
    }


    @Override
    public void updateSearchView(boolean isSearch) {
        if(isSearch){
            tvTitle.setText("查询结果");
            ivClose.setVisibility(View.VISIBLE);
            ivQuery.setVisibility(View.GONE);
            // Stops any nested scroll still running in the pager when the results appear.
            vpContainer.stopNestedScroll();
        }else{
            tvTitle.setText(mPresenter.getAction().getName());
            ivClose.setVisibility(View.GONE);
            ivQuery.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOther(EventLogin e) {
        finish();
    }

    @Override
    public void showWaitDialog(String msg) {
        // Built once and reused, so the message from the first call stays on every later showing.
        if (null == mDialog) {
            mDialog = new LoadingDailog.Builder(this)
                    .setMessage(msg)
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        }
        mDialog.show();
    }

    @Override
    public void disWaitDialog() {
        if (null != mDialog) mDialog.dismiss();
    }

    /**
     * A state adapter is used so that pages dropped by a rebuild are removed from the fragment
     * manager instead of being kept.
     */
    private class FragPagerAdapter extends FragmentStatePagerAdapter {

        private List<FragmentSearch> mFragmentList;

        public FragPagerAdapter(FragmentManager fm, List<FragmentSearch> mList) {
            super(fm);
            mFragmentList = mList;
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
            // Each tab label comes from its own fragment, which was built from one statistic.
            return mFragmentList.get(i).getTitle();
        }

        /**
         * Each refresh makes the pages anew, so none is kept for the screen to restore.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

    }
}
