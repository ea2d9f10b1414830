/*
 * Describes an event upload request sent as a form body to the event upload path, with the request
 * object's fields as its parameters. Most fields are fixed. Callers set oaid, adType, adEcpm and
 * priorityType through the setters before sending, and any left unset stay null or 0.
 */
package com.renladex.fooddiscount.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Describe: 上报结果
 */
public class AdReportApi implements IRequestApi , IRequestType {
    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    @NonNull
    public String getApi() {
        return "event/data/upload.do";
    }
    private String vestId = "YOUR_VEST_ID";
    private String productId = "YOUR_REPORT_PRODUCT_ID";
    private String version = "2";
    private String channel = "oppo";
    /**
     * Stays null until setOaid is called, because unlike several other request classes it does not
     * read the cached oaid itself.
     */
    private String oaid;
    private int adType;
    private String osType = "android";
    private String pkgName = "com.fooddiscount.bzym";
    private String eventType = "1";
    private String adEcpm;
    private  int priorityType ;

    public void setAdEcpm(String adEcpm) {
        this.adEcpm = adEcpm;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }


    public void setPriorityType(int priorityType) {
        this.priorityType = priorityType;
    }
}
