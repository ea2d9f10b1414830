/*
 * Gives the screens one status-bar call that hands off to StatusBarUtil, and formats times as
 * minutes and seconds or as a date string.
 */
package com.renladex.fooddiscount.util;

import android.app.Activity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Status-bar set-up and time formatting shared by the screens.
 */
public class Utils {

    /**
     * The one status-bar set-up every screen calls from init.
     */
    public static void initStatusBar(Activity activity) {
        StatusBarUtil.setStatusBar(activity);
    }

    /**
     * Seconds as "mm:ss".
     */
    public static String formatTime(int seconds) {
        // Minutes do not wrap at 60: 125 gives "02:05" and 3600 gives "60:00".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Milliseconds as "mm:ss".
     */
    public static String formatDuration(long millis) {
        // Milliseconds are truncated to whole seconds, so 61999 gives "01:01".
        return formatTime((int) (millis / 1000));
    }

    /**
     * Now as "yyyy-MM-dd HH:mm".
     */
    public static String getCurrentTime() {
        // The date is formatted in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
    }
}
