// Stand-in for the EasyHttp library (com.hjq.http): the response could not be parsed.
package com.hjq.http.exception;

public final class DataException extends HttpException {

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
