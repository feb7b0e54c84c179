/*
 * Covers the market tab end to end under Robolectric: listing, paging, category filters and
 * search, a product's detail page, group and whole purchases paid through Alipay or WeChat, and
 * the genuine check by QR scan. Each test starts at MainActivity and moves between screens by
 * taking the next started Intent and building that activity, so a screen exists only once the
 * screen before it asked for it. Results are checked on screen and also against the stub
 * BackendServer, whose order lists serverData fetches directly with the tokens the app holds in
 * UserManager. Private helpers open a product, join a group with one style, read the texts in a
 * list and decode a shown QR code.
 */
package com.prilalio.bengbeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.app.PayTask;
import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.base.ui.UserManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.client.android.Intents;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.prilalio.bengbeng.activity.AnimeDetailActivity;
import com.prilalio.bengbeng.activity.GenuineActivity;
import com.prilalio.bengbeng.activity.GenuineResultActivity;
import com.prilalio.bengbeng.activity.LoginActivity;
import com.prilalio.bengbeng.activity.MainActivity;
import com.prilalio.bengbeng.activity.MarketDetailActivity;
import com.prilalio.bengbeng.activity.MarketOrderActivity;
import com.prilalio.bengbeng.activity.MarketSearchActivity;
import com.prilalio.bengbeng.activity.MineAddAddressActivity;
import com.prilalio.bengbeng.activity.MineAddressActivity;
import com.prilalio.bengbeng.activity.OrderDetailActivity;
import com.prilalio.bengbeng.activity.ScannerActivity;
import com.prilalio.bengbeng.activity.ServiceCenterActivity;
import com.prilalio.bengbeng.adapter.MarketDetailSelectSingleAdapter;
import com.prilalio.bengbeng.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.BackendServer;

/**
 * Jobs 14-17: the market, a product, buying and the genuine check.
 */
public class MarketTest extends AppTestBase {

    @Test
    public void browseAndSearch() {
        MainActivity main = startApp();
        click(main, R.id.main_tab_market);
        RecyclerView grid = main.findViewById(R.id.market_fragment_ry);
        RecyclerView categories = main.findViewById(R.id.category_ry);
        ViewGroup dots = main.findViewById(R.id.market_banner_dot);
        // The banner strip adds one dot per banner once the ad list answers, so three dots mean
        // the banners have loaded.
        waitFor(() -> dots.getChildCount() == 3);
        // texts gives null until the category adapter holds exactly six items, so the wait ends
        // only when the whole list is in.
        assertEquals(Arrays.asList("全部", "手办", "盲盒", "服饰", "文具", "挂件"), waitFor(() -> texts(categories, R.id.text1, 6)));
        assertEquals(10, waitFor(() -> texts(grid, R.id.market_product_item_name, 10)).size());

        // pulling up at the end of the grid loads page 2
        pullUp(main.findViewById(R.id.market_refresh));
        // Ten products on page one plus two on page two makes twelve.
        assertEquals(12, waitFor(() -> texts(grid, R.id.market_product_item_name, 12)).size());

        // a category shows its products only
        categories.getChildAt(2).performClick();
        // The chip at index 2 picks a category that holds one product.
        assertEquals(Arrays.asList("星海旅人 舰长手办盲盒"), waitFor(() -> texts(grid, R.id.market_product_item_name, 1)));

        // search with a keyword, then with the empty box: the hint is searched
        ((EditText) main.findViewById(R.id.market_fragment_input)).setText("樱花");
        click(main, R.id.market_fragment_search);
        MarketSearchActivity search = next(main, MarketSearchActivity.class);
        // The keyword typed on the market tab is carried over into the search screen's box.
        assertEquals("樱花", ((TextView) search.findViewById(R.id.market_search_input)).getText().toString());
        assertEquals(Arrays.asList("樱花坡道 制服少女1/7手办", "樱花坡道 樱花书签套装"),
                waitFor(() -> texts(search.findViewById(R.id.market_search_ry), R.id.market_product_item_name, 2)));
        RecyclerView searchCategories = search.findViewById(R.id.category_ry);
        assertEquals("全部", waitFor(() -> texts(searchCategories, R.id.text1, 6)).get(0));
        // The chip at index 1 narrows the two search results to one.
        searchCategories.getChildAt(1).performClick();
        assertEquals(Arrays.asList("樱花坡道 制服少女1/7手办"),
                waitFor(() -> texts(search.findViewById(R.id.market_search_ry), R.id.market_product_item_name, 1)));
        ((EditText) main.findViewById(R.id.market_fragment_input)).setText("");
        click(main, R.id.market_fragment_search);
        MarketSearchActivity hint = next(main, MarketSearchActivity.class);
        assertEquals(Arrays.asList("海贼王 路飞 同款草帽"),
                waitFor(() -> texts(hint.findViewById(R.id.market_search_ry), R.id.market_product_item_name, 1)));
    }

