/*
 * Loads a splash ad sized to the screen, renders it into the given container and ends it with one
 * of three caller callbacks. The constructor starts the SDK through GuangGaoManagerHolder. A start
 * failure, a load failure and a render failure all end in onSkip, so the screen behind never waits
 * on an ad that cannot show. Once the ad is rendered, showAd attaches the show and close listener
 * and puts the ad view in the container. release sets the flag that isAlive checks and empties the
 * container.
 */
package com.renladex.fooddiscount.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.CSJSplashCloseType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.renladex.fooddiscount.http.util.HuichuanEventUtils;

/**
 * 开屏广告: loads a splash ad into the container. A skip or any error goes to onSkip, so the app
 * goes on.
 */
public class KaipingFactory {
    private static final String TAG = "KaipingFactory";
    private static final String CODE_ID = "YOUR_SPLASH_CODE_ID";
    /** adType reported for a splash ad. */
    private static final int AD_TYPE = 1;

    public interface KaipingAdCallBack {
        void onSkip();

        void onAdShown();

        void onAdFinished();
    }

    private final Activity mActivity;
    private final FrameLayout mContainer;
    private final KaipingAdCallBack mCallBack;
    /**
     * Set only by release and never cleared.
     */
    private boolean mReleased;

    public KaipingFactory(Activity activity, FrameLayout container, KaipingAdCallBack callBack) {
        mActivity = activity;
        mContainer = container;
        mCallBack = callBack;
        GuangGaoManagerHolder.startThen(activity, new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        }, new Runnable() {
            @Override
            public void run() {
                // A start failure skips the ad, but only if the screen is still there to go on.
                if (isAlive()) {
                    mCallBack.onSkip();
                }
            }
        });
    }

    private boolean isAlive() {
        return !mReleased && !mActivity.isFinishing();
    }

    private void loadAd() {
        // The full display size in pixels is asked for, so a 1080 by 2340 screen requests a 1080
        // by 2340 image.
        DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CODE_ID)
                .setImageAcceptedSize(metrics.widthPixels, metrics.heightPixels)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Nothing is shown at load; the ad is shown only once it has rendered, in
            // onSplashRenderSuccess.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.e(TAG, "load fail: " + error.getCode() + " " + error.getMsg());
                // A load failure counts as a skip, so the app moves on.
                if (isAlive()) {
                    mCallBack.onSkip();
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (isAlive()) {
                    showAd(ad);
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Log.e(TAG, "render fail: " + error.getCode() + " " + error.getMsg());
                // A render failure also ends in onSkip.
                if (isAlive()) {
                    mCallBack.onSkip();
                }
            }
        }, 3500);
    }

    private void showAd(CSJSplashAd ad) {
        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                // onAdShown runs before the report is sent.
                mCallBack.onAdShown();
                // Splash reports always send 0 as the first argument, where reward videos send
                // their caller's type.
                HuichuanEventUtils.reportAd(0, AD_TYPE, GuangGaoManagerHolder.getEcpm(ad.getMediaExtraInfo()));
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                // After release or finishing, a close is ignored, so nothing reaches a screen that
                // is leaving.
                if (!isAlive()) {
                    return;
                }
                // Only a skip tap counts as a skip; every other close type goes to onAdFinished.
                if (closeType == CSJSplashCloseType.CLICK_SKIP) {
                    mCallBack.onSkip();
                } else {
                    mCallBack.onAdFinished();
                }
            }
        });
        // The container is emptied first, so the splash view becomes its only child.
        mContainer.removeAllViews();
        ad.showSplashView(mContainer);
    }

    /** Takes the ad out of the container; no callback comes after this. */
    public void release() {
        mReleased = true;
        // Removing the views takes the ad off screen, and the flag keeps any later callbacks from
        // reaching the caller.
        mContainer.removeAllViews();
    }
}
