/*
 * Holds one carousel advert parsed by Gson, with only its image address.
 */
package com.example.basicthing.network.http.bean;

/**
 * 轮播广告
 */
public class AdvertiseBean {

    private String media;//图片地址

    public String getMedia() {
        return media;
    }
}
