/*
 * Shows whichever of two controls, open or close, matches whether the app's notifications are
 * enabled, and both controls send the user to the system notification settings. The check runs in
 * initView and again in onResume through setNotification, so the shown state catches up after the
 * user returns from the settings screen.
 */
package com.prilalio.bengbeng.activity;

import android.app.NotificationManager;
import android.graphics.Color;
import android.view.View;

import com.example.basicthing.basic.BaseActivity;
import com.prilalio.bengbeng.databinding.ActivityMessageSettingBinding;
import com.prilalio.bengbeng.utils.NotificationsUtils;

public class MessageSettingActivity extends BaseActivity<ActivityMessageSettingBinding> {
    private NotificationManager notificationManager;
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
        if(NotificationsUtils.isNotificationEnabled(this)) {
            binding.open.setVisibility(View.VISIBLE);
            binding.close.setVisibility(View.GONE);
        }else {
            binding.open.setVisibility(View.GONE);
            binding.close.setVisibility(View.VISIBLE);
        }
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationsUtils.gotoSet(MessageSettingActivity.this);
            }
        });

        binding.open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationsUtils.gotoSet(MessageSettingActivity.this);
                setNotification();
            }
        });
    }

    @Override
    protected void initData() {
        notificationManager= (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }
    /**
     * Exactly one of open and close is visible at a time: open when notifications are enabled,
     * close otherwise.
     */
    private void setNotification(){
        if(NotificationsUtils.isNotificationEnabled(this)) {
            binding.open.setVisibility(View.VISIBLE);
            binding.close.setVisibility(View.GONE);
        }else {
            binding.open.setVisibility(View.GONE);
            binding.close.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checked on every resume because the setting is changed in the system screen opened by
        // gotoSet, which comes back here through onResume.
        setNotification();
    }
}
