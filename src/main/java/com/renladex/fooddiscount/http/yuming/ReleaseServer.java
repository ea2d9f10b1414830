/*
 * Supplies EasyHttp with the production host and request settings. Only the host and the cache
 * mode differ from the IRequestServer defaults, and TestServer inherits everything except the
 * host.
 */
package com.renladex.fooddiscount.http.yuming;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

import okhttp3.OkHttpClient;

/**
 * 正式服地址
 */
public class ReleaseServer implements IRequestServer {

    //生产环境 正式域名
    private static final String BASE_URL = "http://api.example/resource-api/api/";

    @Override
    public String getHost() {
        // A JVM system property named fooddiscount.server is returned instead of BASE_URL whenever
        // it is set.
        return System.getProperty("fooddiscount.server", BASE_URL);
    }

    @Override
    public CacheMode getCacheMode() {
        // TestServer inherits this cache mode too.
        return CacheMode.USE_CACHE_AFTER_FAILURE;
    }

    @Override
    public long getCacheTime() {
        // This and the next two overrides only defer to the interface's default methods.
        return IRequestServer.super.getCacheTime();
    }

    @Override
    public BodyType getBodyType() {
        return IRequestServer.super.getBodyType();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return IRequestServer.super.getOkHttpClient();
    }
}
