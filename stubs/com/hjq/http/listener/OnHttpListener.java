// Stand-in for the EasyHttp library (com.hjq.http): gets a request's result on the main thread.
package com.hjq.http.listener;

public interface OnHttpListener<T> {

    void onSucceed(T result);

    void onFail(Exception e);
}
