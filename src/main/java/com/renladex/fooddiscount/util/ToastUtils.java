/*
 * Shows a short toast on the application context, so callers need no activity of their own.
 */
package com.renladex.fooddiscount.util;

import android.widget.Toast;

import com.renladex.fooddiscount.MyApplication;

/**
 * Short toasts on the application context.
 */
public class ToastUtils {

    public static void show(CharSequence text) {
        Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
