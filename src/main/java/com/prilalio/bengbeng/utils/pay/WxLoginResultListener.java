package com.prilalio.bengbeng.utils.pay;

/**
 * WxLoginListenerUtils fires these for WeChat auth results. onPaySuccess receives the auth code.
 */
public interface WxLoginResultListener {
    void onPaySuccess(String userOpenId);

    void onPayCancel();

    void onPayError();
}
