/*
 * Builds a config lookup whose parameters are all in the query string, with a JSON body type and
 * configType fixed at 1.
 */
package com.renladex.fooddiscount.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;

public final class AdUnitApi implements IRequestApi , IRequestType {
    @Override
    @NonNull
    public String getApi() {
        // The cached oaid is read on every call rather than at construction. A missing entry
        // yields an empty oaid parameter, and the value is concatenated without URL encoding.
        return "config/getCommonConfig.do" + "?vestId=" + "YOUR_VEST_ID" +
                "&version=" + "2" +
                "&oaid=" + CommonDataCacheUtils.getString("local_oaid","") +
                "&configType=1";
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}
