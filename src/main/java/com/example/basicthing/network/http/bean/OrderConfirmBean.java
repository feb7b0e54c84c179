/*
 * Holds an order confirmation parsed by Gson: a list of line items and the order total as a
 * string. Each OrderConfirmDetail holds the goods-level fields (title, price, goods_num, image),
 * the chosen SKU's fields prefixed with sku_, and its own total_price. Line subtotals and the
 * order total therefore arrive ready-made and are not computed here.
 */
package com.example.basicthing.network.http.bean;

import java.util.List;

/**
 * 确认订单
 */
public class OrderConfirmBean {

    private List<OrderConfirmDetail> list;
    private String total_price;

    public List<OrderConfirmDetail> getList() {
        return list;
    }

    public String getTotal_price() {
        return total_price;
    }

    public static class OrderConfirmDetail {
        private String total_price;
        private String title;
        private String price;
        private int goods_num;
        private String image;
        private String sku_difference;
        private String sku_price;
        private int sku_num;
        private String sku_thumbnail;

        public String getTotal_price() {
            return total_price;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public String getImage() {
            return image;
        }

        public String getSku_difference() {
            return sku_difference;
        }

        public String getSku_price() {
            return sku_price;
        }

        public int getSku_num() {
            return sku_num;
        }

        public String getSku_thumbnail() {
            return sku_thumbnail;
        }
    }
}
