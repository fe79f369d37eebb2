/*
 * Drives QueryActivity lists through QueryScreens. It pages every 首页 list named in
 * QueryActivityTest.LISTS, removes a supplier through the confirm dialog, and follows the row
 * buttons and a clickable span to the PDF or browser screen. Rows are located by the joined text
 * of their fields. Each started screen is checked by class name and by the end of the URL carried
 * in its EventWeb "Web" extra.
 */
package com.ixnonor.cloudorder.ui.fragment;

import static com.ixnonor.cloudorder.bean.enmu.ActionMenu.HX_GYS_GYSGL;
import static com.ixnonor.cloudorder.bean.enmu.ActionMenu.HX_YD_YDCX;
import static com.ixnonor.cloudorder.bean.enmu.ActionMenu.HX_YD_YDDFQD;
import static com.ixnonor.cloudorder.bean.enmu.ActionMenu.PUB_QKL_CZCX;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.TestServer;
import com.ixnonor.cloudorder.ui.Screens;
import com.ixnonor.cloudorder.bean.enmu.ActionMenu;
import com.ixnonor.cloudorder.event.EventWeb;
import com.ixnonor.cloudorder.presenter.QueryPresenter;
import com.ixnonor.cloudorder.tenX5.BrowserActivity;
import com.ixnonor.cloudorder.ui.activity.MenuActivity;
import com.ixnonor.cloudorder.ui.activity.PdfActivity;
import com.ixnonor.cloudorder.ui.activity.QueryActivity;
import com.ixnonor.cloudorder.ui.activity.QueryActivityTest;
import com.ixnonor.cloudorder.ui.activity.QueryScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;

