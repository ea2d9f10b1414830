// Stand-in for the ad SDK: what the stand-in ads share (the main looper, the 广告 placeholder, the price).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

final class AdPlaceholder {
    /** How long a splash or a reward video lasts. */
    static final long SHOW_MILLIS = 3000;

    private AdPlaceholder() {
    }

    static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    /** One solid-colour view with the word 广告 in place of the ad. */
    static TextView view(Context context) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextSize(20);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFFFF7043);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** A dialog over the activity that shows only the placeholder. */
    static Dialog dialog(Activity activity, View content) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(content);
        return dialog;
    }

    /** Every stand-in ad has the same price. */
    static Map<String, Object> mediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("price", 100);
        return info;
    }
}
