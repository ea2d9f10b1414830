/*
 * Immutable plan row: all three values are set once in the constructor, and the amounts stay
 * strings, shown as given and never parsed or computed with here.
 */
package com.renladex.fooddiscount.bean;

/**
 * One membership plan: its name, its price and its original price.
 */
public class VipBean {
    private String goodsName;
    private String convertAmount;
    private String originalAmount;

    public VipBean(String goodsName, String convertAmount, String originalAmount) {
        this.goodsName = goodsName;
        this.convertAmount = convertAmount;
        this.originalAmount = originalAmount;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getConvertAmount() {
        return convertAmount;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }
}
