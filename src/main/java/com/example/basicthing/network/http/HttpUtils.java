/*
 * Builds Retrofit service proxies on one OkHttpClient per instance. The constructor takes a
 * builder so that a subclass can add interceptors first. The base always appends LogInterceptor
 * last and builds the client once. getServer() then creates a new Retrofit on every call, pairing
 * that client with a shared Gson converter and the RxJava call adapter, so service methods can
 * return Observables.
 */
package com.example.basicthing.network.http;

import android.text.TextUtils;

import com.example.basicthing.network.http.gsonutils.MGson;
import com.example.basicthing.network.http.utils.LogInterceptor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 网络请求（不带公共参数）
 */
public class HttpUtils {

    private static HttpUtils instance;
    private final OkHttpClient client;
    /**
     * One converter built from MGson's Gson serves every Retrofit this instance creates.
     */
    private final GsonConverterFactory converterFactory = GsonConverterFactory.create(MGson.newGson());

    protected HttpUtils(OkHttpClient.Builder builder) {
        // Added after any interceptor a subclass placed on the builder, so it sees requests as
        // those interceptors left them.
        client = builder.addInterceptor(new LogInterceptor(true)).build();
    }

    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils(new OkHttpClient.Builder());
        }
        return instance;
    }

    /**
     * An empty baseUrl means the default: the system property api.base.url, read on every call,
     * else HttpConstants.URL_API.
     */
    public <T> T getServer(Class<T> server, String baseUrl) {
        // A Retrofit is built on every call, so callers that reuse a service should keep the
        // returned proxy. Retrofit rejects a base URL whose path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(TextUtils.isEmpty(baseUrl) ? System.getProperty("api.base.url", HttpConstants.URL_API) : baseUrl)
                .client(client)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(server);
    }
}