/**
 * The list fragment's paging, row buttons and supplier removal.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentSearchTest {
    @Before
    public void server() throws IOException {
        // TestServer.fresh() runs before every test here, not once per class.
        TestServer.fresh();
    }

    /**
     * With pages of about a third of each list, load more walks every list of 首页 to its end: the
     * request, unpacking, drawing and merging of each action agree, and no page comes twice.
     */
    @Test
    public void loadMoreWalksEveryListToItsEndOncePerPageThenStops() {
        MenuActivity menu = null;
        for (int n = 0; n < QueryActivityTest.LISTS.length; n++) {
            Object[] list = QueryActivityTest.LISTS[n];
            // A new menu is built only when the user in the entry's first element changes, so
            // consecutive actions of one user share a MenuActivity.
            if (n == 0 || !list[0].equals(QueryActivityTest.LISTS[n - 1][0])) {
                menu = Screens.menuAs((String) list[0]);
            }
            ActionMenu action = (ActionMenu) list[1];
            QueryActivity query = QueryScreens.openList(menu, action);
            FragmentSearch all = QueryScreens.tabs(query).get(0);
            String title = QueryScreens.tabTitles(query).get(0);
            // The total is the number between the parentheses of the first tab's title; for
            // example, "(7)" gives 7.
            int total = Integer.parseInt(title.substring(title.indexOf('(') + 1, title.indexOf(')')));
            // The page size is the total divided by three, rounded up: 7 gives (7 + 2) / 3 = 3.
            int size = (total + 2) / 3;
            // the presenter's live parameter map reaches every request of the list
            ((QueryPresenter) ReflectionHelpers.getField(query, "mPresenter")).getQueryParams().put("pageSize", "" + size);
            // A refresh reloads page one with the new page size, and that page must hold exactly
            // size rows.
            QueryScreens.pull(all, true);
            assertEquals(action + " first page", size, QueryScreens.list(all).getAdapter().getCount());
            // The page count is the total divided by the size, rounded up: with 7 and 3 the loop
            // pulls pages 2 and 3, expecting min(7, 6) = 6 rows and then min(7, 9) = 7 rows.
            for (int page = 2; page <= (total + size - 1) / size; page++) {
                QueryScreens.pull(all, false);
                assertEquals(action + " page " + page, Math.min(total, page * size), QueryScreens.list(all).getAdapter().getCount());
            }
            // One more pull past the last page must add nothing.
            QueryScreens.pull(all, false);
            List<String> rows = QueryScreens.rows(all);
            assertEquals(action + " after the last page", total, rows.size());
            // Rows are compared as their joined field text, so equal sizes mean no row appeared
            // twice.
            assertEquals(action + " repeats rows", total, new HashSet<>(rows).size());
        }
    }

    @Test
    public void removeTakesTheSupplierOffAfterTheConfirmDialog() {
        QueryActivity query = QueryScreens.openList(Screens.menuAs("hxjb"), HX_GYS_GYSGL);
        FragmentSearch all = QueryScreens.tabs(query).get(0);
        assertEquals(3, QueryScreens.list(all).getAdapter().getCount());
        Button remove = QueryScreens.rowWith(all, "苏州精密零件有限公司").findViewById(R.id.item_sea_list_btn_treaty);
        assertEquals("移除", remove.getText().toString());
        remove.performClick();
        // The tap must show a dialog, read here as the latest one ShadowDialog saw.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals("移除企业", ((TextView) confirm.findViewById(R.id.dig_msg_tv_main_msg)).getText().toString());
        // The reload replaces the list's adapter, so waiting for a different adapter instance
        // marks its end.
        Object before = QueryScreens.list(all).getAdapter();
        confirm.findViewById(R.id.dig_msg_btn_ok).performClick();
        Screens.waitUntil("the list reloaded", () -> QueryScreens.list(all).getAdapter() != before);
        assertFalse(confirm.isShowing());
        List<String> rows = QueryScreens.rows(all);
        assertEquals(2, rows.size());
        assertFalse(rows.toString().contains("苏州精密零件有限公司"));
    }

    @Test
    public void agreementAndFileButtonsOpenThePdfViewerOrTheBrowser() {
        MenuActivity menu = Screens.menuAs("hxjb");
        FragmentSearch bills = QueryScreens.tabs(QueryScreens.openList(menu, HX_YD_YDCX)).get(0);
        // a signed bill's agreement
        opens(menu, QueryScreens.rowWith(bills, "YD2024020008-01").findViewById(R.id.item_sea_list_btn_treaty),
                BrowserActivity.class, "/files/sign.html?no=YD2024020008-01");
        // The row of YD2024030001 keeps its treaty button laid out but INVISIBLE.
        assertEquals(View.INVISIBLE, QueryScreens.rowWith(bills, "YD2024030001").findViewById(R.id.item_sea_list_btn_treaty).getVisibility());

        FragmentSearch evidence = QueryScreens.tabs(QueryScreens.openList(menu, PUB_QKL_CZCX)).get(0);
        // The trailing | ends the match at the end of the bill-number field, so a row whose number
        // carries a suffix such as -01 does not match.
        opens(menu, QueryScreens.rowWith(evidence, "云单编号： YD2024020008|").findViewById(R.id.item_sea_list_btn_treaty),
                PdfActivity.class, "/files/doc.pdf");
        // Both buttons of YD2024020011 lead to the same image URL in the browser, while the PDF
        // file of YD2024020008 goes to PdfActivity.
        opens(menu, QueryScreens.rowWith(evidence, "云单编号： YD2024020011|").findViewById(R.id.item_sea_list_btn_treaty),
                BrowserActivity.class, "/files/img.png");
        opens(menu, QueryScreens.rowWith(evidence, "云单编号： YD2024020011|").findViewById(R.id.item_sea_list_btn_detail),
                BrowserActivity.class, "/files/img.png");

        // the payment promise number of a clearing row is a link to its PDF
        FragmentSearch clearings = QueryScreens.tabs(QueryScreens.openList(menu, HX_YD_YDDFQD)).get(0);
        TextView promise = findValue(QueryScreens.rowWith(clearings, "CNYD2024020009"), "CNYD2024020009");
        ((Spanned) promise.getText()).getSpans(0, promise.length(), ClickableSpan.class)[0].onClick(promise);
        Intent pdf = shadowOf(menu).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertTrue(((EventWeb) pdf.getSerializableExtra("Web")).getUrl().endsWith("/files/doc.pdf"));
    }

    /**
     * The button must be VISIBLE; after the click the looper is idled, then the screen is checked
     * by class name and the URL by its ending only.
     */
    private static void opens(MenuActivity menu, View button, Class<?> screen, String url) {
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        String got = ((EventWeb) next.getSerializableExtra("Web")).getUrl();
        assertTrue(got, got.endsWith(url));
    }

    private static TextView findValue(View row, String value) {
        ViewGroup container = row.findViewById(R.id.item_sea_list_lin_container);
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView tv = container.getChildAt(i).findViewById(R.id.cst_sea_list_bill_tv_val);
            // Matches the whole value text exactly, not a part of it, and the method throws if no
            // field has it.
            if (value.contentEquals(tv.getText().toString())) {
                return tv;
            }
        }
        throw new AssertionError("no value " + value);
    }
}
