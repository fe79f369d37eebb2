package com.ixnonor.cloudorder;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.ixnonor.cloudorder.model.LoginModel;
import com.ixnonor.cloudorder.ui.activity.LoginActivity;
import com.ixnonor.cloudorder.ui.activity.MenuActivity;
import com.ixnonor.cloudorder.ui.custom.CstEditInput;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * One server stand-in for the whole run: API reads its base URL once, when it is first loaded, so
 * every test class that calls the server gets it here, before anything touches API.
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    /** A server holding the seed's data, on the port the app is pointed at. */
    public static synchronized StubServer fresh() throws IOException {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("cloudorder.service_ip", server.url());
        } else {
            int port = server.port();
            server.stop();
            server = StubServer.start(port);
        }
        return server;
    }

    /**
     * Logs in through the login screen as the app does (password 123456, the agreement already
     * accepted) and opens the menu screen that it starts. EventBus outlives a test in Robolectric's
     * sandbox, so the screens of earlier tests are dropped from it first.
     */
    public static MenuActivity openMenuAs(String loginName) {
        return menuControllerAs(loginName).get();
    }

    /** The same, as the controller that drives the menu screen's lifecycle. */
    public static ActivityController<MenuActivity> menuControllerAs(String loginName) {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        new LoginModel(null).recordTreaty(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CstEditInput) login.findViewById(R.id.act_login_et_username)).setText(loginName);
        ((CstEditInput) login.findViewById(R.id.act_login_et_password)).setText("123456");
        CheckBox agree = login.findViewById(R.id.act_login_cb_treaty);
        if (!agree.isChecked()) {
            agree.performClick();
        }
        login.findViewById(R.id.act_login_btn_login).performClick();
        Intent next = null;
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
            if (next == null) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        if (next == null) {
            throw new AssertionError("login as " + loginName + " did not open the menu");
        }
        return Robolectric.buildActivity(MenuActivity.class, next).setup();
    }
}
