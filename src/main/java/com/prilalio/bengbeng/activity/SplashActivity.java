/*
 * Launch screen. initView requests an access token in the background, stores it in UserManager
 * when the response code equals RESULT_SUCCESS_CODE, and always moves on to MainActivity, on
 * success and on failure alike. toMain finishes this activity, so Back never returns to the splash
 * screen.
 */
package com.prilalio.bengbeng.activity;

import android.content.Intent;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.server.SplashServer;
import com.prilalio.bengbeng.databinding.ActivitySplashBinding;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 启动页：获取accessToken后进入首页
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setFullScreen(true, true, false, true, false);
        // The request runs on an I/O thread and its callbacks run on the main thread, which is
        // required because toMain starts an activity. The subscription is handed to BaseActivity's
        // addSubscription.
        addSubscription(SplashServer.Builder.getServer().getAccessToken("YOUR_APP_ID", "YOUR_APP_SECRET")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {

                    @Override
                    public void handSuccessResult(BaseObjResult<String> baseResult) {
                        // A response with any other code does not store a token but still
                        // continues to the main screen.
                        if (baseResult.getCode() == RESULT_SUCCESS_CODE) {
                            UserManager.getInstance().setAccessToken(baseResult.getAccess_token());
                        }
                        toMain();
                    }

                    @Override
                    public void handleSuccess(String s) {

                    }

                    // 请求失败也进入首页
                    @Override
                    public void handleFail(String result) {
                        // The base failure handling runs first, then navigation continues as on
                        // success.
                        super.handleFail(result);
                        toMain();
                    }
                }));
    }

    private void toMain() {
        // Finishing after the start removes the splash screen from the back stack.
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }
}
