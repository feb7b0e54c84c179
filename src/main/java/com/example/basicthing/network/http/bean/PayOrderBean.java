/*
 * Holds the payment parameters returned for an order, parsed by Gson and read-only afterwards.
 * app_id, partner_id, prepay_id, nonce and timestamp are carried alongside the two fields Alipay
 * uses, for flows that need them.
 */
package com.example.basicthing.network.http.bean;

/**
 * 支付参数（支付宝只用 signature 和 out_trade_no）
 */
public class PayOrderBean {

    private String signature;
    private String out_trade_no;
    private String app_id;
    private String partner_id;
    private String prepay_id;
    private String nonce;
    private String timestamp;

    public String getSignature() {
        return signature;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getPartner_id() {
        return partner_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce() {
        return nonce;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
