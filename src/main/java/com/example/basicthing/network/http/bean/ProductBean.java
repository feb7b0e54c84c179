/*
 * Plain data holders for a paged product list, filled from JSON by Gson reflection. Under default
 * naming each field name is its JSON key, so the snake_case names must stay as they are. Apart
 * from the two purchaseNum setters there are no setters, so every other value comes only from
 * deserialization. ProductDetail nests the other types: record_sku holds ProductRecord entries,
 * spu wraps a list of ProductStyle, and server holds ProductTag entries. ProductAnime and
 * CollectChange stand alone as separate payload shapes.
 */
package com.example.basicthing.network.http.bean;

import java.util.List;

/**
 * 商品列表
 */
public class ProductBean {

    /**
     * Read straight from the response and never computed from data, so it can differ from
     * data.size(), for example when only one page is loaded.
     */
    private int total;
    private List<ProductDetail> data;

    public int getTotal() {
        return total;
    }

    public List<ProductDetail> getData() {
        return data;
    }

    /**
     * Also saved by the app as Gson JSON (order being confirmed).
     */
    public static class ProductDetail {
        /**
         * Fields are set reflectively, so a field with no matching key keeps the Java default: 0
         * for ints and null for references.
         */
        private int id;
        private String title;
        /**
         * Kept as text and never parsed here, so any arithmetic on price needs an explicit parse
         * by the caller.
         */
        private String price;
        private String unit;
        private String image;
        private String images;//逗号分隔
        private String content;//html
        /**
         * Held as a string, so a caller that needs a countdown must parse it before doing
         * arithmetic with it.
         */
        private String group_time;//拼团结束时间，秒
        private int group_num;
        private int group_people_num;
        private int sales;
        private int views;
        /**
         * Integer flag with the same meaning as CollectChange.is_collect, which carries the
         * updated value after a follow or unfollow.
         */
        private int is_collect;
        private AnimeDetail anime;
        private List<ProductRecord> record_sku;
        /**
         * spu is only a wrapper: the selectable specifications are spu.getItem(), and spu itself
         * may be absent.
         */
        private ProductSpu spu;
        private List<ProductTag> server;
        /**
         * Not transient, so when a ProductDetail is written to JSON and read back, the chosen
         * quantity survives the round trip.
         */
        private int purchaseNum;//购买数量，客户端使用

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public String getImage() {
            return image;
        }

        public String getImages() {
            return images;
        }

        public String getContent() {
            return content;
        }

        public String getGroup_time() {
            return group_time;
        }

        public int getGroup_num() {
            return group_num;
        }

        public int getGroup_people_num() {
            return group_people_num;
        }

        public int getSales() {
            return sales;
        }

        public int getViews() {
            return views;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public AnimeDetail getAnime() {
            return anime;
        }

        public List<ProductRecord> getRecord_sku() {
            return record_sku;
        }

        public ProductSpu getSpu() {
            return spu;
        }

        public List<ProductTag> getServer() {
            return server;
        }

        public int getPurchaseNum() {
            return purchaseNum;
        }

        public void setPurchaseNum(int purchaseNum) {
            this.purchaseNum = purchaseNum;
        }
    }

    /**
     * 动漫衍生品
     */
    public static class ProductAnime {
        private int goods_id;
        private String goods_title;
        private String goods_price;
        private String goods_image;

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_image() {
            return goods_image;
        }
    }

    /**
     * 拼单信息
     */
    public static class ProductRecord {
        private String thumbnail;
        private String total_sales;

        public String getThumbnail() {
            return thumbnail;
        }

        public String getTotal_sales() {
            return total_sales;
        }
    }

    /**
     * Has exactly one field, item, which holds the product's ProductStyle entries.
     */
    public static class ProductSpu {
        private List<ProductStyle> item;

        public List<ProductStyle> getItem() {
            return item;
        }
    }

    /**
     * 商品规格
     */
    public static class ProductStyle {
        private int id;
        /**
         * Each string is one specification value of this variant, and it is shown as given.
         */
        private List<String> difference;
        private String price;
        private String unit;
        private String thumbnail;
        /**
         * Like ProductDetail.purchaseNum, this is not transient, so it survives Gson serialization
         * of a saved product.
         */
        private int purchaseNum;//购买数量，客户端使用

        public int getId() {
            return id;
        }

        public List<String> getDifference() {
            return difference;
        }

        public String getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public int getPurchaseNum() {
            return purchaseNum;
        }

        public void setPurchaseNum(int purchaseNum) {
            this.purchaseNum = purchaseNum;
        }
    }

    /**
     * 服务标签
     */
    public static class ProductTag {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * 关注状态
     */
    public static class CollectChange {
        private int is_collect;

        public int getIs_collect() {
            return is_collect;
        }
    }
}
