/*
 * Robolectric tests of FragmentWD, the profile page that MenuActivity shows after TestServer logs
 * in as gysjb. The tests cover the profile labels, the agreement row opening BrowserActivity, and
 * the update row's three outcomes: an update, already up to date, and a failed check. Each test
 * gets a fresh StubServer in start(), finds the fragment with openProfile(), then clicks through
 * it. The tests wait with await(), which moves the main looper's simulated time on while
 * background work finishes on real threads. closeFragment() removes the fragment after each test
 * so that its onDestroy runs.
 */
package com.ixnonor.cloudorder.ui.fragment;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.TestServer;
import com.ixnonor.cloudorder.event.EventWeb;
import com.ixnonor.cloudorder.http.API;
import com.ixnonor.cloudorder.tenX5.BrowserActivity;
import com.ixnonor.cloudorder.ui.activity.MenuActivity;
import com.ixnonor.cloudorder.ui.dialog.UpdateDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Supplier;

import server.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 我的 page of the menu screen as gysjb, against the stand-in (whose latest version is the app's 1.0.0).
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentWDTest {
    /**
     * Kept so that a test can change the server's latest version before the profile opens.
     */
    private StubServer server;
    private MenuActivity menu;
    /**
     * Stays null if a test never calls openProfile; closeFragment then skips the removal.
     */
    private FragmentWD wd;

    @Before
    public void start() throws Exception {
        // A new server for each test, so a version set by one test does not carry into the next.
        server = TestServer.fresh();
    }

    @After
    public void closeFragment() {
        // its own onDestroy takes it off Aria's listeners, which outlive the test
        if (wd != null) {
            // commitNowAllowingStateLoss removes the fragment at once, so it is destroyed before
            // the next test starts, even if the activity's state was already saved.
            menu.getSupportFragmentManager().beginTransaction().remove(wd).commitNowAllowingStateLoss();
        }
    }

    private void openProfile() {
        menu = TestServer.openMenuAs("gysjb");
        // Scans every attached fragment rather than one tab. If none is a FragmentWD, wd stays
        // null and the test fails on first use.
        for (Fragment f : menu.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentWD) {
                wd = (FragmentWD) f;
            }
        }
    }

    @Test
    public void showsUserAndAgreementOpensBrowser() {
        openProfile();
        assertEquals("陈经办", wd.tvName.getText().toString());
        assertEquals("云单供应商经办员", wd.tvJob.getText().toString());
        assertEquals("江南钢材贸易有限公司", wd.tvCompany.getText().toString());

        // The click starts an activity from the menu, so the shadow's next started intent is the
        // browser launch; the URL travels in an EventWeb extra under the key Web.
        wd.relTreaty.performClick();
        Intent browser = shadowOf(menu).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://test.example/agreement.html", ((EventWeb) browser.getSerializableExtra("Web")).getUrl());
    }

    @Test
    public void newerVersionDownloadsWithAriaAndAsksToInstallIt() throws Exception {
        // Set one patch above the app's version, so the check finds an update and shows
        // UpdateDialog.
        server.setLatestVersion("1.0.1");
        Application app = RuntimeEnvironment.getApplication();
        // what Aria checks before it starts, and room for the file
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INTERNET);
        // Registers 100 free blocks on the external files directory, so the space check before the
        // download passes.
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 100, 100, 100);
        openProfile();

        wd.relUpdate.performClick();
        // The version check finishes off the main thread, so the test polls until the newest
        // dialog is an UpdateDialog; any dialog of another type keeps the wait going.
        Dialog dialog = await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog ? ShadowDialog.getLatestDialog() : null);
        assertTrue(dialog.isShowing());
        assertEquals("1. 优化审批流程\n2. 修复已知问题", ((TextView) dialog.findViewById(R.id.dig_upd_tv_info)).getText().toString());

        dialog.findViewById(R.id.dig_udp_btn_update).performClick();
        // The download runs on Aria's threads; polling gives it up to the 15-second limit to
        // finish and fire the install intent.
        Intent install = await(() -> shadowOf(menu).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri apk = install.getData();
        // The install intent carries a content URI whose last segment is the file name, resolved
        // here against the directory the download was saved to.
        File saved = new File(app.getExternalFilesDir(null), apk.getLastPathSegment());
        // The saved name is Download, then eight digits, a dash, six digits and .apk.
        assertTrue(saved.getName().matches("Download\\d{8}-\\d{6}\\.apk"));
        assertEquals(FileProvider.getUriForFile(app, "com.ixnonor.cloudorder.fileprovider", saved), apk);
        // Compares byte for byte with the APK resource the server serves, so a truncated download
        // fails.
        assertArrayEquals(bytes(StubServer.class.getResourceAsStream("/server/files/app.apk")), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void sameVersionIsLatestAndFailedCheckSaysSo() {
        openProfile();
        // The server's default latest version equals the app's, so this check ends with the
        // up-to-date toast.
        wd.relUpdate.performClick();
        awaitToast("目前版本为最新版本");

        // With the token replaced, the version request fails and the next click takes the failure
        // toast path.
        API.setToken("expired");
        wd.relUpdate.performClick();
        awaitToast("版本信息获取失败");
    }

    private static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()) ? text : null);
    }

    /** Runs the main looper, time moving on, until what gives a non-null value. */
    private static <T> T await(Supplier<T> what) {
        // A 15-second wall-clock limit. Each turn idles the looper for 100 ms of simulated time,
        // then sleeps 20 ms of real time so worker threads can progress.
        long end = System.currentTimeMillis() + 15000;
        for (T value = what.get(); ; value = what.get()) {
            if (value != null) {
                return value;
            }
            // Checked only after a null result, so a value found on the last turn is still
            // returned.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            SystemClock.sleep(20);
        }
    }

    private static byte[] bytes(InputStream in) throws Exception {
        assertNotNull(in);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Copies in 4 KB chunks until read signals the end of the stream.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
