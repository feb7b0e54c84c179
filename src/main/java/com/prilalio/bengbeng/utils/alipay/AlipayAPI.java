package com.prilalio.bengbeng.utils.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

public class AlipayAPI {

    /**
     * 拼接订单信息与签名后调起支付宝支付
     *
     * @param activity Activity
     * @param orderInfo 订单信息
     * @param sign 签名
     * @param signType 签名类型参数
     * @return 支付结果
     */
    @SuppressWarnings("static-access")
    public static String pay(Activity activity, String orderInfo , String sign ,
                             String signType) {

        // signType is appended as is, so it must be a full key=value pair. For example "a=1",
        // "xyz" and "sign_type=\"RSA\"" give a=1&sign="xyz"&sign_type="RSA".
        String order = orderInfo + "&sign=\"" + sign
                +"\"&" + signType;

        PayTask aliPay = new PayTask(activity);

        // true lets the SDK show its own loading indicator.
        return aliPay.pay(order, true);
    }

    /**
     * 使用已签名的支付信息调起支付宝支付
     *
     * @param activity Activity
     * @param payInfo 已签名的支付信息
     * @return 支付结果
     */
    public static String pay(Activity activity, String payInfo) {
        PayTask aliPay = new PayTask(activity);

        return aliPay.pay(payInfo, true);
    }


}
