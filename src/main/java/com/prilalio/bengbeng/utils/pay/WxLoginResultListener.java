package com.prilalio.bengbeng.utils.pay;

/**
 * WxLoginListenerUtils fires these for WeChat auth results. onLoginSuccess receives the auth code.
 */
public interface WxLoginResultListener {
    void onLoginSuccess(String code);

    void onLoginCancel();

    void onLoginError();
}
