/*
 * Robolectric tests drive the Mine tab of MainActivity and the screens it opens against seeded
 * server data: the order list and detail, the address list and form, the wish list, the joined
 * list and customer service. A test logs in by phone number, clicks a view, takes the intent that
 * was recorded instead of launched, builds that activity with Robolectric and asserts on its
 * views. Data arrives asynchronously after most clicks, so reads go through waitFor with suppliers
 * that stay null or false until the view or list is ready. Order rows are found by order id
 * because filters, cancels and deletes move positions, and describe flattens a row's visible
 * sections into one string so that expected lists compare in a single assertion.
 */
package com.prilalio.bengbeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.basicthing.network.http.bean.MyExpressBean;
import com.example.basicthing.network.http.bean.MyOrderBean;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.prilalio.bengbeng.activity.MainActivity;
import com.prilalio.bengbeng.activity.MarketDetailActivity;
import com.prilalio.bengbeng.activity.MineAddAddressActivity;
import com.prilalio.bengbeng.activity.MineAddressActivity;
import com.prilalio.bengbeng.activity.MineCollectActivity;
import com.prilalio.bengbeng.activity.MineHaveActivity;
import com.prilalio.bengbeng.activity.MineOrderActivity;
import com.prilalio.bengbeng.activity.OrderDetailActivity;
import com.prilalio.bengbeng.activity.ServiceCenterActivity;
import com.prilalio.bengbeng.adapter.MineLogisticsAdapter;
import com.prilalio.bengbeng.adapter.MineOrderAdapter;
import com.prilalio.bengbeng.dialog.ExpressDialog;
import com.prilalio.bengbeng.dialog.OrderSharePinDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Jobs 21-26: the Mine tab, orders, addresses, wish list, 我参与的 and customer service. Of the seed
 * orders only user 1's ended order 3 is deleted, and user 3's group order 10 cancelled and deleted;
 * rows are found by order id.
 */
public class MineTest extends AppTestBase {

