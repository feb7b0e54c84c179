/*
 * Holds one event interaction message parsed by Gson: who acted and when, the comment text, and
 * the object it concerns. cate_type selects the kind of message, and a nonzero pid marks a reply
 * rather than a top-level comment.
 */
package com.example.basicthing.network.http.bean;

/**
 * 活动交互消息
 */
public class InteractBean {

    private String nickname;
    private String avatar;
    private int cate_type;//消息类型
    private long createtime;//秒
    private String comment_content;
    /**
     * obj_content and image_url describe the object that was acted on; obj_id identifies it.
     */
    private String obj_content;
    private String image_url;
    private int obj_id;
    private int pid;//0一级评论

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCate_type() {
        return cate_type;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getComment_content() {
        return comment_content;
    }

    public String getObj_content() {
        return obj_content;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getObj_id() {
        return obj_id;
    }

    public int getPid() {
        return pid;
    }
}
