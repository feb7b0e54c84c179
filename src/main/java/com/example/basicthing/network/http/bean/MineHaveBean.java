/*
 * Holds a paged list of items the user took part in, parsed by Gson. Each entry carries the
 * product title, its spec text, a thumbnail and an update time in seconds.
 */
package com.example.basicthing.network.http.bean;

import java.util.List;

/**
 * 我参与的
 */
public class MineHaveBean {

    private int total;
    private List<HaveDetail> data;

    public int getTotal() {
        return total;
    }

    public List<HaveDetail> getData() {
        return data;
    }

    public static class HaveDetail {
        private String title;
        private String difference;//规格
        private long updatetime;//秒
        private String goods_sku_thumbnail;

        public String getTitle() {
            return title;
        }

        public String getDifference() {
            return difference;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public String getGoods_sku_thumbnail() {
            return goods_sku_thumbnail;
        }
    }
}
