/*
 * Holds the API base URL and the app IDs for two third-party platforms as interface constants.
 */
package com.example.basicthing.network.http;

public interface HttpConstants {
    /**
     * 接口域名
     */
    String URL_API = "https://api.app.example/";

    /**
     * 第三方平台AppId
     */
    String WXAPPID = "YOUR_WECHAT_APP_ID"; // 微信
    String QQAPPID = "YOUR_QQ_APP_ID"; // qq
}
