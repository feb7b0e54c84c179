/*
 * Holds a login answer parsed by Gson: the session token and user id, plus oauth_id in the case
 * noted on that field.
 */
package com.example.basicthing.network.http.bean;

/**
 * 登录返回
 */
public class LoginBean {

    private String token;
    private int id;
    private String oauth_id;//第三方账号未绑定手机时返回

    public String getToken() {
        return token;
    }

    public int getId() {
        return id;
    }

    public String getOauth_id() {
        return oauth_id;
    }
}
