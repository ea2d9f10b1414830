/*
 * Loads one full-screen interstitial after GuangGaoManagerHolder.startThen and shows it as soon as
 * its video is cached, reporting each show. isAlive is checked before loading and again on
 * caching, so nothing appears once destroy has been called or the activity is finishing.
 */
package com.renladex.fooddiscount.util;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.renladex.fooddiscount.http.util.HuichuanEventUtils;

/**
 * 插屏广告: loads an interstitial and shows it once it is ready. The type is reported as the
 * priorityType.
 */
public class ChaPinFactory {
    private static final String TAG = "ChaPinFactory";
    private static final String CODE_ID = "YOUR_INTERSTITIAL_CODE_ID";
    /** adType reported for an interstitial. */
    private static final int AD_TYPE = 3;

    private final Activity mActivity;
    private final int mType;
    /**
     * Set only by destroy; with no ad object kept, this flag is the only thing destroy changes.
     */
    private boolean mDestroyed;

    public ChaPinFactory(Activity activity, int type) {
        mActivity = activity;
        mType = type;
        GuangGaoManagerHolder.startThen(activity, new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        }, null);
    }

    private boolean isAlive() {
        // Both conditions matter, because the activity can finish on its own without destroy being
        // called.
        return !mDestroyed && !mActivity.isFinishing();
    }

    private void loadAd() {
        if (!isAlive()) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CODE_ID)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "load fail: " + code + " " + message);
            }

            // Nothing is done on load; showing waits for onFullScreenVideoCached.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // Checked again because the activity may have finished while the video was
                // loading.
                if (isAlive()) {
                    showAd(ad);
                }
            }
        });
    }

    private void showAd(final TTFullScreenVideoAd ad) {
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Reported each time the ad shows, with mType as the priority type and the ecpm
                // from the ad's extra info.
                HuichuanEventUtils.reportAd(mType, AD_TYPE, GuangGaoManagerHolder.getEcpm(ad.getMediaExtraInfo()));
            }

            @Override
            public void onAdClose() {
            }
        });
        ad.showFullScreenVideoAd(mActivity);
    }

    /** An ad still loading is not shown after this. */
    public void destroy() {
        // An ad already on screen stays up; only the later steps are stopped.
        mDestroyed = true;
    }
}
