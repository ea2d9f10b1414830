/*
 * Describes a form request for the list of purchasable goods. It takes no caller input and sends
 * fixed identifiers together with the cached oaid and user id.
 */
package com.renladex.fooddiscount.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;

public final class GoodsApi implements IRequestApi, IRequestType {

    @Override
    @NonNull
    public String getApi() {
        return "pay/getPayGoodsList.do";
    }

    private String productId = "YOUR_PRODUCT_ID";
    private String vestId = "YOUR_VEST_ID";
    private String osType = "android";
    private String channel = "oppo";
    private String version = "2";
    /**
     * Captured once when the object is built, and missing entries are sent as empty strings.
     */
    private String oaid = CommonDataCacheUtils.getString("local_oaid","");
    private String  userId = CommonDataCacheUtils.getString("userid_str","");


    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

}
