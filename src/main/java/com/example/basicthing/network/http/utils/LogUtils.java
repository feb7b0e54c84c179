/*
 * Sends every message to Android's error log under one fixed tag, so all of them can be filtered
 * together.
 */
package com.example.basicthing.network.http.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
