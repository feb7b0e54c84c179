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

    public static class CommentDetail {
        private int id;
        private int user_id;
        private String nickname;
        private String avatar;
        private String content;
        private long createtime;//秒
        private int is_praise;//1已点赞
        private int praise;//点赞数
        private int comments;//回复数
        private String to_nickname;//被回复人昵称
        private int to_user_id;
        private String address;//IP属地

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public int getIs_praise() {
            return is_praise;
        }

        public void setIs_praise(int is_praise) {
            this.is_praise = is_praise;
        }

        public int getPraise() {
            return praise;
        }

        public void setPraise(int praise) {
            this.praise = praise;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public String getTo_nickname() {
            return to_nickname;
        }

        public void setTo_nickname(String to_nickname) {
            this.to_nickname = to_nickname;
        }

        public void setTo_user_id(int to_user_id) {
            this.to_user_id = to_user_id;
        }

        public String getAddress() {
            return address;
        }
    }
}
