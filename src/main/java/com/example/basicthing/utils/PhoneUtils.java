/*
 * Static accessors for device and app details. Brand, model and OS release come from Build,
 * language from the default Locale, and screen size in pixels from the default display. The class
 * also returns fixed app version and OS name strings and masks phone numbers. The screen-size
 * methods depend on RxTool having a context set up first.
 */
package com.example.basicthing.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.tamsiree.rxkit.RxTool;

import java.util.Locale;

/**
 * 获取各种信息
 */
public class PhoneUtils {

    private static TelephonyManager tm;


    /**
     * 获取设备品牌
     *
     * @return
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 获取设备型号
     *
     * @return
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }


    /**
     * 获取屏幕宽度的px
     *
     * @return
     */
    public static String getWidth() {
        // Read through the context RxTool was initialised with.
        return ((WindowManager) RxTool.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() + "";
    }


    /**
     * 获取屏幕高度的px
     *
     * @return
     */
    public static String getHeight() {
        // The pixel count becomes a string by concatenation with "", as in getWidth.
        return ((WindowManager) RxTool.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight() + "";
    }

    /**
     * 获取系统语言
     *
     * @return
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * 获取手机唯一标识
     *
     * @return
     */
    @SuppressLint("MissingPermission")
    public static String getIMEI() {
        // Returns null while tm holds no TelephonyManager, otherwise the device ID reported by it.
        return tm == null ? null : tm.getDeviceId();
    }

    /**
     * 获取操作系统版本
     *
     * @return
     */
    public static String getos_ver() {
        return Build.VERSION.RELEASE;
    }

    public static String settingphone(String tel) {
        // Masks the middle four digits of an eleven-digit run: "12345678901" becomes
        // "123****8901"; text with no such run comes back unchanged.
        return tel.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"); // 前3后4保留，中间4位数替换成*号
    }


    /**
     * app版本号
     *
     * @return
     */
    public static String getapp_ver() {
        // A fixed literal, not read from the installed package.
        return "1.0";
    }

    /**
     * 操作系统名称
     *
     * @return
     */
    public static String getos_name() {
        return "android";
    }

}
