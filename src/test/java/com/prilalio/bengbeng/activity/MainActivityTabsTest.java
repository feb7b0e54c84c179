/*
 * Clicks each bottom tab of MainActivity and, after every click, checks through assertShown which
 * ViewPager2 page is current and that only that tab's name is white. For a logged-out user the
 * Mine tab starts LoginActivity and leaves the pager where it was.
 */
package com.prilalio.bengbeng.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.prilalio.bengbeng.AppTestBase;
import com.prilalio.bengbeng.R;

import org.junit.Test;

public class MainActivityTabsTest extends AppTestBase {

    /**
     * Array index i must equal the pager page of that tab, because assertShown compares i with the
     * page number.
     */
    private static final int[] TABS = {R.id.main_tab_event, R.id.main_tab_market, R.id.main_tab_anime, R.id.main_tab_mine};

    @Test
    public void tabsSwitchPagesAndMineAsksLoggedOutUsersToLogIn() {
        MainActivity main = startApp();
        assertShown(main, 0);
        click(main, R.id.main_tab_market);
        assertShown(main, 1);
        click(main, R.id.main_tab_anime);
        assertShown(main, 2);
        click(main, R.id.main_tab_event);
        assertShown(main, 0);
        click(main, R.id.main_tab_mine);
        next(main, LoginActivity.class);
        // Mine opens LoginActivity without moving the pager, so page 0 and the event tab stay
        // highlighted.
        assertShown(main, 0);
    }

    /** The pager shows that page and only its tab is highlighted. */
    private static void assertShown(MainActivity main, int page) {
        assertEquals(page, ((ViewPager2) main.findViewById(R.id.main_viewpager)).getCurrentItem());
        for (int i = 0; i < TABS.length; i++) {
            TextView name = main.findViewById(TABS[i]).findViewById(R.id.tab_name);
            // A white name means highlighted; "tab i" in the message names the tab that failed.
            assertEquals("tab " + i, i == page, name.getCurrentTextColor() == Color.WHITE);
        }
    }
}
