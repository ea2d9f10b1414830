/*
 * Shows a failure notice from the dialog_draw_fail layout, with a single v_ok view that closes it.
 * The constructor keeps the context as an Activity, initView wires the close button, and onCreate
 * prepares the window. In onCreate the default background is removed, the window is centered, it
 * resizes for the keyboard, and its attributes are read for size and dim amount.
 */
package com.renladex.fooddiscount.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.base.BaseDialog;

public class DrawFailDialog extends BaseDialog {

    Activity mActivity;
    private View v_ok;

    public DrawFailDialog(@NonNull Context mContext) {
        super(mContext);
        // The cast throws ClassCastException when the context passed in is not an Activity.
        this.mActivity = (Activity) mContext;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_draw_fail;
    }

    @Override
    public void initView() {
        v_ok=findViewById(R.id.v_ok);
        v_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        // A null drawable removes the window's default frame, so only the layout's own background
        // shows.
        window.setBackgroundDrawable(null);

        window.setGravity(Gravity.CENTER);
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams lp = window.getAttributes();


        // Zero means "no override", and both size getters return 0, so neither branch runs.
        if (getWidth() != 0) {
            lp.width = getWidth();
        }


        if (getHeight() != 0) {
            lp.height = getHeight();
        }


        lp.dimAmount = getDimAmount();

    }
}
