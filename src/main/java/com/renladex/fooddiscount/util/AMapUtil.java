/*
 * Turns a distance in whole metres into short display text, with one threshold at 1000 m.
 */
package com.renladex.fooddiscount.util;

import java.util.Locale;

/**
 * Distance text for the restaurant list.
 */
public class AMapUtil {

    /**
     * Under 1000 m as "850m", from there on in km with one decimal, "1.2km".
     */
    public static String formatDistance(int metres) {
        if (metres < 1000) {
            return metres + "m";
        }
        // Locale.US keeps the decimal point a dot; 2560 m gives 2.56, printed as "2.6km".
        return String.format(Locale.US, "%.1fkm", metres / 1000.0);
    }
}
