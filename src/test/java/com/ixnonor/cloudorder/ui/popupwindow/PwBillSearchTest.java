/*
 * Robolectric tests of PwBillSearch, the filter popup that opens from QueryActivity's search icon,
 * on several lists for the hxjb and zjsp roles. One server is seeded for the whole class. Each
 * test opens a list through QueryScreens and opens the panel with openPanel(). It then fills rows,
 * found by their labels, with type(), pick() and pickDate(). Finally search() taps search and
 * waits until the title reads 查询结果 and the list has loaded. The date fields open a PwDatePicker;
 * its platform DatePicker is found by walking the view tree and set directly. The assertions check
 * the tab counts and rows the server returns for each filter key.
 */
package com.ixnonor.cloudorder.ui.popupwindow;

import static com.ixnonor.cloudorder.bean.enmu.ActionMenu.HX_GYS_GYSGL;
import static com.ixnonor.cloudorder.bean.enmu.ActionMenu.HX_YD_KDCX;
import static com.ixnonor.cloudorder.bean.enmu.ActionMenu.HX_YD_YDCX;
import static com.ixnonor.cloudorder.bean.enmu.ActionMenu.HX_YD_YDDFQD;
import static com.ixnonor.cloudorder.bean.enmu.ActionMenu.ZJF_CP_SXGL;
import static com.ixnonor.cloudorder.bean.enmu.ActionMenu.ZJF_RZ_RZSP;
import static com.ixnonor.cloudorder.bean.enmu.ActionMenu.ZJF_YD_KDSP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.TestServer;
import com.ixnonor.cloudorder.ui.Screens;
import com.ixnonor.cloudorder.ui.activity.MenuActivity;
import com.ixnonor.cloudorder.ui.activity.QueryActivity;
import com.ixnonor.cloudorder.ui.activity.QueryScreens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The filter panel of the list screens (the search icon), with the stand-in filtering on its keys.
 */
@RunWith(RobolectricTestRunner.class)
public class PwBillSearchTest {
    @BeforeClass
    public static void server() throws IOException {
        // Started once for the class, so the tests share its data; each one only filters and reads
        // lists.
        TestServer.fresh();
    }

    @Test
    public void filterNarrowsTheListUnderQueryResultAndCloseRestoresIt() {
        QueryActivity query = QueryScreens.openList(Screens.menuAs("hxjb"), HX_YD_YDCX);
        View panel = openPanel(query);
        type(panel, "收单人", "江南");
        // false picks the range's end. The start picked next is one day earlier, so it passes the
        // check that the start is not after the end.
        pick(panel, "到期起止日", false, 2024, 10, 11);
        pick(panel, "到期起止日", true, 2024, 10, 10);
        search(query, panel);

        // A filtered list replaces the normal title and tabs with a single 全部 tab of the 2
        // matching rows, and shows a close icon.
        assertEquals("查询结果", title(query));
        assertEquals(View.VISIBLE, query.findViewById(R.id.act_que_iv_close).getVisibility());
        assertEquals(Arrays.asList("全部 (2)"), QueryScreens.tabTitles(query));
        List<String> rows = QueryScreens.rows(QueryScreens.tabs(query).get(0));
        assertEquals(2, rows.size());
        // The | right after the second number means only that exact number matches, not a longer
        // one that begins with it.
        assertTrue(rows.get(0), rows.get(0).contains("YD2024030004") && rows.get(1).contains("YD2024020011|"));

        // Closing drops the filter and reloads the full list.
        query.findViewById(R.id.act_que_iv_close).performClick();
        Screens.waitUntil("the list back", () -> "云单查询".equals(title(query)));
        QueryScreens.waitLoaded(query);
        assertEquals("云单查询", title(query));
        // The full list is back: 19 in total, with 10 on the first page.
        assertEquals("全部 (19)", QueryScreens.tabTitles(query).get(0));
        assertEquals(10, QueryScreens.list(QueryScreens.tabs(query).get(0)).getAdapter().getCount());
    }

    @Test
    public void textAndCreditOrgRowsSendTheirKeys() {
        MenuActivity menu = Screens.menuAs("hxjb");
        QueryActivity query = QueryScreens.openList(menu, HX_YD_YDDFQD);
        View panel = openPanel(query);
        // A text row sends its typed value under its own key, and the server narrows the list to
        // the 2 matching bills.
        type(panel, "持单人", "苏州");
        search(query, panel);
        assertEquals(Arrays.asList("全部 (2)"), QueryScreens.tabTitles(query));

        query = QueryScreens.openList(menu, HX_GYS_GYSGL);
        panel = openPanel(query);
        // A search by the administrator's phone number must match exactly one supplier.
        type(panel, "管理员手机号", "13800000032");
        search(query, panel);
        assertTrue(QueryScreens.rows(QueryScreens.tabs(query).get(0)).toString().contains("苏州精密零件有限公司"));
        assertEquals(1, QueryScreens.list(QueryScreens.tabs(query).get(0)).getAdapter().getCount());

        // the credit-org spinner lists API.GetCreditOrgList; no bill of the seed has the second org
        query = QueryScreens.openList(menu, HX_YD_KDCX);
        panel = openPanel(query);
        Spinner orgs = row(panel, "授信机构").findViewById(R.id.cst_sea_item_spinner_sp_value);
        // The spinner holds the two organisations the server lists. Picking the second, which no
        // seeded bill uses, must give an empty list, not the unfiltered one.
        assertEquals(2, orgs.getAdapter().getCount());
        assertEquals("汇通商业保理有限公司", orgs.getAdapter().getItem(0));
        orgs.setSelection(1);
        search(query, panel);
        assertEquals(Arrays.asList("全部 (0)"), QueryScreens.tabTitles(query));
        assertEquals(0, QueryScreens.list(QueryScreens.tabs(query).get(0)).getAdapter().getCount());
    }

