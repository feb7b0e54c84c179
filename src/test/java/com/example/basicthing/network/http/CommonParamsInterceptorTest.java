/*
 * Starts an in-process HTTP server on a free loopback port and builds a MainServer on it through
 * HttpPostUtils.getServer. Each request is recorded as three newline-separated parts: method and
 * URI, the Content-Type header, and the body. Three calls run in order: a form POST with only an
 * access token set, the same POST after a user token is set, and a GET. The assertions read the
 * recordings by that index.
 */
package com.example.basicthing.network.http;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.server.MainServer;
import com.prilalio.bengbeng.BuildConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's POST client (HttpPostUtils) against a local server that records what arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonParamsInterceptorTest {

    @Test
    public void postFormGetsTheCommonParamsAndGetPassesUnchanged() throws Exception {
        List<String> got = new ArrayList<>();
        // Port 0 lets the system pick a free port, which getAddress reads back to build the base
        // URL.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            got.add(ex.getRequestMethod() + " " + ex.getRequestURI() + "\n" + ex.getRequestHeaders().getFirst("Content-Type")
                    + "\n" + new String(ex.getRequestBody().readAllBytes(), UTF_8));
            // Every request gets the same code-0 envelope, so each blocking call returns instead
            // of erroring.
            byte[] body = "{\"code\":0,\"msg\":\"ok\"}".getBytes(UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        http.start();
        try {
            MainServer api = HttpPostUtils.getInstance().getServer(MainServer.class,
                    "http://127.0.0.1:" + http.getAddress().getPort() + "/");
            UserManager.getInstance().setAccessToken("at1");
            // toBlocking().first() waits for each answer before the next call, so got fills in
            // call order.
            api.sendSms(Map.of("mobile", "13800000001")).toBlocking().first();
            UserManager.getInstance().setUserToken("ut1");
            api.sendSms(Map.of("mobile", "13800000001")).toBlocking().first();
            api.getShopGoodsCategory("at1", "ut1").toBlocking().first();

            String[] first = got.get(0).split("\n");
            assertEquals("POST /sms/send", first[0]);
            assertEquals("application/x-www-form-urlencoded;charset=UTF-8", first[1]);
            // the own fields come first, then the common ones
            assertTrue(first[2], first[2].startsWith("mobile=13800000001&"));
            Map<String, String> params = form(first[2]);
            assertEquals("bengbeng", params.get("appname"));
            assertEquals("android", params.get("platform_type"));
            assertEquals(BuildConfig.VERSION_NAME, params.get("app_version"));
            assertNotNull(params.get("device_model"));
            assertNotNull(params.get("device_version"));
            assertEquals("at1", params.get("access_token"));
            // With no user token stored yet, the token field is sent as "0" rather than left out.
            assertEquals("0", params.get("token"));
            // the tokens are read on every request
            assertEquals("ut1", form(got.get(1).split("\n")[2]).get("token"));
            // The GET keeps its query as given and gains no common fields. It has no Content-Type,
            // so getFirst returns null and the concatenation writes "null"; its body is empty.
            assertEquals("GET /v5/shop/goods/cate?access_token=at1&token=ut1\nnull\n", got.get(2));
        } finally {
            // stop(0) shuts the server down at once, also when an assertion has failed.
            http.stop(0);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            // The limit of 2 splits at the first "=" only, so a "=" inside a value survives.
            // Values are URL-decoded, so encoded text reads back as sent.
            String[] kv = pair.split("=", 2);
            map.put(kv[0], URLDecoder.decode(kv[1], UTF_8));
        }
        return map;
    }
}
