/*
 * Marks an expired login credential as its own HttpException subtype, so handlers can tell it
 * apart from other failures.
 */
package com.renladex.fooddiscount.http.yichang;

import com.hjq.http.exception.HttpException;

/**
 * 登录凭证过期异常
 *
 */
public final class TokenException extends HttpException {

    public TokenException(String detailMessage) {
        super(detailMessage);
    }

    public TokenException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
