// Stand-in for the EasyHttp library (com.hjq.http): the server could not be reached.
package com.hjq.http.exception;

public final class ServerException extends HttpException {

    public ServerException(String message, Throwable cause) {
        super(message, cause);
    }
}
