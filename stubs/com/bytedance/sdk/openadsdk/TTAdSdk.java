// Stand-in for the ad SDK: TTAdSdk, its entry point (init, start, the ad manager). No network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static boolean sInited;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * Ignores the config and only sets a flag, whereas the real init sets the SDK up with that
     * config.
     */
    public static boolean init(Context context, TTAdConfig config) {
        sInited = true;
        return true;
    }

    /** Answers on the main looper: success once init has run, else fail. */
    public static void start(final Callback callback) {
        AdPlaceholder.main().post(new Runnable() {
            @Override
            public void run() {
                if (sInited) {
                    callback.success();
                } else {
                    callback.fail(4000, "sdk not init");
                }
            }
        });
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
