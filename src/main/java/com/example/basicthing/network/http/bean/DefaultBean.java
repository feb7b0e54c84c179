/*
 * Holds small responses from many endpoints in one Gson model. Each endpoint fills only the few
 * fields it sends, and the rest keep Java defaults: 0 for ints, null for strings and false for
 * selected. As a result, a missing int flag reads the same as a 0 value.
 */
package com.example.basicthing.network.http.bean;

/**
 * 各接口通用的简单返回数据，每个接口只用到其中几个字段
 */
public class DefaultBean {

    private int comment_id;//新评论id
    private int comments;//回复数
    private int is_praise;//1已点赞
    private int num;//点赞数、交互数
    private int is_official;//1正品
    private String title;
    private String qrcode;
    private String image;
    private String order_id;
    private String pay_id;
    private int state1;//拼团中
    private int state2;//待发货
    private int state3;//待收货
    private String name;
    private String content;
    /**
     * Set only on the client (report reason chosen); the server does not send it.
     */
    private boolean selected;

    public int getComment_id() {
        return comment_id;
    }

    public int getComments() {
        return comments;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public int getNum() {
        return num;
    }

    public int getIs_official() {
        return is_official;
    }

    public String getTitle() {
        return title;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getImage() {
        return image;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPay_id() {
        return pay_id;
    }

    public int getState1() {
        return state1;
    }

    public int getState2() {
        return state2;
    }

    public int getState3() {
        return state3;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    /**
     * selected has both a getter and a setter because the client changes it after parsing.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
