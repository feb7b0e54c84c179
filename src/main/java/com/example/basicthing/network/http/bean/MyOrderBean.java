/*
 * Holds a paged order list parsed by Gson. Each MyOrderDetail carries the order state, prices as
 * strings, timestamps, the courier and its tracking records, the shipping address reused from
 * AddressBean, and three SKU lists. sku and goods_sku share OrderProductSku, while record_sku
 * holds group-buy records that subclass ProductBean.ProductRecord. Since details are also passed
 * between screens as JSON, every nested type must stay serializable by Gson, and field names act
 * as the keys on both sides.
 */
package com.example.basicthing.network.http.bean;

import java.util.List;

/**
 * 我的订单
 */
public class MyOrderBean {

    private int total;
    private List<MyOrderDetail> data;

    public int getTotal() {
        return total;
    }

    public List<MyOrderDetail> getData() {
        return data;
    }

    /**
     * Also passed between screens as Gson JSON.
     */
    public static class MyOrderDetail {
        private int id;
        private String order_no;
        private String state;//订单状态
        private String group_type;//alone单独买 group拼团
        private int goods_id;
        private String goods_title;
        private String goods_image;
        private int goods_num;
        /**
         * Prices stay strings exactly as received; any arithmetic on them needs parsing first.
         */
        private String goods_price;
        private String total_price;
        /**
         * This time is in seconds, while Java's millisecond clocks need it multiplied by 1000; a
         * 60 s gap is 60000 ms.
         */
        private long group_time;//拼团结束时间，秒
        private long createtime;
        private long paymenttime;
        private String pay_no;
        private String express_no;
        /**
         * kuaidi names the courier and its url, express lists the tracking records, and express_no
         * holds the waybill number.
         */
        private OrderKuaiDi kuaidi;
        private List<OrderExpress> express;
        private AddressBean.AddressDetail address;
        /**
         * These two lists have the same element type but different keys. Gson fills each only from
         * its own key and leaves it null when that key is missing.
         */
        private List<OrderProductSku> sku;
        private List<OrderProductSku> goods_sku;
        private List<RecordSku> record_sku;

        public int getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getState() {
            return state;
        }

        public String getGroup_type() {
            return group_type;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public long getGroup_time() {
            return group_time;
        }

        public long getCreatetime() {
            return createtime;
        }

        public long getPaymenttime() {
            return paymenttime;
        }

        public String getPay_no() {
            return pay_no;
        }

        public String getExpress_no() {
            return express_no;
        }

        public OrderKuaiDi getKuaidi() {
            return kuaidi;
        }

        public List<OrderExpress> getExpress() {
            return express;
        }

        public AddressBean.AddressDetail getAddress() {
            return address;
        }

        public List<OrderProductSku> getSku() {
            return sku;
        }

        public List<OrderProductSku> getGoods_sku() {
            return goods_sku;
        }

        public List<RecordSku> getRecord_sku() {
            return record_sku;
        }
    }

    /**
     * 快递公司
     */
    public static class OrderKuaiDi {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * 物流记录
     */
    public static class OrderExpress {
        private String status;
        private String time;
        private String context;

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }

    /**
     * 订单里的商品规格
     */
    public static class OrderProductSku {
        private String title;
        private int number;
        private String group_price;
        private String difference;
        private String price;
        private String goods_sku_thumbnail;

        public String getTitle() {
            return title;
        }

        public int getNumber() {
            return number;
        }

        public String getGroup_price() {
            return group_price;
        }

        public String getDifference() {
            return difference;
        }

        public String getPrice() {
            return price;
        }

        public String getGoods_sku_thumbnail() {
            return goods_sku_thumbnail;
        }
    }

    /**
     * 拼单信息
     */
    public static class RecordSku extends ProductBean.ProductRecord {
    }
}
