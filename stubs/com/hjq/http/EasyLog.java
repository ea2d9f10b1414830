// Stand-in for the EasyHttp library (com.hjq.http): request logging, on when EasyConfig says so.
package com.hjq.http;

import android.util.Log;

import com.hjq.http.request.HttpRequest;

public final class EasyLog {

    private static final String TAG = "EasyHttp";

    private EasyLog() {
    }

    public static void printLog(HttpRequest<?> request, String text) {
        if (EasyConfig.getInstance().isLogEnabled()) {
            Log.d(TAG, request.getRequestApi().getApi() + ": " + text);
        }
    }

    public static void printJson(HttpRequest<?> request, String json) {
        printLog(request, json);
    }
}
