package com.prilalio.bengbeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.prilalio.bengbeng.activity.AnimeDetailActivity;
import com.prilalio.bengbeng.activity.LoginActivity;
import com.prilalio.bengbeng.activity.MainActivity;
import com.prilalio.bengbeng.activity.MarketDetailActivity;
import com.prilalio.bengbeng.activity.MarketSearchActivity;
import com.prilalio.bengbeng.activity.ServiceCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        waitFor(() -> dots.getChildCount() == 3);
        assertEquals(Arrays.asList("全部", "手办", "盲盒", "服饰", "文具", "挂件"), waitFor(() -> texts(categories, R.id.text1, 6)));
        assertEquals(10, waitFor(() -> texts(grid, R.id.market_product_item_name, 10)).size());

        // pulling up at the end of the grid loads page 2
        pullUp(main.findViewById(R.id.market_refresh));
        assertEquals(12, waitFor(() -> texts(grid, R.id.market_product_item_name, 12)).size());

        // a category shows its products only
        categories.getChildAt(2).performClick();
        assertEquals(Arrays.asList("星海旅人 舰长手办盲盒"), waitFor(() -> texts(grid, R.id.market_product_item_name, 1)));

        // search with a keyword, then with the empty box: the hint is searched
        ((EditText) main.findViewById(R.id.market_fragment_input)).setText("樱花");
        click(main, R.id.market_fragment_search);
        MarketSearchActivity search = next(main, MarketSearchActivity.class);
        assertEquals("樱花", ((TextView) search.findViewById(R.id.market_search_input)).getText().toString());
        assertEquals(Arrays.asList("樱花坡道 制服少女1/7手办", "樱花坡道 樱花书签套装"),
                waitFor(() -> texts(search.findViewById(R.id.market_search_ry), R.id.market_product_item_name, 2)));
        ((EditText) main.findViewById(R.id.market_fragment_input)).setText("");
        click(main, R.id.market_fragment_search);
        MarketSearchActivity hint = next(main, MarketSearchActivity.class);
        assertEquals(Arrays.asList("海贼王 路飞 同款草帽"),
                waitFor(() -> texts(hint.findViewById(R.id.market_search_ry), R.id.market_product_item_name, 1)));
    }

    @Test
    public void viewProduct() throws Exception {
        MainActivity main = startApp();
        MarketDetailActivity detail = openProduct(main, 0);
        assertEquals("星海旅人 舰长手办盲盒", text(detail, R.id.market_detail_name));
        assertEquals("整套￥", text(detail, R.id.unit));
        assertEquals("299.00\t\t", text(detail, R.id.market_detail_price_all));
        long end = new SimpleDateFormat("yyyy-MM-dd HH:mm结束").parse(text(detail, R.id.market_detail_end_time)).getTime();
        assertEquals(System.currentTimeMillis() + 7 * 86400_000L, end, 120_000);
        assertTrue(text(detail, R.id.views_num).matches("围观\\d+次"));
        assertEquals("参团2人", text(detail, R.id.group_people_num));
        assertEquals("销量6", text(detail, R.id.sale_num));
        assertEquals(3, ((ViewGroup) detail.findViewById(R.id.market_detail_banner_dot)).getChildCount());
        assertEquals(3, ((RecyclerView.Adapter<?>) ((ViewPager2) detail.findViewById(R.id.market_detail_vp)).getAdapter()).getItemCount());

        // sold records, newest first
        click(detail, R.id.market_detail_pin_more);
        Dialog records = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("小航", "阿梨", "小航"), waitFor(() -> texts(records.findViewById(R.id.record_ry), R.id.market_sold_record_item_name, 3)));
        assertEquals("订购了舰长款 x1", texts(records.findViewById(R.id.record_ry), R.id.market_sold_record_item_type, 3).get(0));

        // both share dialogs carry the product link as a QR code; no QQ or WeChat here
        click(detail, R.id.custom_title_right);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(qrCode(share.findViewById(R.id.dialog_market_share_code)).matches("https://static\\.example/ProductDetails/#/\\?access_token=.+&goods_id=1"));
        share.findViewById(R.id.dialog_market_share_qq).performClick();
        assertEquals("您需要安装QQ客户端", ShadowToast.getTextOfLatestToast());
        share.findViewById(R.id.dialog_market_share_pyq).performClick();
        assertEquals("您需要安装微信客户端", ShadowToast.getTextOfLatestToast());
        click(detail, R.id.market_detail_share_pin);
        Dialog sharePin = ShadowDialog.getLatestDialog();
        assertTrue(qrCode(sharePin.findViewById(R.id.dialog_market_share_pin_code)).endsWith("&goods_id=1"));

        click(detail, R.id.service_center);
        next(detail, ServiceCenterActivity.class);
        assertEquals("星海旅人", text(detail, R.id.item_anime_all_name));
        click(detail, R.id.market_detail_anime);
        assertEquals("1", next(detail, AnimeDetailActivity.class).getIntent().getStringExtra("anime_id"));

        // wanting it needs a login; then the icon follows the server's is_collect
        click(detail, R.id.market_detail_want);
        main = logIn(next(detail, LoginActivity.class), newPhone());
        detail = openProduct(main, 0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.want_no).getVisibility());
        click(detail, R.id.market_detail_want);
        MarketDetailActivity wanted = detail;
        waitFor(() -> wanted.findViewById(R.id.want_yes).getVisibility() == View.VISIBLE);
        detail = openProduct(main, 0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.want_yes).getVisibility());
        click(detail, R.id.market_detail_want);
        MarketDetailActivity unwanted = detail;
        waitFor(() -> unwanted.findViewById(R.id.want_no).getVisibility() == View.VISIBLE);
    }

    @Test
    public void unknownProductCloses() {
        startApp();
        MarketDetailActivity detail = Robolectric.buildActivity(MarketDetailActivity.class,
                new Intent().putExtra("product_id", "999")).setup().get();
        waitForToast("商品不存在或已下架");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(detail.isFinishing());
    }

    /** Opens the market tab and the product in this cell of the grid. */
    private static MarketDetailActivity openProduct(MainActivity main, int index) {
        click(main, R.id.main_tab_market);
        RecyclerView grid = main.findViewById(R.id.market_fragment_ry);
        waitFor(() -> grid.getChildCount() > index);
        grid.getChildAt(index).performClick();
        MarketDetailActivity detail = next(main, MarketDetailActivity.class);
        waitFor(() -> text(detail, R.id.market_detail_name).length() > 0);
        return detail;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the QR code this view shows. */
    private static String qrCode(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** The texts of the views with this id in the list's rows, once the list shows exactly count rows. */
    private static List<String> texts(RecyclerView list, int id, int count) {
        if (list.getAdapter().getItemCount() != count) return null;
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts.size() == count ? texts : null;
    }

    /** A finger pulling up across the refresh layout. */
    private static void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }
}
