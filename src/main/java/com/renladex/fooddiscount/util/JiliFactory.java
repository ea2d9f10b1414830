/*
 * Loads one reward video per instance and shows it as soon as the SDK has cached it. The
 * constructor starts the SDK through GuangGaoManagerHolder and then loads. The load listener tells
 * the caller the ad is loading and then loaded, the cache callback shows it, and the show listener
 * reports the impression and passes a valid reward on. isAlive checks the mDestroyed flag together
 * with the activity's finishing state, so callbacks never reach a screen that has gone.
 */
package com.renladex.fooddiscount.util;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.renladex.fooddiscount.http.util.HuichuanEventUtils;

/**
 * 激励视频: loads a reward video and shows it once it is ready. The type is reported as the
 * priorityType.
 */
public class JiliFactory {
    private static final String TAG = "JiliFactory";
    private static final String CODE_ID = "YOUR_REWARD_CODE_ID";
    /** adType reported for a reward video. */
    private static final int AD_TYPE = 2;

    public interface JiLiAdCallBack {
        void onRewarded();

        void onAdLoaded();

        void onAdLoading();
    }

    private final Activity mActivity;
    private final int mType;
    private final JiLiAdCallBack mCallBack;
    /**
     * Set only by destroy and never cleared, so an instance cannot load or reward again after it.
     */
    private boolean mDestroyed;

    public JiliFactory(Activity activity, int type, JiLiAdCallBack callBack) {
        mActivity = activity;
        mType = type;
        mCallBack = callBack;
        // There is no fail handler: if the SDK does not start, no callback of mCallBack runs.
        GuangGaoManagerHolder.startThen(activity, new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        }, null);
    }

    private boolean isAlive() {
        // Both must hold: destroy has not been called and the activity is not finishing.
        return !mDestroyed && !mActivity.isFinishing();
    }

    private void loadAd() {
        if (!isAlive()) {
            return;
        }
        // onAdLoading comes before the request, so the caller can show progress while the SDK
        // fetches.
        mCallBack.onAdLoading();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CODE_ID)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error is only logged; no callback of mCallBack follows it.
                Log.e(TAG, "load fail: " + code + " " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Loaded means the ad's data arrived; showing waits for the video to be cached in
                // the callback below.
                if (isAlive()) {
                    mCallBack.onAdLoaded();
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                if (isAlive()) {
                    showAd(ad);
                }
            }
        });
    }

    private void showAd(final TTRewardVideoAd ad) {
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // The report goes out when the ad shows, not when the reward comes; the ecpm is
                // the ad's price extra, or "0" when it has none.
                HuichuanEventUtils.reportAd(mType, AD_TYPE, GuangGaoManagerHolder.getEcpm(ad.getMediaExtraInfo()));
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // A reward counts only when the SDK marks it valid and the screen is still alive.
                if (isRewardValid && isAlive()) {
                    mCallBack.onRewarded();
                }
            }
        });
        // The listener is set before showing, so onAdShow and onRewardArrived reach it.
        ad.showRewardVideoAd(mActivity);
    }

    /** After this no callback comes and an ad still loading is not shown. */
    public void destroy() {
        mDestroyed = true;
    }
}
