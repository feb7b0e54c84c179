/*
 * Holds one event parsed by Gson: its title, summary, image, HTML body, event and creation times
 * in seconds, and a comment count.
 */
package com.example.basicthing.network.http.bean;

/**
 * 活动
 */
public class EventBean {

    private int id;
    private String title;
    private String description;
    private String image;
    private String content;//html
    private long event_time;//秒
    private long createtime;//秒
    /**
     * This is a boxed Integer, so it stays null when the response omits it rather than reading as
     * 0. Unboxing that null into an int would throw.
     */
    private Integer comments;//评论数

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public long getEvent_time() {
        return event_time;
    }

    public long getCreatetime() {
        return createtime;
    }

    public Integer getComments() {
        return comments;
    }
}
