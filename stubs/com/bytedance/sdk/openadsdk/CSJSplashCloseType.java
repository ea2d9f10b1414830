// Stand-in for the ad SDK: CSJSplashCloseType, why a splash closed.
package com.bytedance.sdk.openadsdk;

public final class CSJSplashCloseType {
    public static final int CLICK_SKIP = 1;
    public static final int COUNT_DOWN_OVER = 2;
}
