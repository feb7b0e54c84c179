package com.prilalio.bengbeng;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalio.bengbeng.activity.MainActivity;
import com.prilalio.bengbeng.activity.MarketSearchActivity;

import org.junit.Test;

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
