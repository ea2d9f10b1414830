/*
 * Makes the status bar white with dark icons on the given activity's window.
 */
package com.renladex.fooddiscount.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * White status bar with dark icons.
 */
public class StatusBarUtil {

    public static void setStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds,
        // which this flag turns on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // Dark icons exist from Android 6.0 (M) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This call sets the whole flag set, so it replaces any other system UI flags already
            // on the decor view.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
