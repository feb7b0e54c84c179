/*
 * Single callback that passes the clicked view with a keyword and value.
 */
package com.example.basicthing.listener;

import android.view.View;

/**
 * 简述 ：列表item点击事件接口
 */
public interface OnItemClickListener {

    void onItemClick(View v, String keywords, String value);
}
