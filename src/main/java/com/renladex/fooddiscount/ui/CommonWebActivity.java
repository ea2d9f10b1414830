/*
 * Shows a web page in a WebView on its own screen. onCreate reads an optional "url" extra and
 * passes the view, that URL and the activity to WebViewUtilNoCach.setupWebView. It then installs
 * its own page and Chrome clients. Both the system back key and the back icon first step back
 * through the WebView's history, and they close the activity only when no earlier page is left.
 */
package com.renladex.fooddiscount.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.util.StatusBarUtil;
import com.renladex.fooddiscount.util.WebViewUtilNoCach;

/**
 * web操作
 *
 */


public class CommonWebActivity extends AppCompatActivity {
    /**
     * Holds the activity itself, taken at construction, for the setup helper.
     */
    private Context mContext = this;
    private ImageView ivBack;
    private WebView web;
    /**
     * Stays null when the launching intent has no "url" extra, and it is then passed on as null.
     */
    private String url;


    @Override
    public void onBackPressed() {
        // While history remains, back moves one page back. For example, after visiting pages A
        // then B, the first press shows A again and the second press finishes the activity.
        if (web.canGoBack()) {
            web.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBar(this);
        setContentView(R.layout.activity_common_web);
        ivBack = findViewById(R.id.iv_back);
        web = findViewById(R.id.web);
        Intent intent = getIntent();
        if (intent.hasExtra("url")) {
            url = intent.getStringExtra("url");
        }
        // The helper runs before the clients below are set, so any WebViewClient or
        // WebChromeClient it installs is replaced by these.
        WebViewUtilNoCach.setupWebView(web, url, mContext);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Defers to the base class, so the default navigation handling applies.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Logs every resource the page requests, at info level, under the tag
                // onLoadResource.
                Log.i("onLoadResource", "url: " + url);
            }

        });

        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Keeps the base class's alert handling.
                return super.onJsAlert(view, url, message, result);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same rule as onBackPressed, so the on-screen icon and the system back
                // key behave alike.
                if (web.canGoBack()) {
                    web.goBack();
                } else {
                    finish();
                }
            }
        });
    }
}
