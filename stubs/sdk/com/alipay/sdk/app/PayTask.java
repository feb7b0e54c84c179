// Stand-in for the Alipay payment SDK (not served by any registry): no payment is made. pay answers
// at once that the order is unpaid (resultStatus 6001); only a test's setPaidForTest(true) makes it
// answer paid (9000).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /**
     * Test hook: whether pay answers paid.
     */
    public static void setPaidForTest(boolean paid) {
        PayTask.paid = paid;
    }

    public String pay(String orderInfo, boolean showLoading) {
        if (paid) {
            return "resultStatus={9000};result={};memo={}";
        }
        return "resultStatus={6001};result={};memo={not paid: no Alipay on this device}";
    }
}
