/*
 * Runs the first step of account cancellation: the submit button opens a confirmation dialog, and
 * confirming fetches the current user info from the server. The response replaces the user stored
 * in UserManager. If its order-end flag is 1, the next cancellation screen opens and this one
 * closes. Otherwise a one-button dialog explains that unfinished orders block the cancellation.
 */
package com.prilalio.bengbeng.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.listener.OnCancelClickListener;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.UserBean;
import com.example.basicthing.network.http.server.MainServer;
import com.prilalio.bengbeng.databinding.ActivityMineLogOffBinding;
import com.prilalio.bengbeng.dialog.TipsCenterDialog;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineLogOffActivity extends BaseActivity<ActivityMineLogOffBinding> {

    @Override
    protected void initData() {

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

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipsCenterDialog confirm = new TipsCenterDialog(MineLogOffActivity.this, "请您谨慎操作", "您的账号将被注销，注销后账号信息无法恢复", "取消注销", "确认注销");
                confirm.show();
                // The listener is attached after show(), and only the confirm button has any
                // effect; onCancel is left empty.
                confirm.setOnClickListener(new OnCancelClickListener() {
                    @Override
                    public void OnSubmit(String val) {
                        // The request runs in the background, so the dialog is dismissed right
                        // away rather than after the server replies.
                        checkLogOff();
                        confirm.dismiss();
                    }

                    @Override
                    public void onCancel(String val) {

                    }
                });
            }
        });
    }

    //检查注销
    private void checkLogOff() {
        Subscription userSub = MainServer.Builder.getServer().getUserInfo(UserManager.getInstance().getAccessToken(), UserManager.getInstance().getUserToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<UserBean>() {
                    @Override
                    public void handleSuccess(UserBean success) {
                        // The stored user is cleared and then set to the fresh response, so later
                        // reads see the latest order state.
                        UserManager.getInstance().setUserBean(null);
                        UserManager.getInstance().setUserBean(success);
                        // Only a value of exactly 1 lets cancellation proceed; any other value
                        // shows the blocking dialog.
                        if (success.getIs_order_end() == 1) {
                            startActivity(new Intent(MineLogOffActivity.this, LogOffMobileActivity.class));
                            // Closing here means going back from the next screen does not return
                            // to this one.
                            finish();
                        } else {
                            TipsCenterDialog tipsCenterDialog = new TipsCenterDialog(MineLogOffActivity.this, "抱歉,无法注销账号", "您有订单未完全终止(订单完成后15天自动终止),请在订单完成后15天", "", "确认");
                            tipsCenterDialog.show();
                            // The cancel label was passed as an empty string and the cancel button
                            // is hidden, leaving a single confirm button that just dismisses the
                            // dialog.
                            tipsCenterDialog.hideCancel();
                            tipsCenterDialog.setOnClickListener(new OnCancelClickListener() {
                                @Override
                                public void OnSubmit(String val) {
                                    tipsCenterDialog.dismiss();
                                }

                                @Override
                                public void onCancel(String val) {

                                }
                            });
                        }
                    }
                });
        addSubscription(userSub);
    }
}
