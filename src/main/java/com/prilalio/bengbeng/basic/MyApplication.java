/*
 * Application entry point: it keeps the application context in a static field for getAppContext
 * and initialises RxTool, push and one-key login once per process, before any activity starts.
 */
package com.prilalio.bengbeng.basic;

import android.app.Application;
import android.content.Context;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

import com.tamsiree.rxkit.RxTool;

public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // getAppContext returns null until this line has run.
        context = getApplicationContext();
        // SPUtils和ToastUtils都使用RxTool的上下文
        RxTool.init(this);
        //极光推送
        JPushInterface.init(this);
        //极光一键登录
        JVerificationInterface.init(this);
    }

    public static Context getAppContext() {
        return context;
    }
}
