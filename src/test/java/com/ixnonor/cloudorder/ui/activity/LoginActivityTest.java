package com.ixnonor.cloudorder.ui.activity;

import android.content.Intent;
import android.os.Process;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnonor.cloudorder.CoApp;
import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.TestServer;
import com.ixnonor.cloudorder.bean.enmu.UserRoleType;
import com.ixnonor.cloudorder.event.EventWeb;
import com.ixnonor.cloudorder.http.API;
import com.ixnonor.cloudorder.tenX5.BrowserActivity;
import com.ixnonor.cloudorder.ui.Screens;
import com.ixnonor.cloudorder.ui.custom.CstEditInput;
import com.ixnonor.cloudorder.ui.dialog.DigTreaty;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login screen's jobs against the server stand-in: agreement, version, login, refusals, remembered login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.fresh();
    }

    private static LoginActivity start() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void logIn(LoginActivity login, String name, String password) {
        ((CstEditInput) login.findViewById(R.id.act_login_et_username)).setText(name);
        ((CstEditInput) login.findViewById(R.id.act_login_et_password)).setText(password);
        CheckBox agree = login.findViewById(R.id.act_login_cb_treaty);
        if (!agree.isChecked()) {
            agree.performClick();
        }
        login.findViewById(R.id.act_login_btn_login).performClick();
    }

    private static void clickLink(TextView view) {
        Spanned text = (Spanned) view.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
    }

    private static void assertBrowserOpened(LoginActivity login) {
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(((EventWeb) intent.getSerializableExtra("Web")).getUrl().endsWith("/agreement.html"));
    }

    @Test
    public void privacyDialogUntilAgreed() {
        LoginActivity login = start();
        DigTreaty first = (DigTreaty) ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        clickLink(first.findViewById(R.id.dig_treaty_tv_msg));
        assertBrowserOpened(login);
        clickLink(login.findViewById(R.id.act_login_tv_treaty));
        assertBrowserOpened(login);
        first.findViewById(R.id.dig_treaty_tv_exit).performClick();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        start();
        DigTreaty second = (DigTreaty) ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        second.findViewById(R.id.dig_treaty_btn_agree).performClick();
        assertFalse(second.isShowing());

        start();
        assertSame(second, ShadowDialog.getLatestDialog());
    }

    @Test
    public void versionShownAndCheckboxGatesLogin() throws Exception {
        LoginActivity login = start();
        String version = login.getPackageManager().getPackageInfo(login.getPackageName(), 0).versionName;
        assertEquals("版本号: V " + version, ((TextView) login.findViewById(R.id.act_login_tv_version)).getText().toString());
        CheckBox agree = login.findViewById(R.id.act_login_cb_treaty);
        Button button = login.findViewById(R.id.act_login_btn_login);
        for (int i = 0; i < 2; i++) {
            agree.performClick();
            assertEquals(agree.isChecked(), button.isEnabled());
        }
    }

    @Test
    public void loginOpensMenuWithTheServersUser() {
        CoApp.setCurrentUser(null);
        LoginActivity login = start();
        String oldToken = API.token;
        // the eye shows the password as plain text
        CstEditInput password = login.findViewById(R.id.act_login_et_password);
        password.findViewById(R.id.cst_edit_input_iv_eye).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                ((EditText) password.findViewById(R.id.cst_edit_input_et_input)).getInputType());
        logIn(login, "hxsp", "123456");
        Intent[] next = new Intent[1];
        Screens.waitUntil("the next screen", () -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(MenuActivity.class.getName(), next[0].getComponent().getClassName());
        // hxsp's role codes are "common_user,yd_core_examine": the first known one counts
        assertEquals(UserRoleType.CORE_EXAMINE, CoApp.getCurrentUser().getRoleType());
        assertEquals("李审核", CoApp.getCurrentUser().getName());
        assertEquals("李审核", CoApp.getLoginResult().getCmUser().getName());
        assertEquals(CoApp.getLoginResult().getToken(), API.token);
        assertNotEquals(oldToken, API.token);
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            assertFalse("the token is logged", String.valueOf(log.msg).contains(API.token));
        }
    }

    @Test
    public void refusedLoginsStayOnTheLoginScreen() {
        LoginActivity login = start();
        String[][] cases = {{"", "123456", "用户账号密码不能为空"}, {"hxsp", "", "用户账号密码不能为空"},
                {"hxsp", "654321", "用户名或密码错误"}, {"guest", "123456", "用户角色不可用"}};
        for (String[] c : cases) {
            ShadowToast.reset();
            logIn(login, c[0], c[1]);
            Screens.waitUntil(c[2], () -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(login).getNextStartedActivity());
        }
    }

    @Test
    public void nextStartShowsTheLastLogin() {
        Screens.menuAs("zjjb");
        LoginActivity next = start();
        assertEquals("zjjb", ((CstEditInput) next.findViewById(R.id.act_login_et_username)).getText().toString());
        assertEquals("123456", ((CstEditInput) next.findViewById(R.id.act_login_et_password)).getText().toString());
    }
}