    @Test
    public void productTypeAndSingleDateRowsFindTheirRecords() {
        MenuActivity menu = Screens.menuAs("zjsp");
        // the 授信产品 spinner's one entry, 云单 (YD), is every seeded bill's product
        QueryActivity query = QueryScreens.openList(menu, ZJF_YD_KDSP);
        // Even with the panel untouched, the spinner's one product goes with the search; every
        // bill has it, so all 19 remain.
        search(query, openPanel(query));
        assertEquals("全部 (19)", QueryScreens.tabTitles(query).get(0));

        query = QueryScreens.openList(menu, ZJF_CP_SXGL);
        View panel = openPanel(query);
        ((Spinner) row(panel, "授信类型").findViewById(R.id.cst_sea_item_spinner_sp_value)).setSelection(1);
        search(query, panel);
        assertEquals("全部 (3)", QueryScreens.tabTitles(query).get(0));

        query = QueryScreens.openList(menu, ZJF_RZ_RZSP);
        panel = openPanel(query);
        // A single-date row has one field; the month given here counts from 1, and pickDate
        // converts it.
        pickDate(row(panel, "预计还款日").findViewById(R.id.cst_sea_item_date_single_tv_value), 2024, 7, 10);
        search(query, panel);
        List<String> rows = QueryScreens.rows(QueryScreens.tabs(query).get(0));
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("RZ2024040006"));
    }

    @Test
    public void dateRangeKeepsStartNotAfterEnd() {
        QueryActivity query = QueryScreens.openList(Screens.menuAs("hxjb"), HX_YD_YDCX);
        View panel = openPanel(query);
        View range = row(panel, "开单起止日");
        TextView start = range.findViewById(R.id.cst_sea_item_date_tv_start);
        TextView end = range.findViewById(R.id.cst_sea_item_date_tv_end);

        pick(panel, "开单起止日", false, 2024, 3, 10);
        pick(panel, "开单起止日", true, 2024, 3, 11);
        // With the end set first, a start one day after it is refused: the start stays empty and a
        // toast explains why.
        assertEquals("", start.getText().toString());
        assertEquals("选择日期不能大于结束日", ShadowToast.getTextOfLatestToast());
        pick(panel, "开单起止日", true, 2024, 3, 10);
        // An equal start and end is accepted, and the field shows year-month-day without zero
        // padding.
        assertEquals("2024-3-10", start.getText().toString());
        pick(panel, "开单起止日", false, 2024, 3, 9);
        // An end before the start is refused, and the earlier end stays.
        assertEquals("2024-3-10", end.getText().toString());
        assertEquals("选择日期不能小于起始日", ShadowToast.getTextOfLatestToast());
    }

    private static String title(QueryActivity query) {
        return ((TextView) query.findViewById(R.id.act_que_tv_title)).getText().toString();
    }

    private static View openPanel(QueryActivity query) {
        query.findViewById(R.id.act_que_iv_query).performClick();
        // Idling lets anything the click posted run before the latest popup is read.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pw instanceof PwBillSearch && pw.isShowing());
        return pw.getContentView();
    }

    private static void search(QueryActivity query, View panel) {
        panel.findViewById(R.id.pw_bill_seh_btn_search).performClick();
        // The title changing to 查询结果 shows the filter was applied; waitLoaded then waits for its
        // rows.
        Screens.waitUntil("the search", () -> "查询结果".equals(title(query)));
        QueryScreens.waitLoaded(query);
    }

    /** The panel's row whose name is name. */
    private static View row(View panel, String name) {
        // There are four kinds of row, each with its own name view id. The first row whose name
        // text equals name is returned; if none matches, the test fails.
        ViewGroup rows = panel.findViewById(R.id.pw_bill_sea_lin_container);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            for (int id : new int[]{R.id.cst_sea_item_text_edit_tv_name, R.id.cst_sea_item_date_tv_name, R.id.cst_sea_item_spinner_tv_name,
                    R.id.cst_sea_item_date_single_tv_name}) {
                TextView tv = row.findViewById(id);
                if (tv != null && name.contentEquals(tv.getText())) {
                    return row;
                }
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static void type(View panel, String name, String text) {
        ((EditText) row(panel, name).findViewById(R.id.cst_sea_item_text_edit_et_value)).setText(text);
    }

    /** Taps the start or end of a date range and picks the date in the date picker. */
    private static void pick(View panel, String name, boolean start, int year, int month, int day) {
        pickDate(row(panel, name).findViewById(start ? R.id.cst_sea_item_date_tv_start : R.id.cst_sea_item_date_tv_end), year, month, day);
    }

    /** Taps a date field and picks the date in the date picker. */
    private static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pw instanceof PwDatePicker && pw.isShowing());
        // DatePicker months count from 0, so a month of 10 is passed as 9.
        platformPicker(pw.getContentView()).updateDate(year, month - 1, day);
        // Tapping the sure button applies the picker's date to the field that opened it.
        pw.getContentView().findViewById(R.id.pw_date_picker_btn_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A depth-first search for the first platform DatePicker in the tree. It returns null if there
     * is none, and updateDate would then fail.
     */
    private static android.widget.DatePicker platformPicker(View v) {
        if (v instanceof android.widget.DatePicker) {
            return (android.widget.DatePicker) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.DatePicker found = platformPicker(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
