/*
 * Describes one request to the place-search service: the host and path come from the overrides,
 * and the location and paging fields go out as parameters with fixed defaults.
 */
package com.renladex.fooddiscount.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;

/**
 * 周边餐厅搜索: asks the place-search service for restaurants around a location. It gives its own
 * host, so it does not go to the app's server.
 */
public final class PlaceSearchApi implements IRequestApi, IRequestServer {

    // 地点搜索服务域名，可用系统属性 fooddiscount.place.host 替换
    private static final String BASE_URL = "http://place.example/";

    @Override
    public String getHost() {
        // When the system property is set, it replaces the built-in host, so another host can be
        // used without a code change.
        return System.getProperty("fooddiscount.place.host", BASE_URL);
    }

    @Override
    @NonNull
    public String getApi() {
        return "place/around";
    }

    /**
     * Sent as query parameters. location is "longitude,latitude"; radius is in metres.
     */
    private String location;
    /**
     * Fixed at 3000 m, page 1 and 20 results; with no setters only the location varies, and these
     * fields also enter the cache key.
     */
    private int radius = 3000;
    private int page = 1;
    private int pageSize = 20;

    public PlaceSearchApi(String location) {
        this.location = location;
    }
}
