/*
 * Configures a WebView with JavaScript on and the cache off, keeps every link the page follows
 * inside the same view, then loads the start url.
 */
package com.renladex.fooddiscount.util;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets a WebView up without cache, keeps its links inside it and loads the url.
 */
public class WebViewUtilNoCach {

    public static void setupWebView(WebView webView, String url, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the url in the view and returning true keeps the link from being handed
                // to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }
}
