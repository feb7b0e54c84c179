/*
 * Shows the real-name verification screen. The cached user from UserManager decides whether the
 * entry form or the verified summary is shown. In the form, the trimmed name and ID number go to
 * RealNameConfirmDialog, and only its submit button sends them through identifyNum. On success the
 * same UserBean is updated, stored back in UserManager, and the view switches to showIdentifyInfo.
 * userBean is set in initData and must be loaded before initView reads it.
 */
package com.prilalio.bengbeng.activity;

import android.graphics.Color;
import android.view.View;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.listener.OnCancelClickListener;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.UserBean;
import com.example.basicthing.network.http.server.MainServer;
import com.example.basicthing.utils.ToastUtils;
import com.prilalio.bengbeng.databinding.ActivityRealNameAuthenticationBinding;
import com.prilalio.bengbeng.dialog.RealNameConfirmDialog;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 实名认证界面
 *
 */
public class RealNameAuthenticationActivity extends BaseActivity<ActivityRealNameAuthenticationBinding> {
    /**
     * Cached user, read once in initData. identifyNum edits this same object and writes it back,
     * and showIdentifyInfo then reads it.
     */
    private UserBean userBean;
    /**
     * A new dialog is created on every valid submit tap, and the submit callback dismisses
     * whichever dialog this field holds at that moment.
     */
    private RealNameConfirmDialog realNameConfirmDialog;

    @Override
    protected void initData() {
        userBean = UserManager.getInstance().getUserBean();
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

        binding.deleteName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.inputName.setText("");
            }
        });

        binding.deleteId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.inputId.setText("");
            }
        });

        // A value of 0 means no ID-card verification is recorded, so the form is shown. Any other
        // value goes straight to the summary, and the submit button never gets a listener.
        if (userBean.getUser_auth_id2() == 0) {
            binding.no.setVisibility(View.VISIBLE);
            binding.yes.setVisibility(View.GONE);

            binding.submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String name = binding.inputName.getText().toString().trim();
                    String id = binding.inputId.getText().toString().trim();
                    // Both fields were trimmed first, so whitespace-only input counts as empty and
                    // no dialog opens.
                    if (name.equals("") || id.equals("")) {
                        ToastUtils.showShortSafe("请输入完整身份信息");
                        return;
                    }

                    realNameConfirmDialog = new RealNameConfirmDialog(RealNameAuthenticationActivity.this, name, id);
                    realNameConfirmDialog.show();
                    realNameConfirmDialog.setOnClickListener(new OnCancelClickListener() {
                        @Override
                        public void onCancel(String data) {

                        }

                        @Override
                        public void OnSubmit(String data) {
                            // The request only starts here, before the dialog is dismissed; its
                            // result arrives later on the main thread.
                            identifyNum(name, id);
                            realNameConfirmDialog.dismiss();
                        }
                    });
                }
            });
        } else {
            showIdentifyInfo();
        }
    }

    /**
     * Sends both tokens plus the entered name and number. On success the local user gets
     * auth_status 3 and user_auth_id2 1, which makes showIdentifyInfo label it as ID-card
     * verified. A non-zero code only shows the server message and leaves the form in place.
     */
    public void identifyNum(String name, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("token", UserManager.getInstance().getUserToken());
        map.put("access_token", UserManager.getInstance().getAccessToken());
        map.put("user_name", name);
        map.put("identify_num", id);

        addSubscription(MainServer.Builder.getServer().identifyNum(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<String>() {
            @Override
            public void handleSuccess(String result) {
                userBean.setReal_name(name);
                userBean.setAuth_status(3);
                userBean.setUser_auth_id2(1);
                userBean.setId2_number(id);
                UserManager.getInstance().setUserBean(userBean);
                showIdentifyInfo();
            }

            @Override
            public void handSuccessResult(BaseObjResult<String> result) {
                if (result.getCode() != 0) {
                    ToastUtils.showShortSafe(result.getMsg());
                }
            }
        }));
    }

    /**
     * Switches to the verified layout and fills it from userBean. The label is set only for
     * auth_status 3, 5 or 7; any other value keeps the layout's own text.
     */
    public void showIdentifyInfo() {
        binding.no.setVisibility(View.GONE);
        binding.yes.setVisibility(View.VISIBLE);

        int auth_status = userBean.getAuth_status();
        if (auth_status == 3) {
            binding.checkStyle.setText("已通过身份证方式验证");
        }

        if (auth_status == 5) {
            binding.checkStyle.setText("已通过人脸识别方式验证");
        }

        if (auth_status == 7) {
            binding.checkStyle.setText("已通过身份证|人脸识别方式验证");
        }
        binding.name.setText("姓名:" + userBean.getReal_name());
        // The number is masked to its first four and last two characters around a fixed run of
        // twelve asterisks. For example, an 18-character "abcd…yz" shows as abcd************yz
        // whatever its length. It must be non-null with at least four characters, or substring
        // throws.
        String id2_number = userBean.getId2_number();
        int length = id2_number.length();
        String head = id2_number.substring(0, 4);
        String tail = id2_number.substring(length - 2, length);
        binding.number.setText("证件号码:" + head + "************" + tail);
    }


}
