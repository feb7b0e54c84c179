/*
 * Holds a single-object response parsed by Gson: a status code, a message, a payload of type T,
 * and an optional top-level access token. It has no setters, so the fields are filled only by
 * parsing.
 */
package com.example.basicthing.network.base.httpbean;

/**
 * 接口返回的对象数据
 */
public class BaseObjResult<T> {

    private int code;
    private String msg;
    private T data;
    /**
     * Only the /accessToken answer carries this, next to data rather than inside it.
     */
    private String access_token;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getAccess_token() {
        return access_token;
    }
}
