// Stand-in for the EasyHttp library (com.hjq.http): a server's host and its request settings.
package com.hjq.http.config;

import com.hjq.http.EasyConfig;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

import okhttp3.OkHttpClient;

public interface IRequestServer {

    /** Base URL ending in "/". */
    String getHost();

    default CacheMode getCacheMode() {
        return CacheMode.DEFAULT;
    }

    /** How long a cached result may be used, in milliseconds. */
    default long getCacheTime() {
        return Long.MAX_VALUE;
    }

    /** Body type for api objects that do not say their own. */
    default BodyType getBodyType() {
        return BodyType.FORM;
    }

    default OkHttpClient getOkHttpClient() {
        return EasyConfig.getInstance().getClient();
    }
}
