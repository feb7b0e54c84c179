/*
 * Holds a paged list of followed goods parsed by Gson. Each entry has a goods id, a title, a price
 * kept as a string, and an image address.
 */
package com.example.basicthing.network.http.bean;

import java.util.List;

/**
 * 关注的商品列表
 */
public class CollectionBean {

    private int total;
    private List<CollectionDetail> data;

    public int getTotal() {
        return total;
    }

    public List<CollectionDetail> getData() {
        return data;
    }

    public static class CollectionDetail {
        private int goods_id;
        private String title;
        private String price;
        private String image_url;

        public int getGoods_id() {
            return goods_id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
