/*
 * Read-only holder whose single id comes only from parsed server JSON.
 */
package com.renladex.fooddiscount.bean;

/**
 * The user info the server returns, filled by Gson.
 */
public class UserInfoBean {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
