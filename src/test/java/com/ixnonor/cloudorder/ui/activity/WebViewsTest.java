/*
 * Posts EventWeb events with tags 1, 2 and 3 to the default EventBus while a MenuActivity is open,
 * and checks which screen each one starts and that the URL arrives. The PDF screen is checked only
 * through the Intent's "Web" extra. The browser and web screens are built, and their WebView's
 * last loaded URL is compared.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ixnonor.cloudorder.TestServer;
import com.ixnonor.cloudorder.event.EventWeb;
import com.ixnonor.cloudorder.tenX5.BrowserActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * MenuActivity's routing of EventWeb tags (FragmentWDTest has one come through EventBus), and the two web screens it
 * opens showing the URL they are given.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewsTest {
    private static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        // One URL on the freshly seeded server is shared by all three events.
        url = TestServer.fresh().url() + "/files/sign.html";
    }

    @Test
    public void menuRoutesTagsAndWebScreensShowTheUrl() {
        MenuActivity menu = TestServer.openMenuAs("hxjb");
        Intent pdf = routed(menu, 1, PdfActivity.class);
        assertEquals(url, ((EventWeb) pdf.getSerializableExtra("Web")).getUrl());

        Intent browser = routed(menu, 2, BrowserActivity.class);
        assertEquals(url, shownUrl(Robolectric.buildActivity(BrowserActivity.class, browser).setup().get()));

        Intent web = routed(menu, 3, WebActivity.class);
        assertEquals(url, shownUrl(Robolectric.buildActivity(WebActivity.class, web).setup().get()));
    }

    /**
     * The started Intent is read right after post, with no looper idle, so MenuActivity must
     * handle the event within the post call.
     */
    private static Intent routed(MenuActivity menu, int tag, Class<? extends Activity> screen) {
        EventWeb event = new EventWeb();
        event.setTag(tag);
        event.setUrl(url);
        EventBus.getDefault().post(event);
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    private static String shownUrl(Activity screen) {
        // Assumes the screen's content is a WebView placed directly as the first child of the
        // content frame.
        WebView webView = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf(webView).getLastLoadedUrl();
    }
}
