/*
 * OkHttp interceptor that adds a common set of parameters to the body of each POST request. The
 * constructor fills fixed app and device entries once. On each call, intercept refreshes the
 * version and token entries from UserManager and copies the shared map under its lock. Only for a
 * POST that has a body, it then replaces that body with the old body text followed by the
 * form-encoded parameters. Any other request is passed on unchanged.
 */
package com.example.basicthing.network.http;

import android.text.TextUtils;

import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.utils.PhoneUtils;
import com.tamsiree.rxkit.RxAppTool;
import com.tamsiree.rxkit.RxTool;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class CommonParamsInterceptor implements Interceptor {

    /**
     * One map is shared by all requests. changeParams overwrites the per-request entries, and each
     * request copies the map under its lock, as calls run on several threads.
     */
    private Map<String, String> paramsMap = new HashMap<>();

    public CommonParamsInterceptor() {
        paramsMap.put("appname", "bengbeng");
        paramsMap.put("platform_type", "android");
        paramsMap.put("device_model", PhoneUtils.getDeviceBrand());
        paramsMap.put("device_version", PhoneUtils.getos_ver());
    }

    /**
     * 每次请求时候变化的参数数值
     */
    private void changeParams() {
        // Called only from intercept while the map's lock is held; reading the tokens on every
        // call means a token saved through UserManager after startup is sent with the next
        // request.
        paramsMap.put("app_version", RxAppTool.getAppVersionName(RxTool.getContext()));
        paramsMap.put("access_token", UserManager.getInstance().getAccessToken());
        paramsMap.put("token", UserManager.getInstance().getUserToken());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Map<String, String> paramsMap;
        // The rest of the method uses only the private copy, so the lock covers just the refresh
        // and the copy, not the network call.
        synchronized (this.paramsMap) {
            changeParams();
            paramsMap = new HashMap<>(this.paramsMap);
        }
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        if (paramsMap.size() > 0) {
            if (canInjectIntoBody(request)) {
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                //遍历所有参数并将其添加到formBody表单中
                for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                    formBodyBuilder.add(entry.getKey(), entry.getValue());
                }
                FormBody commonParamsFormBody = formBodyBuilder.build();
                // Example: an old body a=1 plus common entries x=1 and y=2 gives a=1&x=1&y=2, with
                // the entries in HashMap iteration order rather than insertion order; an empty old
                // body gives just x=1&y=2.
                String oldParamsString = bodyToString(request.body());
                String newParamsString = oldParamsString + (oldParamsString.length() > 0 ? "&" : "") + bodyToString
                        (commonParamsFormBody);
                // The merged text is always sent as form-urlencoded UTF-8 whatever the old body's
                // content type was, and post() on the builder replaces the old body.
                final RequestBody requestBody = RequestBody.create(
                        MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"),
                        newParamsString
                );
                requestBuilder.post(requestBody);
            }
        }
        request = requestBuilder.build();
        return chain.proceed(request);
    }

    /**
     * True only for a non-null request whose method is exactly POST and which has a body.
     */
    private boolean canInjectIntoBody(Request request) {
        if (request == null) {
            return false;
        }
        if (!TextUtils.equals(request.method(), "POST")) {
            return false;
        }
        RequestBody body = request.body();
        return body != null;
    }

    /**
     * 获取请求的参数
     *
     * @param body 请求的参数
     * @return body to string
     */
    private static String bodyToString(final RequestBody body) {
        // Serialises the body into an okio Buffer and reads it back as UTF-8; a null body gives an
        // empty string, and a write failure gives a fixed text in place of the body.
        try {
            final Buffer buffer = new Buffer();
            if (body != null) {
                body.writeTo(buffer);
            } else {
                return "";
            }
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }
}
