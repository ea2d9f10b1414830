/*
 * Describes a form request that creates a pre-order for one goods item. The identity fields are
 * fixed or copied from the local cache when the object is constructed, so an instance built before
 * the cached user id changes keeps the old value. The caller sets goodsId, payType and
 * chargePhone.
 */
package com.renladex.fooddiscount.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;

public final class CreatePreOrderApi implements IRequestApi, IRequestType {

    @Override
    @NonNull
    public String getApi() {
        return "pay/createPreOrder.do";
    }

    private String productId = "YOUR_PRODUCT_ID";
    private String vestId = "YOUR_VEST_ID";
    private String osType = "android";
    private String channel = "oppo";
    private String version = "2";
    /**
     * Read once at construction, and a missing cache entry gives an empty string, not null.
     */
    private String oaid = CommonDataCacheUtils.getString("local_oaid","");
    private String  userId = CommonDataCacheUtils.getString("userid_str","");
    private String  goodsId;
    private String payType ="1";

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setChargePhone(String chargePhone) {
        this.chargePhone = chargePhone;
    }

    /**
     * Declared after its setter but still an ordinary field, and it stays null unless
     * setChargePhone is called.
     */
    private String chargePhone;


}
