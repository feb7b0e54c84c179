/*
 * Passes one payment outcome to every registered PayResultListener and then forgets them all, so
 * each registration hears at most one result. The list is static, so every instance from
 * getInstance shares it. A caller registers with addListener before starting a payment, and
 * whichever of addSuccess, addCancel or addError runs first consumes all registrations. Listeners
 * are called in the order they were added.
 */
package com.prilalio.bengbeng.utils.pay;

import android.content.Context;

import java.util.ArrayList;

public class PayListenerUtils {
    // 每次支付注册一个监听，微信返回结果后即移除，否则之前取消的支付也会收到后来的成功结果
    private static final ArrayList<PayResultListener> resultList = new ArrayList<>();
    private static PayListenerUtils instance = null;

    public static synchronized PayListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayListenerUtils();
        }
        return instance;
    }

    public void addListener(PayResultListener resultListener) {
        resultList.add(resultListener);
    }

    public void addSuccess() {
        for (PayResultListener resultListener : resultList) {
            resultListener.onPaySuccess();
        }
        resultList.clear();
    }

    public void addCancel() {
        for (PayResultListener resultListener : resultList) {
            resultListener.onPayCancel();
        }
        resultList.clear();
    }

    public void addError() {
        for (PayResultListener resultListener : resultList) {
            resultListener.onPayError();
        }
        resultList.clear();
    }
}
