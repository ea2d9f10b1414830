/*
 * Describes a form request for the current user's information. It sends fixed identifiers plus the
 * oaid and user id read from the local cache.
 */
package com.renladex.fooddiscount.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;

public final class GetUserInfoApi implements IRequestApi , IRequestType {


    @Override
    @NonNull
    public String getApi() {
        return "user/getUserInfo.do";
    }

    private String productId = "YOUR_PRODUCT_ID";
    private String vestId = "YOUR_VEST_ID";
    private String osType = "android";
    private String channel = "oppo";
    private String version = "2";
    /**
     * Both cache reads happen at construction, so an instance created before a user id is cached
     * sends an empty user id.
     */
    private String oaid = CommonDataCacheUtils.getString("local_oaid","");
    private String  userId = CommonDataCacheUtils.getString("userid_str","");


    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.FORM;
    }


}
