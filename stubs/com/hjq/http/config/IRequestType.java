// Stand-in for the EasyHttp library (com.hjq.http): how an api object wants its POST body sent.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestType {

    BodyType getBodyType();
}
