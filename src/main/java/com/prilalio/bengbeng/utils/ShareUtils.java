/*
 * Helpers for sharing a web page to QQ friends, QQ Zone or WeChat, plus checks for whether those
 * apps are installed. The two QQ methods share their common parameters through qqParams and differ
 * only in how the image is passed. Each share call creates its SDK entry point on demand, so the
 * class keeps no state.
 */
package com.prilalio.bengbeng.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.bigkoo.pickerview.listener.QQShareListener;
import com.example.basicthing.network.http.HttpConstants;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

public class ShareUtils {

    /**
     * 是否安装QQ
     */
    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    /**
     * 是否安装微信
     */
    public static boolean isWeChatAvailable(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed, so the
     * exception itself is the "not installed" answer.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 分享网页到QQ好友（键名同QQShare的常量）
     */
    public static void shareToQQ(Activity activity, String url, String title, String summary, String imageUrl) {
        Bundle params = qqParams(url, title, summary);
        // QQ friend sharing takes a single image URL string.
        params.putString("imageUrl", imageUrl);
        Tencent.createInstance(HttpConstants.QQAPPID, activity).shareToQQ(activity, params, new QQShareListener());
    }

    /**
     * 分享网页到QQ空间（键名同QzoneShare的常量）
     */
    public static void qqQzoneShare(Activity activity, String url, String title, String summary, String imageUrl) {
        ArrayList<String> images = new ArrayList<>();
        images.add(imageUrl);
        Bundle params = qqParams(url, title, summary);
        // QQ Zone uses the same "imageUrl" key but takes a list, so the single image is wrapped in
        // a one-element list.
        params.putStringArrayList("imageUrl", images);
        Tencent.createInstance(HttpConstants.QQAPPID, activity).shareToQzone(activity, params, new QQShareListener());
    }

    /**
     * Builds the parameters common to both QQ targets, and each caller then adds its own image
     * entry.
     */
    private static Bundle qqParams(String url, String title, String summary) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);// 图文
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", url);
        return params;
    }

    /**
     * 分享网页到微信，scene 0好友 1朋友圈
     */
    public static void shareToWechat(Activity activity, int scene, String url, String description, String title) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, HttpConstants.WXAPPID);
        // Registers the app id on every call, so no earlier setup step is needed before sharing.
        api.registerApp(HttpConstants.WXAPPID);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request its own transaction id, which comes
        // back with the response.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
