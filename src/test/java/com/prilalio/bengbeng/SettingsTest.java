/*
 * Robolectric tests for the settings and account screens reached from the Mine tab, each starting
 * from a freshly logged-in app via openSettings. A test clicks through views, follows each started
 * screen with next, and then checks on-screen text, the stub BackendServer's user record and the
 * login state in UserManager. Dialog steps always act on ShadowDialog.getLatestDialog(), so clicks
 * must come in the order the screens open their dialogs. Saves and server calls are asynchronous,
 * so results are awaited with waitFor or waitForToast before asserting.
 */
package com.prilalio.bengbeng;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.basicthing.network.base.ui.UserManager;
import com.prilalio.bengbeng.activity.AboutUsActivity;
import com.prilalio.bengbeng.activity.EditMaterialActivity;
import com.prilalio.bengbeng.activity.LogOffMobileActivity;
import com.prilalio.bengbeng.activity.MainActivity;
import com.prilalio.bengbeng.activity.MessageSettingActivity;
import com.prilalio.bengbeng.activity.MineAccountActivity;
import com.prilalio.bengbeng.activity.MineLogOffActivity;
import com.prilalio.bengbeng.activity.RealNameAuthenticationActivity;
import com.prilalio.bengbeng.activity.SettingActivity;
import com.prilalio.bengbeng.activity.WebToolsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubserver.BackendServer;

/**
 * Job 27: settings and the account screens, from the Mine tab of a logged-in user.
 */
public class SettingsTest extends AppTestBase {

    @Test
    public void accountShowsNameAndPhone() {
        String phone = newPhone();
        SettingActivity setting = openSettings(phone);
        // The expected name is read from the server's record for the logged-in id, so the settings
        // header must match what the backend holds rather than a literal.
        int id = UserManager.getInstance().getUserBean().getUser_id();
        String name = server.userById(id).nickname;
        assertEquals(name, text(setting, R.id.setting_name));
        assertEquals("" + id, text(setting, R.id.setting_id));

        click(setting, R.id.setting_account_security);
        MineAccountActivity account = next(setting, MineAccountActivity.class);
        assertEquals(name, text(account, R.id.name));
        assertEquals(phone, text(account, R.id.phone_number));
        // Nothing has been verified for this account yet, so the security screen must show the
        // unverified label.
        assertEquals("未认证", text(account, R.id.is_authenticate));
    }

    @Test
    public void editProfileSavesEachFieldAndShowsItBack() throws Exception {
        SettingActivity setting = openSettings(newPhone());
        BackendServer.User user = server.userById(UserManager.getInstance().getUserBean().getUser_id());
        click(setting, R.id.setting_edit);
        EditMaterialActivity edit = next(setting, EditMaterialActivity.class);

        click(edit, R.id.edit_name);
        saved(() -> submit(R.id.change_name_name, "小明", R.id.change_name_submit));
        click(edit, R.id.edit_change_sex);
        saved(() -> {
            // Two clicks on the same latest dialog: choose male, then submit; the server stores
            // this as gender 1 and the screen later shows the male label.
            click(ShadowDialog.getLatestDialog(), R.id.click_man);
            click(ShadowDialog.getLatestDialog(), R.id.change_gender_submit);
        });
        click(edit, R.id.edit_change_birthday);
        saved(() -> {
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months are zero-based, so month 4 with day 20 is saved as "1999-05-20".
            picker.updateDate(1999, 4, 20);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        });
        click(edit, R.id.edit_change_signature);
        saved(() -> submit(R.id.change_signature_text, "你好", R.id.change_signature_submit));

        // A file is placed in the public pictures directory before the album option is chosen, so
        // the head-image change has an image to upload.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(new File(pictures, "me.png").toPath(), image);
        click(edit, R.id.change_head_button);
        saved(() -> click(ShadowDialog.getLatestDialog(), R.id.mine_change_head_album));

        assertEquals("小明", user.nickname);
        assertEquals(1, user.gender);
        assertEquals("1999-05-20", user.birthday);
        assertEquals("你好", user.bio);
        // Adding 1 skips the leading slash, so a URL ending in "/avatar/x.png" gives the key
        // "avatar/x.png" for the server's file map.
        String key = user.avatar.substring(user.avatar.indexOf("/avatar/") + 1);
        // The stored bytes must equal the written bytes exactly.
        assertArrayEquals(image, server.files.get(key));
        // The cached user record must carry the same avatar URL the server saved.
        assertEquals(user.avatar, UserManager.getInstance().getUserBean().getAvatar());

        // Shown back when the screen opens again.
        edit.finish();
        click(setting, R.id.setting_edit);
        edit = next(setting, EditMaterialActivity.class);
        // The name view pins a two-tab prefix before the nickname.
        assertEquals("\t\t小明", text(edit, R.id.edit_name));
        assertEquals("男", text(edit, R.id.edit_sex));
        assertEquals("1999-05-20", text(edit, R.id.edit_birthday));
        assertEquals("你好", text(edit, R.id.edit_signature));
    }

