package com.ixnonor.cloudorder.ui.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.TestServer;
import com.ixnonor.cloudorder.ui.Screens;
import com.ixnonor.cloudorder.ui.activity.CloudBillActivity;
import com.ixnonor.cloudorder.ui.activity.MenuActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static com.ixnonor.cloudorder.ui.Screens.row;
import static com.ixnonor.cloudorder.ui.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 待办 tab (FragmentSP): each role's pending and handled statuses, asked for by kind (cloud bills,
 * financing, products, credits) and merged newest first, with the totals in the tab titles.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentSPTest {

    @BeforeClass
    public static void server() throws IOException {
        TestServer.fresh();
    }

    @Test
    public void pendingAndHandledListsOpenTheirBills() {
        MenuActivity menu = Screens.menuAs("hxsp");
        ListView list = Screens.toDo(menu);
        assertEquals("待办(1)", text(menu.findViewById(R.id.frag_sp_tv_db)));
        assertEquals("已处理(2)", text(menu.findViewById(R.id.frag_sp_tv_ycl)));
        assertEquals(1, list.getAdapter().getCount());
        View pending = row(list, 0);
        assertEquals("云单编号:  YD2024030002", text(pending.findViewById(R.id.item_sp_bill_tv_linkNO)));
        // A pending row keeps its action button and hides the item_sp_bill_iv_ysp marker; the
        // handled row below shows the reverse.
        assertEquals(View.GONE, pending.findViewById(R.id.item_sp_bill_iv_ysp).getVisibility());
        Screens.tap(pending.findViewById(R.id.item_sp_bill_btn_sp));
        // The button opens the bill in CloudBillActivity with isSP set, while tapping a handled
        // row further down opens it with isSP false.
        Intent open = Screens.startedIntent(CloudBillActivity.class);
        assertEquals("YD2024030002", open.getStringExtra("Bill_ID"));
        assertTrue(open.getBooleanExtra("isSP", false));

        list = Screens.toDoTab(menu, R.id.frag_sp_rel_ycl);
        assertEquals(2, list.getAdapter().getCount());
        View handled = row(list, 1);
        assertEquals("云单编号:  YD2024030004", text(handled.findViewById(R.id.item_sp_bill_tv_linkNO)));
        assertEquals(View.GONE, handled.findViewById(R.id.item_sp_bill_btn_sp).getVisibility());
        assertEquals(View.VISIBLE, handled.findViewById(R.id.item_sp_bill_iv_ysp).getVisibility());
        // The handled row is clicked through the list at position 1, then the main looper is idled
        // before the started Intent is read.
        list.performItemClick(handled, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        open = Screens.startedIntent(CloudBillActivity.class);
        assertEquals("YD2024030004", open.getStringExtra("Bill_ID"));
        // The default here is true, so passing means the Intent carries isSP=false explicitly.
        assertFalse(open.getBooleanExtra("isSP", true));
    }

    @Test
    public void fundExaminerGetsAllFourKindsNewestFirstAndLoadMoreRepeatsNone() {
        MenuActivity menu = Screens.menuAs("zjsp");
        ListView list = Screens.toDo(menu);
        assertEquals("待办(6)", text(menu.findViewById(R.id.frag_sp_tv_db)));
        assertEquals("已处理(10)", text(menu.findViewById(R.id.frag_sp_tv_ycl)));
        // Each expected fragment must appear in the row at the same index, so this checks the
        // order of the merged kinds and not just their presence; the six entries match the 待办(6)
        // count.
        List<String> rows = rows(list);
        String[] newestFirst = {"RZ2024040004", "华南建设集团有限公司", "华东重工集团有限公司", "YD2024030005",
                "应收账款保理", "订单融资"};
        assertEquals(newestFirst.length, rows.size());
        for (int i = 0; i < newestFirst.length; i++) {
            assertTrue(rows.get(i), rows.get(i).contains(newestFirst[i]));
        }
        assertEquals("审    批", text(row(list, 0).findViewById(R.id.item_sp_bill_btn_sp)));

        SmartRefreshLayout refresh = menu.findViewById(R.id.frag_sp_sw_refresh);
        View pending = menu.findViewById(R.id.frag_sp_rel_db);
        refresh.autoLoadMore();
        assertNotEquals(RefreshState.None, refresh.getState());
        // Also waits for the 待办 tab view to be clickable again before comparing.
        Screens.waitUntil("load more", () -> refresh.getState() == RefreshState.None && pending.isClickable());
        // All six pending rows came on the first page, so a load-more pass must leave the list
        // unchanged.
        assertEquals(rows, rows(list));
    }

    @Test
    public void buttonSaysWhatTheRoleDoesAtTheStep() {
        MenuActivity menu = Screens.menuAs("zjjb");
        ListView list = Screens.toDo(menu);
        assertEquals("待办(4)", text(menu.findViewById(R.id.frag_sp_tv_db)));
        // The same role's button text differs by kind and step: the cloud-bill row reads 受理
        // without spaces, while the financing rows use the spaced 受    理 and 放    款.
        assertEquals("受理", button(list, "YD2024030003"));
        assertEquals("受    理", button(list, "RZ2024040003"));
        assertEquals("放    款", button(list, "RZ2024040006"));
    }

    @Test
    public void roleWithNothingToDoSeesTheEmptyView() {
        MenuActivity menu = Screens.menuAs("hxjb");
        ListView list = Screens.toDo(menu);
        assertEquals("待办(0)", text(menu.findViewById(R.id.frag_sp_tv_db)));
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.frag_sp_lin_empty).getVisibility());
    }

    /** Each row's number label and text. */
    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            out.add(text(row.findViewById(R.id.item_sp_bill_tv_linkNO)) + " " + text(row.findViewById(R.id.item_sp_bill_tv_info)));
        }
        return out;
    }

    private static String button(ListView list, String billNo) {
        // Screens.rowOf finds the index of the row showing billNo, and the button's text is read
        // from the row redrawn at that index.
        return text(row(list, Screens.rowOf(list, billNo)).findViewById(R.id.item_sp_bill_btn_sp));
    }
}
