/*
 * AlipayHander calls onSuccess for status 9000 and onErro for other failures.
 */
package com.prilalio.bengbeng.utils.alipay;

public interface OnAlipayListener {
    void onSuccess(PayResult payResult);
    void onErro();
}
