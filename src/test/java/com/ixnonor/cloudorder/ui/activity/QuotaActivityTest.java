/*
 * Opens 我的额度 from a core-enterprise user's 首页 and checks the totals and per-product rows against
 * the seeded credits. QueryScreens taps the icon and starts the Intent that tap produced, and the
 * test then waits for the record list to get its adapter before it reads any TextView.
 */
package com.ixnonor.cloudorder.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.TestServer;
import com.ixnonor.cloudorder.ui.Screens;
import com.ixnonor.cloudorder.bean.enmu.ActionMenu;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * 我的额度 of a core enterprise, from 首页.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotaActivityTest {
    @BeforeClass
    public static void server() throws IOException {
        TestServer.fresh();
    }

    @Test
    public void quotaShowsTheTotalsAndOneRowPerApprovedProduct() {
        QuotaActivity quota = QueryScreens.start(QuotaActivity.class,
                QueryScreens.tapHome(Screens.menuAs("hxjb"), ActionMenu.HX_ED_WDED));
        ListView rows = quota.findViewById(R.id.act_quo_lv_record);
        // Waiting on the adapter keeps the reads below from running before the list is filled.
        Screens.waitUntil("the quota", () -> rows.getAdapter() != null);

        // the seed's approved credits of 华东重工: SX001 (云单保理) and SX005 (云单融资, frozen)
        assertEquals("3800000.00", text(quota, R.id.act_quo_tv_total));
        // The four totals add up: used 1400000.00 plus frozen 600000.00 plus available 1800000.00
        // gives the total of 3800000.00.
        assertEquals("1400000.00", text(quota, R.id.act_quo_tv_used));
        assertEquals("600000.00", text(quota, R.id.act_quo_tv_frozen));
        assertEquals("1800000.00", text(quota, R.id.act_quo_tv_available));
        assertEquals(2, rows.getAdapter().getCount());
        // Row 0 is the frozen 云单融资 credit, so its available amount reads 0.00 and its state reads
        // 已冻结.
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("编号: 1", text(row, R.id.item_quo_tv_num));
        assertEquals("汇通商业保理有限公司", text(row, R.id.item_quo_tv_sxjg));
        assertEquals("云单融资", text(row, R.id.item_quo_tv_proName));
        assertEquals("800000.00", text(row, R.id.item_quo_tv_proAmt));
        assertEquals("0.00", text(row, R.id.item_quo_tv_avaAmt));
        assertEquals("已冻结", text(row, R.id.item_quo_tv_state));
    }

    /**
     * Takes either a row View or the QuotaActivity; any argument that is not a View is cast to
     * QuotaActivity.
     */
    private static String text(Object parent, int id) {
        View v = parent instanceof View ? ((View) parent).findViewById(id) : ((QuotaActivity) parent).findViewById(id);
        return ((TextView) v).getText().toString();
    }
}
