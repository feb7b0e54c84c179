/*
 * Turns the result string that AliPayThread sends into a PayResult and reports it to an optional
 * OnAlipayListener: status "9000" calls onSuccess, "8000" calls nothing, and any other status
 * calls onErro.
 */
package com.prilalio.bengbeng.utils.alipay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

/**
 * 支付宝支付结果处理
 */
public class AlipayHander extends Handler {

    private OnAlipayListener onAlipayListener=null;

    /**
     * @param onAlipayListener 支付结果回调
     */
    public AlipayHander(OnAlipayListener onAlipayListener){
        this.onAlipayListener = onAlipayListener;
    }

    /**
     * With no listener, each result is still parsed but nothing is reported.
     */
    public AlipayHander(){

    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case AliPayThread.SDK_PAY_FLAG: {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((String) msg.obj);

                String resultStatus = payResult.getResultStatus();

                // 返回码为"9000"表示支付成功
                if (TextUtils.equals(resultStatus, "9000")) {

                    if (onAlipayListener!=null) {
                        onAlipayListener.onSuccess(payResult);
                    }
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    // "8000"表示支付结果确认中，此处不做处理

                } else {
                    // A null status also ends here, since TextUtils.equals treats null as unequal
                    // to both codes.
                    if (onAlipayListener!=null) {
                        onAlipayListener.onErro();
                    }
                    // 其他返回码均视为支付失败

                }
                break;
            }
            // Messages with any other what value are ignored.
            default:
                break;
        }
    }
}
