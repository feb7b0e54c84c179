/*
 * Checks whether notifications are on for this app and opens its notification settings page.
 */
package com.prilalio.bengbeng.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public class NotificationsUtils {

    /**
     * 通知是否开启
     */
    public static boolean isNotificationEnabled(Context context) {
        // Reports the app-wide notification switch, not the state of any single channel.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 打开本应用的通知设置
     */
    public static void gotoSet(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The package extra tells the system settings screen which app's notification page to
        // open.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }
}
