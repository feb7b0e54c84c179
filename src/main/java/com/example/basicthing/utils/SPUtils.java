/*
 * Process-wide key-value store over one private SharedPreferences file. A single lazily created
 * instance re-fetches the preferences on every call, so it holds no state of its own. RxTool must
 * have been initialised before the first get or put, because the context comes from there.
 */
package com.example.basicthing.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tamsiree.rxkit.RxTool;

/**
 * SharedPreferences 存储工具
 */
public class SPUtils {

    private static final String SP_NAME = "basicthing_sp";
    private static SPUtils instance;

    /**
     * Lazy initialisation with no locking, so first use is expected to happen on one thread.
     */
    public static SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    /**
     * Looked up on every call from the context RxTool was initialised with, so a new application
     * context is picked up.
     */
    private SharedPreferences sp() {
        return RxTool.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // a put already sees the new value.
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * A null value removes the key.
     */
    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public String getString(String key) {
        // A missing key yields "" rather than null, so callers can use string methods on the
        // result without a null check.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }
}
