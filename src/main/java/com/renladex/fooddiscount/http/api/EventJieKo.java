/*
 * Describes an event upload to the same path as AdReportApi but without the product or ad fields.
 * Callers supply oaid and priorityType through the setters.
 */
package com.renladex.fooddiscount.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.renladex.fooddiscount.MyApplication;

public class EventJieKo implements IRequestApi , IRequestType {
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
    private String version = "2";
    private String oaid;
    private int priorityType;
    private String osType = "android";
    /**
     * Taken from the application context when the object is built, so that context must already be
     * available at that point.
     */
    private String pkgName = MyApplication.getContext().getPackageName();
    private String eventType = "1";
    private  String channel = "oppo";

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setPriorityType(int priorityType) {
        this.priorityType = priorityType;
    }
}
