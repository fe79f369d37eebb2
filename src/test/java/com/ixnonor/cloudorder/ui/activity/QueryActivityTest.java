/*
 * Opens each of the sixteen home-screen lists in LISTS and checks what QueryActivity shows for it.
 * For each list it checks the tab counts against the rows each tab's adapter holds, the fields of
 * the first row, and the paging of the 全部 tab. Pages hold 10 rows, so a tab shows min(count, 10)
 * rows and each load more adds up to 10 more. A second test rebuilds the screen and expects the
 * first page loaded again. count parses every "name (k)" tab title.
 */
package com.ixnonor.cloudorder.ui.activity;

import static com.ixnonor.cloudorder.bean.enmu.ActionMenu.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.TestServer;
import com.ixnonor.cloudorder.ui.Screens;
import com.ixnonor.cloudorder.bean.enmu.ActionMenu;
import com.ixnonor.cloudorder.ui.fragment.FragmentSearch;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The 16 lists 首页 opens in QueryActivity, with the stand-in's data.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryActivityTest {
    /** role, action, first field FragmentSearch draws for the action, number of fields */
    public static final Object[][] LISTS = {
            {"hxjb", HX_YD_YDCX, "云单编号：", 7}, {"hxjb", HX_YD_KDCX, "云单编号：", 9},
            {"hxjb", HX_YD_YDDFQD, "云单编号(初始)：", 13}, {"hxjb", HX_GYS_GYSGL, "供应商名称：", 7},
            {"hxjb", PUB_QKL_CZCX, "云单编号：", 6}, {"hxjb", PUB_QKL_HYCX, "云单编号：", 6},
            {"zjjb", ZJF_YD_YDCX, "云单编号：", 8}, {"zjjb", ZJF_YD_KDSP, "云单编号：", 9},
            {"zjjb", ZJF_YD_SKQR, "云单编号：", 11}, {"zjjb", ZJF_RZ_RZSP, "融资申请编号：", 10},
            {"zjjb", ZJF_RZ_RZFK, "融资编号：", 9}, {"zjjb", ZJF_ED_EDGL, "授信对象：", 12},
            {"zjjb", ZJF_CP_SXGL, "授信机构：", 13}, {"gysjb", GYS_YD_YDCX, "云单编号：", 8},
            {"gysjb", GYS_YD_YDQS, "云单编号：", 9}, {"gysjb", GYS_RZ_YDRZ, "融资编号：", 6}};

    /**
     * Runs once for the whole class, so both tests and every list in the loop use the state
     * TestServer.fresh leaves.
     */
    @BeforeClass
    public static void server() throws IOException {
        TestServer.fresh();
    }

    @Test
    public void everyHomeListShowsStatusTabsRowsRefreshAndLoadMore() {
        MenuActivity menu = null;
        for (int n = 0; n < LISTS.length; n++) {
            Object[] list = LISTS[n];
            // LISTS is grouped by role, so a login happens only when the role changes: hxjb for
            // rows 0-5, zjjb for 6-12 and gysjb for 13-15, which makes three logins for sixteen
            // lists.
            if (n == 0 || !list[0].equals(LISTS[n - 1][0])) {
                menu = Screens.menuAs((String) list[0]);
            }
            ActionMenu action = (ActionMenu) list[1];
            // openList returns only once every tab's list has an adapter, so the counts below are
            // read after the first page has arrived.
            QueryActivity query = QueryScreens.openList(menu, action);
            // The title bar must show the action's own name.
            assertEquals(action.getName(), ((TextView) query.findViewById(R.id.act_que_tv_title)).getText());

            // 全部 (n), then one tab per status "name (k)" whose list holds that status's rows
            List<String> titles = QueryScreens.tabTitles(query);
            List<FragmentSearch> tabs = QueryScreens.tabs(query);
            // The first tab must be named 全部, and its count is the total every later check
            // compares with.
            int total = count(titles.get(0), "全部");
            assertTrue(action + " has rows", total >= 2);
            int sum = 0;
            for (int i = 0; i < tabs.size(); i++) {
                // Tab 0 reuses the total; other tabs are parsed without a name check. For example,
                // a tab "x (13)" must show 10 rows and a tab "x (3)" must show 3.
                int k = i == 0 ? total : count(titles.get(i), null);
                sum += i == 0 ? 0 : k;
                assertEquals(action + " " + titles.get(i), Math.min(k, 10), QueryScreens.list(tabs.get(i)).getAdapter().getCount());
            }
            // These three actions have only the 全部 tab, and the TabLayout is hidden with GONE;
            // every other action must have more than one tab.
            boolean statusTabs = action != HX_GYS_GYSGL && action != PUB_QKL_CZCX && action != PUB_QKL_HYCX;
            assertEquals(action + " " + titles, statusTabs, tabs.size() > 1);
            assertEquals(statusTabs ? View.VISIBLE : View.GONE, query.findViewById(R.id.act_que_tab_item).getVisibility());
            if (statusTabs) {
                // The status counts must add up to the 全部 count, so each row falls under exactly
                // one status tab.
                assertEquals(action + " " + titles, total, sum);
            }

            FragmentSearch all = tabs.get(0);
            // Builds the adapter's view for position 0 and reads its "label value" pairs.
            List<String> fields = QueryScreens.fields(QueryScreens.row(all, 0));
            assertEquals(action + " " + fields, list[3], fields.size());
            // fields joins label and value with a space, so a trailing " -" means the first
            // field's value is "-".
            assertTrue(action + " " + fields, fields.get(0).startsWith((String) list[2]) && !fields.get(0).endsWith(" -"));

            Object adapter = QueryScreens.list(all).getAdapter();
            QueryScreens.pull(all, true);
            // A refresh must install a new adapter object, not reuse the old one, and then show
            // the first page again.
            assertNotSame(action + " refreshed", adapter, QueryScreens.list(all).getAdapter());
            assertEquals(Math.min(total, 10), QueryScreens.list(all).getAdapter().getCount());

            // load more appends the next page of 10, then stops at the end
            QueryScreens.pull(all, false);
            // With 19 rows, as the 全部 tab of HX_YD_YDCX has, the counts go 10 after the refresh,
            // 19 after this pull, and still 19 after the next one.
            assertEquals(action + " load more", Math.min(total, 20), QueryScreens.list(all).getAdapter().getCount());
            // This second pull starts when the rows are already used up, so the count must stay at
            // the total.
            QueryScreens.pull(all, false);
            List<String> rows = QueryScreens.rows(all);
            assertEquals(action + " at the end", total, rows.size());
            // Rows are compared as their joined fields, so equal sizes mean no row was loaded
            // twice across pages.
            assertEquals(action + " repeats rows", total, new HashSet<>(rows).size());
        }
    }

    @Test
    public void aListScreenMadeAgainLoadsItsLists() {
        // Builds the Activity straight from the Intent the 首页 tap produces, so it can later be
        // recreated through its controller.
        ActivityController<QueryActivity> made = Robolectric.buildActivity(QueryActivity.class,
                QueryScreens.tapHome(Screens.menuAs("hxjb"), HX_YD_YDCX)).setup();
        QueryScreens.waitLoaded(made.get());
        // made again, as on a rotation
        QueryActivity query = made.recreate().get();
        QueryScreens.waitLoaded(query);
        // The new instance must count 19 rows again and show only the first page of 10.
        assertEquals("全部 (19)", QueryScreens.tabTitles(query).get(0));
        assertEquals(10, QueryScreens.list(QueryScreens.tabs(query).get(0)).getAdapter().getCount());
    }

    /** k of a tab title "name (k)"; name checked when given. */
    private static int count(String title, String name) {
        // The name group is greedy but backtracks to the last " (digits)", so "全部 (19)" gives "全部"
        // and 19. A title without a trailing count fails the assertion instead of returning a
        // value.
        Matcher m = Pattern.compile("(.+) \\((\\d+)\\)").matcher(title);
        assertTrue(title, m.matches());
        if (name != null) {
            assertEquals(name, m.group(1));
        }
        return Integer.parseInt(m.group(2));
    }
}
