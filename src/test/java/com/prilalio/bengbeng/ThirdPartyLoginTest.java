/*
 * Drives LoginActivity's WeChat, QQ and one-click buttons through each SDK's test double. For a
 * new identity it checks that the server's bind-phone toast appears and that BindMobileActivity
 * opens with an oauth_id. Each identity is built from newPhone(). QQ answers come back as an
 * activity result under the SDK's request code, WeChat answers go through weChatAnswers into
 * WXEntryActivity, and one-click answers come from the JVerificationInterface hook.
 * unboundIdentityBindsPhone completes a binding with the SMS code and then replays the same QQ
 * openid after logout.
 */
package com.prilalio.bengbeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.example.basicthing.network.base.ui.UserManager;
import com.prilalio.bengbeng.activity.BindMobileActivity;
import com.prilalio.bengbeng.activity.LoginActivity;
import com.prilalio.bengbeng.activity.MainActivity;
import com.prilalio.bengbeng.activity.SettingActivity;
import com.prilalio.bengbeng.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Issue 8: WeChat, QQ and one-click login, and binding a phone to a new third-party identity. */
public class ThirdPartyLoginTest extends AppTestBase {

    // The QQ SDK's request code of its login activity.
    private static final int QQ_LOGIN = 11101;

    /**
     * The hook's answer is static and outlives a test, so it is reset here; otherwise a test that
     * set 6000 would make one-click succeed in every later test.
     */
    @After
    public void noOneClickAnswer() {
        JVerificationInterface.setAnswer(6001, "one-click login is not available on this device");
    }

    @Test
    public void weChatLogin() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.login_wx);
        // With WeChat not installed, the click only shows this toast and starts no authorization.
        assertEquals("用户未安装微信", ShadowToast.getTextOfLatestToast());

        installWeChat();
        // a cancelled try first: WeChat's one answer to the second try gives one request
        click(login, R.id.login_wx);
        SendAuth.Resp cancel = new SendAuth.Resp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        weChatAnswers(WXEntryActivity.class, cancel);
        click(login, R.id.login_wx);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The code carries a new phone number, so the server sees a WeChat identity that has not
        // been bound before.
        resp.code = "wx-" + newPhone();
        resp.state = "wechat_sdk_demo_test";
        weChatAnswers(WXEntryActivity.class, resp);

        bindScreen(login);
        waitForAnswer("user/third");
        // After waitForAnswer, exactly one HttpLog line may name user/third, which shows that the
        // cancelled try sent no request.
        assertEquals(1, ShadowLog.getLogsForTag("HttpLog").stream().filter(log -> log.msg.contains("user/third")).count());
    }

    @Test
    public void qqLogin() {
        LoginActivity login = openLogin();
        click(login, R.id.login_qq);
        // The QQ answer reaches the activity as the result of the SDK's login screen: request code
        // QQ_LOGIN, RESULT_OK, and the JSON built by qqAnswer.
        shadowOf(login).callOnActivityResult(QQ_LOGIN, Activity.RESULT_OK, qqAnswer("qq-" + newPhone()));

        bindScreen(login);
    }

    @Test
    public void oneClickLogin() {
        LoginActivity login = openLogin();
        click(login, R.id.login_sj);
        // Under the default 6001 answer the click must open no dialog and start no activity.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(login).getNextStartedActivity());

        // Code 6000 makes the hook's loginAuth succeed, and its content becomes the login token.
        JVerificationInterface.setAnswer(6000, "jv-" + newPhone());
        click(login, R.id.login_sj);
        bindScreen(login);
    }

    @Test
    public void unboundIdentityBindsPhone() {
        // The openid is kept so that the same QQ identity can be replayed after logout.
        String phone = newPhone(), openid = "qq-" + phone;
        LoginActivity login = openLogin();
        click(login, R.id.login_qq);
        shadowOf(login).callOnActivityResult(QQ_LOGIN, Activity.RESULT_OK, qqAnswer(openid));
        BindMobileActivity bind = bindScreen(login);

        ((EditText) bind.findViewById(R.id.phone_num)).setText(phone);
        click(bind, R.id.get_code);
        // The real code is read from the test server's record of the SMS sent to this phone for
        // "login".
        String code = waitFor(() -> server.lastSmsCode(phone, "login"));
        ((EditText) bind.findViewById(R.id.login_phone_code)).setText("0000");
        // A wrong code is submitted first and must be refused with the 验证码错误 toast before the real
        // code is entered.
        click(bind, R.id.bind_button);
        waitForToast("验证码错误");
        ((EditText) bind.findViewById(R.id.login_phone_code)).setText(code);
        click(bind, R.id.bind_button);
        MainActivity main = next(bind, MainActivity.class);
        int id = UserManager.getInstance().getUserBean().getUser_id();
        // The id of the logged-in user must belong to the server user whose mobile is now the
        // bound phone.
        assertEquals(phone, server.userById(id).mobile);

        // Logged out, the bound QQ identity logs straight in as that user.
        click(main, R.id.main_tab_mine);
        click(main, R.id.mine_setting);
        SettingActivity setting = next(main, SettingActivity.class);
        click(setting, R.id.setting_logout);
        // Logging out leads back to MainActivity, and login is reopened from there through the
        // Mine tab.
        login = openLogin(next(setting, MainActivity.class));
        click(login, R.id.login_qq);
        shadowOf(login).callOnActivityResult(QQ_LOGIN, Activity.RESULT_OK, qqAnswer(openid));
        // This time next expects MainActivity directly, with no bind screen, and the user id must
        // equal the one bound above.
        next(login, MainActivity.class);
        assertEquals(id, UserManager.getInstance().getUserBean().getUser_id());
    }

    /** A new identity: the server's 4022 message, then BindMobileActivity with its oauth_id. */
    private static BindMobileActivity bindScreen(LoginActivity login) {
        waitForToast("请绑定手机号");
        BindMobileActivity bind = next(login, BindMobileActivity.class);
        // Only the presence of oauth_id is checked, not its value.
        assertNotNull(bind.getIntent().getStringExtra("oauth_id"));
        return bind;
    }

    private static Intent qqAnswer(String openid) {
        // Only the openid varies between calls; the token and expires_in are fixed.
        return new Intent().putExtra(Tencent.KEY_RESPONSE,
                "{\"openid\":\"" + openid + "\",\"access_token\":\"qq-token\",\"expires_in\":\"7776000\"}");
    }

    private static LoginActivity openLogin() {
        // Each call starts the app afresh before going to the login screen.
        return openLogin(startApp());
    }

    /** Mine tab -> LoginActivity, with the agreement box ticked. */
    private static LoginActivity openLogin(MainActivity main) {
        click(main, R.id.main_tab_mine);
        LoginActivity login = next(main, LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.login_check)).setChecked(true);
        return login;
    }
}