    @Test
    public void editProfileWithoutAStoredUserRecord() {
        SettingActivity setting = openSettings(newPhone());
        // The server record is captured before the cached user is cleared, because the id can no
        // longer be read from UserManager afterwards.
        BackendServer.User user = server.userById(UserManager.getInstance().getUserBean().getUser_id());
        // no user record is stored, as when the user info did not come after the login
        UserManager.getInstance().setUserBean(null);
        click(setting, R.id.setting_edit);
        EditMaterialActivity edit = next(setting, EditMaterialActivity.class);
        click(edit, R.id.edit_name);
        saved(() -> submit(R.id.change_name_name, "小红", R.id.change_name_submit));
        // The save still reaches the server with no cached user record.
        assertEquals("小红", user.nickname);
    }

    @Test
    public void realNameCheckShowsTheVerifiedStateMasked() {
        SettingActivity setting = openSettings(newPhone());
        click(setting, R.id.setting_account_security);
        MineAccountActivity account = next(setting, MineAccountActivity.class);
        click(account, R.id.authentication);
        RealNameAuthenticationActivity realName = next(account, RealNameAuthenticationActivity.class);
        ((EditText) realName.findViewById(R.id.input_name)).setText("张三");
        ((EditText) realName.findViewById(R.id.input_id)).setText("110101199003071234");
        click(realName, R.id.submit);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog shows the full ID number before anything is sent.
        assertEquals("证件号码:110101199003071234", ((TextView) confirm.findViewById(R.id.number)).getText().toString());
        click(confirm, R.id.submit);

        // Verification is asynchronous; the test waits until the verified view appears, and the
        // unverified view must then be hidden.
        waitFor(() -> realName.findViewById(R.id.yes).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, realName.findViewById(R.id.no).getVisibility());
        assertEquals("已通过身份证方式验证", text(realName, R.id.check_style));
        assertEquals("姓名:张三", text(realName, R.id.name));
        // The masked number keeps the first 4 and last 2 of the 18 characters: 4 + 12 stars + 2.
        assertEquals("证件号码:1101************34", text(realName, R.id.number));
        // After success the server record's auth_status is expected to be 3.
        assertEquals(3, server.userById(UserManager.getInstance().getUserBean().getUser_id()).auth_status);

        click(setting, R.id.setting_account_security);
        // Reopening the security screen must read the new state rather than the label shown
        // earlier.
        assertEquals("已认证", text(next(setting, MineAccountActivity.class), R.id.is_authenticate));
    }