    @Test
    public void mineTabShowsUserBadgesAndLogistics() {
        MainActivity main = mineTab("13800000001");
        // The profile loads after the tab opens, so shown yields null until the name view is
        // visible and non-empty.
        assertEquals("阿梨", waitFor(() -> shown(main, R.id.mine_name)));
        // The user id is read once, since the name above has already proven that the profile is
        // bound.
        assertEquals("1", text(main, R.id.mine_user_id));
        // 拼团中 2, 待发货 2, 待收货 1 in the seed
        assertEquals("2", waitFor(() -> shown(main, R.id.ptz_num)));
        assertEquals("2", text(main, R.id.dfh_num));
        assertEquals("1", text(main, R.id.dsh_num));
        // The avatar drawable stays null until image loading completes, so it is polled too.
        assertNotNull(waitFor(() -> ((ImageView) main.findViewById(R.id.mine_head)).getDrawable()));

        // two orders are on the way: the carousel shows them, 查看 opens the newest
        ViewPager2 pager = main.findViewById(R.id.mine_logistics_vp);
        // The pager has no adapter until the logistics data arrive, so getAdapter is polled and
        // then cast.
        MineLogisticsAdapter logistics = waitFor(() -> (MineLogisticsAdapter) pager.getAdapter());
        // With orders on the way, the empty placeholder must be hidden.
        assertEquals(View.GONE, main.findViewById(R.id.mine_no_logistics).getVisibility());
        assertEquals(2, logistics.getData().size());
        // The check button is searched inside the pager, so it belongs to the page on show, which
        // holds the newest order (id 5).
        waitFor(() -> pager.<View>findViewById(R.id.mine_logistics_item_check)).performClick();
        // Robolectric records the started intent without running it, so only the target class and
        // the order_id extra are checked.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("order_id"));

        // back on the tab after another tab: the list is loaded again, not appended
        MyExpressBean first = logistics.getData().get(0);
        click(main, R.id.main_tab_event);
        // Idling the main looper runs the switch to the other tab before switching back, so
        // returning to Mine triggers the reload.
        shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.main_tab_mine);
        // A size of two after the reload shows the list was replaced; appending would give four.
        waitFor(() -> logistics.getData().get(0) != first);
        assertEquals(2, logistics.getData().size());
    }

    @Test
    public void logisticsPagerKeepsOnePageCallback() throws Exception {
        MainActivity main = mineTab("13800000001");
        ViewPager2 pager = main.findViewById(R.id.mine_logistics_vp);
        MineLogisticsAdapter logistics = waitFor(() -> (MineLogisticsAdapter) pager.getAdapter());
        // back on the tab twice: the reloads leave one callback paging the carousel
        for (int i = 0; i < 2; i++) {
            MyExpressBean first = logistics.getData().get(0);
            click(main, R.id.main_tab_event);
            shadowOf(Looper.getMainLooper()).idle();
            click(main, R.id.main_tab_mine);
            waitFor(() -> logistics.getData().get(0) != first);
        }
        // ViewPager2 keeps external page callbacks in a private composite object, so reflection
        // reads its mCallbacks list; these private names belong to androidx and the test depends
        // on them.
        Field external = ViewPager2.class.getDeclaredField("mExternalPageChangeCallbacks");
        external.setAccessible(true);
        Object composite = external.get(pager);
        Field callbacks = composite.getClass().getDeclaredField("mCallbacks");
        callbacks.setAccessible(true);
        // One entry means the reloads replaced the carousel's paging callback rather than stacking
        // new ones.
        assertEquals(1, ((List<?>) callbacks.get(composite)).size());
    }

    @Test
    public void freshUserSeesEmptyOrderList() {
        MainActivity main = mineTab(newPhone());
        click(main, R.id.mine_all_order);
        MineOrderActivity orders = next(main, MineOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.mine_order_ry);
        // The empty text is looked up inside the RecyclerView, where the adapter shows an empty
        // view as content when the user has no orders.
        assertEquals("空空如也", waitFor(() -> shown(list, R.id.list_empty_text)));
    }

    @Test
    public void ordersFilterAndPage() {
        MineOrderActivity orders = orders("13800000001");
        RecyclerView list = orders.findViewById(R.id.mine_order_ry);
        // The list opened from 全部 starts with the 全部 filter checked.
        assertTrue(checked(orders, R.id.order_button_qb));
        waitFor(() -> orderData(list).size() > 0);
        // The page-1 count under 全部 is kept to check later that reloading restores it and that
        // page 2 adds nothing.
        int all = orderData(list).size();
        // 全部 shows ended order 3 with its 已结束 buttons; in 拼团中 the recycled rows show none
        assertEquals("single 已结束 order_yjs", describe(orderRow(list, 3)));
        click(orders, R.id.order_button_ptz);
        // rows waits for exactly two orders; rows recycled from 全部 must not keep another state's
        // buttons, so every button group must be hidden on bind.
        assertEquals(Arrays.asList("拼团中", "拼团中"), rows(list, 2));

        click(orders, R.id.order_button_ywc);
        assertTrue(checked(orders, R.id.order_button_ywc));
        assertFalse(checked(orders, R.id.order_button_qb));
        // Switching filters checks the new button and unchecks 全部; only order 1 is finished.
        assertEquals(Arrays.asList("all 已完成 order_ywc"), rows(list, 1));

        // back to 全部, then pulling up at the end asks for page 2, which adds nothing
        click(orders, R.id.order_button_qb);
        // Back on 全部, waiting for the old count shows that page 1 was loaded again instead of
        // being added to the filtered rows.
        waitFor(() -> orderData(list).size() == all);
        // Scrolling to the last row leaves the list at its end, where a pull-up asks for the next
        // page.
        row(list, all - 1);
        pullUp(orders.findViewById(R.id.refresh));
        // Waits for the server's answer to the page-2 request before counting.
        waitForAnswer("page=2&");
        // An unchanged count shows that the empty second page was appended and did not replace
        // page 1.
        assertEquals(all, orderData(list).size());
    }

    @Test
    public void orderRowsFollowStateAndGroupTypeAndBadgesOpenTheirFilter() {
        MainActivity main = mineTab("13800000001");
        click(main, R.id.mine_all_order);
        RecyclerView list = next(main, MineOrderActivity.class).findViewById(R.id.mine_order_ry);
        // An in-progress group order shows only its 拼团中 section, with no button group.
        assertEquals("拼团中", describe(orderRow(list, 12)));
        // Orders 8 and 7 share the state 待发货 but show different sections (single and all), so the
        // section follows the group type and the buttons follow the state.
        assertEquals("single 待发货 order_dfh", describe(orderRow(list, 8)));
        assertEquals("all 待发货 order_dfh", describe(orderRow(list, 7)));
        assertEquals("single 待收货 order_dsh", describe(orderRow(list, 5)));
        assertEquals("all 已完成 order_ywc", describe(orderRow(list, 1)));

        // Each pair maps a badge on the Mine tab to the filter button expected to be checked on
        // the list it opens.
        int[][] badges = {{R.id.ptz_button, R.id.order_button_ptz}, {R.id.dfh_button, R.id.order_button_dfh},
                {R.id.dsh_button, R.id.order_button_dsh}};
        List<List<String>> shown = new ArrayList<>();
        for (int[] badge : badges) {
            // Every badge click starts a fresh MineOrderActivity from main, and next builds it
            // from that intent.
            click(main, badge[0]);
            MineOrderActivity orders = next(main, MineOrderActivity.class);
            assertTrue(checked(orders, badge[1]));
            assertFalse(checked(orders, R.id.order_button_qb));
            RecyclerView filtered = orders.findViewById(R.id.mine_order_ry);
            waitFor(() -> orderData(filtered).size() > 0);
            // rows is given the current size, so every row of the filtered list is described.
            shown.add(rows(filtered, orderData(filtered).size()));
        }
        // The expected lists match the badge counts 2, 2 and 1 asserted in the first test.
        assertEquals(Arrays.asList(Arrays.asList("拼团中", "拼团中"),
                Arrays.asList("single 待发货 order_dfh", "all 待发货 order_dfh"),
                Arrays.asList("single 待收货 order_dsh")), shown);
    }

    @Test
    public void orderRowActions() throws Exception {
        MineOrderActivity orders = orders("13800000001");
        RecyclerView list = orders.findViewById(R.id.mine_order_ry);

        // Order 7 is awaiting shipment; its push button only shows a toast.
        orderRow(list, 7).findViewById(R.id.order_dfh_push).performClick();
        waitForToast("已提醒商家尽快发货");
        orderRow(list, 7).findViewById(R.id.order_dfh_connect).performClick();
        // The contact button of the same row opens customer service.
        assertEquals(ServiceCenterActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());

        // buy again opens the goods of order 1
        orderRow(list, 1).findViewById(R.id.order_ywc_purchase).performClick();
        Intent goods = shadowOf(orders).getNextStartedActivity();
        assertEquals(MarketDetailActivity.class.getName(), goods.getComponent().getClassName());
        // Buying again opens the goods of finished order 1, whose product id is 5.
        assertEquals("5", goods.getStringExtra("product_id"));

        // the share of group order 12 links its goods 6
        orderRow(list, 12).findViewById(R.id.order_ptz_share).performClick();
        // getLatestDialog returns the dialog shown most recently, which is the share dialog just
        // opened.
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof OrderSharePinDialog);
        assertEquals("海贼王 路飞 同款草帽", text(share.findViewById(R.id.market_share_pin_name)));
        // The QR image is read back as a bitmap so that its encoded text can be checked instead of
        // its pixels.
        Bitmap code = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.dialog_market_share_pin_code)).getDrawable()).getBitmap();
        // getPixels fills the array row by row with a stride of one width, the layout
        // RGBLuminanceSource expects.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // ZXing binarizes the luminance and decodes the code; the decoded text must be the
        // product-page link for goods 6.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals("https://share.example/ProductDetails/#/?goods_id=6", link);

        // a style line of group order 12 opens the order
        share.dismiss();
        ((RecyclerView) orderRow(list, 12).findViewById(R.id.order_ptz_single_list)).getChildAt(0).performClick();
        // The style line opens the detail for a result, so the intent is read from the for-result
        // queue.
        assertEquals("12", shadowOf(orders).getNextStartedActivityForResult().intent.getStringExtra("order_id"));
    }

    @Test
    public void sharedOrderLinkCarriesNoToken() throws Exception {
        MineOrderActivity orders = orders("13800000001");
        installWeChat();
        orderRow(orders.findViewById(R.id.mine_order_ry), 12).findViewById(R.id.order_ptz_share).performClick();
        // The dialog's share button starts an intent whose webpage URL extra must be the plain
        // product link, with nothing added after goods_id.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_market_share_wx).performClick();
        assertEquals("https://share.example/ProductDetails/#/?goods_id=6",
                waitFor(() -> shadowOf(orders).getNextStartedActivity()).getStringExtra("_wxwebpageobject_webpageUrl"));
    }

    @Test
    public void cancelAndDeleteInOrderList() {
        // User 3 has group order 10 in progress and order 4.
        MineOrderActivity orders = orders("13800000003");
        RecyclerView list = orders.findViewById(R.id.mine_order_ry);
        orderRow(list, 10).findViewById(R.id.order_ptz_cancel).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancelling asks for confirmation first; submit sends the cancel.
        assertEquals("您确认要取消这个订单吗", text(confirm.findViewById(R.id.content)));
        confirm.findViewById(R.id.submit).performClick();
        // After the cancel, order 10 is taken out of the list on the spot, leaving order 4.
        waitFor(() -> ids(list).equals(Arrays.asList(4)));

        // loaded again, the cancelled order has ended and can be deleted
        click(orders, R.id.order_button_qb);
        View ended = orderRow(list, 10);
        assertEquals("single 已结束 order_yjs", describe(ended));
        ended.findViewById(R.id.order_yjs_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // The delete removes the row at once; the reload after it proves the server no longer
        // returns order 10.
        waitFor(() -> ids(list).equals(Arrays.asList(4)));
        click(orders, R.id.order_button_qb);
        waitFor(() -> ids(list).equals(Arrays.asList(4)));
    }

    @Test
    public void orderDetailShowsCourierAndDeletesBackInTheList() {
        MineOrderActivity orders = orders("13800000001");
        RecyclerView list = orders.findViewById(R.id.mine_order_ry);

        // Order 5 is awaiting receipt, so its detail shows the courier block.
        OrderDetailActivity detail = detail(orders, orderRow(list, 5));
        assertEquals("心仪好谷火速运输中~", waitFor(() -> shown(detail, R.id.main_title)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.kuaidi).getVisibility());
        assertEquals("中通快递", text(detail, R.id.kuaidi_name));
        assertEquals("ZT7723409985513", text(detail, R.id.kuaidi_id));
        assertEquals("快递员正在派件，请保持电话畅通2024-12-14 09:10:26", text(detail, R.id.delivery_info));
        // The phone is masked, showing only its first three and last four digits.
        assertEquals("139****0011", text(detail, R.id.address_phone));
        click(detail, R.id.kuaidi_copy);
        waitForToast("复制成功");
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button places the tracking number on the system clipboard as the first clip
        // item.
        assertEquals("ZT7723409985513", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(detail, R.id.kuaidi_detail);
        Dialog express = ShadowDialog.getLatestDialog();
        assertTrue(express instanceof ExpressDialog);
        // The courier dialog lists its steps newest first.
        assertEquals(Arrays.asList("派件中", "运输中", "已揽收"), texts(express.findViewById(R.id.kuaidi_ry), R.id.status, 3));

        // the ended order 3 deleted on its detail leaves the list
        int all = orderData(list).size();
        OrderDetailActivity ended = detail(orders, orderRow(list, 3));
        assertEquals("订单已结束", waitFor(() -> shown(ended, R.id.main_title)));
        click(ended, R.id.yjs_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // The detail finishes itself once the delete succeeds.
        waitFor(ended::isFinishing);
        ShadowActivity result = shadowOf(ended);
        // The detail was built on its own, so its result is not delivered; receiveResult hands its
        // result code and intent to the list, which then drops order 3.
        shadowOf(orders).receiveResult(ended.getIntent(), result.getResultCode(), result.getResultIntent());
        assertEquals(all - 1, orderData(list).size());
        assertFalse(ids(list).contains(3));
    }

    @Test
    public void expressDialogWithoutCourierSteps() {
        MineOrderActivity orders = orders("13800000001");
        OrderDetailActivity detail = detail(orders, orderRow(orders.findViewById(R.id.mine_order_ry), 11));
        // The order id text fills only when the detail data have loaded, and the courier dialog is
        // built from them.
        waitFor(() -> text(detail, R.id.order_id).length() > 0);
        // the detail builds its courier dialog from each order; order 11's carrier has no step yet
        click(detail, R.id.kuaidi_detail);
        Dialog express = ShadowDialog.getLatestDialog();
        assertTrue(express instanceof ExpressDialog && express.isShowing());
        // With no courier steps the dialog still opens, showing an empty list.
        assertEquals(0, ((RecyclerView) express.findViewById(R.id.kuaidi_ry)).getAdapter().getItemCount());
    }

    @Test
    public void pushNotificationOpensOrderDetail() {
        mineTab("13800000001");
        // A notification tap opens the detail with a JMessageExtra JSON whose n_extras.obj_id
        // names order 12.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("JMessageExtra", "{\"msg_id\":\"1\",\"n_content\":\"拼团进度更新\",\"n_extras\":{\"obj_id\":\"12\"}}");
        // The detail is built straight from the push intent, as a notification tap would start it,
        // with no order list behind it.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, push).setup().get();
        assertEquals("快乐买谷火热拼团中~~", waitFor(() -> shown(detail, R.id.main_title)));
        // Order 12 is in progress, so the title and the button_ptz group match that state.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.button_ptz).getVisibility());
    }

    @Test
    public void addAddressThenDeleteIt() {
        MainActivity main = mineTab(newPhone());
        click(main, R.id.address);
        // The controller is kept so that the list can later be paused and resumed, as returning
        // from the form would.
        ActivityController<MineAddressActivity> controller = nextController(main, MineAddressActivity.class);
        MineAddressActivity addresses = controller.get();
        // A new user has no addresses, so the list shows its address_default empty state.
        waitFor(() -> addresses.findViewById(R.id.address_default).getVisibility() == View.VISIBLE);

        click(addresses, R.id.add_address_default);
        MineAddAddressActivity add = next(addresses, MineAddAddressActivity.class);
        // location refused: the region is typed
        ShadowActivity.PermissionsRequest asked = shadowOf(add).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // The callback is called directly with three denials, one for each permission in the
        // request.
        add.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        waitForToast("无法获取定位，请手动输入地址");

        // Each pair holds the toast shown while that field is empty and the value then typed into
        // it.
        String[][] fields = {{"请输入姓名", "周小满"}, {"请输入手机号码", "13700000000"}, {"请输入所在地区", "江苏省南京市鼓楼区"},
                {"请输入详细地址", "中山路 1 号"}};
        int[] inputs = {R.id.input_name, R.id.input_phone, R.id.input_zone, R.id.input_detail_address};
        // Each save with an empty field toasts that field's prompt; the fields are checked in this
        // order, so each round fills the one just reported.
        for (int i = 0; i < inputs.length; i++) {
            click(add, R.id.add_address);
            waitForToast(fields[i][0]);
            ((EditText) add.findViewById(inputs[i])).setText(fields[i][1]);
        }
        click(add, R.id.add_address);
        waitForToast("添加成功");
        // A save with all four fields filled shows the success toast and finishes the form.
        assertTrue(add.isFinishing());

        // back on the list, the address is there; a long press deletes it
        controller.pause().resume();
        View row = row(addresses.findViewById(R.id.address_ry), 0);
        assertEquals("周小满", text(row.findViewById(R.id.name)));
        assertEquals("13700000000", text(row.findViewById(R.id.mobile)));
        // The address line is the region followed by the detail address.
        assertEquals("江苏省南京市鼓楼区中山路 1 号", text(row.findViewById(R.id.address)));
        // A long press opens a dialog whose delete button removes the address.
        row.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        waitFor(() -> addresses.findViewById(R.id.address_default).getVisibility() == View.VISIBLE);
        // With the only address deleted, the empty state returns and the list container is hidden.
        assertEquals(View.GONE, addresses.findViewById(R.id.address_have).getVisibility());
    }

    @Test
    public void addressListOutsideCheckout() {
        MainActivity main = mineTab("13800000001");
        click(main, R.id.address);
        MineAddressActivity addresses = next(main, MineAddressActivity.class);
        RecyclerView list = addresses.findViewById(R.id.address_ry);
        // User 1 has two seed addresses, in this order.
        assertEquals(Arrays.asList("上海市浦东新区张江路 88 弄 6 号 502 室", "浙江省杭州市西湖区文三路 199 号 3 楼"), texts(list, R.id.address, 2));
        // outside checkout a tap stays on the list
        list.getChildAt(1).performClick();
        assertFalse(addresses.isFinishing());
    }

    @Test
    public void longPressInCheckoutOnlyOffersDelete() {
        mineTab("13800000001");
        // as the order screen opens it to pick an address
        MineAddressActivity addresses = Robolectric.buildActivity(MineAddressActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MineAddressActivity.class).putExtra("need_return", "need_return")).setup().get();
        View first = row(addresses.findViewById(R.id.address_ry), 0);
        // a finger held on the row, then lifted
        long t = SystemClock.uptimeMillis();
        first.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Idling the paused looper for one second runs the view's long-press timer, which fires
        // before the finger is lifted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        first.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The open dialog and the list still running show that lifting the finger after the long
        // press did not also pick the address.
        assertFalse(addresses.isFinishing());
    }

    @Test
    public void wishListOpensTheProduct() {
        MainActivity main = mineTab("13800000001");
        click(main, R.id.mine_collect);
        MineCollectActivity collect = next(main, MineCollectActivity.class);
        RecyclerView list = collect.findViewById(R.id.mine_collect_ry);
        // User 1's wish list holds two products in this order.
        assertEquals(Arrays.asList("星海旅人 舰长手办盲盒", "海贼王 路飞 同款草帽"), texts(list, R.id.mine_collect_name, 2));
        list.getChildAt(1).findViewById(R.id.logistics_detail).performClick();
        Intent product = shadowOf(collect).getNextStartedActivity();
        assertEquals(MarketDetailActivity.class.getName(), product.getComponent().getClassName());
        // The button on the second row opens its product, whose id is 6.
        assertEquals("6", product.getStringExtra("product_id"));
    }

    @Test
    public void joinedListShowsPaidGroupPurchases() {
        MainActivity main = mineTab("13800000001");
        click(main, R.id.mine_have);
        RecyclerView list = next(main, MineHaveActivity.class).findViewById(R.id.mine_have_ry);
        // the styles bought in the paid group orders 12, 11, 8 and 5, newest first
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("海贼王 路飞 同款草帽", text(row(list, 0).findViewById(R.id.product)));
        assertEquals("成人款", text(row(list, 0).findViewById(R.id.sku)));
        // The last row belongs to the oldest of those orders.
        assertEquals("隐藏款", text(row(list, 5).findViewById(R.id.sku)));
    }

    @Test
    public void serviceCenterHelpAndDial() {
        MainActivity main = mineTab("13800000001");
        click(main, R.id.mine_service);
        ServiceCenterActivity service = next(main, ServiceCenterActivity.class);
        RecyclerView help = service.findViewById(R.id.help_question_ry);
        // The help list holds four questions, each with a hidden answer.
        assertEquals(Arrays.asList("拼团多久能发货？", "拼团失败怎么办？", "如何鉴别正品？", "可以修改收货地址吗？"), texts(help, R.id.title, 4));
        View first = help.getChildAt(0);
        assertEquals(View.GONE, first.findViewById(R.id.detail).getVisibility());
        // A tap on a question toggles its answer open, and a second tap closes it.
        first.performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.detail).getVisibility());
        assertEquals("拼团结束后 3 个工作日内完成正品鉴定并发货。", text(first.findViewById(R.id.detail)));
        first.performClick();
        assertEquals(View.GONE, first.findViewById(R.id.detail).getVisibility());

        click(service, R.id.make_phone);
        Intent dial = shadowOf(service).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:4000000000"), dial.getData());
    }

    // ---- helpers ----

    /** Logs the phone in and shows the Mine tab. */
    private static MainActivity mineTab(String phone) {
        // startApp and logIn come from the base class; the click then switches MainActivity to the
        // Mine tab.
        MainActivity main = logIn(startApp(), phone);
        click(main, R.id.main_tab_mine);
        return main;
    }

    /** The order list opened from 全部 on the Mine tab. */
    private static MineOrderActivity orders(String phone) {
        MainActivity main = mineTab(phone);
        click(main, R.id.mine_all_order);
        // next takes the intent started by the 全部 click and builds the order list from it.
        return next(main, MineOrderActivity.class);
    }

    /** Taps an order row; the order detail it opens for a result, created and resumed. */
    private static OrderDetailActivity detail(MineOrderActivity orders, View row) {
        // The tap starts the detail for a result; building it from that intent gives the test the
        // instance to drive.
        row.performClick();
        Intent intent = shadowOf(orders).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    private static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> cls) {
        // Polls until some activity has been started, then checks its class before building it.
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume; the controller is returned so
        // that later lifecycle steps stay possible.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static List<MyOrderBean.MyOrderDetail> orderData(RecyclerView list) {
        // Valid only for lists backed by MineOrderAdapter; any other adapter fails the cast.
        return ((MineOrderAdapter) list.getAdapter()).getData();
    }

    private static List<Integer> ids(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        // The ids keep the adapter's order, so tests can compare them with an expected list.
        for (MyOrderBean.MyOrderDetail order : orderData(list)) ids.add(order.getId());
        return ids;
    }

    /** The row of that order once the list holds it. */
    private static View orderRow(RecyclerView list, int orderId) {
        // The supplier yields the row's position once the order is in the list and null before, so
        // a late-loading list is waited for.
        return row(list, waitFor(() -> ids(list).contains(orderId) ? ids(list).indexOf(orderId) : null));
    }

    /** The view of the row at that position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Scrolling first makes the RecyclerView create a holder for a position that would
        // otherwise be off screen.
        list.scrollToPosition(position);
        return waitFor(() -> {
            // findViewHolderForAdapterPosition returns null until layout has bound that position,
            // so waitFor keeps polling.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }

    /** What the order rows show, once the list holds count orders. */
    private static List<String> rows(RecyclerView list, int count) {
        // Waiting for the exact count keeps rows from reading a list that is still loading or
        // still holds the previous filter.
        waitFor(() -> orderData(list).size() == count);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) rows.add(describe(row(list, i)));
        return rows;
    }

    /** An order row: 拼团中 for the group-in-progress section, else its section and status, then the button groups shown. */
    private static String describe(View row) {
        // The in-progress section wins over the single one, which wins over all; the all status is
        // the fallback even when no section is visible.
        String shown = row.findViewById(R.id.order_ptz).getVisibility() == View.VISIBLE ? "拼团中"
                : row.findViewById(R.id.order_single).getVisibility() == View.VISIBLE
                ? "single " + text(row.findViewById(R.id.order_single_status))
                : "all " + text(row.findViewById(R.id.order_all_status));
        // Button groups are checked in a fixed order and named by their resource entry names, such
        // as order_dfh, so expectations read as those ids.
        for (int id : new int[] {R.id.order_dfh, R.id.order_dsh, R.id.order_ywc, R.id.order_yjs}) {
            if (row.findViewById(id).getVisibility() == View.VISIBLE) shown += " " + row.getResources().getResourceEntryName(id);
        }
        return shown;
    }

    /** The texts of the views with this id in the list's rows, once the list has count items. */
    private static List<String> texts(RecyclerView list, int id, int count) {
        // The cast accepts any BaseQuickAdapter, so this works for the address, wish, help and
        // courier lists alike.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) texts.add(text(row(list, i).findViewById(id)));
        return texts;
    }

    /** A filter button of the order screen is checked when its bold text shows. */
    private static boolean checked(Activity activity, int id) {
        // A filter button counts as checked when its child text1, the bold text, is visible.
        return activity.findViewById(id).findViewById(R.id.text1).getVisibility() == View.VISIBLE;
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    /** The text of a view once it is visible and not empty. */
    private static String shown(Activity activity, int id) {
        // Searches the whole window, so views inside the current tab are found as well.
        return shown(activity.getWindow().getDecorView(), id);
    }

    private static String shown(View parent, int id) {
        TextView view = parent.findViewById(id);
        // Null while the view is missing, not shown (isShown also checks its ancestors) or empty,
        // which keeps waitFor polling.
        return view != null && view.isShown() && view.length() > 0 ? view.getText().toString() : null;
    }

}
