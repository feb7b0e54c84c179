/*
 * Supplies the shared HTTP helper whose client first runs CommonParamsInterceptor. Because the
 * base constructor then appends LogInterceptor, the log shows each request with the common
 * parameters already added.
 */
package com.example.basicthing.network.http;

import okhttp3.OkHttpClient;

/**
 * Retrofit 网络请求（POST 表单附带公共参数）
 */
public class HttpPostUtils extends HttpUtils {

    private static HttpPostUtils instance;

    private HttpPostUtils() {
        super(new OkHttpClient.Builder().addInterceptor(new CommonParamsInterceptor()));
    }

    /**
     * Being synchronized, concurrent first calls still create only one instance.
     */
    public static synchronized HttpPostUtils getInstance() {
        if (instance == null) {
            instance = new HttpPostUtils();
        }
        return instance;
    }
}
