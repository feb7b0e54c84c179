// Stand-in for the Tencent QQ open SDK (not served by any registry): there is no QQ app here.
// login starts nothing and reports nothing; the login answer comes back in the result Intent of the
// calling activity as a JSON string (openid, access_token, expires_in) under the extra KEY_RESPONSE,
// which onActivityResultData hands to the listener as a JSONObject. Shares report that QQ is not
// installed.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    public static final String KEY_RESPONSE = "key_response";

    private String openId;
    private String accessToken;

    /**
     * appId and context are ignored, unlike the SDK, which binds the instance to that app.
     */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public static void setIsPermissionGranted(boolean granted) {
    }

    public static void onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        String response = data == null ? null : data.getStringExtra(KEY_RESPONSE);
        if (response == null) {
            return;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError());
        }
    }

    public boolean isSessionValid() {
        return openId != null && accessToken != null;
    }

    public void logout(Context context) {
        openId = null;
        accessToken = null;
    }

    public void login(Activity activity, String scope, IUiListener listener) {
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * expiresIn is dropped, so a session here never expires, unlike the SDK's isSessionValid.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError());
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError());
    }
}
