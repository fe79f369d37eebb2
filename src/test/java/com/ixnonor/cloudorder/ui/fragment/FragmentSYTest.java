/*
 * Logs in as several roles and reads the 首页 fragment of MenuActivity: the banner size, the
 * function group names in order, and what tapping an icon does. Icons are located by their label
 * text through Screens.find, then mapped to the image view in the same slot, and the tap is sent
 * to that image view.
 */
package com.ixnonor.cloudorder.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.TestServer;
import com.ixnonor.cloudorder.bean.enmu.ActionMenu;
import com.ixnonor.cloudorder.ui.Screens;
import com.ixnonor.cloudorder.ui.activity.MenuActivity;
import com.ixnonor.cloudorder.ui.activity.QueryActivity;
import com.ixnonor.cloudorder.ui.activity.QuotaActivity;
import com.youth.banner.Banner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The home tab: the banner and the function groups of the user's role (the blockchain group for
 * all); a tap opens the query screen with its action, the quota screen, or says it is not there yet.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentSYTest {

    @BeforeClass
    public static void server() throws IOException {
        TestServer.fresh();
    }

    @Test
    public void homeShowsTheBannerAndTheGroupsOfTheRole() {
        MenuActivity menu = Screens.menuAs("hxsp");
        assertEquals(3, ((Banner) menu.findViewById(R.id.frag_sy_ban_news)).getRealCount());
        // Each role gets its own groups, and 区块链 comes last in all three lists checked.
        assertEquals(Arrays.asList("云单管理", "额度管理", "供应商管理", "区块链"), groups(menu));
        assertEquals(Arrays.asList("云单管理", "融资管理", "额度管理", "产品授信", "区块链"), groups(Screens.menuAs("zjjb")));
        assertEquals(Arrays.asList("云单管理", "融资管理", "供应商管理", "区块链"), groups(Screens.menuAs("gyssp")));
    }

    @Test
    public void tapsOpenQueryOrQuotaOrSayNotYet() {
        MenuActivity menu = Screens.menuAs("hxsp");
        // A query icon hands its ActionMenu to QueryActivity as the serializable "Action" extra;
        // the quota icon is checked only for the screen it starts.
        Screens.tap(icon(menu, "云单查询"));
        Intent query = Screens.startedIntent(QueryActivity.class);
        assertEquals(ActionMenu.HX_YD_YDCX, query.getSerializableExtra("Action"));
        Screens.tap(icon(menu, "我的额度"));
        Screens.startedIntent(QuotaActivity.class);

        // 转让申请 is checked only through its toast, while 合约查询 of the same role opens QueryActivity
        // with its Action extra.
        menu = Screens.menuAs("gysjb");
        Screens.tap(icon(menu, "转让申请"));
        assertEquals("功能开发中...", ShadowToast.getTextOfLatestToast());
        Screens.tap(icon(menu, "合约查询"));
        assertEquals(ActionMenu.PUB_QKL_HYCX, Screens.startedIntent(QueryActivity.class).getSerializableExtra("Action"));
    }

    private static List<String> groups(MenuActivity menu) {
        // Reads the name TextView of each child group, in container order.
        ViewGroup container = menu.findViewById(R.id.frag_sy_lin_container);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            out.add(Screens.text(container.getChildAt(i).findViewById(R.id.cst_sy_func_con_tv_name)));
        }
        return out;
    }

    /** The icon above the given function name. */
    private static View icon(MenuActivity menu, String name) {
        // Each pair maps one label id to the icon id of the same slot.
        int[][] slots = {{R.id.cst_sy_func_tv_A, R.id.cst_sy_func_iv_A}, {R.id.cst_sy_func_tv_B, R.id.cst_sy_func_iv_B},
                {R.id.cst_sy_func_tv_C, R.id.cst_sy_func_iv_C}};
        View label = Screens.find(menu.findViewById(R.id.frag_sy_lin_container), name);
        for (int[] slot : slots) {
            if (label.getId() == slot[0]) {
                View row = label;
                // Climbs from the label until an ancestor contains the slot's icon, then returns
                // that icon.
                while (row.findViewById(slot[1]) == null) {
                    row = (View) row.getParent();
                }
                return row.findViewById(slot[1]);
            }
        }
        // Reached when the label found by text is none of the three slot labels.
        throw new AssertionError(name);
    }
}
