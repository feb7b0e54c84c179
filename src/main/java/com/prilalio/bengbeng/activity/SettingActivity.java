/*
 * Settings screen. initView wires each row to a screen of its own, or to WebToolsActivity with a
 * title and URL for the document pages, plus a logout action. onResume refreshes the header from
 * the stored UserBean each time the screen becomes visible. Logout clears the local session, signs
 * out of the third-party logins, finishes every other activity and restarts MainActivity.
 */
package com.prilalio.bengbeng.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.HttpConstants;
import com.example.basicthing.network.http.bean.UserBean;
import com.example.basicthing.utils.acyivity.AppManager;
import com.tencent.tauth.Tencent;
import com.prilalio.bengbeng.basic.MessageManager;
import com.prilalio.bengbeng.basic.MyApplication;
import com.prilalio.bengbeng.databinding.ActivitySettingBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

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
        binding.settingEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain navigation rows: each one pushes a new screen on top of this one and
                // passes no extras.
                startActivity(new Intent(SettingActivity.this, EditMaterialActivity.class));
            }
        });
        binding.settingAccountSecurity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, MineAccountActivity.class));
            }
        });
        binding.settingAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, MineAddressActivity.class));
            }
        });
        binding.settingMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, MessageSettingActivity.class));
            }
        });
        binding.settingAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, AboutUsActivity.class));
            }
        });
        binding.settingAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra keys "web_title" and "web_url" must match the ones WebToolsActivity
                // reads, or the page opens blank.
                startActivity(new Intent(SettingActivity.this, WebToolsActivity.class)
                        .putExtra("web_title", "迸次元服务协议")
                        .putExtra("web_url", "https://docs.app.example/static/Agreement.html"));
            }
        });
        binding.settingPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, WebToolsActivity.class)
                        .putExtra("web_title", "隐私政策")
                        .putExtra("web_url", "https://docs.app.example/static/Privacy.html"));
            }
        });
        binding.settingCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, WebToolsActivity.class)
                        .putExtra("web_title", "个人信息收集清单")
                        .putExtra("web_url", "https://docs.app.example/h5doc/inventory.html"));
            }
        });
        binding.settingShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, WebToolsActivity.class)
                        .putExtra("web_title", "个人信息共享清单")
                        .putExtra("web_url", "https://docs.app.example/h5doc/share.html"));
            }
        });
        binding.settingLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 退出登录：清除本地登录信息后回到首页
                UserManager.getInstance().setIsLogin(0);
                UserManager.getInstance().setUserToken(null);
                UserManager.getInstance().setUserBean(null);
                // The default address belongs to the user who logged out, so it is cleared along
                // with the session.
                MessageManager.getInstance().setDefaultAddress(null);
                // Ends the QQ SDK session, so the next QQ login asks for authorisation again.
                Tencent.createInstance(HttpConstants.QQAPPID, SettingActivity.this).logout(MyApplication.getAppContext());
                // Drops cached one-key login pre-fetch data, so the next login does not reuse the
                // previous user's data.
                JVerificationInterface.clearPreLoginCache();
                // Finishes everything except this activity and leaves this one as the only entry
                // in AppManager.
                AppManager.getInstance().finishOtherActivity(SettingActivity.this);
                // MainActivity is started before this one finishes, so the task always has an
                // activity to show.
                startActivity(new Intent(SettingActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 编辑资料返回后刷新
        UserBean userBean = UserManager.getInstance().getUserBean();
        GlideUtil.getInstance().LoadRoundImageWithBorder(mContext, userBean.getAvatar(),
                binding.settingHead, 4, 2, 0xFFD9D9D9);
        binding.settingName.setText(userBean.getNickname());
        // Concatenating with "" makes a String; passing the int straight to setText would treat it
        // as a resource id.
        binding.settingId.setText("" + userBean.getUser_id());
    }
}
