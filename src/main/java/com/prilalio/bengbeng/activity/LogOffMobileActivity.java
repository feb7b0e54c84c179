/*
 * Lets a logged-in user delete their account after confirming an SMS code sent to the phone number
 * on file. getCode calls smsSend, which requests a code for the useroff event and starts a resend
 * countdown; submit calls setUserOff with the typed code. On a success code the app wipes the
 * stored login state and third-party login sessions, closes other screens and restarts at
 * MainActivity.
 */
package com.prilalio.bengbeng.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.HttpConstants;
import com.example.basicthing.network.http.server.MainServer;
import com.example.basicthing.utils.ToastUtils;
import com.example.basicthing.utils.acyivity.AppManager;
import com.tamsiree.rxkit.RxTool;
import com.tencent.tauth.Tencent;
import com.prilalio.bengbeng.basic.MessageManager;
import com.prilalio.bengbeng.basic.MyApplication;
import com.prilalio.bengbeng.databinding.ActivityLogOffMobileBinding;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LogOffMobileActivity extends BaseActivity<ActivityLogOffMobileBinding> {

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setFullScreen(true, true, false, true, false);
        setNavigationColor(Color.BLACK);
        // The number comes from the stored user bean, so this screen assumes a user is logged in;
        // smsSend later reads the number back from this view.
        binding.mobile.setText(UserManager.getInstance().getUserBean().getMobile());
        binding.getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smsSend();
            }
        });

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUserOff();
            }
        });
    }

    public void smsSend(){
        Map<String, String> map = new HashMap<>();
        map.put("access_token", UserManager.getInstance().getAccessToken());
        map.put("mobile", binding.mobile.getText().toString().trim());
        map.put("event", "useroff");

        // The outcome is read in handSuccessResult, where the response code is visible, so
        // handleSuccess is left empty.
        addSubscription(MainServer.Builder.getServer().sendSms(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {
                    @Override
                    public void handleSuccess(String result) {

                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<String> result) {
                        // A code of 0 means the SMS was sent. The button is then handed to
                        // RxTool.countDown with 60000 ms in total and 1000 ms steps, a 60-second
                        // wait in one-second ticks before it shows its resend label.
                        if (result.getCode() == 0){
                            RxTool.countDown(binding.getCode, 60000, 1000, "重新获取");
                        }
                        else
                            ToastUtils.showShortSafe(result.getMsg());
                    }
                }));
    }

    public void setUserOff(){
        Map<String, String> map = new HashMap<>();
        map.put("access_token", UserManager.getInstance().getAccessToken());
        map.put("token", UserManager.getInstance().getUserToken());
        // The captcha is sent trimmed, as typed, with no local check; an empty or wrong code is
        // left to the server, whose message is shown.
        map.put("captcha", binding.inputCode.getText().toString().trim());

        addSubscription(MainServer.Builder.getServer().setUserOff(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {

                    @Override
                    public void handSuccessResult(BaseObjResult<String> result) {
                        // Success clears the login flag, user token, user bean and default
                        // address, then logs out of QQ and clears the one-tap pre-login cache, so
                        // MainActivity opens without the deleted account's session.
                        if (result.getCode() == 0){
                            UserManager.getInstance().setIsLogin(0);
                            UserManager.getInstance().setUserToken(null);
                            UserManager.getInstance().setUserBean(null);
                            MessageManager.getInstance().setDefaultAddress(null);
                            Tencent.createInstance(HttpConstants.QQAPPID, LogOffMobileActivity.this).logout(MyApplication.getAppContext());
                            JVerificationInterface.clearPreLoginCache();
                            // Other screens are closed before MainActivity is started, so the back
                            // stack keeps no page of the deleted account.
                            AppManager.getInstance().finishOtherActivity(LogOffMobileActivity.this);
                            startActivity(new Intent(LogOffMobileActivity.this, MainActivity.class));
                            finish();
                            ToastUtils.showShortSafe("注销成功");
                        }else {
                            ToastUtils.showShortSafe(result.getMsg());
                        }
                    }

                    @Override
                    public void handleSuccess(String result) {
                    }
                }));
    }
}
