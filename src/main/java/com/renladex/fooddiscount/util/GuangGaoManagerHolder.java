/*
 * Wraps the ad SDK's set-up so that every ad load first initialises and then starts it. startThen
 * runs initSdk, then startSdk with a callback that turns the SDK's success or failure into the
 * caller's Runnables. getEcpm turns the price the SDK puts in an ad's extras into the string that
 * the ad reports send.
 */
package com.renladex.fooddiscount.util;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.renladex.fooddiscount.R;

import java.util.Map;

/**
 * Initialises and starts the ad SDK. The ad factories go through it before every load.
 */
public class GuangGaoManagerHolder {
    private static final String APP_ID = "YOUR_AD_APP_ID";

    public static void initSdk(Context context) {
        // Init runs on every startThen call, so each ad load passes the app id and the app name
        // string resource again.
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(APP_ID)
                .appName(context.getString(R.string.app_name))
                .build());
    }

    public static void startSdk(Context context, TTAdSdk.Callback callback) {
        // The context is not used here; only the callback reaches the SDK.
        TTAdSdk.start(callback);
    }

    /**
     * Initialises and starts the SDK, then runs onStarted; a failed start is logged and runs
     * onFail when there is one. The ad factories load through this.
     */
    public static void startThen(Context context, final Runnable onStarted, final Runnable onFail) {
        initSdk(context);
        startSdk(context, new TTAdSdk.Callback() {
            @Override
            public void success() {
                onStarted.run();
            }

            @Override
            public void fail(int code, String msg) {
                Log.e("GuangGaoManagerHolder", "start fail: " + code + " " + msg);
                // onFail is optional: JiliFactory passes null, so a failed start there only logs.
                if (onFail != null) {
                    onFail.run();
                }
            }
        });
    }

    /** The ad's ecpm as reported: its "price" extra, or "0" when it has none. */
    public static String getEcpm(Map<String, Object> mediaExtraInfo) {
        Object price = mediaExtraInfo == null ? null : mediaExtraInfo.get("price");
        // A missing map or key gives "0"; any other value goes through String.valueOf, so an
        // Integer 100 gives "100".
        return price == null ? "0" : String.valueOf(price);
    }
}
