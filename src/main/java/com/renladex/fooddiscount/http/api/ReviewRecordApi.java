/*
 * Describes a form request to the review record path that carries fixed vest and version values
 * plus an oaid. The caller must set that oaid, or it stays null.
 */
package com.renladex.fooddiscount.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ReviewRecordApi implements IRequestApi , IRequestType {
    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    @NonNull
    public String getApi() {
        return "review/reviewRecord.do";
    }
    private String vestId = "YOUR_VEST_ID";
    private String version = "2";
    private String oaid;

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
