/*
 * Holds a list of AnimeDetail entries, parsed by Gson from the data key.
 */
package com.example.basicthing.network.http.bean;

import java.util.List;

/**
 * 动漫列表
 */
public class AnimeBean {

    private List<AnimeDetail> data;

    public List<AnimeDetail> getData() {
        return data;
    }
}
