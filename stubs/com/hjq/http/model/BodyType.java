// Stand-in for the EasyHttp library (com.hjq.http): how POST parameters are sent.
package com.hjq.http.model;

public enum BodyType {
    /** application/x-www-form-urlencoded */
    FORM,
    /** application/json */
    JSON
}
