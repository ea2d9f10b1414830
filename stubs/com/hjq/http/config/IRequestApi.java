// Stand-in for the EasyHttp library (com.hjq.http): a request's path; its fields are its parameters.
package com.hjq.http.config;

public interface IRequestApi {

    /** Path after the host, e.g. "user/getUserInfo.do". */
    String getApi();
}
