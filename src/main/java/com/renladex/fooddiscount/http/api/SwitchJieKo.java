/*
 * Describes the same config lookup as AdUnitApi but without the configType parameter, with every
 * value in the query string and a JSON body type.
 */
package com.renladex.fooddiscount.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;

public final class SwitchJieKo implements IRequestApi, IRequestType {
    @Override
    @NonNull
    public String getApi() {
        // The oaid is re-read from the cache on each getApi call and appended without URL
        // encoding.
        return "config/getCommonConfig.do" +
                "?vestId=" + "YOUR_VEST_ID" +
                "&version=" + "2" +
                "&oaid=" + CommonDataCacheUtils.getString("local_oaid","");
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SwitchJieKo() {
    }

}
