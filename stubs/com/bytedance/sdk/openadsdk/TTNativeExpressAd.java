// Stand-in for the ad SDK: TTNativeExpressAd, a banner. Its view is the placeholder, kept until destroy().
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public class TTNativeExpressAd {
    private final View view;
    private ExpressAdInteractionListener listener;

    public interface ExpressAdInteractionListener {
        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(Context context) {
        view = AdPlaceholder.view(context);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return AdPlaceholder.mediaExtraInfo();
    }

    /** Hands the view over (sizes not measured), then reports it shown. */
    public void render() {
        listener.onRenderSuccess(view, 0, 0);
        listener.onAdShow(view, 1);
    }

    /**
     * Only detaches the view here; the real destroy also releases the ad itself.
     */
    public void destroy() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
