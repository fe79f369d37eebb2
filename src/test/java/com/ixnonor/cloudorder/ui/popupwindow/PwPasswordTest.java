/*
 * Robolectric tests of PwPassword, which opens from the password row on MenuActivity's 我的 tab.
 * change() selects the tab, fills the old, new and confirm fields and taps confirm. answer() waits
 * until MsgDialog shows the expected second line, then taps OK. A change that succeeds finishes
 * the menu, and afterwards only the new password logs in. Each refused case closes the popup,
 * leaves the menu open and keeps the old password working.
 */
package com.ixnonor.cloudorder.ui.popupwindow;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.android.material.tabs.TabLayout;
import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.TestServer;
import com.ixnonor.cloudorder.http.API;
import com.ixnonor.cloudorder.ui.Screens;
import com.ixnonor.cloudorder.ui.activity.MenuActivity;
import com.ixnonor.cloudorder.ui.dialog.MsgDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Changing the password from 我的: its local checks, the server's answer, and the session it ends.
 */
@RunWith(RobolectricTestRunner.class)
public class PwPasswordTest {

    @Before
    public void startServer() throws Exception {
        // A fresh server for each test, because the first test changes gysjb's password.
        TestServer.fresh();
    }

    /** From 我的, opens the password popup, fills it in and sends it; returns the popup. */
    private static PopupWindow change(MenuActivity menu, String old, String changed, String confirm) {
        ((TabLayout) menu.findViewById(R.id.act_menu_tab_menu)).getTabAt(3).select();
        menu.findViewById(R.id.frag_wd_rel_password).performClick();
        PopupWindow popup = Screens.popup();
        View view = popup.getContentView();
        ((EditText) view.findViewById(R.id.pop_pwd_et_source)).setText(old);
        ((EditText) view.findViewById(R.id.pop_pwd_et_new)).setText(changed);
        ((EditText) view.findViewById(R.id.pop_pwd_et_conform)).setText(confirm);
        view.findViewById(R.id.pop_pwd_btn_conform).performClick();
        return popup;
    }

    /** Waits for the message dialog to show msg, then taps its OK. */
    private static void answer(String msg) {
        // Requires a shown MsgDialog whose second message line equals msg.
        Screens.waitUntil(msg, () -> ShadowDialog.getLatestDialog() instanceof MsgDialog && ShadowDialog.getLatestDialog().isShowing()
                && msg.equals(Screens.text(ShadowDialog.getLatestDialog().findViewById(R.id.dig_msg_tv_second_msg))));
        ShadowDialog.getLatestDialog().findViewById(R.id.dig_msg_btn_ok).performClick();
    }

    @Test
    public void changedPasswordEndsSessionAndOnlyItLogsIn() {
        MenuActivity menu = Screens.menuAs("gysjb");
        change(menu, "123456", "abc123", "abc123");
        answer("密码修改成功");
        assertTrue(menu.isFinishing());
        // The old password no longer logs in: any code other than 200.
        assertNotEquals(200, API.LoginB("gysjb", "123456").getCode());
        assertEquals(200, API.LoginB("gysjb", "abc123").getCode());
    }

    @Test
    public void refusedChangesOnlyCloseThePopup() {
        MenuActivity menu = Screens.menuAs("gysjb");
        // Each case gives the old, new and confirm values and the expected message. They are an
        // empty old password, a mismatched confirm, letters only, five characters, one with an
        // underscore, and a wrong old password.
        String[][] cases = {{"", "abc123", "abc123", "密码不能为空"}, {"123456", "abc123", "abc124", "新密码不一致"},
                {"123456", "abcdef", "abcdef", "密码需要包含字母和数字"}, {"123456", "abc12", "abc12", "密码需要包含字母和数字"},
                {"123456", "abc12_", "abc12_", "密码需要包含字母和数字"}, {"654321", "abc123", "abc123", "原密码错误"}};
        for (String[] c : cases) {
            PopupWindow popup = change(menu, c[0], c[1], c[2]);
            answer(c[3]);
            assertFalse(popup.isShowing());
        }
        assertFalse(menu.isFinishing());
        // After all the refusals, the original password still logs in.
        assertEquals(200, API.LoginB("gysjb", "123456").getCode());
    }
}
