/*
 * Keeps cached responses in their own MMKV store, apart from the default one, and derives each
 * entry's key from the request object.
 */
package com.renladex.fooddiscount.http.model;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.request.HttpRequest;
import com.tencent.mmkv.MMKV;

import json.GsonProvider;

/**
 * Where RequestHandler keeps cached responses, and how a request names its cache entry.
 */
public final class HttpCacheManager {

    private HttpCacheManager() {
    }

    public static MMKV getMmkv() {
        return MMKV.mmkvWithID("http_cache");
    }

    /** The api path and the api object's fields as JSON, so other parameters get another entry. */
    public static String generateCacheKey(HttpRequest<?> request) {
        IRequestApi api = request.getRequestApi();
        // Two searches with different locations differ in their JSON part and so get separate
        // entries, while a search with the same location again reuses one entry.
        return api.getApi() + "\n" + GsonProvider.getGson().toJson(api);
    }
}