    @Test
    public void marketWithoutBanners() throws Exception {
        // a backend of its own with no banners: the market shows, and no request counts as failed
        BackendServer noAds = BackendServer.start();
        noAds.get("v5/ad/list", c -> new ArrayList<>());
        System.setProperty("api.base.url", noAds.baseUrl());
        try {
            MainActivity main = startApp();
            click(main, R.id.main_tab_market);
            waitForAnswer("v5/ad/list");
            RecyclerView grid = main.findViewById(R.id.market_fragment_ry);
            assertEquals(10, waitFor(() -> texts(grid, R.id.market_product_item_name, 10)).size());
            // With no banners there are no dots.
            assertEquals(0, ((ViewGroup) main.findViewById(R.id.market_banner_dot)).getChildCount());
            // An empty banner list must not be logged as a failed request.
            assertFalse(ShadowLog.getLogsForTag("LogUtils").stream().anyMatch(log -> log.msg.equals("网络请求异常")));
        } finally {
            // Stopped in finally, so the extra server also goes away when an assertion fails.
            noAds.stop();
        }
    }

    @Test
    public void viewProduct() throws Exception {
        MainActivity main = startApp();
        MarketDetailActivity detail = openProduct(main, 0);
        assertEquals("星海旅人 舰长手办盲盒", text(detail, R.id.market_detail_name));
        assertEquals("整套￥", text(detail, R.id.unit));
        // The price text keeps its two trailing tabs as the view holds them.
        assertEquals("299.00\t\t", text(detail, R.id.market_detail_price_all));
        // group_time is in seconds in the seed, so it is multiplied by 1000 to get the
        // milliseconds SimpleDateFormat expects; it is formatted in the default time zone.
        long end = server.seed.getAsJsonArray("products").get(0).getAsJsonObject().get("group_time").getAsLong();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm结束").format(end * 1000), text(detail, R.id.market_detail_end_time));
        // The view count changes from run to run, so only its shape is checked.
        assertTrue(text(detail, R.id.views_num).matches("围观\\d+次"));
        assertEquals("参团2人", text(detail, R.id.group_people_num));
        assertEquals("销量6", text(detail, R.id.sale_num));
        assertEquals(3, ((ViewGroup) detail.findViewById(R.id.market_detail_banner_dot)).getChildCount());
        // The dots and the pager's pages both match the product's three images.
        assertEquals(3, ((RecyclerView.Adapter<?>) ((ViewPager2) detail.findViewById(R.id.market_detail_vp)).getAdapter()).getItemCount());

        // sold records, newest first
        click(detail, R.id.market_detail_pin_more);
        Dialog records = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("小航", "阿梨", "小航"), waitFor(() -> texts(records.findViewById(R.id.record_ry), R.id.market_sold_record_item_name, 3)));
        // This read needs no waiting, because the wait above already saw the list settle on three
        // rows.
        assertEquals("订购了舰长款 x1", texts(records.findViewById(R.id.record_ry), R.id.market_sold_record_item_type, 3).get(0));

        // both share dialogs carry the product link as a QR code; no QQ or WeChat here
        click(detail, R.id.custom_title_right);
        Dialog share = ShadowDialog.getLatestDialog();
        // The shown bitmap is decoded back to text, so the test checks what a phone scanning it
        // would get.
        assertEquals("https://static.example/ProductDetails/#/?goods_id=1", qrCode(share.findViewById(R.id.dialog_market_share_code)));
        share.findViewById(R.id.dialog_market_share_qq).performClick();
        // Neither client is installed in the test's package manager, so each share button is
        // refused with a toast.
        assertEquals("您需要安装QQ客户端", ShadowToast.getTextOfLatestToast());
        share.findViewById(R.id.dialog_market_share_pyq).performClick();
        assertEquals("您需要安装微信客户端", ShadowToast.getTextOfLatestToast());
        click(detail, R.id.market_detail_share_pin);
        Dialog sharePin = ShadowDialog.getLatestDialog();
        assertEquals("https://static.example/ProductDetails/#/?goods_id=1", qrCode(sharePin.findViewById(R.id.dialog_market_share_pin_code)));

