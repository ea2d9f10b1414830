/*
 * Carries a business failure together with the parsed HttpData response, so a handler that catches
 * it can still read the payload. Both constructors store the data as given, and the second also
 * keeps the cause.
 */
package com.renladex.fooddiscount.http.yichang;

import androidx.annotation.NonNull;

import com.hjq.http.exception.HttpException;
import com.renladex.fooddiscount.http.model.HttpData;

/**
 * 业务异常，附带接口返回的数据
 *
 */
public final class ResultException extends HttpException {

    private final HttpData<?> mData;

    public ResultException(String detailMessage, HttpData<?> data) {
        super(detailMessage);
        mData = data;
    }

    public ResultException(String detailMessage, Throwable throwable, HttpData<?> data) {
        super(detailMessage, throwable);
        mData = data;
    }

    @NonNull
    public HttpData<?> getHttpData() {
        // Returns exactly the object handed to the constructor.
        return mData;
    }
}
