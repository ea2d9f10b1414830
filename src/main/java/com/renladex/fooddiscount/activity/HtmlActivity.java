/*
 * Shows a web page or a bundled asset in a WebView with a title bar and a load-progress bar. start
 * passes the title and URL as extras. init reads them, configures the WebView, loads the page and
 * then calls reportReviewRecord. That call marks the agreement as viewed in the local cache and,
 * when a cached oaid exists, posts a review record.
 */
package com.renladex.fooddiscount.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.base.BaseActivity;
import com.renladex.fooddiscount.http.api.ReviewRecordApi;
import com.renladex.fooddiscount.http.model.HttpData;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;
import com.renladex.fooddiscount.util.Utils;

public class HtmlActivity extends BaseActivity {

    /**
     * The extra keys "title" and "url" must match the ones read in init.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @BindView(R.id.wv_web)
    WebView wv_web;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;

    String title;
    String url;

    /**
     * Wired to the back icon by HtmlActivity_ViewBinding, and it only closes this screen.
     */
    @Override
    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wangye;
    }

    @Override
    public void init() {
        Utils.initStatusBar(this);

        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // For this title the passed URL is ignored and a page bundled in the app assets is loaded
        // instead.
        if ("权限清单".equals(title)) {
            url = "file:///android_asset/xieyi/权限清单.html";
        }

        if (!TextUtils.isEmpty(title)) {
            // Only these two exact titles set the flag here. reportReviewRecord sets the same flag
            // on every open regardless of title.
            if (title.equals("用户协议") || title.equals("隐私政策")) {
                CommonDataCacheUtils.putBoolean("is_look_xieyi", true);
            }
            tv_title.setText(title);
        }

        // JavaScript is enabled and mixed content is always allowed, so an https page may still
        // load http resources.
        wv_web.getSettings().setJavaScriptEnabled(true);
        wv_web.getSettings().setBlockNetworkImage(false);
        wv_web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        wv_web.getSettings().setDefaultTextEncodingName("utf-8");
        // The bar is shown when a page starts loading and hidden when it finishes. The null checks
        // keep the callbacks from touching an unbound view.
        wv_web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressBar1 != null) {
                    progressBar1.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (progressBar1 != null) {
                    progressBar1.setVisibility(View.VISIBLE);
                }
                super.onPageStarted(view, url, favicon);
            }
        });
        // newProgress runs from 0 to 100 and is copied straight into the bar.
        wv_web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar1 != null) {
                    progressBar1.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        wv_web.loadUrl(url);

        reportReviewRecord();

    }

    /**
     * The cache default "" makes a missing oaid count as empty, so the request is skipped. Only
     * the cached flag is written in that case.
     */
    public final void reportReviewRecord() {
        CommonDataCacheUtils.putBoolean("is_look_xieyi", true);

        if (TextUtils.isEmpty(CommonDataCacheUtils.getString("local_oaid", ""))) {
            return;
        }

        ReviewRecordApi reviewRecordApi = new ReviewRecordApi();
        reviewRecordApi.setOaid(CommonDataCacheUtils.getString("local_oaid", ""));
        // The request is tied to the application lifecycle rather than to this activity, so
        // closing the page does not cancel it.
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(reviewRecordApi)
                .request(new OnHttpListener<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        Log.e("111111", "doReviewRecord success");
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failure is only logged. Nothing is retried and nothing is shown to the
                        // user.
                        Log.e("111111", "doReviewRecord Exception=" + e.getMessage());
                    }
                });
    }
}
