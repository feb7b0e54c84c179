/*
 * Paged sales records for a product: total as reported by the server, plus one RecordDetail per
 * buyer with avatar, nickname, the chosen specification text and the purchase time.
 */
package com.example.basicthing.network.http.bean;

import java.util.List;

/**
 * 销售记录
 */
public class ProductRecordBean {

    private int total;
    private List<RecordDetail> data;

    public int getTotal() {
        return total;
    }

    public List<RecordDetail> getData() {
        return data;
    }

    public static class RecordDetail {
        private String avatar;
        /**
         * Java's Date and System.currentTimeMillis work in milliseconds, so multiply this value by
         * 1000 before comparing or formatting.
         */
        private long createtime;//秒
        private String nickname;
        private String difference;

        public String getAvatar() {
            return avatar;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getNickname() {
            return nickname;
        }

        public String getDifference() {
            return difference;
        }
    }
}
