// Stand-in for Tencent's MMKV key-value store (com.tencent:mmkv): its native library cannot load
// here, so each instance keeps its values in one Android SharedPreferences file.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private static Context sContext;

    private final SharedPreferences mPreferences;

    private MMKV(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    /** Keeps the application context; returns the folder the real store would use. */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext();
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv");
    }

    public static MMKV mmkvWithID(String id) {
        if (sContext == null) {
            throw new IllegalStateException("MMKV.initialize() not called");
        }
        return new MMKV(sContext.getSharedPreferences(id, Context.MODE_PRIVATE));
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    /** Writes at once, as MMKV does; commit() on the returned editor also flushes to disk. */
    public SharedPreferences.Editor putString(String key, String value) {
        SharedPreferences.Editor editor = mPreferences.edit().putString(key, value);
        editor.apply();
        // The returned editor is a SharedPreferences one, so puts made on it later stay unsaved
        // until its apply or commit, while MMKV returns itself and saves each put at once.
        return editor;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = mPreferences.edit().putBoolean(key, value);
        editor.apply();
        return editor;
    }

    public void clearAll() {
        mPreferences.edit().clear().apply();
    }

    /** SharedPreferences keeps no separate memory cache to drop, so there is nothing to do. */
    public void clearMemoryCache() {
    }
}
