/*
 * Hosts the main screen: four fragments in a ViewPager, tied to a fixed TabLayout with custom tab
 * views, and EventBus handlers that turn events into navigation. The activity registers on the bus
 * in initPresenter and unregisters in onDestroy. In between, bill, query and web events start
 * detail activities, completion events switch pages, and login events either show the re-login
 * dialog or finish the activity. The back button opens a confirmation dialog instead of closing
 * the screen directly.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.base.BaseFragmentActivity;
import com.ixnonor.cloudorder.contract.MenuContact;
import com.ixnonor.cloudorder.event.EventBillDetail;
import com.ixnonor.cloudorder.event.EventComplete;
import com.ixnonor.cloudorder.event.EventLogin;
import com.ixnonor.cloudorder.event.EventQueryBill;
import com.ixnonor.cloudorder.event.EventWeb;
import com.ixnonor.cloudorder.presenter.MenuPresenter;
import com.ixnonor.cloudorder.tenX5.BrowserActivity;
import com.ixnonor.cloudorder.ui.custom.ScrollableViewPager;
import com.ixnonor.cloudorder.ui.dialog.MsgDialog;
import com.ixnonor.cloudorder.ui.fragment.FragmentSP;
import com.ixnonor.cloudorder.ui.fragment.FragmentSY;
import com.ixnonor.cloudorder.ui.fragment.FragmentWD;
import com.ixnonor.cloudorder.ui.fragment.FragmentXX;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MenuActivity extends BaseFragmentActivity<MenuPresenter> implements MenuContact.View {

    @BindView(R.id.act_menu_vp_view)
    ScrollableViewPager vpContainer;
    @BindView(R.id.act_menu_tab_menu)
    TabLayout tabMenu;

    private MenuFragPagerAdapter pagerAdapter;
    private List<Fragment> fragmentList;

    /**
     * Built once in initView and shared by every onLoginOther call.
     */
    private MsgDialog mDialog;// 异地登录提示Dialog

    @Override
    protected void initPresenter() {
        // Pairs with unregister in onDestroy; EventBus throws if the same subscriber registers
        // twice, so this must run once per instance.
        EventBus.getDefault().register(this);

        mPresenter = new MenuPresenter();
    }

    @Override
    protected void initView() {
        // The order of this list fixes the page indexes (0 FragmentSY to 3 FragmentWD), and these
        // indexes line up with the adapter's title and icon arrays and with the page codes
        // onYDCompleteEvent receives.
        fragmentList = new ArrayList<>();
        fragmentList.add(new FragmentSY());
        fragmentList.add(new FragmentSP());
        fragmentList.add(new FragmentXX());
        fragmentList.add(new FragmentWD());
        pagerAdapter = new MenuFragPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpContainer.setAdapter(pagerAdapter);
        // With four pages, a limit of 3 keeps every fragment's view alive whichever page is shown.
        vpContainer.setOffscreenPageLimit(3);
        vpContainer.setSlidingEnable(false);
        vpContainer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Fires on every scroll state change, including those started by tab taps, so the
                // keyboard is hidden whenever the page moves.
                hintKeyBoard();
            }
        });
        // setupWithViewPager rebuilds the tabs from the adapter, and getPageTitle returns null, so
        // labels and icons come only from the custom views set in the loop below, which must run
        // after this call.
        tabMenu.setupWithViewPager(vpContainer);
        tabMenu.setTabMode(TabLayout.MODE_FIXED);
        tabMenu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabText = tab.view.findViewById(R.id.item_tab_tv_name);
                tabText.setTextColor(getResources().getColor(R.color.menu_text_blue));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabText = tab.view.findViewById(R.id.item_tab_tv_name);
                tabText.setTextColor(getResources().getColor(R.color.menu_text_gray));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                TextView tabText = tab.view.findViewById(R.id.item_tab_tv_name);
                tabText.setTextColor(getResources().getColor(R.color.menu_text_blue));
            }
        });
        // Tab 0 was selected inside setupWithViewPager, before the selection listener was added,
        // which is why getTabView colors position 0 blue itself.
        for (int i = 0; i < tabMenu.getTabCount(); i++) {
            tabMenu.getTabAt(i).setCustomView(pagerAdapter.getTabView(i));
        }

        mDialog = new MsgDialog(this);
        mDialog.setMainMsg("提示");
        mDialog.setSecondMsg("用户登录信息失效,请重新登录。");
        mDialog.setSingleButton(true);
        mDialog.setPositiveBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                // restartAPP only finishes this activity.
                restartAPP();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called; each press builds a new dialog, and only its
        // positive button finishes the activity.
        MsgDialog msgDialog = new MsgDialog(this);
        msgDialog.setMainMsg("退出");
        msgDialog.setSecondMsg("确定退出？");
        msgDialog.setPositiveBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                msgDialog.dismiss();
                finish();
            }
        });
        msgDialog.setNegativeBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                msgDialog.dismiss();
            }
        });
        msgDialog.show();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckBillDetails(EventBillDetail event) {
        // EventBus picks among the three onCheckBillDetails overloads by the class of the posted
        // event. Bill types 1 to 5 each map to one activity, for example type 3 opens
        // ProductActivity; any other type returns without navigating.
        int billType = event.getBillRecord().getBillType();
        Intent intent;

        switch (billType) {
            case 1:
                intent = new Intent(this, CloudBillActivity.class);
                break;
            case 2:
                intent = new Intent(this, FinanceActivity.class);
                break;
            case 3:
                intent = new Intent(this, ProductActivity.class);
                break;
            case 4:
                intent = new Intent(this, CreditActivity.class);
                break;
            case 5:
                intent = new Intent(this, YdqsActivity.class);
                break;
            default:
                return;
        }

        // Every detail activity receives the same three extras: the bill ID, the event's isSP flag
        // and the record's action code.
        intent.putExtra("Bill_ID", event.getBillRecord().getBillID());
        intent.putExtra("isSP", event.isSP());
        intent.putExtra("Action_Code", event.getBillRecord().getActionCode());
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckBillDetails(EventQueryBill event) {
        Intent intent = new Intent(this, BillActivity.class);
        intent.putExtra("Bill_ID", event.getBillId());
        intent.putExtra("Action", event.getActionMenu());
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckBillDetails(EventWeb event) {
        int tag = event.getTag();
        Intent intent;
        // Tag 1 opens PdfActivity, tag 2 BrowserActivity and tag 3 WebActivity, each with the
        // event under "Web"; other tags are ignored.
        switch (tag) {
            case 1:
                intent = new Intent(this, PdfActivity.class);
                intent.putExtra("Web", event);
                startActivity(intent);
                break;
            case 2:
                intent = new Intent(this, BrowserActivity.class);
                intent.putExtra("Web", event);
                startActivity(intent);
                break;
            case 3:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("Web", event);
                // This changes the tag on the event object itself to 2 before WebActivity starts.
                event.setTag(2);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onYDCompleteEvent(EventComplete event) {
        // The code is used directly as the page index, so 0 to 3 select pages in fragmentList
        // order.
        vpContainer.setCurrentItem(event.getCode());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOther(EventLogin event) {
        int tag = event.getTag();

        switch (tag) {
            case 1:
                // The no-argument Handler uses the current thread's looper, which is the main
                // thread under ThreadMode.MAIN. The isShowing check stops several events that
                // arrive within the one-second delay from showing the same dialog more than once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!mDialog.isShowing()) {
                            mDialog.show();
                        }
                    }
                }, 1000);


                break;
            case 0:
                // Tag 0 finishes the activity at once, with no prompt.
                restartAPP();
                break;
            default:
                break;
        }
    }

    private void hintKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);//隐藏软键盘
        // getCurrentFocus is null when no view has focus, and a view that is not attached has no
        // window token, so both are checked before hiding the keyboard.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void restartAPP() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_menu;
    }

    private class MenuFragPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragmentList;
        /**
         * Both arrays are indexed by tab position and must match fragmentList in length;
         * getTabView with position 4 or more would throw ArrayIndexOutOfBoundsException.
         */
        private String[] title = {"首页", "待办", "消息", "我的"};
        private int[] imageResId = {R.drawable.selector_menu_sy, R.drawable.selector_menu_sp,
                R.drawable.selector_menu_xx, R.drawable.selector_menu_wd};


        public MenuFragPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.mFragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int i) {
            return mFragmentList.get(i);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public View getTabView(int position) {
            // The view is inflated without a parent; the tab that receives it through
            // setCustomView places it.
            View view = LayoutInflater.from(MenuActivity.this).inflate(R.layout.item_tab, null);
            TextView tvName = view.findViewById(R.id.item_tab_tv_name);
            if (position == 0) {
                tvName.setTextColor(getResources().getColor(R.color.menu_text_blue));
            }
            tvName.setText(title[position]);
            ImageView imageView = view.findViewById(R.id.item_tab_iv_icon);
            imageView.setImageResource(imageResId[position]);
            return view;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }

}