        click(detail, R.id.service_center);
        // next only confirms that the service-center screen was started; the assertion after it
        // reads the detail page itself.
        next(detail, ServiceCenterActivity.class);
        assertEquals("星海旅人", text(detail, R.id.item_anime_all_name));
        click(detail, R.id.market_detail_anime);
        // The anime link passes the id as a String extra.
        assertEquals("1", next(detail, AnimeDetailActivity.class).getIntent().getStringExtra("anime_id"));

        // wanting it needs a login; then the icon follows the server's is_collect
        click(detail, R.id.market_detail_want);
        // Logged out, wanting starts LoginActivity; after logging in, the product is opened again
        // so the detail loads with this user's is_collect.
        main = logIn(next(detail, LoginActivity.class), newPhone());
        detail = openProduct(main, 0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.want_no).getVisibility());
        click(detail, R.id.market_detail_want);
        // The lambda needs an effectively final local, and detail is reassigned later.
        MarketDetailActivity wanted = detail;
        waitFor(() -> wanted.findViewById(R.id.want_yes).getVisibility() == View.VISIBLE);
        // Opening the product again shows the server kept the change, not just the icon.
        detail = openProduct(main, 0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.want_yes).getVisibility());
        click(detail, R.id.market_detail_want);
        MarketDetailActivity unwanted = detail;
        waitFor(() -> unwanted.findViewById(R.id.want_no).getVisibility() == View.VISIBLE);
    }

    @Test
    public void sharedProductLinksCarryNoToken() throws Exception {
        // logged out, as the share dialogs open then too
        MarketDetailActivity detail = openProduct(startApp(), 0);
        // Installed before any click, so the share goes to WeChat instead of showing the
        // install-it toast.
        installWeChat();
        String link = "https://static.example/ProductDetails/#/?goods_id=1";
        click(detail, R.id.custom_title_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_market_share_wx).performClick();
        // The WeChat share intent carries the page link as an extra; its being equal to the bare
        // link shows no token was added to it.
        assertEquals(link, waitFor(() -> shadowOf(detail).getNextStartedActivity()).getStringExtra("_wxwebpageobject_webpageUrl"));
        click(detail, R.id.market_detail_share_pin);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_market_share_pyq).performClick();
        assertEquals(link, waitFor(() -> shadowOf(detail).getNextStartedActivity()).getStringExtra("_wxwebpageobject_webpageUrl"));
    }

    @Test
    public void buttonsWaitForTheDetail() {
        MainActivity main = logIn(startApp(), newPhone());
        click(main, R.id.main_tab_market);
        RecyclerView grid = main.findViewById(R.id.market_fragment_ry);
        waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        // the network is gone while the detail loads
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        MarketDetailActivity detail = next(main, MarketDetailActivity.class);
        waitForNetworkError();
        // Cleared so that any dialog found afterwards could only have come from the clicks below.
        ShadowDialog.reset();
        for (int id : new int[] {R.id.market_detail_join, R.id.market_detail_buy_single, R.id.market_detail_buy_all,
                R.id.market_detail_pin_more, R.id.market_detail_share_pin, R.id.custom_title_right, R.id.market_detail_anime}) {
            click(detail, id);
        }
        // With no detail loaded, none of these buttons may open a dialog or start a screen.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void unknownProductCloses() {
        // The app is started for its shared state; the detail is then built directly with a
        // product id the server does not know.
        startApp();
        MarketDetailActivity detail = Robolectric.buildActivity(MarketDetailActivity.class,
                new Intent().putExtra("product_id", "999")).setup().get();
        waitForToast("商品不存在或已下架");
        // The screen closes only after a delay, so the main looper is moved 500 ms on before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void buyInGroupAndPay() throws Exception {
        MainActivity main = logIn(startApp(), newPhone());
        // Grid cell 2 is a product whose third style costs 168.00.
        MarketDetailActivity detail = openProduct(main, 2);
        assertEquals("机甲纪元 零号机可动模型", text(detail, R.id.market_detail_name));
        ActivityController<MarketOrderActivity> order = joinWithTheThirdStyle(detail);
        // Joining a group marks the order as single.
        assertEquals("single", order.get().getIntent().getStringExtra("SingleOrAll"));
        waitFor(() -> text(order.get(), R.id.total_price).equals("168.00"));

        // a new user adds an address, then picks it
        click(order.get(), R.id.market_order_add_address);
        ActivityController<MineAddressActivity> addresses = nextController(order.get(), MineAddressActivity.class);
        waitFor(() -> addresses.get().findViewById(R.id.address_default).getVisibility() == View.VISIBLE);
        click(addresses.get(), R.id.add_address_default);
        MineAddAddressActivity add = next(addresses.get(), MineAddAddressActivity.class);
        // The permission request is taken off the queue so the next started activity read later is
        // the one the test expects.
        shadowOf(add).getNextStartedActivity(); // its location permission request, left unanswered
        ((EditText) add.findViewById(R.id.input_name)).setText("韩梅");
        ((EditText) add.findViewById(R.id.input_phone)).setText("13912345678");
        ((EditText) add.findViewById(R.id.input_zone)).setText("江苏省南京市玄武区");
        ((EditText) add.findViewById(R.id.input_detail_address)).setText("珠江路 1 号");
        click(add, R.id.add_address);
        waitForToast("添加成功");
        // Pausing and resuming makes the list load again and show the new address.
        addresses.pause().resume();
        RecyclerView rows = addresses.get().findViewById(R.id.address_ry);
        waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        // Tapping an address row sends it back to the order and closes the list.
        assertTrue(addresses.get().isFinishing());
        // The order reads the chosen address when it resumes.
        order.pause().resume();
        // The name, a tab and the phone, then a newline and the zone joined to the detail address.
        assertEquals("韩梅\t13912345678\n江苏省南京市玄武区珠江路 1 号", text(order.get(), R.id.market_order_address));

        // Alipay (the stand-in) answers unpaid: the order stays unpaid on the server
        click(order.get(), R.id.market_order_pay_zfb_button);
        // By default PayTask answers unpaid, so the failure toast shows and the order screen
        // stays.
        click(order.get(), R.id.market_order_single_pay);
        waitForToast("支付失败");
        assertFalse(order.get().isFinishing());
        // The state=0 list stays empty, so nothing was recorded for the unpaid attempt.
        assertEquals(0, serverData("v5/shop/goodsorder/getOrderList", "state=0&page=1").get("total").getAsInt());

        // paid: the server is told, and the paid order is shown
        PayTask.setPaidForTest(true);
        try {
            click(order.get(), R.id.market_order_single_pay);
            OrderDetailActivity paid = next(order.get(), OrderDetailActivity.class);
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
            waitFor(() -> text(paid, R.id.total_price).equals("168.00"));
            assertEquals("快乐买谷火热拼团中~~", text(paid, R.id.main_title));
            assertEquals("韩梅", text(paid, R.id.address_name));
        } finally {
            PayTask.setPaidForTest(false);
        }
        // After payment the state=2 list holds exactly this order, at its price.
        JsonObject orders = serverData("v5/shop/goodsorder/getOrderList", "state=2&page=1");
        assertEquals(1, orders.get("total").getAsInt());
        assertEquals("168.00", orders.getAsJsonArray("data").get(0).getAsJsonObject().get("total_price").getAsString());
    }

    @Test
    public void orderPageIsBuiltAgainAfterARecreate() {
        MainActivity main = logIn(startApp(), newPhone());
        MarketDetailActivity detail = openProduct(main, 2);
        ActivityController<MarketOrderActivity> order = joinWithTheThirdStyle(detail);
        waitFor(() -> text(order.get(), R.id.total_price).equals("168.00"));
        // turned, the screen is built again; the old one cleared the shared product as it went
        order.recreate();
        assertEquals(View.VISIBLE, order.get().findViewById(R.id.market_order_single_pay).getVisibility());
    }

    @Test
    public void buyWholeWithWeChat() throws Exception {
        // A fixed seed user who has two saved addresses.
        MainActivity main = logIn(startApp(), "13800000001");
        MarketDetailActivity detail = openProduct(main, 4);
        assertEquals("深夜食堂番外 徽章收藏册", text(detail, R.id.market_detail_name));
        click(detail, R.id.market_detail_buy_all);
        Dialog select = ShadowDialog.getLatestDialog();
        select.findViewById(R.id.dialog_market_select_all_add).performClick();
        // Two taps give a count of 2; 256.00 over 2 is 128.00 each.
        select.findViewById(R.id.dialog_market_select_all_add).performClick();
        select.findViewById(R.id.market_select_all_dialog_button).performClick();
        ActivityController<MarketOrderActivity> order = nextController(detail, MarketOrderActivity.class);
        assertEquals("all", order.get().getIntent().getStringExtra("SingleOrAll"));
        waitFor(() -> text(order.get(), R.id.total_price).equals("256.00"));
        assertEquals("深夜食堂番外 徽章收藏册", text(order.get(), R.id.market_order_item_name));
        assertEquals("x2", text(order.get(), R.id.num));

        // the seed user picks the second of his addresses
        click(order.get(), R.id.market_order_add_address);
        MineAddressActivity addresses = next(order.get(), MineAddressActivity.class);
        RecyclerView rows = addresses.findViewById(R.id.address_ry);
        waitFor(() -> rows.getChildCount() == 2);
        rows.getChildAt(1).performClick();
        // Resuming makes the order show the second address it was given.
        order.pause().resume();
        assertEquals("林梨\t13900000011\n浙江省杭州市西湖区文三路 199 号 3 楼", text(order.get(), R.id.market_order_address));

        // WeChat Pay (the default): WeChat's answer comes to WXPayEntryActivity. Cancelled, nothing is paid.
        installWeChat();
        // The count before paying, so the effect of the cancel and of the success can each be
        // measured against it.
        int waiting = serverData("v5/shop/goodsorder/getOrderList", "state=3&page=1").get("total").getAsInt();
        payWithWeChat(order.get(), BaseResp.ErrCode.ERR_USER_CANCEL);
        waitForToast("取消支付");
        assertFalse(order.get().isFinishing());
        assertEquals(waiting, serverData("v5/shop/goodsorder/getOrderList", "state=3&page=1").get("total").getAsInt());

        // paid on the second try: the server confirms that payment only, and the paid order is shown
        payWithWeChat(order.get(), BaseResp.ErrCode.ERR_OK);
        OrderDetailActivity paid = next(order.get(), OrderDetailActivity.class);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> text(paid, R.id.total_price).equals("256.00"));
        JsonObject orders = serverData("v5/shop/goodsorder/getOrderList", "state=3&page=1");
        // Exactly one more order, so only the successful payment was confirmed, not the cancelled
        // one.
        assertEquals(waiting + 1, orders.get("total").getAsInt());
        assertEquals("256.00", orders.getAsJsonArray("data").get(0).getAsJsonObject().get("total_price").getAsString());
    }

    /** Taps pay: the app hands WeChat its PayReq, and WeChat answers with this code. */
    private static void payWithWeChat(MarketOrderActivity order, int errCode) {
        click(order, R.id.market_order_all_pay);
        // The app starts WeChat's activity; its package name and a prepay id that starts with "wx"
        // show a real PayReq was built.
        Intent toWeChat = waitFor(() -> shadowOf(order).getNextStartedActivity());
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertTrue(toWeChat.getStringExtra("_wxapi_payreq_prepayid").startsWith("wx"));
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // Delivers resp to WXPayEntryActivity the way WeChat would return it.
        weChatAnswers(WXPayEntryActivity.class, resp);
    }

    @Test
    public void buyingRules() {
        MainActivity main = logIn(startApp(), newPhone());
        MarketDetailActivity detail = openProduct(main, 0); // whole 299.00; styles 59.90, 59.90, 99.00

        // buying whole: the count stops at 0, nothing chosen is refused, the total follows the count
        click(detail, R.id.market_detail_buy_all);
        Dialog all = ShadowDialog.getLatestDialog();
        // The count starts at 0, so subtracting is refused with a toast.
        all.findViewById(R.id.dialog_market_select_single_sub).performClick();
        assertEquals("已经到最小数量了~", ShadowToast.getTextOfLatestToast());
        // Confirming with nothing chosen is refused.
        all.findViewById(R.id.market_select_all_dialog_button).performClick();
        assertEquals("你没有选择商品哦", ShadowToast.getTextOfLatestToast());
        all.findViewById(R.id.dialog_market_select_all_add).performClick();
        all.findViewById(R.id.dialog_market_select_all_add).performClick();
        all.findViewById(R.id.dialog_market_select_single_sub).performClick();
        assertEquals("1", ((TextView) all.findViewById(R.id.dialog_market_select_all_num)).getText().toString());
        // 0, then 2, then 1 leaves a count of 1, and 1 × 299.0 gives a total of 299.0.
        assertEquals("合计299.0元,确认订单", ((TextView) all.findViewById(R.id.market_select_all_dialog_button_text)).getText().toString());
        all.dismiss();

        // in a group: the same checks per style; the total sums the styles
        click(detail, R.id.market_detail_join);
        Dialog single = ShadowDialog.getLatestDialog();
        RecyclerView styles = single.findViewById(R.id.market_select_single_dialog_ry);
        waitFor(() -> styles.getChildCount() == 3);
        styles.getChildAt(0).findViewById(R.id.dialog_market_select_single_sub).performClick();
        assertEquals("已经到最小数量了~", ShadowToast.getTextOfLatestToast());
        single.findViewById(R.id.market_select_single_dialog_button).performClick();
        assertEquals("你没有选择商品哦", ShadowToast.getTextOfLatestToast());
        // Two taps on style 0 and two on style 2, then one subtract on style 2, leave 2 × 59.90 +
        // 1 × 99.00 = 218.8.
        for (int row : new int[]{0, 0, 2, 2}) {
            styles.getChildAt(row).findViewById(R.id.dialog_market_select_single_add).performClick();
        }
        styles.getChildAt(2).findViewById(R.id.dialog_market_select_single_sub).performClick();
        assertEquals("合计218.8元,确认订单", ((TextView) single.findViewById(R.id.market_select_single_dialog_button_text)).getText().toString());

        // the order gets only the chosen styles, each with its own count
        single.findViewById(R.id.market_select_single_dialog_button).performClick();
        MarketOrderActivity order = next(detail, MarketOrderActivity.class);
        // The order screen shows the same total with two decimals.
        waitFor(() -> text(order, R.id.total_price).equals("218.80"));
        RecyclerView rows = order.findViewById(R.id.market_order_purchase_single_ry);
        // Only styles with a count above 0 reach the order, so the middle style, left at 0, is
        // absent.
        assertEquals(Arrays.asList("舰长款", "隐藏款"), waitFor(() -> texts(rows, R.id.market_order_item_name, 2)));
        assertEquals(Arrays.asList("x2", "x1"), texts(rows, R.id.num, 2));

        // no address, no order
        click(order, R.id.market_order_single_pay);
        // Without an address, paying is refused and the order screen stays open.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertFalse(order.isFinishing());
    }

    @Test
    public void aRecycledStyleRowShowsItsOwnCount() {
        MarketDetailActivity detail = openProduct(logIn(startApp(), newPhone()), 0);
        click(detail, R.id.market_detail_join);
        RecyclerView styles = ShadowDialog.getLatestDialog().findViewById(R.id.market_select_single_dialog_ry);
        waitFor(() -> styles.getChildCount() == 3);
        View first = styles.getChildAt(0);
        first.findViewById(R.id.dialog_market_select_single_add).performClick();
        first.findViewById(R.id.dialog_market_select_single_add).performClick();
        // the first style's row bound again, to the third style and back, as a recycled row is
        MarketDetailSelectSingleAdapter adapter = (MarketDetailSelectSingleAdapter) styles.getAdapter();
        // The first row is bound to position 2, which has a count of 0, and then back to 0, which
        // has 2; the shown numbers prove the count comes from the item and is not left over in the
        // view.
        adapter.onBindViewHolder((BaseRecyAdapter.BaseViewBindingHolder) styles.getChildViewHolder(first), 2);
        assertEquals("0", ((TextView) first.findViewById(R.id.dialog_market_select_single_num)).getText().toString());
        adapter.onBindViewHolder((BaseRecyAdapter.BaseViewBindingHolder) styles.getChildViewHolder(first), 0);
        assertEquals("2", ((TextView) first.findViewById(R.id.dialog_market_select_single_num)).getText().toString());
    }

    @Test
    public void genuineCheck() {
        MainActivity main = startApp();
        click(main, R.id.main_tab_market);
        click(main, R.id.genuine);
        GenuineActivity genuine = next(main, GenuineActivity.class);
        // Logged out, scanning starts LoginActivity first.
        click(genuine, R.id.scan);
        main = logIn(next(genuine, LoginActivity.class), newPhone());
        click(main, R.id.main_tab_market);
        click(main, R.id.genuine);
        GenuineActivity check = next(main, GenuineActivity.class);

        // the camera refused
        click(check, R.id.scan);
        // The permission request is taken off the queue; the result is given by calling
        // onRequestPermissionsResult directly.
        shadowOf(check).getNextStartedActivity(); // the permission request, answered below
        String[] asked = shadowOf(check).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.CAMERA));
        // Only the first requested permission is denied, and that alone gets the refusal toast.
        check.onRequestPermissionsResult(shadowOf(check).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("无法获取摄像头权限", ShadowToast.getTextOfLatestToast());

        // granted: ScannerActivity scans; an official code shows its result
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        scan(check, "BB20240101000101");
        GenuineResultActivity result = next(check, GenuineResultActivity.class);
        waitFor(() -> text(result, R.id.product_name).equals("星海旅人 舰长手办盲盒"));
        assertEquals("鉴别编号:BB20240101000101", text(result, R.id.product_code));
        assertEquals(View.VISIBLE, result.findViewById(R.id.is_ture).getVisibility());

        // an unofficial code
        scan(check, "XYZ-NOT-OURS");
        waitForToast("你的二次元周边未经过严格考验");
    }

    /** Taps scan and answers for the camera: ScannerActivity returns the code as ZXing does. */
    private static void scan(GenuineActivity genuine, String code) {
        click(genuine, R.id.scan);
        Intent scanner = shadowOf(genuine).getNextStartedActivity();
        assertEquals(ScannerActivity.class.getName(), scanner.getComponent().getClassName());
        // The scanner is built and torn down so its lifecycle runs once without a camera; the
        // result is then handed back in ZXing's Scan intent form.
        Robolectric.buildActivity(ScannerActivity.class, scanner).setup().pause().stop().destroy();
        shadowOf(genuine).receiveResult(scanner, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.RESULT, code).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
    }

    /** Opens the market tab and the product in this cell of the grid. */
    /** Joins the group with one of the product's third style; returns the order screen it opens. */
    private static ActivityController<MarketOrderActivity> joinWithTheThirdStyle(MarketDetailActivity detail) {
        click(detail, R.id.market_detail_join);
        Dialog select = ShadowDialog.getLatestDialog();
        RecyclerView styles = select.findViewById(R.id.market_select_single_dialog_ry);
        waitFor(() -> styles.getChildCount() == 3);
        // Adds one of the third style (row index 2), the least that passes the check for nothing
        // chosen.
        styles.getChildAt(2).findViewById(R.id.dialog_market_select_single_add).performClick();
        select.findViewById(R.id.market_select_single_dialog_button).performClick();
        return nextController(detail, MarketOrderActivity.class);
    }

    private static MarketDetailActivity openProduct(MainActivity main, int index) {
        click(main, R.id.main_tab_market);
        RecyclerView grid = main.findViewById(R.id.market_fragment_ry);
        // Waits until the grid has a cell at index, since the product list loads after the tab
        // opens.
        waitFor(() -> grid.getChildCount() > index);
        grid.getChildAt(index).performClick();
        MarketDetailActivity detail = next(main, MarketDetailActivity.class);
        // A non-empty name shows the detail request has answered.
        waitFor(() -> text(detail, R.id.market_detail_name).length() > 0);
        return detail;
    }

    /** Like next, but hands back the controller, to pause and resume the screen. */
    private static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> cls) {
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Built through setup so it is resumed; the controller is kept so tests can pause, resume
        // or recreate the screen.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** The data of the server's answer to a GET with the app's access and user tokens. */
    private static JsonObject serverData(String path, String query) throws Exception {
        // The stub is queried directly, not through the app, with the tokens the app holds now;
        // only the answer's data object is returned.
        URL url = new URL(server.baseUrl() + path + "?access_token=" + UserManager.getInstance().getAccessToken()
                + "&token=" + UserManager.getInstance().getUserToken() + "&" + query);
        try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the QR code this view shows. */
    private static String qrCode(ImageView view) throws Exception {
        // The view must hold a BitmapDrawable; its pixels are read in rows to feed ZXing.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // PURE_BARCODE tells the reader that the image is only the code, with no other content
        // around it.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
    }

    /** The texts of the views with this id in the list's rows, once the list shows exactly count rows. */
    private static List<String> texts(RecyclerView list, int id, int count) {
        // Checks the adapter first, so a list still holding an old page is rejected.
        if (list.getAdapter().getItemCount() != count) return null;
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        // The attached rows can lag behind the adapter, so null is returned until they match too;
        // null marks the list as not yet settled.
        return texts.size() == count ? texts : null;
    }

}
