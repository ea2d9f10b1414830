// Stand-in for the ad SDK: TTFullScreenVideoAd, the interstitial. A dialog with the placeholder stays
// until it is tapped or cancelled.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import java.util.Map;

/**
 * Unlike the SDK's ad, which plays in its own full-screen player, this stub shows only a
 * placeholder dialog that closes on a tap and reports onAdShow and onAdClose.
 */
public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return AdPlaceholder.mediaExtraInfo();
    }

    public void showFullScreenVideoAd(Activity activity) {
        View view = AdPlaceholder.view(activity);
        final Dialog dialog = AdPlaceholder.dialog(activity, view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onAdClose();
            }
        });
        dialog.show();
        listener.onAdShow();
    }
}
