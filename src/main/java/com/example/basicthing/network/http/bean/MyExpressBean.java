/*
 * Holds one order's shipping summary parsed by Gson: the order id, the goods image, and the latest
 * tracking entry in exprss. Gson matches JSON keys by field name, so the field keeps that exact
 * spelling; renaming it would leave it null.
 */
package com.example.basicthing.network.http.bean;

/**
 * 订单物流
 */
public class MyExpressBean {

    private int id;
    private String goods_image;
    private Exprss exprss;//最新一条物流

    public int getId() {
        return id;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public Exprss getExprss() {
        return exprss;
    }

    public static class Exprss {
        private String time;//yyyy-MM-dd HH:mm:ss
        private String context;
        private String status;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }

        public String getStatus() {
            return status;
        }
    }
}
