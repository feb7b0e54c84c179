/*
 * Callback for a payment that ends in success, cancel or error.
 */
package com.prilalio.bengbeng.utils.pay;

public interface PayResultListener {
    void onPaySuccess();

    void onPayCancel();

    void onPayError();
}
