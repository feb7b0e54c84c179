/*
 * Drives phone-and-SMS-code login through the screens under Robolectric against the stub
 * BackendServer, and checks the outcome both in the app and on the server. Each test starts at
 * MainActivity and reaches LoginActivity through the mine tab while logged out. The tests share
 * the `server` field and the UserManager singleton, which records whether the app is logged in. A
 * login that succeeds is proved by reading the user id shown on the mine tab and looking that user
 * up on the server. A login that is refused is proved by showing that nothing changed.
 */
package com.prilalio.bengbeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.example.basicthing.network.base.ui.UserManager;
import com.prilalio.bengbeng.activity.LoginActivity;
import com.prilalio.bengbeng.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/** Issue 7: log in with phone + SMS code through LoginActivity, and the checks it makes. */
public class LoginTest extends AppTestBase {

    @Test
    public void phoneCodeLogin() {
        // A fresh number, so the server creates a new user instead of matching a seeded one.
        String phone = newPhone();
        MainActivity main = logIn(startApp(), phone);

        click(main, R.id.main_tab_mine);
        TextView id = main.findViewById(R.id.mine_user_id);
        // The id is filled in after the tab's request answers, so the test waits for it to be
        // non-empty; parseInt would throw on empty text.
        waitFor(() -> id.getText().length() > 0);
        // The server decrypted the AES mobile: the user it made has this phone.
        BackendServer.User user = server.userById(Integer.parseInt(id.getText().toString()));
        assertEquals(phone, user.mobile);
        // The name on the mine tab must be the nickname the server gave the new user.
        assertEquals(user.nickname, ((TextView) main.findViewById(R.id.mine_name)).getText().toString());
    }

    @Test
    public void phoneCodeLoginSendsTheChannel() {
        MainActivity main = startApp();
        // the channel the app came from, as stored on the phone
        UserManager.getInstance().setChannelCode("store_a");
        logIn(main, newPhone());
        org.junit.Assert.assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("HttpLog").stream()
                .anyMatch(log -> log.msg.contains("v5/user/login/mobile") && log.msg.contains("channel=store_a")));
    }

    @Test
    public void wrongCodeIsRefused() {
        String phone = newPhone();
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.login_phone_num)).setText(phone);
        click(login, R.id.login_phone_get_code);
        // The code the server really sent is kept so the test can type a different one and later
        // prove it was not replaced.
        String code = waitFor(() -> server.lastSmsCode(phone, "login"));
        ((EditText) login.findViewById(R.id.login_phone_code)).setText("0000");
        ((CheckBox) login.findViewById(R.id.login_check)).setChecked(true);
        click(login, R.id.login_button);

        // The answer has no handler for a refusal: the app just stays logged out on LoginActivity.
        waitForAnswer("v5/user/login/mobile");
        assertFalse(UserManager.getInstance().getIsLogin());
        assertNull(shadowOf(login).getNextStartedActivity());
        // The stored code is unchanged, so a refused login neither reissues nor clears it.
        assertEquals(code, server.lastSmsCode(phone, "login"));
    }

    @Test
    public void loginChecksInOrder() {
        LoginActivity login = openLogin();
        click(login, R.id.login_phone_get_code);
        // With the phone box empty, asking for a code is refused by this toast before any request
        // is made.
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());

        // Each of the three login buttons checks the agreement box first; resetting the toasts
        // makes each assertion see only the toast from its own click.
        for (int button : new int[]{R.id.login_button, R.id.login_wx, R.id.login_qq}) {
            ShadowToast.reset();
            click(login, button);
            assertEquals("请先同意《用户协议》和《隐私协议》", ShadowToast.getTextOfLatestToast());
        }
    }

    private static LoginActivity openLogin() {
        MainActivity main = startApp();
        click(main, R.id.main_tab_mine);
        // Logged out, the mine tab starts LoginActivity, which next checks and builds.
        return next(main, LoginActivity.class);
    }
}
