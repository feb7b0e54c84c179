package com.prilalio.bengbeng.utils.pay;

import android.content.Context;

import java.util.ArrayList;

public class PayListenerUtils {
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
    }

    public void addCancel() {
        for (PayResultListener resultListener : resultList) {
            resultListener.onPayCancel();
        }
    }

    public void addError() {
        for (PayResultListener resultListener : resultList) {
            resultListener.onPayError();
        }
    }
}
