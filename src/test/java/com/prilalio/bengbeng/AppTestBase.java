/*
 * Gives the app's Robolectric tests a shared harness. Before each test it makes sure a stub
 * backend runs for the current test class and points the app at it through the api.base.url system
 * property. waitFor is the core helper: it idles the main looper and polls a supplier, and the
 * toast, answer, network-error and next-activity waits are all built on it. startApp, logIn and
 * next move from screen to screen by taking the intent the previous activity started and building
 * that activity, so they must be called in the order the screens open. The server and the phone
 * counter are static and shared by every test in the run.
 */
package com.prilalio.bengbeng;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.prilalio.bengbeng.activity.LoginActivity;
import com.prilalio.bengbeng.activity.MainActivity;
import com.prilalio.bengbeng.activity.SplashActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import stubserver.BackendServer;

/**
 * Base of the job tests: a backend replacement (stubs/server) for each test class, freshly seeded so
 * that no class sees another's changes, the app pointed at it, started from its launcher, and waits
 * that let the app's network calls come back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * The one backend for the tests of the current class; it is stopped only when a test of
     * another class comes first.
     */
    protected static BackendServer server;
    /**
     * The test class the running server was started for; comparing it with getClass() lets every
     * test of one class share a server and whatever earlier tests wrote to it.
     */
    private static Class<?> serverFor;
    /**
     * Counter behind newPhone, shared by all classes in the run so no two tests log in the same
     * number.
     */
    private static int phones;

    @Before
    public void pointAppAtServer() throws Exception {
        // On the first test of the run serverFor is null, so a server is started, and since server
        // is still null nothing is stopped first.
        if (serverFor != getClass()) {
            if (server != null) {
                server.stop();
            }
            server = BackendServer.start();
            serverFor = getClass();
        }
        // Set before every test, not only when a server starts, so a test that points the property
        // elsewhere (as the failed-load test does with an unreachable port) cannot leave it there
        // for the next test.
        System.setProperty("api.base.url", server.baseUrl());
    }

    /** A phone number no other test has used in this run. */
    protected static String newPhone() {
        // The counter is padded to eight digits after 139, so the first call gives 13900000001 and
        // every number has eleven digits.
        return String.format("139%08d", ++phones);
    }

    /** Runs the main looper until the value is there (not null, not false), for up to 10 seconds. */
    protected static <T> T waitFor(Supplier<T> value) {
        // Wall-clock deadline 10000 ms from now; the sleeps below give the app's background
        // threads time to answer.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first runs whatever the app has posted to the main thread, such as network
            // answers, so each check sees their effect.
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            // Boolean.FALSE is treated like null so that boolean conditions can be passed; any
            // other value, including 0 or an empty string, ends the wait and is returned.
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            // Checked only after a failed poll, so the supplier is always tried at least once even
            // if the deadline has passed.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(String text) {
        // Only the latest toast is compared, so if another toast follows the wanted one the wait
        // fails.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Waits until the app has the server's answer to a request whose line contains this text (the
     * app logs each answer under "HttpLog" just before handing it to the main looper), then lets
     * the main looper take it.
     */
    protected static void waitForAnswer(String request) {
        // Every HttpLog entry recorded so far counts, so an earlier answer whose request line
        // contains the same text ends this wait at once.
        waitFor(() -> ShadowLog.getLogsForTag("HttpLog").stream().anyMatch(log -> log.msg.contains(request)));
        // The 100 ms pause is spent in waitFor, which keeps idling the looper, so the answer
        // posted after the log line is handled before the caller continues.
        long end = System.currentTimeMillis() + 100;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Waits until a request has failed on the network (BaseSubscriber logs 网络请求异常). */
    protected static void waitForNetworkError() {
        // The log message must equal the text exactly, not just contain it.
        waitFor(() -> ShadowLog.getLogsForTag("LogUtils").stream().anyMatch(log -> log.msg.equals("网络请求异常")));
    }

    /** A finger pulling up across the refresh layout. */
    protected static void pullUp(View layout) {
        // DOWN at y 300, MOVE to y 100 after 50 ms, UP after 100 ms, all at x 100: a 200-pixel
        // upward drag inside the layout.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** The next activity that from started; it must be of class cls; it is created and resumed. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity hands each started intent out only once, so waitFor polls until
        // one appears, and every call to next consumes one intent.
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The activity is built from the captured intent so it gets the same extras, and setup
        // takes it through create, start and resume.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the app from its launcher: the splash fetches the access token, then MainActivity. */
    protected static MainActivity startApp() {
        // The splash is created and resumed, and next waits for the MainActivity it starts once
        // the access token has come back.
        return next(Robolectric.setupActivity(SplashActivity.class), MainActivity.class);
    }

    /** Logs a phone in through LoginActivity with the code the server sent it; returns MainActivity. */
    protected static MainActivity logIn(MainActivity main, String phone) {
        // Expects the mine tab, tapped by a logged-out user, to open LoginActivity; next fails
        // otherwise.
        main.findViewById(R.id.main_tab_mine).performClick();
        LoginActivity login = next(main, LoginActivity.class);
        return logIn(login, phone);
    }

    protected static MainActivity logIn(LoginActivity login, String phone) {
        ((android.widget.EditText) login.findViewById(R.id.login_phone_num)).setText(phone);
        login.findViewById(R.id.login_phone_get_code).performClick();
        // The code is read only after get code is tapped, and waitFor polls until the server has
        // recorded a code for this phone under "login".
        String code = waitFor(() -> server.lastSmsCode(phone, "login"));
        ((android.widget.EditText) login.findViewById(R.id.login_phone_code)).setText(code);
        ((android.widget.CheckBox) login.findViewById(R.id.login_check)).setChecked(true);
        login.findViewById(R.id.login_button).performClick();
        return next(login, MainActivity.class);
    }

    protected static void click(Activity activity, int id) {
        // findViewById gives null for an id that is not in the layout, and the click then fails
        // with a NullPointerException.
        View view = activity.findViewById(id);
        view.performClick();
    }

    /**
     * WeChat on the phone, as the WeChat SDK checks it before a payment: signed with WeChat's
     * certificate, naming its pay screen in its meta-data.
     */
    protected static void installWeChat() throws ReflectiveOperationException {
        // Reads the SDK's private static signature string by reflection, so the fake package is
        // signed with exactly what the SDK compares against; it throws
        // ReflectiveOperationException if the class or field is not there.
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature((String) certificate.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        // Installed into Robolectric's shadow package manager, so package queries made by the SDK
        // during the test find it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** WeChat answers a request at this app's entry activity (wxapi), with its message extras. */
    protected static void weChatAnswers(Class<? extends Activity> entry, BaseResp resp) {
        Bundle extras = new Bundle();
        // toBundle writes the response's own fields, and the message extras are added after them
        // on the same intent.
        resp.toBundle(extras);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, Build.SDK_INT, "com.tencent.mm"));
        // Building and setting up the entry activity with this intent runs its onCreate, which
        // receives the response as if WeChat had sent it.
        Robolectric.buildActivity(entry, intent).setup();
    }
}
