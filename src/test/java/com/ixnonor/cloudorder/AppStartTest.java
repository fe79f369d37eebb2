/*
 * Resolves the app's launcher activity from the package manager and starts it under Robolectric.
 * It then walks the visible view tree to collect its texts, printing them and any open dialog's
 * texts. It asserts that the launcher is LoginActivity and that the screen shows the version
 * string.
 */
package com.ixnonor.cloudorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnonor.cloudorder.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app's start (README: mvn -B test -Dtest=AppStartTest): the server stand-in on loopback with
 * the app pointed at it, then the manifest's launcher activity, printing what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensTheLoginScreen() throws Exception {
        // The server's URL is only printed; no assertion depends on it.
        System.out.println("server stand-in: " + TestServer.fresh().url());
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so the test follows whatever
        // activity the manifest names.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start and resume and makes the activity visible, so its views are
        // laid out before they are read.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        List<String> texts = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        System.out.println("screen " + launcher.getSimpleName() + ": " + texts);
        // Null when no dialog has been shown; a shown but dismissed dialog is skipped by the
        // isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + texts(dialog.getWindow().getDecorView(), new ArrayList<>()));
        }
        assertEquals(LoginActivity.class, launcher);
        // The version text must match exactly, including spaces and the colon.
        assertTrue(texts.contains("版本号: V 1.0.0"));
    }

    /**
     * Walks depth-first and skips any view that is not VISIBLE together with its whole subtree. It
     * collects the non-empty text of every TextView subclass, such as buttons and edit fields, in
     * tree order.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
