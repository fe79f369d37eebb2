package com.ixnonor.cloudorder.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnonor.cloudorder.event.EventWeb;

/**
 * Opens the URL of the EventWeb passed in the "Web" extra in a WebView; links stay inside it.
 */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);

        EventWeb event = (EventWeb) getIntent().getSerializableExtra("Web");
        webView.loadUrl(event.getUrl());
    }
}
