/*
 * Posts one ad report per call: reportAd fills an AdReportApi with the value cached under
 * "local_oaid" plus its three arguments, then sends it with EasyHttp under the application
 * lifecycle. The outcome is only written to the log. Nothing is returned, and a failed report is
 * not retried.
 */
package com.renladex.fooddiscount.http.util;

import android.util.Log;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.renladex.fooddiscount.http.api.AdReportApi;
import com.renladex.fooddiscount.http.model.HttpData;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;

public class HuichuanEventUtils {
    public static int INVALIDDATA = -1;


    /**
     * adType is final because the anonymous listener below captures it for its success log line.
     */
    public static void reportAd(int priorityType, final int adType, String adEcpm) {
        AdReportApi api = new AdReportApi();
        // Falls back to an empty string when nothing is cached under that key, and the request is
        // still sent.
        api.setOaid(CommonDataCacheUtils.getString("local_oaid", ""));
        api.setPriorityType(priorityType);
        api.setAdType(adType);
        api.setAdEcpm(adEcpm);
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(api)
                .request(new OnHttpListener<HttpData<String>>() {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        Log.e("111111","doAdReport result  adType="+adType+"   result="+result.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        Log.e("111111","doAdReport Exception="+e.getMessage());
                    }
                });
    }
}
