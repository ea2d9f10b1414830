/*
 * Describes a form login request. The caller fills in phone and thirdUserId, while the remaining
 * fields are fixed, except oaid, which is read from the cache at construction.
 */
package com.renladex.fooddiscount.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;

public final class LoginApi implements IRequestApi, IRequestType {

    @Override
    @NonNull
    public String getApi() {
        return "login/userLogin.do";
    }
    private String productId = "YOUR_PRODUCT_ID";
    private String vestId = "YOUR_VEST_ID";
    private String osType = "android";
    private String channel = "oppo";
    private String version = "2";
    /**
     * Both phone and thirdUserId stay null unless their setters run before the request is sent.
     */
    private String phone;
    private String thirdUserId;
    private String oaid = CommonDataCacheUtils.getString("local_oaid","");
    /**
     * Fixed at "1" with no setter, so every login made through this class uses the same login
     * type.
     */
    private String  thirdLoginType = "1";

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setThirdUserId(String thirdUserId) {
        this.thirdUserId = thirdUserId;
    }

}
