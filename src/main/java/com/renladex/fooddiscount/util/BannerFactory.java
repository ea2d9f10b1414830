/*
 * Runs one banner from start to teardown. The constructor waits for
 * GuangGaoManagerHolder.startThen before loading, a successful load renders the first ad, and the
 * rendered view replaces the container's contents. Each show is reported with the ad's ecpm, and
 * mDestroyed is checked both before loading and on load.
 */
package com.renladex.fooddiscount.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.renladex.fooddiscount.http.util.HuichuanEventUtils;

import java.util.List;

/**
 * Banner 广告: loads a banner into the container, where it stays until destroy(). The type is
 * reported as the priorityType.
 */
public class BannerFactory {
    private static final String TAG = "BannerFactory";
    private static final String CODE_ID = "YOUR_BANNER_CODE_ID";
    /** adType reported for a banner. */
    private static final int AD_TYPE = 4;

    private final Activity mActivity;
    private final FrameLayout mContainer;
    private final int mType;
    /**
     * The loaded ad, held so that destroy can release it; it is null before a load and after
     * destroy.
     */
    private TTNativeExpressAd mAd;
    /**
     * Set by destroy and read by the asynchronous steps, which stop once it is true.
     */
    private boolean mDestroyed;

    public BannerFactory(Activity activity, FrameLayout container, int type) {
        mActivity = activity;
        mContainer = container;
        mType = type;
        // Loading starts only when startThen runs this runnable.
        GuangGaoManagerHolder.startThen(activity, new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        }, null);
    }

    private void loadAd() {
        // Skips loading if destroy came before startThen ran this.
        if (mDestroyed) {
            return;
        }
        // For example, 1080 px at density 3.0 gives 360 dp of width.
        DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
        // Full width in dp; height 0 lets the ad choose it.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CODE_ID)
                .setExpressViewAcceptedSize(metrics.widthPixels / metrics.density, 0)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Failures are only logged: there is no retry, and the container keeps what it
                // showed.
                Log.e(TAG, "load fail: " + code + " " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad of the list is used, and a result that arrives after destroy
                // is dropped unshown.
                if (mDestroyed || ads == null || ads.isEmpty()) {
                    return;
                }
                mAd = ads.get(0);
                showAd(mAd);
            }
        });
    }

    private void showAd(final TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdShow(View view, int type) {
                // Reported on every show, with mType as the priority type and the ecpm read from
                // the ad's extra info.
                HuichuanEventUtils.reportAd(mType, AD_TYPE, GuangGaoManagerHolder.getEcpm(ad.getMediaExtraInfo()));
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e(TAG, "render fail: " + code + " " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Cleared first, so the container holds only this banner's view.
                mContainer.removeAllViews();
                mContainer.addView(view);
            }
        });
        ad.render();
    }

    /** Takes the banner out of the container; an ad still loading is not shown after this. */
    public void destroy() {
        // Set before releasing, so a load still in flight is dropped at its onNativeExpressAdLoad
        // check.
        mDestroyed = true;
        if (mAd != null) {
            mAd.destroy();
            mAd = null;
        }
    }
}
