/*
 * Binds a phone number to a third-party login and then signs the user in. initData takes the oauth
 * id from the launching intent. The get-code button sends a login SMS to the entered number and
 * starts a resend countdown, and the bind button posts the number, code, oauth id and push
 * registration id. A successful bind stores the login token in UserManager, fetches the user
 * profile with it and registers a push alias; once the profile arrives, other activities are
 * closed and MainActivity replaces this screen. Each request is added through addSubscription,
 * runs on the io scheduler and delivers its result on the main thread.
 */
package com.prilalio.bengbeng.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.LoginBean;
import com.example.basicthing.network.http.bean.UserBean;
import com.example.basicthing.network.http.server.MainServer;
import com.example.basicthing.utils.ToastUtils;
import com.example.basicthing.utils.acyivity.AppManager;
import com.tamsiree.rxkit.RxTool;
import com.prilalio.bengbeng.basic.MyApplication;
import com.prilalio.bengbeng.databinding.ActivityBindMobileBinding;
import com.prilalio.bengbeng.utils.TextViewUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindMobileActivity extends BaseActivity<ActivityBindMobileBinding> {
    /**
     * Oauth id from the "oauth_id" intent extra. It is sent unchanged as "oauth_id" in the bind
     * request and stays null if the extra is absent.
     */
    private String oauthId;
    /**
     * Sequence number for JPush setAlias requests, starting at 100 and raised after each call.
     * Being static, it is shared by every instance of this activity in the process.
     */
    private static int sequence = 100;
    @Override
    protected void initData() {
        oauthId = getIntent().getStringExtra("oauth_id");
    }

    @Override
    protected void initView() {
        setFullScreen(true, true, false, true, false);
        setNavigationColor(Color.BLACK);
        binding.customTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected here; the number is not checked further before
                // the SMS request.
                if (TextViewUtils.isEmpty(binding.phoneNum)){
                    ToastUtils.showShortSafe("请输入正确手机号");
                    return;
                }
                smsSend();
            }
        });
        binding.bindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMobile();
            }
        });
    }

    /**
     * Requests a verification code for the trimmed phone number with event "login", using the app
     * access token.
     */
    public void smsSend() {

        Map<String, String> map = new HashMap<>();
        map.put("access_token", UserManager.getInstance().getAccessToken());
        map.put("mobile", binding.phoneNum.getText().toString().trim());
        map.put("event", "login");
        addSubscription(MainServer.Builder.getServer().sendSms(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {
                    @Override
                    public void handleSuccess(String result) {
                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<String> result) {
                        // Code 0 turns the get-code button into a 60-second countdown ticking
                        // every second, with "重新获取" passed as its text; any other code shows the
                        // server message.
                        if (result.getCode() == 0) {
                            RxTool.countDown(binding.getCode, 60000, 1000, "重新获取");
                        } else {
                            ToastUtils.showShortSafe(result.getMsg());
                        }
                    }
                }));
    }
    /**
     * Sends the bind request with the same event "login" that smsSend used. The captcha is read
     * from the code field, and no field is validated before sending.
     */
    public void changeMobile() {

        Map<String, String> map = new HashMap<>();
        map.put("mobile", binding.phoneNum.getText().toString().trim());
        map.put("oauth_id", oauthId);
        map.put("platform", "bind");
        map.put("jiguang_register_id", JPushInterface.getRegistrationID(BindMobileActivity.this));
        map.put("captcha", binding.loginPhoneCode.getText().toString().trim());
        map.put("event", "login");
        addSubscription(MainServer.Builder.getServer().getThird(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<LoginBean>() {
                    @Override
                    public void handleSuccess(LoginBean result) {
                        UserManager.getInstance().setIsLogin(1);
                        // The user token must be stored before getUserInfo runs, because that call
                        // reads it back from UserManager.
                        UserManager.getInstance().setUserToken(result.getToken());
                        getUserInfo();
                        // The alias is "yuta_" plus the returned user id; sequence++ passes the
                        // current value and then increments it.
                        JPushInterface.setAlias(MyApplication.getAppContext(), sequence++, "yuta_" + result.getId());
                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<LoginBean> result) {
                        // Only a non-zero code is surfaced, as a toast of the server message.
                        if (result.getCode() != 0)
                            ToastUtils.showShortSafe(result.getMsg());

                    }
                }));
    }
    /**
     * Loads the profile using both the access token and the user token just stored by
     * changeMobile.
     */
    private void getUserInfo(){
        addSubscription(MainServer.Builder.getServer().getUserInfo(UserManager.getInstance().getAccessToken(),UserManager.getInstance().getUserToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<UserBean>() {
                    @Override
                    public void handleSuccess(UserBean bean) {
                        UserManager.getInstance().setUserBean(bean);
                        // Closes the other activities AppManager tracks, keeping this one, then
                        // starts MainActivity and finishes this screen so MainActivity is left on
                        // top.
                        AppManager.getInstance().finishOtherActivity(BindMobileActivity.this);
                        startActivity(new Intent(BindMobileActivity.this,MainActivity.class));
                        finish();
                    }
                }));
    }

}
