package com.ixnonor.cloudorder.ui.activity;

import com.ixnonor.cloudorder.tenX5.BrowserActivity;

/**
 * The web screen: like the browser, it opens the URL of the EventWeb in the "Web" extra.
 */
public class WebActivity extends BrowserActivity {
}
