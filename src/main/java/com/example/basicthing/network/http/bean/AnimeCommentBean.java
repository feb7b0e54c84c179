/*
 * Holds a comment page with its rating summary, parsed by Gson. total carries the average score,
 * the per-star breakdown, the voter count and the current user's own score, while list carries the
 * comments. CommentDetail is also reused by EventCommentBean through subclassing, so changes to
 * its fields affect event comments too.
 */
package com.example.basicthing.network.http.bean;

import java.util.List;

/**
 * 动漫评论列表及评分
 */
public class AnimeCommentBean {

    private Total total;
    private List<CommentDetail> list;

    public Total getTotal() {
        return total;
    }

    public List<CommentDetail> getList() {
        return list;
    }

    /**
     * 评分汇总
     */
    public static class Total {
        private float rating;
        /**
         * Each RateDetail pairs a star level with its voter count, to be read against the users
         * field below.
         */
        private List<RateDetail> rating_list;
        private int users;//评分人数
        private int users_rating;//自己的评分，0未评

        public float getRating() {
            return rating;
        }

        public List<RateDetail> getRating_list() {
            return rating_list;
        }

        public int getUsers() {
            return users;
        }

        public int getUsers_rating() {
            return users_rating;
        }
    }

    /**
     * 某一星级的评分人数
     */
    public static class RateDetail {
        private int rating;//1-5
        private int users;

        public int getRating() {
            return rating;
        }

        public int getUsers() {
            return users;
        }
    }

    /**
     * Unlike most beans here, every field except address has a setter, so a parsed comment can be
     * changed in place, for example its praise flag and count.
     */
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
        /**
         * to_nickname and to_user_id identify the user being replied to.
         */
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

        public int getTo_user_id() {
            return to_user_id;
        }

        public void setTo_user_id(int to_user_id) {
            this.to_user_id = to_user_id;
        }

        public String getAddress() {
            return address;
        }
    }
}
