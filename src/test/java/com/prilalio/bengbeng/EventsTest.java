package com.prilalio.bengbeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prilalio.bengbeng.activity.EventDetailActivity;
import com.prilalio.bengbeng.activity.MainActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EventsTest extends AppTestBase {

    private static final long DAY = 24 * 3600 * 1000L;

    @Test
    public void browseEventsAndOpenOne() {
        MainActivity main = startApp();
        // The carousel opens on the earliest event, yesterday's concert, and the label shows its date.
        View card = waitFor(() -> currentCard(main));
        assertEquals("夏日动漫音乐会", text(card, R.id.item_event_title));
        assertEquals("经典动画主题曲现场演奏", text(card, R.id.item_event_content));
        assertEquals(new SimpleDateFormat("MM/dd").format(new Date(System.currentTimeMillis() - DAY)) + " ",
                text(main.findViewById(android.R.id.content), R.id.month_day));
        card.performClick();
        EventDetailActivity detail = next(main, EventDetailActivity.class);
        waitFor(() -> text(detail.findViewById(android.R.id.content), R.id.event_title).length() > 0);
        View root = detail.findViewById(android.R.id.content);
        assertEquals("夏日动漫音乐会", text(root, R.id.event_title));
        assertTrue(text(root, R.id.event_time).endsWith(" 19:30:00"));
        assertEquals("经典动画主题曲现场演奏", text(root, R.id.description));
        assertTrue(shadowOf((android.webkit.WebView) detail.findViewById(R.id.event_content))
                .getLastLoadDataWithBaseURL().data.contains("乐团现场演奏经典动画主题曲"));
    }

    // The carousel card on show, once laid out.
    private static View currentCard(MainActivity main) {
        ViewPager2 pager = main.findViewById(R.id.event_fragment_recy);
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
        return holder == null || pager.getCurrentItem() == 0 ? null : holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
