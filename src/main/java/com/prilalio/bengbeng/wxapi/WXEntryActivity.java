/*
 * Receives WeChat SDK callbacks: onCreate builds the API object and hands it the launching intent,
 * which leads to onResp. An auth result either goes to the WxLoginListenerUtils listeners or, for
 * the other state tag, drives a server third-party login that may be followed by a bind request.
 * Share results show a toast, and mini-program returns only close the activity. Server calls are
 * kept in one CompositeSubscription that onDestroy clears.
 */
package com.prilalio.bengbeng.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.HttpConstants;
import com.example.basicthing.network.http.bean.LoginBean;
import com.example.basicthing.network.http.server.MainServer;
import com.example.basicthing.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prilalio.bengbeng.basic.MyApplication;
import com.prilalio.bengbeng.utils.pay.WxLoginListenerUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Handler 接受自 com.tencent.mm.opensdk.openapi.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";

    // IWXAPI 是第三方app与微信通信的openapi接口
    private IWXAPI api;

    private static int sequence = 200;

    /**
     * Created lazily by addSubscription; holds the server login calls so that onDestroy can drop
     * them.
     */
    private CompositeSubscription mCompositeSubscription;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The third argument true turns on signature checking.
        api = WXAPIFactory.createWXAPI(this, HttpConstants.WXAPPID, true);

        // Parses the intent WeChat started this activity with and calls onReq or onResp on this
        // object; without it no callback fires.
        api.handleIntent(getIntent(), this);
    }

    /**
     * Requests from WeChat are ignored, and the activity is not finished here.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // The response type picks the flow: auth, share or mini-program return.
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                switch (resp.errCode) {
                    // Denied and cancelled auth notify the shared login listeners as error and
                    // cancel, then close; any other failure code notifies them as error too.
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        Log.i(TAG, "-----------code----DENIED-->");
                        WxLoginListenerUtils.getInstance(MyApplication.getAppContext()).addError();
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        Log.i(TAG, "-----------code----CANCEL-->");
                        WxLoginListenerUtils.getInstance(MyApplication.getAppContext()).addCancel();
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // The cast holds because a COMMAND_SENDAUTH response is a SendAuth.Resp.
                        SendAuth.Resp authResp = (SendAuth.Resp) resp;
                        String code = authResp.code;
                        // If the response has no code, the code is taken from the token extra of
                        // the launching intent.
                        if (code == null) {
                            code = getIntent().getStringExtra("_wxapi_sendauth_resp_token");
                        }
                        String state = authResp.state;
                        // state echoes the value sent with the auth request and picks the route.
                        // Any other value matches neither branch, so no listener is notified and
                        // the activity is not finished here.
                        if (state.equals("wechat_sdk_demo_test")) {
                            WxLoginListenerUtils.getInstance(MyApplication.getAppContext()).addSuccess(code);
                            finish();
                        } else if (state.equals("wechat_sdk_test")) {
                            // The server login form holds platform, the push registration id, the
                            // current user's mobile and the auth code; the WxLoginListenerUtils
                            // listeners are not notified on this route.
                            Map<String, String> map = new HashMap<>();
                            map.put("platform", "wechat");
                            map.put("jiguang_register_id", JPushInterface.getRegistrationID(MyApplication.getAppContext()));
                            map.put("mobile", UserManager.getInstance().getUserBean().getMobile());
                            map.put("code", code);
                            // The request runs on the io scheduler, and its result is handled on
                            // the main thread, where finish is called.
                            addSubscription(MainServer.Builder.getServer().getThird(map)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObjSubscriber<LoginBean>() {
                                        @Override
                                        public void handSuccessResult(BaseObjResult<LoginBean> loginBeanBaseObjResult) {
                                            // Result code 0 closes the activity; 4022 sends a
                                            // second getThird with platform bind and the oauth_id
                                            // from the response; any other code leaves the
                                            // activity open.
                                            if (loginBeanBaseObjResult.getCode() == 0) {
                                                finish();
                                            } else if (loginBeanBaseObjResult.getCode() == 4022) {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("platform", "bind");
                                                params.put("mobile", UserManager.getInstance().getUserBean().getMobile());
                                                params.put("oauth_id", loginBeanBaseObjResult.getData().getOauth_id());
                                                params.put("jiguang_register_id", JPushInterface.getRegistrationID(MyApplication.getAppContext()));

                                                // Added to the same composite, so onDestroy also
                                                // drops this nested request.
                                                addSubscription(MainServer.Builder.getServer().getThird(params)
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new BaseObjSubscriber<LoginBean>() {
                                                            @Override
                                                            public void handleSuccess(LoginBean loginBean) {
                                                                finish();
                                                            }
                                                        }));
                                            }
                                        }

                                        // Left empty; this subscriber acts on the whole result,
                                        // with its code, in handSuccessResult above.
                                        @Override
                                        public void handleSuccess(LoginBean data) {

                                        }
                                    }));
                        }
                        // Logged on both state branches, while the server request may still be in
                        // flight.
                        Log.d(TAG, "auth code received");
                        break;
                    default:
                        WxLoginListenerUtils.getInstance(MyApplication.getAppContext()).addError();
                        finish();
                        break;
                }

                break;
            // Share results: the existing comment below covers each code.
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                switch (resp.errCode) {
                    // Each share result shows a toast and then closes; other error codes close
                    // without a toast.
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        ToastUtils.showShortSafe("拒绝分享");
                        Log.i(TAG, "-----------code----DENIED-->");
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        ToastUtils.showShortSafe("取消分享");
                        Log.i(TAG, "-----------code----CANCEL-->");
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        ToastUtils.showShortSafe("分享成功");
                        finish();
                        Log.d(TAG, "分享成功");
                        break;
                    default:
                        finish();
                        break;
                }
                break;
            // The return from a launched mini program only closes the activity.
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
                String extraData = launchMiniProResp.extMsg; //对应JsApi navigateBackApplication中的extraData字段数据
                finish();
                break;
            // Other response types neither notify anyone nor finish.
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // clear unsubscribes pending server calls, so their callbacks cannot call finish after the
        // activity is destroyed.
        removeSubscription();
        super.onDestroy();
        finish();
    }

    public void addSubscription(Subscription subscription) {

        // Null subscriptions are ignored, and the composite is created on first use.
        if (subscription == null) return;
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }

        this.mCompositeSubscription.add(subscription);

    }

    public void removeSubscription() {

        // clear, not unsubscribe, so the composite still takes subscriptions added later.
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.clear();
        }
    }
}
