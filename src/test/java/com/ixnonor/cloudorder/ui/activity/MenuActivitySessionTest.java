package com.ixnonor.cloudorder.ui.activity;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.TestServer;
import com.ixnonor.cloudorder.ui.Screens;
import com.ixnonor.cloudorder.ui.dialog.MsgDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * How a session ends on the menu screen: a rejected token, logging out from 我的, and a list load
 * that ends after the screen has closed.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuActivitySessionTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.fresh();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.dig_msg_tv_second_msg)).getText().toString();
    }

    @Test
    public void rejectedTokenAsksForNewLogin() throws Exception {
        MenuActivity menu = Screens.menuAs("hxjb");
        // a restarted server knows no session: the next call gets 403
        TestServer.fresh();
        ((TabLayout) menu.findViewById(R.id.act_menu_tab_menu)).getTabAt(2).select();
        ((TabLayout) menu.findViewById(R.id.frag_xx_tab_title)).getTabAt(1).select();
        Screens.waitUntil("the re-login dialog", () -> ShadowDialog.getLatestDialog() instanceof MsgDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && message(ShadowDialog.getLatestDialog()).equals("用户登录信息失效,请重新登录。"));
        assertFalse(menu.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dig_msg_btn_ok).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void logoutFromMineReturnsToLogin() {
        MenuActivity menu = Screens.menuAs("hxjb");
        ((TabLayout) menu.findViewById(R.id.act_menu_tab_menu)).getTabAt(3).select();
        menu.findViewById(R.id.frag_wd_rel_exit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录?", message(dialog));
        assertFalse(menu.isFinishing());
        dialog.findViewById(R.id.dig_msg_btn_ok).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void handledLoadEndingAfterTheMenuIsDestroyedDoesNotCrash() {
        ActivityController<MenuActivity> menu = TestServer.menuControllerAs("zjsp");
        ListView list = Screens.toDo(menu.get());
        ListAdapter before = list.getAdapter();
        menu.get().findViewById(R.id.frag_sp_rel_ycl).performClick();
        ListAdapter shown = list.getAdapter();
        // step the main thread until the load has started: its onPreExecute disables the list
        while (list.isEnabled()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        menu.pause().stop().destroy();
        Screens.waitUntil("the 已处理 load", () -> list.getAdapter() != before && list.getAdapter() != shown);
    }
}