    @Test
    public void deleteAccountWithTheCodeLogsOut() {
        String phone = newPhone();
        SettingActivity setting = openSettings(phone);
        int id = UserManager.getInstance().getUserBean().getUser_id();
        LogOffMobileActivity logOff = next(confirmLogOff(setting), LogOffMobileActivity.class);
        assertEquals(phone, text(logOff, R.id.mobile));
        click(logOff, R.id.get_code);
        // The code is taken from the stub server's SMS record for this phone with the "useroff"
        // purpose.
        String code = waitFor(() -> server.lastSmsCode(phone, "useroff"));

        ((EditText) logOff.findViewById(R.id.input_code)).setText("0000");
        // A wrong code must be refused with an error toast and leave the user logged in.
        click(logOff, R.id.submit);
        waitForToast("验证码错误");
        assertTrue(UserManager.getInstance().getIsLogin());

        ((EditText) logOff.findViewById(R.id.input_code)).setText(code);
        click(logOff, R.id.submit);
        waitForToast("注销成功");
        next(logOff, MainActivity.class);
        assertFalse(UserManager.getInstance().getIsLogin());
        // A correct code logs out, returns to the main screen and removes the server's user
        // record.
        assertNull(server.userById(id));
    }

    @Test
    public void deleteAccountIsBlockedWhileOrdersAreUnfinished() {
        // Uses a fixed phone instead of a fresh one, and expects the refusal dialog for that
        // account.
        MineLogOffActivity mineLogOff = confirmLogOff(openSettings("13800000001"));
        // Polls until the latest dialog has the refusal title, returning that dialog or null to
        // keep waiting.
        Dialog notice = waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d.findViewById(R.id.title) != null
                    && "抱歉,无法注销账号".equals(((TextView) d.findViewById(R.id.title)).getText().toString()) ? d : null;
        });
        // The refusal dialog hides its cancel button, and the log-off screen neither starts
        // another screen nor finishes.
        assertEquals(View.GONE, notice.findViewById(R.id.cancel).getVisibility());
        assertNull(shadowOf(mineLogOff).getNextStartedActivity());
        assertFalse(mineLogOff.isFinishing());
    }

    @Test
    public void logoutClearsTheLogin() {
        SettingActivity setting = openSettings(newPhone());
        click(setting, R.id.setting_logout);
        next(setting, MainActivity.class);
        assertFalse(UserManager.getInstance().getIsLogin());
        assertNull(UserManager.getInstance().getUserBean());
        // Logging out clears both the login flag and the cached user record, and finishes the
        // settings screen.
        assertTrue(setting.isFinishing());
    }

    @Test
    public void messageSettingsShowTheNotificationState() {
        SettingActivity setting = openSettings(newPhone());
        NotificationManager notifications = (NotificationManager) setting.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are disabled before the screen opens, so its first layout shows the closed
        // state.
        shadowOf(notifications).setNotificationsEnabled(false);
        click(setting, R.id.setting_message);
        Intent intent = shadowOf(setting).getNextStartedActivity();
        assertEquals(MessageSettingActivity.class.getName(), intent.getComponent().getClassName());
        // Built here with its own controller instead of through next, so the test can later drive
        // pause and resume.
        ActivityController<MessageSettingActivity> controller = Robolectric.buildActivity(MessageSettingActivity.class, intent).setup();
        MessageSettingActivity message = controller.get();
        assertEquals(View.VISIBLE, message.findViewById(R.id.close).getVisibility());
        assertEquals(View.GONE, message.findViewById(R.id.open).getVisibility());

        click(message, R.id.close);
        // Tapping the closed state sends the user to the system's app notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(message).getNextStartedActivity().getAction());
        shadowOf(notifications).setNotificationsEnabled(true);
        // The enabled state is picked up only after pause and resume, when the screen reads it
        // again.
        controller.pause().resume();
        assertEquals(View.VISIBLE, message.findViewById(R.id.open).getVisibility());
        assertEquals(View.GONE, message.findViewById(R.id.close).getVisibility());
    }

    @Test
    public void agreementPrivacyAndAboutUsOpenTheirPages() {
        SettingActivity setting = openSettings(newPhone());
        // Each link starts a new WebToolsActivity, and assertPage checks its title and the last
        // URL its WebView loaded.
        click(setting, R.id.setting_agreement);
        assertPage(next(setting, WebToolsActivity.class), "迸次元服务协议", "https://docs.app.example/static/Agreement.html");
        click(setting, R.id.setting_privacy);
        assertPage(next(setting, WebToolsActivity.class), "隐私政策", "https://docs.app.example/static/Privacy.html");

        click(setting, R.id.setting_about_us);
        AboutUsActivity about = next(setting, AboutUsActivity.class);
        click(about, R.id.us_collect);
        assertPage(next(about, WebToolsActivity.class), "个人信息收集清单", "https://docs.app.example/h5doc/inventory.html");
    }

    @Test
    public void emptyAndWrongInputIsRefused() {
        SettingActivity setting = openSettings(newPhone());
        click(setting, R.id.setting_edit);
        EditMaterialActivity edit = next(setting, EditMaterialActivity.class);
        click(edit, R.id.edit_name);
        // Empty input is refused synchronously with a toast, so no wait is needed.
        submit(R.id.change_name_name, "", R.id.change_name_submit);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        click(edit, R.id.edit_change_signature);
        submit(R.id.change_signature_text, "", R.id.change_signature_submit);
        assertEquals("请输入个性签名", ShadowToast.getTextOfLatestToast());

        click(setting, R.id.setting_account_security);
        MineAccountActivity account = next(setting, MineAccountActivity.class);
        click(account, R.id.authentication);
        RealNameAuthenticationActivity realName = next(account, RealNameAuthenticationActivity.class);
        // The dialog shown before submitting is kept so the test can prove that incomplete input
        // opens no new confirm dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        ((EditText) realName.findViewById(R.id.input_name)).setText("张三");
        click(realName, R.id.submit);
        assertEquals("请输入完整身份信息", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());

        // A number the server refuses: its msg is shown and the screen stays unverified.
        ((EditText) realName.findViewById(R.id.input_id)).setText("1101");
        // A short number passes the local check, so the confirm dialog opens and the server's
        // refusal message comes back as a toast.
        click(realName, R.id.submit);
        click(ShadowDialog.getLatestDialog(), R.id.submit);
        waitForToast("请输入18位身份证号码");
        assertEquals(View.VISIBLE, realName.findViewById(R.id.no).getVisibility());
        // After the refusal the screen stays unverified and the cached user's getUser_auth_id2()
        // is still 0.
        assertEquals(0, UserManager.getInstance().getUserBean().getUser_auth_id2());
    }

    /** Logs the phone in and opens the settings from the Mine tab. */
    private static SettingActivity openSettings(String phone) {
        // Every test goes through a real login and the Mine tab, so the settings screen always has
        // a logged-in user.
        MainActivity main = logIn(startApp(), phone);
        click(main, R.id.main_tab_mine);
        click(main, R.id.mine_setting);
        return next(main, SettingActivity.class);
    }

    /** Account security -> delete account -> confirm in the warning dialog. */
    private static MineLogOffActivity confirmLogOff(SettingActivity setting) {
        click(setting, R.id.setting_account_security);
        MineAccountActivity account = next(setting, MineAccountActivity.class);
        click(account, R.id.log_off);
        MineLogOffActivity mineLogOff = next(account, MineLogOffActivity.class);
        click(mineLogOff, R.id.submit);
        // The second submit confirms the warning dialog that the first one opens.
        click(ShadowDialog.getLatestDialog(), R.id.submit);
        return mineLogOff;
    }

    /** Runs a change on the edit screen and waits for it to be saved. */
    private static void saved(Runnable change) {
        // Clears toasts recorded by earlier steps before the change runs, so the wait for the
        // success message follows this change.
        ShadowToast.reset();
        change.run();
        waitForToast("修改成功");
    }

    /** Types the text into the latest dialog and submits it. */
    private static void submit(int input, String value, int button) {
        // Acts on whichever dialog opened last, so the click that opens it must come first.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(input)).setText(value);
        click(dialog, button);
    }

    private static void assertPage(WebToolsActivity web, String title, String url) {
        assertEquals(title, text(web, R.id.web_title));
        // The URL is read from the WebView shadow, so it is the address actually loaded and not
        // just one passed in the intent.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    private static void click(Dialog dialog, int id) {
        // Fails with a NullPointerException if the id is not in the dialog's layout.
        dialog.findViewById(id).performClick();
    }

    private static String text(Activity activity, int id) {
        // Assumes the view is a TextView; any other view type fails with a ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
