/*
 * Sets up process-wide services when the app starts: it keeps the application context in a static
 * field for getContext, initializes MMKV, registers an activity lifecycle counter, configures the
 * EasyHttp client and loads a native library. The counter tracks activities started but not yet
 * stopped. When a start arrives while the count is zero, the app is returning to the foreground.
 * On such a return the splash ad activity is launched, but only after the first launch and only if
 * FullScreenAD_bool is cached true.
 */
package com.renladex.fooddiscount;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.hjq.http.EasyConfig;
import com.renladex.fooddiscount.activity.SplashUtilsAdvertisementActivity;
import com.renladex.fooddiscount.http.model.RequestHandler;
import com.renladex.fooddiscount.http.yuming.ReleaseServer;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;
import com.tencent.mmkv.MMKV;

import okhttp3.OkHttpClient;

public class MyApplication extends Application {
    /**
     * Activities started and not yet stopped; zero means none of the app's activities is visible.
     */
    private int activityNumber = 0;
    /**
     * Static so getContext works anywhere once onCreate has run; the null check keeps the first
     * value assigned.
     */
    private static Context context;
    /**
     * True until the first activity start, so the start that opens the app shows no splash ad from
     * this callback.
     */
    public static boolean isColdLaunch = true;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (context == null) {
            context = getApplicationContext();
        }
        // Done before the callbacks are registered, since the start callback reads cached flags.
        MMKV.initialize(context);
        registerActivityCallbacks();
        initEasyHttp();    //初始化网络请求框架
        loadNativeLibrary();  //加载so库
    }

    public final void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // 从后台回到前台时展示开屏广告
                if (activityNumber == 0) {
                    // Example: at cold start the count is 0 and this flag is true, so no ad is
                    // shown, the flag is cleared and the count becomes 1. After Home the stop
                    // brings it to 0, and the next start shows the ad if the flag is set. The
                    // splash activity's own start comes later, sees a count above zero, and does
                    // not relaunch itself.
                    if (!isColdLaunch) {
                        if (CommonDataCacheUtils.getBoolean("FullScreenAD_bool",false)) {
                            SplashUtilsAdvertisementActivity.launch(getContext(),1);
                        }
                    }
                    isColdLaunch = false;
                }
                activityNumber++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Paired with the increment in onActivityStarted, so each start and stop of an
                // activity cancels out.
                activityNumber--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
    /**
     * Uses a default OkHttpClient with no extra settings; RequestHandler is given this
     * Application.
     */
    public final void initEasyHttp() {
            /**
             * 正式服务器
             */
            ReleaseServer server = new ReleaseServer();

        // Each request is retried up to 3 times, and logging is always on.
        EasyConfig.with(new OkHttpClient.Builder()
                .build())
                // 是否打印日志
                .setLogEnabled(true)
                // 设置服务器配置
                .setServer(server)
                // 设置请求处理策略
                .setHandler(new RequestHandler(this))
                // 设置请求重试次数
                .setRetryCount(3)
                .into();
    }
    public final void loadNativeLibrary() {
        // Loads libmsaoaidsec.so from the APK; System.loadLibrary throws UnsatisfiedLinkError if
        // it is absent, which would abort onCreate.
        System.loadLibrary("msaoaidsec");
    }

}
