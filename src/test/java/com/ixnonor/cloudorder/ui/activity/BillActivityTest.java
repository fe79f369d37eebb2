/*
 * Walks DETAILS in order and logs in again only when the user changes from the previous row. For
 * each row it opens the action's query list, taps 详情 on a row and builds BillActivity from the
 * intent the menu started. It checks the tab titles, waits until every tab's info layout has
 * children, and checks whether the tab strip shows.
 */
package com.ixnonor.cloudorder.ui.activity;

import static com.ixnonor.cloudorder.bean.enmu.ActionMenu.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.TestServer;
import com.ixnonor.cloudorder.ui.Screens;
import com.ixnonor.cloudorder.bean.enmu.ActionMenu;
import com.ixnonor.cloudorder.ui.fragment.FragmentSearch;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * 详情 of a list row opens BillActivity through EventQueryBill and MenuActivity, with the tabs
 * BillPresenter builds for the action, each filled from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BillActivityTest {
    /**
     * Tab title sets that several actions share; the final check compares by identity with YD, so
     * rows must use this very array and not an equal copy.
     */
    private static final String[] YD = {"基础信息", "交易凭证", "云单凭证", "操作记录"};
    private static final String[] DF = {"兑付信息", "云单信息", "云单凭证", "操作记录"};
    /** role, action, text of the row to open (null: the first), tab titles */
    private static final Object[][] DETAILS = {
            {"hxjb", HX_YD_YDCX, null, YD}, {"hxjb", HX_YD_KDCX, null, YD}, {"hxjb", HX_YD_YDDFQD, null, DF},
            {"hxjb", HX_GYS_GYSGL, null, new String[]{"供应商信息"}}, {"hxjb", PUB_QKL_HYCX, null, new String[]{"合约详情", "列表详情"}},
            {"zjjb", ZJF_YD_YDCX, "YD2024030005", DF}, {"zjjb", ZJF_YD_KDSP, null, YD}, {"zjjb", ZJF_YD_SKQR, null, DF},
            {"zjjb", ZJF_RZ_RZSP, null, new String[]{"融资信息", "云单信息", "交易凭证", "云单凭证", "操作记录"}},
            {"zjjb", ZJF_RZ_RZFK, null, new String[]{"放款信息", "融资信息", "云单信息", "交易凭证", "云单凭证", "操作记录"}},
            {"zjjb", ZJF_CP_SXGL, null, new String[]{"基础信息", "企业信息", "操作记录"}},
            {"gysjb", GYS_YD_YDCX, null, YD}, {"gysjb", GYS_YD_YDQS, null, YD}};

    @BeforeClass
    public static void server() throws IOException {
        TestServer.fresh();
    }

    @Test
    public void detailOpensTheBillScreenWithEveryTabFilled() {
        MenuActivity menu = null;
        for (int n = 0; n < DETAILS.length; n++) {
            Object[] d = DETAILS[n];
            // Rows are grouped by user, so the menu is rebuilt only when the user differs from the
            // previous row; each action still opens its own list.
            if (n == 0 || !d[0].equals(DETAILS[n - 1][0])) {
                menu = Screens.menuAs((String) d[0]);
            }
            ActionMenu action = (ActionMenu) d[1];
            FragmentSearch all = QueryScreens.tabs(QueryScreens.openList(menu, action)).get(0);
            // With no text given the first row of the first tab is used, otherwise the row showing
            // that text.
            View row = d[2] == null ? QueryScreens.row(all, 0) : QueryScreens.rowWith(all, (String) d[2]);
            row.findViewById(R.id.item_sea_list_btn_detail).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each pass sees only what
            // this tap started.
            Intent intent = shadowOf(menu).getNextStartedActivity();
            // The menu passes the action on as a Serializable extra named "Action".
            assertEquals(action, intent.getSerializableExtra("Action"));
            BillActivity bill = QueryScreens.start(BillActivity.class, intent);

            String[] titles = (String[]) d[3];
            TabLayout tabs = bill.findViewById(R.id.act_bill_tab_header);
            String[] shown = new String[tabs.getTabCount()];
            for (int i = 0; i < shown.length; i++) {
                shown[i] = String.valueOf(tabs.getTabAt(i).getText());
            }
            assertArrayEquals(action.toString(), titles, shown);
            // FragmentPagerAdapter tags page i "android:switcher:<pager id>:i", so each page is
            // found by that tag; loading counts as done once every page's frag_dtl_lin_info has at
            // least one child.
            Screens.waitUntil(action + " detail of " + intent.getStringExtra("Bill_ID"), () -> {
                for (int i = 0; i < titles.length; i++) {
                    View page = bill.getSupportFragmentManager()
                            .findFragmentByTag("android:switcher:" + R.id.act_bill_vp_container + ":" + i).getView();
                    if (((ViewGroup) page.findViewById(R.id.frag_dtl_lin_info)).getChildCount() == 0) {
                        return false;
                    }
                }
                return true;
            });
            // A single tab, as for HX_GYS_GYSGL, hides the tab strip; two or more show it.
            assertEquals(titles.length == 1 ? View.GONE : View.VISIBLE, tabs.getVisibility());
            if (titles == YD) {
                // 交易凭证 labels each invoice with its own number
                View attach = bill.getSupportFragmentManager()
                        .findFragmentByTag("android:switcher:" + R.id.act_bill_vp_container + ":1").getView();
                // The sought label is 发票号：FP followed by the bill's own Bill_ID, so a page showing
                // another bill's invoices fails.
                assertTrue(action.toString(), Screens.shows(attach, "发票号：FP" + intent.getStringExtra("Bill_ID")));
            }
        }
    }
}
