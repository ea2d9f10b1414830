package com.renladex.fooddiscount.util;

import android.content.Context;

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
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(APP_ID)
                .appName(context.getString(R.string.app_name))
                .build());
    }

    public static void startSdk(Context context, TTAdSdk.Callback callback) {
        TTAdSdk.start(callback);
    }

    /** The ad's ecpm as reported: its "price" extra, or "0" when it has none. */
    public static String getEcpm(Map<String, Object> mediaExtraInfo) {
        Object price = mediaExtraInfo == null ? null : mediaExtraInfo.get("price");
        return price == null ? "0" : String.valueOf(price);
    }
}
