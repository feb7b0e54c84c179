/*
 * Pulls the resultStatus value out of a semicolon-separated result string; null or empty input, or
 * input without that key, leaves getResultStatus returning null.
 */
package com.prilalio.bengbeng.utils.alipay;

import android.text.TextUtils;

/**
 * 支付宝结果：resultStatus={..};result={..};memo={..}
 */
public class PayResult {
    private String resultStatus;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            if (resultParam.startsWith("resultStatus")) {
                // Keeps the text between the first "{" and the last "}", so "resultStatus={abc}"
                // gives "abc".
                resultStatus = resultParam.substring(resultParam.indexOf("{") + 1, resultParam.lastIndexOf("}"));
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
