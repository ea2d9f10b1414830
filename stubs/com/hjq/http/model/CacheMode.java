// Stand-in for the EasyHttp library (com.hjq.http): when results are cached.
package com.hjq.http.model;

public enum CacheMode {
    /** No cache. */
    DEFAULT,
    /** Successful results are cached; a failed request is answered from the cache when it can be. */
    USE_CACHE_AFTER_FAILURE
}
