// Stand-in for the EasyHttp library (com.hjq.http): the request timed out.
package com.hjq.http.exception;

public final class TimeoutException extends HttpException {

    public TimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
