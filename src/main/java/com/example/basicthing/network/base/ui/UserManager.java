/*
 * Reads and writes the current user's login flag, first-launch flag, two tokens, profile and
 * channel code under fixed SPUtils keys. Nothing is cached in this object, so each getter returns
 * whatever SPUtils holds at the moment of the call. The profile is stored as a JSON string made by
 * Gson.
 */
package com.example.basicthing.network.base.ui;

import com.example.basicthing.network.http.bean.UserBean;
import com.example.basicthing.utils.SPUtils;
import com.google.gson.Gson;

/**
 * 用户数据信息管理类
 */
public class UserManager {

    private static UserManager instance;

    /**
     * Creates the instance lazily on the first call; it carries no state of its own, so every read
     * and write goes to the same SPUtils keys.
     */
    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * 设置是否登陆
     */
    public void setIsLogin(int isLogin) {
        SPUtils.getInstance().put("is_login", isLogin);
    }

    /**
     * Only a stored 1 counts as logged in; any other value, including the default 0 when nothing
     * was stored, gives false.
     */
    public boolean getIsLogin() {
        return SPUtils.getInstance().getInt("is_login", 0) == 1;
    }

    /**
     * 判断是否是第一次进入App
     */
    public void setFirstIn(boolean isFirst) {
        SPUtils.getInstance().put("isFirstIn", isFirst);
    }

    public boolean getFirstIn() {
        return SPUtils.getInstance().getBoolean("isFirstIn", false);
    }

    /**
     * 设置AccessToken
     */
    public void setAccessToken(String access_token) {
        SPUtils.getInstance().put("access_token", access_token);
    }

    public String getAccessToken() {
        return SPUtils.getInstance().getString("access_token");
    }

    /**
     * 设置用户Token
     */
    public void setUserToken(String token) {
        SPUtils.getInstance().put("token", token);
    }

    public String getUserToken() {
        return SPUtils.getInstance().getString("token", "0");
    }

    /**
     * 设置用户基本信息数据
     */
    public void setUserBean(UserBean userBean) {
        SPUtils.getInstance().put("user_bean", new Gson().toJson(userBean));
    }

    /**
     * Parses the JSON written by setUserBean; Gson returns null for null or empty input, so a
     * profile that was never saved yields null.
     */
    public UserBean getUserBean() {
        return new Gson().fromJson(SPUtils.getInstance().getString("user_bean"),
                UserBean.class);
    }

    /**
     * 设置渠道码
     *
     * @param channelCode 渠道码
     */
    public void setChannelCode(String channelCode) {
        SPUtils.getInstance().put("channelCode", channelCode);
    }

    public String getChannelCode() {
        return SPUtils.getInstance().getString("channelCode");
    }
}
