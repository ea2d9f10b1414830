/*
 * A bare layout with no views to set up, so initView stays empty and showing or dismissing it is
 * left to the caller.
 */
package com.renladex.fooddiscount.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.base.BaseDialog;

/**
 * Loading dialog shown while the reward ad loads. The caller dismisses it once the ad is loaded.
 */
public class ToastDialog extends BaseDialog {

    /**
     * Takes an Activity, since a dialog window needs an activity context to show.
     */
    public ToastDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_toast_dialog;
    }

    @Override
    public void initView() {

    }
}
