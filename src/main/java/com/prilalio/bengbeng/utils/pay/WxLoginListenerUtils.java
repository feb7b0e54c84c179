package com.prilalio.bengbeng.utils.pay;

import android.content.Context;

import java.util.ArrayList;

public class WxLoginListenerUtils {
    /**
     * This list is static, so every caller shares the same listeners whatever context it passes.
     */
    private static final ArrayList<WxLoginResultListener> resultList = new ArrayList<>();
    private static WxLoginListenerUtils instance = null;
    private Context mContext;

    private WxLoginListenerUtils(Context context) {
        mContext = context;
    }

    /**
     * Only the first context is kept; later arguments are ignored.
     */
    public static synchronized WxLoginListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new WxLoginListenerUtils(context);

        }
        return instance;
    }

    /**
     * A listener that is already present (by equals) is not added twice.
     */
    public void addListener(WxLoginResultListener resultListener) {
        if (!resultList.contains(resultListener)) {
            resultList.add(resultListener);
        }
    }

    public void removeListener(WxLoginResultListener resultListener) {
        if (resultList.contains(resultListener)) {
            resultList.remove(resultListener);
        }
    }

    /**
     * Listeners must not add or remove themselves inside a callback, or the for-each loop throws
     * ConcurrentModificationException. WXEntryActivity passes the SendAuth code here. Each answer
     * goes to the listeners added since the last one, which are then dropped.
     */
    public void addSuccess(String code) {
        for (WxLoginResultListener resultListener : resultList) {
            resultListener.onLoginSuccess(code);
        }
        resultList.clear();
    }

    public void addCancel() {
        for (WxLoginResultListener resultListener : resultList) {
            resultListener.onLoginCancel();
        }
        resultList.clear();
    }

    public void addError() {
        for (WxLoginResultListener resultListener : resultList) {
            resultListener.onLoginError();
        }
        resultList.clear();
    }
}
