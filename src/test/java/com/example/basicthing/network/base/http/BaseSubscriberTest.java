/*
 * Sends real calls through MainServer to the AppTestBase backend and records, in order, which
 * hooks of BaseObjSubscriber and BaseListSubscriber fire. The obj and list helpers subscribe on
 * the io scheduler, observe on the main thread, and wait until onCompleted adds "done", so every
 * returned list ends with "done". The token tests first store a stale access token and expect the
 * invalid-token toast. They then poll through renewedToken until a fresh token is stored, and only
 * then call again.
 */
package com.example.basicthing.network.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.example.basicthing.network.base.httpbean.BaseListResult;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.MyExpressBean;
import com.example.basicthing.network.http.server.MainServer;
import com.example.basicthing.network.http.server.SplashServer;
import com.prilalio.bengbeng.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The envelope rules of the subscribers against the backend replacement: code 0 delivers the data,
 * 401 shows the message and renews the access token, any other code takes the failure path.
 */
public class BaseSubscriberTest extends AppTestBase {

    @Test
    public void objResultCodesAndTokenRenewal() {
        // With this token the first call ends with none of the three hooks run, only completion.
        UserManager.getInstance().setAccessToken("stale");
        String phone = newPhone();
        assertEquals(List.of("done"), obj(MainServer.Builder.getServer().sendSms(sms(phone))));
        waitForToast("access_token invalid");
        renewedToken();
        // the renewed token is accepted
        assertEquals(List.of("success", "0 ok", "done"), obj(MainServer.Builder.getServer().sendSms(sms(phone))));
        // The backend is expected to hold a code for this phone and the "login" event, showing the
        // second send reached it. Traced: handleSuccess runs before handSuccessResult, which sees
        // code 0 and "ok". The following refusal with code 1 runs neither handleSuccess nor
        // handleFail.
        assertNotNull(server.lastSmsCode(phone, "login"));
        // another code reaches only the result hook, with its message
        assertEquals(List.of("1 请输入正确的手机号", "done"), obj(MainServer.Builder.getServer().sendSms(sms("123"))));
    }

    @Test
    public void listResultCodesAndTokenRenewal() {
        UserManager.getInstance().setAccessToken("stale");
        // The list call takes the token as an argument, so the stale value is sent explicitly, and
        // the retry must pass the renewed one returned by renewedToken.
        assertEquals(List.of("done"), list(MainServer.Builder.getServer().getShopGoodsCategory("stale", "0")));
        waitForToast("access_token invalid");
        String fresh = renewedToken();
        // The list hook records the size, so "success 5" means the category list came back with
        // five items.
        assertEquals(List.of("success 5", "done"), list(MainServer.Builder.getServer().getShopGoodsCategory(fresh, "0")));
        // another code (403, not logged in) delivers nothing and shows nothing
        ShadowToast.reset();
        // Code 403 reaches neither handleSuccess nor handleFail and shows no toast. The toast
        // shadow was reset just before, so the null check concerns this call only.
        assertEquals(List.of("done"), list(MainServer.Builder.getServer().getOrderExpress(fresh, "0")));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listFailureCodeReachesTheResultHook() {
        List<String> seen = new ArrayList<>();
        // The access token is fetched directly from SplashServer, blocking on the test thread,
        // with no user logged in.
        String token = SplashServer.Builder.getServer().getAccessToken("YOUR_APP_ID", "YOUR_APP_SECRET")
                .toBlocking().first().getAccess_token();
        // not logged in: 403
        MainServer.Builder.getServer().getOrderExpress(token, "0")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<MyExpressBean>() {
                    @Override
                    public void handleSuccess(List<MyExpressBean> t) {
                        seen.add("success");
                    }

                    @Override
                    public void handSuccessResult(BaseListResult<MyExpressBean> baseResult) {
                        // Overriding handSuccessResult captures the envelope of the 403 answer,
                        // with its code and message.
                        seen.add(baseResult.getCode() + " " + baseResult.getMsg());
                    }
                });
        // waitFor hands back the joined entries once anything is recorded. Exactly "403 请先登录"
        // means handleSuccess did not run.
        assertEquals("403 请先登录", waitFor(() -> seen.isEmpty() ? null : String.join(",", seen)));
    }

    private static Map<String, String> sms(String mobile) {
        // Map.of gives an immutable two-field body. Its event value is the same "login" that
        // lastSmsCode is asked about.
        return Map.of("mobile", mobile, "event", "login");
    }

    private static String renewedToken() {
        return waitFor(() -> {
            String token = UserManager.getInstance().getAccessToken();
            // Returning null keeps waitFor polling. The token counts as renewed only when it is
            // non-empty and no longer "stale".
            return token.isEmpty() || token.equals("stale") ? null : token;
        });
    }

    /** What reached the hooks of a BaseObjSubscriber, once the call completed. */
    private static <T> List<String> obj(Observable<BaseObjResult<T>> call) {
        List<String> seen = new ArrayList<>();
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<T>() {
                    @Override
                    public void handleSuccess(T t) {
                        seen.add("success");
                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<T> baseResult) {
                        seen.add(baseResult.getCode() + " " + baseResult.getMsg());
                    }

                    @Override
                    public void handleFail(String result) {
                        seen.add("fail " + result);
                    }

                    @Override
                    public void onCompleted() {
                        // super.onCompleted runs first, so the base subscriber's own completion
                        // handling happens before the marker is added.
                        super.onCompleted();
                        seen.add("done");
                    }
                });
        // The list is returned only after "done" is in it, so everything the call produced has
        // been recorded.
        waitFor(() -> seen.contains("done"));
        return seen;
    }

    /** What reached the hooks of a BaseListSubscriber, once the call completed. */
    private static <T> List<String> list(Observable<BaseListResult<T>> call) {
        List<String> seen = new ArrayList<>();
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<T>() {
                    @Override
                    public void handleSuccess(List<T> t) {
                        seen.add("success " + t.size());
                    }

                    @Override
                    public void handleFail(String result) {
                        seen.add("fail " + result);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        seen.add("done");
                    }
                });
        waitFor(() -> seen.contains("done"));
        return seen;
    }
}
