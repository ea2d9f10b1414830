/*
 * Test host setup: it returns its own BASE_URL, ignores the parent's system property, and inherits
 * every other setting.
 */
package com.renladex.fooddiscount.http.yuming;

/**
 * 测试服地址
 */
public class TestServer extends ReleaseServer {

    //测试环境 域名
    private static final String BASE_URL = "http://api.example/resource-api/api/";

    @Override
    public String getHost() {
        return BASE_URL;
    }

}
