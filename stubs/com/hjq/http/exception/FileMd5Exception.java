// Stand-in for the EasyHttp library (com.hjq.http): a download's md5 did not match.
package com.hjq.http.exception;

public final class FileMd5Exception extends HttpException {

    public FileMd5Exception(String message) {
        super(message);
    }
}
