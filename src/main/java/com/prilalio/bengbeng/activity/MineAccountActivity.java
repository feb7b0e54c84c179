/*
 * Account screen that shows the user's nickname, mobile number and real-name status, and links to
 * profile editing, authentication and account cancellation. User data comes from UserManager's
 * cached user bean and is read again in onResume, so changes made on the linked screens appear on
 * return.
 */
package com.prilalio.bengbeng.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.UserBean;
import com.prilalio.bengbeng.databinding.ActivityMineAccountBinding;

public class MineAccountActivity extends BaseActivity<ActivityMineAccountBinding> {
    private UserBean userBean;
    @Override
    protected void initData() {
        userBean= UserManager.getInstance().getUserBean();
    }

    @Override
    protected void initView() {
        setFullScreen(true,true,false,true,false);
        setNavigationColor(Color.BLACK);
        binding.customTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.accountInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MineAccountActivity.this, EditMaterialActivity.class));
            }
        });
        binding.authentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MineAccountActivity.this, RealNameAuthenticationActivity.class));
            }
        });
        binding.logOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MineAccountActivity.this, MineLogOffActivity.class));
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read instead of reusing the copy from initData, so a bean updated by the other
        // screens is shown.
        userBean= UserManager.getInstance().getUserBean();
        binding.name.setText(userBean.getNickname());
        binding.phoneNumber.setText(userBean.getMobile());
        // A getUser_auth_id2 value of 0 shows the not-authenticated label; any other value, such
        // as 3, shows the authenticated one.
        binding.isAuthenticate.setText(userBean.getUser_auth_id2()==0?"未认证":"已认证");
    }

}
