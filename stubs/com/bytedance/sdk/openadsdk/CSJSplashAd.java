// Stand-in for the ad SDK: CSJSplashAd, a splash ad. It shows the placeholder and ends by itself after 3 s.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public class CSJSplashAd {
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always a fixed price of 100 here; the real SDK returns the info of the ad it served.
     */
    public Map<String, Object> getMediaExtraInfo() {
        return AdPlaceholder.mediaExtraInfo();
    }

    /** Puts the placeholder into the container. A placeholder taken out before the end closes nothing. */
    public void showSplashView(ViewGroup container) {
        final View view = AdPlaceholder.view(container.getContext());
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listener.onSplashAdShow(this);
        AdPlaceholder.main().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (view.getParent() != null) {
                    listener.onSplashAdClose(CSJSplashAd.this, CSJSplashCloseType.COUNT_DOWN_OVER);
                }
            }
        }, AdPlaceholder.SHOW_MILLIS);
    }
}
