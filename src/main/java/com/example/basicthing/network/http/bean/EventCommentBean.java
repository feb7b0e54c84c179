/*
 * Holds an event comment page parsed by Gson. Its item type subclasses the anime CommentDetail, so
 * code written for the base type handles both comment lists. total is boxed and stays null when
 * absent.
 */
package com.example.basicthing.network.http.bean;

import java.util.List;

/**
 * 活动评论列表
 */
public class EventCommentBean {

    private Integer total;
    private List<CommentDetail> data;

    public Integer getTotal() {
        return total;
    }

    public List<CommentDetail> getData() {
        return data;
    }

    /**
     * 活动评论与动漫评论字段相同
     */
    public static class CommentDetail extends AnimeCommentBean.CommentDetail {
    }
}
