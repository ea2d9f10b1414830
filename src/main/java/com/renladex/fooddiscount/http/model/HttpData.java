/*
 * Holds the parsed envelope of a server reply: a numeric business code, a typed data payload and a
 * message. It also holds the HTTP headers, which RequestHandler attaches after parsing. Callers
 * judge success and login expiry from the code.
 */
package com.renladex.fooddiscount.http.model;

import okhttp3.Headers;

//定义返回实体类
public class HttpData<T> {

    /** 状态码 */
    private int code;
    /** 泛型对象*/
    private T data;
    /** 提示语*/

    private String message;
    /** Headers */
    private Headers headers;
    /** 请求是否成功 */
    public boolean isRequestSuccess() {
        // Only code 200 counts as success, and RequestHandler throws for other codes before
        // callers receive the object.
        return code == 200;
    }
    /** 是否登录失效（根据返回码进行判定） */
    public boolean isTokenFailure() {
        return code == 1001;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        // Never returns null, so the message can be shown or concatenated directly.
        return message == null ? "" : message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public Headers getHeaders() {
        return headers;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }
}
