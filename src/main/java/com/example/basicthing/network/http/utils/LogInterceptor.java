/*
 * Logs each HTTP exchange passing through an OkHttp client: the request line, the form fields of
 * POST requests, and the response body, pretty-printed when it looks like JSON. intercept sends
 * the request on and reads the whole response body into a string. When debug is set, it passes
 * that string to printJson. It then returns a rebuilt response carrying the same text, so the body
 * is buffered even when nothing is logged.
 */
package com.example.basicthing.network.http.utils;

import android.util.Log;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogInterceptor implements Interceptor {
    private boolean debug;

    public LogInterceptor(boolean debug) {
        this.debug = debug;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(chain.request());

        MediaType mediaType = response.body().contentType();

        // Reading the body consumes its stream, which is why the response is rebuilt below from
        // this string and the original media type.
        String content = response.body().string();
        String requestLog = request.toString() + "\n";
        if ("POST".equals(request.method())) {
            StringBuilder sb = new StringBuilder();
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                if (body.size() != 0) {
                    for (int i = 0; i < body.size(); i++) {
                        // Names and values stay URL-encoded; fields a and b give "a=1&b=2" once
                        // the trailing & is deleted. Non-form POST bodies add no parameter line.
                        sb.append(body.encodedName(i)).append("=").append(body.encodedValue(i)).append("&");
                    }
                    sb.delete(sb.length() - 1, sb.length());
                }
                requestLog +=  "请求参数:{" + sb.toString() + "}\n";
            }
        }
        if (debug){
            printJson("HttpLog",content,requestLog);
        }
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }

    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     * Uses a four-space indent only when msg starts with { or [; other text, or JSON that fails to
     * parse, is logged as received.
     */
    private void printJson(String tag, String msg,String headString) {

        String message;

        try {
            if (msg.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(msg);
                message = jsonObject.toString(4);
            } else if (msg.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(msg);
                message = jsonArray.toString(4);
            } else {
                message = msg;
            }
        } catch (JSONException e) {
            message = msg;
        }
        Log.d(tag,"-\n"+headString+LINE_SEPARATOR+message);
    }
}
