// Stand-in for the ad SDK: TTRewardVideoAd, a reward video. A dialog with the placeholder gives the
// reward after 3 s and closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import java.util.Map;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClose();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return AdPlaceholder.mediaExtraInfo();
    }

    public void showRewardVideoAd(final Activity activity) {
        final Dialog dialog = AdPlaceholder.dialog(activity, AdPlaceholder.view(activity));
        dialog.setCancelable(false);
        dialog.show();
        listener.onAdShow();
        AdPlaceholder.main().postDelayed(new Runnable() {
            @Override
            public void run() {
                // An activity that has gone meanwhile gets no reward.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                listener.onRewardArrived(true, 0, new Bundle());
                dialog.dismiss();
                listener.onAdClose();
            }
        }, AdPlaceholder.SHOW_MILLIS);
    }
}
