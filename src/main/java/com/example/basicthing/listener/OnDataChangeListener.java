/*
 * Single callback that passes two strings, a key and a value.
 */
package com.example.basicthing.listener;

/**
 * @Description 数据改变回调接口
 */
public interface OnDataChangeListener {

    void onDataChange(String key,String value);
}
