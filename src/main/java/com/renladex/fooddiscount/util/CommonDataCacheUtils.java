/*
 * Wraps the default MMKV instance in static helpers, so every key here shares one store with any
 * other code that uses that instance.
 */
package com.renladex.fooddiscount.util;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value cache, kept in the default MMKV instance.
 */
public class CommonDataCacheUtils {

    public static String getString(String key, String def) {
        // def is returned when the key has never been stored.
        return MMKV.defaultMMKV().getString(key, def);
    }

    public static void putString(String key, String value) {
        MMKV.defaultMMKV().putString(key, value).commit();
    }

    public static boolean getBoolean(String key, boolean def) {
        return MMKV.defaultMMKV().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        MMKV.defaultMMKV().putBoolean(key, value);
    }

    /**
     * Removes every key.
     */
    public static void clearAll() {
        // Only the default instance is wiped; named stores such as HttpCacheManager's "http_cache"
        // keep their data.
        MMKV.defaultMMKV().clearAll();
    }
}
