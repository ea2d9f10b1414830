/*
 * Shows a fixed layout for two seconds and then closes itself, so whatever the opener hangs on
 * dismissal runs without any tap from the user.
 */
package com.renladex.fooddiscount.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.base.BaseDialog;

/**
 * Drawing dialog shown on the reward. It dismisses itself after 2 s, so its dismiss listener can
 * show the result.
 */
public class ToastChouJiangDialog extends BaseDialog {
    /**
     * 2000 ms, counted from the first show until the dialog closes itself.
     */
    private static final long SHOW_MILLIS = 2000;

    public ToastChouJiangDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_toast_choujiang_dialog;
    }

    @Override
    public void initView() {
        // initView runs once, on the first show.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Posted on the main looper, so the dismiss and its listener run on the UI thread.
                dismiss();
            }
        }, SHOW_MILLIS);
    }
}
