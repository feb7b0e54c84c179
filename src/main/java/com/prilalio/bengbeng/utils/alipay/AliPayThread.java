/*
 * Runs the Alipay payment call on this thread instead of the caller's, since AlipayAPI.pay blocks
 * until the payment ends, then sends the raw result string to the given Handler as a message
 * tagged SDK_PAY_FLAG.
 */
package com.prilalio.bengbeng.utils.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

/**
 * 支付线程
 */
public class AliPayThread extends Thread{
    String payInfo;
    Handler handler;
    Activity activity;

    /**
     * 支付结果消息标记
     */
    public static final int SDK_PAY_FLAG = 1;

    public AliPayThread(Activity activity, String info, Handler handler){
        payInfo = info;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void run() {
        String result = AlipayAPI.pay(activity, payInfo);

        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        // The message is handled on the Handler's own looper, so AlipayHander parses the result
        // there and not on this worker thread.
        handler.sendMessage(msg);
    }
}
