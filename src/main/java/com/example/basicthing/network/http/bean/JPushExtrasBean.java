/*
 * Plain data holder for the two push extra values obj_id and open_way, each with a getter and
 * setter and no other logic.
 */
package com.example.basicthing.network.http.bean;

/**
 * 获得JPush推送附加值参数实体类
 */

public class JPushExtrasBean {
    private String obj_id;
    private int open_way;


    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public int getOpen_way() {
        return open_way;
    }

    public void setOpen_way(int open_way) {
        this.open_way = open_way;
    }

}
