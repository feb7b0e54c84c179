/*
 * Holds a list response parsed by Gson: a status code, a message and a list of items of type T.
 */
package com.example.basicthing.network.base.httpbean;

import java.util.ArrayList;
import java.util.List;

/**
 * 接口返回的列表数据
 */
public class BaseListResult<T> {

    private int code;
    private String msg;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Never null: a missing list becomes an empty one that callers may add to.
     */
    public List<T> getData() {
        // The new list is stored in the field, so later calls return that same instance and any
        // items added to it.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }
}
