/*
 * Drives the app's anime screens end to end under Robolectric against the AppTestBase backend. It
 * taps, touches and types into real views, then asserts on the texts, visibilities, dialogs and
 * started intents that follow. Tests start the app, optionally log in with a phone number, and
 * step from screen to screen with next. The helpers at the bottom find list rows by their visible
 * text, scrolling each position into view and idling the main looper so the row is bound. Failed
 * loads are made by pointing the "api.base.url" property at a port where nothing answers and then
 * back to the backend.
 */
package com.prilalio.bengbeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.prilalio.bengbeng.activity.AnimeAllActivity;
import com.prilalio.bengbeng.activity.AnimeDetailActivity;
import com.prilalio.bengbeng.activity.EventMessageActivity;
import com.prilalio.bengbeng.activity.LoginActivity;
import com.prilalio.bengbeng.activity.MainActivity;
import com.prilalio.bengbeng.activity.MarketDetailActivity;
import com.prilalio.bengbeng.activity.ReportActivity;
import com.prilalio.bengbeng.adapter.AnimeDetailCommentsAdapter;
import com.prilalio.bengbeng.dialog.AnimeCommentsReplyDialog;
import com.prilalio.bengbeng.dialog.AnimeScoreDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Jobs 18-20: browsing anime, an anime's page, rating and commenting.
 */
public class AnimeTest extends AppTestBase {

    @Test
    public void browseHotAndAllAnime() {
        // Logged out: browsing needs no login.
        MainActivity main = startApp();
        click(main, R.id.main_tab_anime);
        // The fifth hot row is shown only once data has arrived, so the test waits on it before
        // reading names.
        waitFor(() -> main.findViewById(R.id.anime_fragment_lin_five).getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("星海旅人", "樱花坡道", "机甲纪元", "狐妖物语", "深夜食堂番外"), Arrays.asList(
                text(main, R.id.anime_fragment_name_one), text(main, R.id.anime_fragment_name_two), text(main, R.id.anime_fragment_name_three),
                text(main, R.id.anime_fragment_name_four), text(main, R.id.anime_fragment_name_five)));

        click(main, R.id.anime_fragment_all_anime);
        AnimeAllActivity all = next(main, AnimeAllActivity.class);
        RecyclerView list = all.findViewById(R.id.anime_all_ry);
        // The first page of the full list holds ten rows.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // seed: 深夜食堂番外 is rated 10.0, five stars
        assertEquals(View.VISIBLE, row(list, "深夜食堂番外").findViewById(R.id.star_five).getVisibility());
        // pulling up at the end of the list loads page 2
        list.scrollToPosition(9);
        // Idling lets the scroll lay out before the pull gesture starts.
        shadowOf(Looper.getMainLooper()).idle();
        pullUp(all.findViewById(R.id.anime_all_refresh));
        // Growing from ten to exactly eleven rows means page 2 brought one more anime.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertNotNull(row(list, "剑道部物语"));

        ((EditText) all.findViewById(R.id.anime_all_input)).setText("物语");
        click(all, R.id.anime_all_search);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Search keeps only the two names containing "物语", in backend order, replacing the earlier
        // rows rather than appending to them.
        assertEquals(Arrays.asList("狐妖物语", "剑道部物语"), names(list));
        row(list, "剑道部物语").performClick();
        // The anime id travels as a String extra, here "11".
        assertEquals("11", shadowOf(all).getNextStartedActivity().getStringExtra("anime_id"));
    }

    /**
     * After a failed page-2 load, the next pull must ask for page 2 again. Reaching exactly eleven
     * rows shows the missing page was fetched.
     */
    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() {
        MainActivity main = startApp();
        click(main, R.id.main_tab_anime);
        waitFor(() -> main.findViewById(R.id.anime_fragment_lin_five).getVisibility() == View.VISIBLE);
        click(main, R.id.anime_fragment_all_anime);
        AnimeAllActivity all = next(main, AnimeAllActivity.class);
        RecyclerView list = all.findViewById(R.id.anime_all_ry);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        // the network is gone while page 2 loads, then back
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        pullUp(all.findViewById(R.id.anime_all_refresh));
        waitForNetworkError();
        // Restoring the backend's URL before the second pull lets the retry succeed.
        System.setProperty("api.base.url", server.baseUrl());
        pullUp(all.findViewById(R.id.anime_all_refresh));
        waitFor(() -> list.getAdapter().getItemCount() == 11);
    }

    /**
     * Native graphics mode makes Robolectric really measure text and views. The two-line fold and
     * the arrow positions checked below depend on that.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void animePage() {
        // A logged-in phone from the seed, so its own comments appear in the messages screen
        // later.
        MainActivity main = logIn(startApp(), "13800000001");
        AnimeDetailActivity detail = openAnime(main, R.id.anime_fragment_lin_three);
        assertEquals("机甲纪元", text(detail, R.id.item_anime_all_name));
        assertEquals("2022", text(detail, R.id.item_anime_all_year));
        assertEquals("机战 / 热血", text(detail, R.id.item_anime_all_description));
        // seed: 3 and 4 stars -> 7.0 of 10, four stars
        assertEquals("7.0", text(detail, R.id.item_anime_all_score));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.star_four).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.star_five).getVisibility());
        // the text is cut at two lines; the down arrow shows it all, the up arrow folds it again
        TextView content = detail.findViewById(R.id.item_anime_all_content);
        assertTrue(content.getText().toString().startsWith("人类最后的防线由一群少年驾驶员守护。"));
        waitFor(() -> detail.findViewById(R.id.anime_detail_pull).getVisibility() == View.VISIBLE);
        // the folded header shows the down arrow
        View pull = detail.findViewById(R.id.anime_detail_pull), header = detail.findViewById(R.id.top_all);
        int[] pullAt = new int[2], headerAt = new int[2];
        pull.getLocationInWindow(pullAt);
        header.getLocationInWindow(headerAt);
        // The arrow's bottom edge is at or above the header's bottom edge, so it is drawn inside
        // the folded header and not pushed below it.
        assertTrue(pullAt[1] + pull.getHeight() <= headerAt[1] + header.getHeight());
        click(detail, R.id.anime_detail_pull);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.anime_detail_push).getVisibility());
        // Unfolded means at most 100 lines; folding sets the limit back to 2.
        assertEquals(100, content.getMaxLines());
        click(detail, R.id.anime_detail_push);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.anime_detail_pull).getVisibility());
        assertEquals(2, content.getMaxLines());

        // the products tab, first on show
        RecyclerView products = detail.findViewById(R.id.anime_fragment_product_ry);
        // waitFor hands back the row once the products tab has loaded, and the click opens that
        // product.
        waitFor(() -> row(products, "机甲纪元 驾驶员钥匙扣")).performClick();
        assertEquals(2, products.getAdapter().getItemCount());
        // The product id travels as a String extra, here "10".
        assertEquals("10", next(detail, MarketDetailActivity.class).getIntent().getStringExtra("product_id"));
        ViewPager2 pages = detail.findViewById(R.id.anime_detail_vp);
        assertEquals(0, pages.getCurrentItem());
        click(detail, R.id.button_comment);
        // The comment button switches the pager to page 1, the comments tab.
        assertEquals(1, pages.getCurrentItem());

        // the page opened from one's own comment in the messages (show_comment) shows the comments tab
        click(main, R.id.event_fragment_message);
        EventMessageActivity messages = next(main, EventMessageActivity.class);
        click(messages, R.id.event_message_out);
        waitFor(() -> {
            // ViewPager2 tags its fragments "f" plus the item id, so "f1" is the second page when
            // ids equal positions.
            Fragment mine = messages.getSupportFragmentManager().findFragmentByTag("f1");
            // null keeps waitFor polling until the fragment, its view and the matching row all
            // exist.
            return mine == null || mine.getView() == null ? null : row(mine.getView().findViewById(R.id.recycler), "同意，片尾曲循环一周了");
        }).performClick();
        AnimeDetailActivity direct = next(messages, AnimeDetailActivity.class);
        // Opened from one's own comment, the page must land on the comments tab without a click.
        waitFor(() -> ((ViewPager2) direct.findViewById(R.id.anime_detail_vp)).getCurrentItem() == 1);
        waitFor(() -> row(direct.findViewById(R.id.anime_comments_ry), "配乐满分"));
    }

    @Test
    public void animePageComesBackAfterRecreation() {
        // A new phone each run keeps this user free of earlier ratings.
        MainActivity main = logIn(startApp(), newPhone());
        click(main, R.id.main_tab_anime);
        waitFor(() -> main.findViewById(R.id.anime_fragment_lin_four).getVisibility() == View.VISIBLE);
        click(main, R.id.anime_fragment_lin_four);
        ActivityController<AnimeDetailActivity> page = Robolectric.buildActivity(AnimeDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        waitFor(() -> row(page.get().findViewById(R.id.anime_fragment_product_ry), "狐妖物语 狐耳连帽卫衣"));
        // as on a rotation: both tabs come back for the same anime
        page.recreate();
        // recreate makes a new activity instance, so the old reference must not be used after it.
        AnimeDetailActivity again = page.get();
        waitFor(() -> row(again.findViewById(R.id.anime_fragment_product_ry), "狐妖物语 狐耳连帽卫衣"));
        click(again, R.id.button_comment);
        click(again, R.id.to_comment);
        // The score dialog names the same anime, showing the anime id survived recreation.
        assertEquals("狐妖物语", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_anime_score_name));
    }

    @Test
    public void rateAndComment() {
        MainActivity main = startApp();
        AnimeDetailActivity detail = openComments(main, R.id.anime_fragment_lin_one);
        // rating needs a login
        click(detail, R.id.fragment_anime_comments_star4);
        // Logging in from that login screen ends on a MainActivity, from which a fresh anime page
        // is opened.
        main = logIn(next(detail, LoginActivity.class), newPhone());
        AnimeDetailActivity page = openComments(main, R.id.anime_fragment_lin_one);
        RecyclerView list = page.findViewById(R.id.anime_comments_ry);
        waitFor(() -> row(list, "配乐满分"));

        // a star sends the rating: the summary and the header follow, and the score dialog opens
        click(page, R.id.fragment_anime_comments_star4);
        // The summary score and the header score both move to 9.0 from the same rating.
        waitFor(() -> "9.0".equals(text(page, R.id.fragment_anime_comments_score)));
        assertEquals("9.0", text(page, R.id.item_anime_all_score));
        Dialog score = ShadowDialog.getLatestDialog();
        assertTrue(score instanceof AnimeScoreDialog);
        assertEquals("星海旅人", text(score.getWindow().getDecorView(), R.id.dialog_anime_score_name));
        // The dialog opens with the tapped star already checked.
        assertTrue(((CompoundButton) score.findViewById(R.id.dialog_anime_score_star4)).isChecked());
        score.findViewById(R.id.dialog_anime_score_release).performClick();
        // Releasing with the input empty is refused with this toast.
        assertEquals("请输入内容或评分", ShadowToast.getTextOfLatestToast());
        ((EditText) score.findViewById(R.id.dialog_anime_score_input)).setText("画面很美");
        score.findViewById(R.id.dialog_anime_score_release).performClick();
        waitFor(() -> !score.isShowing());
        // The new comment lands at adapter position 0, the top of the list.
        assertEquals("画面很美", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.anime_detail_comment_content));
        // one more through 写评论: the rows below it keep their places
        click(page, R.id.to_comment);
        Dialog comment = ShadowDialog.getLatestDialog();
        ((EditText) comment.findViewById(R.id.dialog_anime_score_input)).setText("还想再看");
        comment.findViewById(R.id.dialog_anime_score_release).performClick();
        // The second new comment appears without the other rows being reloaded out of place.
        waitFor(() -> row(list, "还想再看"));

        // a reply under user 2's comment
        row(list, "配乐满分").performClick();
        send(page.findViewById(R.id.anime_comments_input), "同感");
        waitForToast("评论成功");
        // The reply count on the parent row goes up to two right after the send succeeds.
        assertEquals("—— 共2条回复", text(row(list, "配乐满分"), R.id.anime_detail_comment_reply_num));

        // its replies dialog, and a reply there to user 1's reply
        row(list, "配乐满分").findViewById(R.id.anime_detail_comment_reply_num).performClick();
        // Tapping the reply count opens the replies dialog for that comment.
        Dialog replies = ShadowDialog.getLatestDialog();
        assertTrue(replies instanceof AnimeCommentsReplyDialog);
        assertEquals("相关回复共2条", text(replies.getWindow().getDecorView(), R.id.dialog_anime_reply_num));
        RecyclerView thread = replies.findViewById(R.id.dialog_anime_reply_ry);
        waitFor(() -> row(thread, "同意，片尾曲循环一周了")).performClick();
        send(replies.findViewById(R.id.anime_comments_input), "我也循环了");
        // The dialog header's count rises from two to three once the reply is in.
        waitFor(() -> "相关评论共3条".equals(text(replies.getWindow().getDecorView(), R.id.dialog_anime_reply_num)));
        // The new reply row names the author of the reply it answers.
        assertEquals("阿梨", text(row(thread, "我也循环了"), R.id.anime_detail_comment_replied_name));
        // the new row keeps whom it answers: user 1, the author of the reply answered
        assertEquals(1, ((AnimeDetailCommentsAdapter) thread.getAdapter()).getData().get(0).getTo_user_id());
        // Back closes the replies dialog, returning to the comment list.
        replies.onBackPressed();

        // like, unlike
        View others = row(list, "第二季什么时候出");
        CheckBox like = others.findViewById(R.id.anime_detail_comment_is_like);
        // The like box is driven by a lone ACTION_UP event rather than a click, so only that event
        // is sent.
        touchUp(like);
        waitFor(like::isChecked);
        // Liking moves the count from 0 to 1, and unliking brings it back to 0.
        assertEquals("1", text(others, R.id.anime_detail_comment_like_num));
        touchUp(like);
        waitFor(() -> !like.isChecked());
        assertEquals("0", text(others, R.id.anime_detail_comment_like_num));

        // long-press: delete one's own, report another's
        row(list, "还想再看").performLongClick();
        // One's own comment gets a menu whose button reads "删除".
        assertEquals("删除", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.delete));
        ShadowDialog.getLatestDialog().dismiss();
        row(list, "画面很美").performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals("删除", text(menu.getWindow().getDecorView(), R.id.delete));
        menu.findViewById(R.id.delete).performClick();
        // The delete menu asks for confirmation, and submit confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        waitFor(() -> row(list, "画面很美") == null);
        // Only the deleted row disappears; the other own comment stays.
        assertNotNull(row(list, "还想再看"));
        row(list, "第二季什么时候出").performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        // On another user's comment the same menu button opens the report screen instead.
        Intent report = next(page, ReportActivity.class).getIntent();
        assertEquals(8, report.getIntExtra("report_comment_type", 0));
        // The intent carries the comment type and id asserted here, 8 and 3.
        assertEquals(3, report.getIntExtra("report_comment_id", 0));
    }

    /**
     * The comments list must also retry a failed page. The expected request names page 2 of anime
     * 1, ten per page.
     */
    @Test
    public void failedLoadMoreOfCommentsIsAskedForAgain() {
        AnimeDetailActivity page = openComments(startApp(), R.id.anime_fragment_lin_one);
        waitFor(() -> row(page.findViewById(R.id.anime_comments_ry), "配乐满分"));
        // page 2 fails (nothing answers), then the next pull asks for page 2 again
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        pullUp(page.findViewById(R.id.anime_comments_refresh));
        waitForNetworkError();
        System.setProperty("api.base.url", server.baseUrl());
        pullUp(page.findViewById(R.id.anime_comments_refresh));
        // waitForAnswer watches for a backend request containing this query part, proving page 2
        // was asked for again.
        waitForAnswer("&page=2&page_size=10&anime_id=1&");
    }

    /**
     * A long press on a comment must open only the menu and not also the reply input that a tap
     * opens.
     */
    @Test
    public void holdingACommentDoesNotAlsoOpenTheReplyInput() {
        AnimeDetailActivity page = openComments(logIn(startApp(), newPhone()), R.id.anime_fragment_lin_one);
        View others = waitFor(() -> row(page.findViewById(R.id.anime_comments_ry), "配乐满分"));
        // a finger held on the comment, then lifted
        long t = SystemClock.uptimeMillis();
        others.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Advancing the clock a full second while the finger is down lets the long-press callback
        // fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        others.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // "举报" in the menu shows the long press was handled for another user's comment.
        assertEquals("举报", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.delete));
        // The lift after the long press must not count as a tap, so the reply input stays hidden.
        assertEquals(View.GONE, page.findViewById(R.id.anime_comments_input).getVisibility());
    }

    /**
     * Rows of the comment list and the reply dialog share one holder type, so a reply's row can be
     * bound again as a top-level comment. Every reply-only view it changed must be reset.
     */
    @Test
    public void aRecycledReplyRowShowsATopLevelCommentPlain() {
        AnimeDetailActivity page = openComments(startApp(), R.id.anime_fragment_lin_one);
        RecyclerView list = page.findViewById(R.id.anime_comments_ry);
        waitFor(() -> row(list, "配乐满分")).findViewById(R.id.anime_detail_comment_reply_num).performClick();
        RecyclerView thread = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_anime_reply_ry);
        View reply = waitFor(() -> row(thread, "同意，片尾曲循环一周了"));
        // the reply's row bound again, to a top-level comment, as a recycled row is
        AnimeDetailCommentsAdapter comments = (AnimeDetailCommentsAdapter) list.getAdapter();
        // Binds the first top-level comment into the reply's holder, as recycling would.
        comments.onBindViewHolder((BaseRecyAdapter.BaseViewBindingHolder) thread.getChildViewHolder(reply), 0);
        assertEquals(comments.getData().get(0).getContent(), text(reply, R.id.anime_detail_comment_content));
        // The reply-only views are hidden again after the rebind.
        assertEquals(View.GONE, reply.findViewById(R.id.text4).getVisibility());
        assertEquals(View.GONE, reply.findViewById(R.id.anime_detail_comment_replied_name).getVisibility());
        // The divider gets the top-level colour back, not the one the reply row had.
        assertEquals(0xFFDDDDDD, ((ColorDrawable) reply.findViewById(R.id.bottom_view).getBackground()).getColor());
    }

    /**
     * Follows the rating summary through three ratings by one new user on an anime that one other
     * user rated 4 stars.
     */
    @Test
    public void ratingSummaryAndRatingsWithAndWithoutText() {
        MainActivity main = logIn(startApp(), newPhone());
        AnimeDetailActivity page = openComments(main, R.id.anime_fragment_lin_two);
        // seed: one user gave 4 stars
        waitFor(() -> Arrays.asList("8.0", "5:0", "4:100", "3:0", "2:0", "1:0").equals(summary(page)));

        click(page, R.id.fragment_anime_comments_star5);
        // Adding 5 stars: (5 + 4) / 2 = 4.5, shown as 9.0, with the two bars half full each.
        waitFor(() -> Arrays.asList("9.0", "5:50", "4:50", "3:0", "2:0", "1:0").equals(summary(page)));

        // a rating without text: 2 stars instead of 5
        Dialog score = ShadowDialog.getLatestDialog();
        score.findViewById(R.id.dialog_anime_score_star2).performClick();
        score.findViewById(R.id.dialog_anime_score_release).performClick();
        // The 2 replaces this user's 5 rather than adding a third rating: (4 + 2) / 2 = 3, shown
        // as 6.0.
        waitFor(() -> Arrays.asList("6.0", "5:0", "4:50", "3:0", "2:50", "1:0").equals(summary(page)));
        // the header's stars follow the lower score: four
        assertEquals(View.GONE, page.findViewById(R.id.star_five).getVisibility());
        // The user's own stars show the current rating: 2 is checked and 3 is not.
        assertTrue(((CompoundButton) page.findViewById(R.id.fragment_anime_comments_star2)).isChecked());
        assertFalse(((CompoundButton) page.findViewById(R.id.fragment_anime_comments_star3)).isChecked());
        RecyclerView list = page.findViewById(R.id.anime_comments_ry);
        // A rating without text still adds a row, showing the text asserted here.
        assertNotNull(row(list, "空空如也"));

        // a rating with text, the comment button's way: 1 star, and the text keeps its comma
        click(page, R.id.to_comment);
        Dialog comment = ShadowDialog.getLatestDialog();
        // The comment dialog opens with the user's current rating, 2, already checked.
        assertTrue(((CompoundButton) comment.findViewById(R.id.dialog_anime_score_star2)).isChecked());
        comment.findViewById(R.id.dialog_anime_score_star1).performClick();
        ((EditText) comment.findViewById(R.id.dialog_anime_score_input)).setText("好看,就是短");
        comment.findViewById(R.id.dialog_anime_score_release).performClick();
        // The comma stays in the text, so the comment is not cut at commas.
        waitFor(() -> row(list, "好看,就是短"));
        // The 1 replaces the 2: (4 + 1) / 2 = 2.5, shown as 5.0, with the 4- and 1-star bars half
        // full.
        waitFor(() -> Arrays.asList("5.0", "5:0", "4:50", "3:0", "2:0", "1:50").equals(summary(page)));
    }

    // The anime tab's row -> that anime's page, once its header is there.
    private static AnimeDetailActivity openAnime(MainActivity main, int rowId) {
        click(main, R.id.main_tab_anime);
        waitFor(() -> main.findViewById(rowId).getVisibility() == View.VISIBLE);
        click(main, rowId);
        AnimeDetailActivity detail = next(main, AnimeDetailActivity.class);
        // The header name is filled only after the detail load, so an empty name means the page is
        // not ready.
        waitFor(() -> !text(detail, R.id.item_anime_all_name).isEmpty());
        return detail;
    }

    private static AnimeDetailActivity openComments(MainActivity main, int rowId) {
        AnimeDetailActivity detail = openAnime(main, rowId);
        click(detail, R.id.button_comment);
        return detail;
    }

    // The rating summary: the average, then each bar as "stars:percent of the bar filled".
    private static List<String> summary(Activity page) {
        List<String> out = new ArrayList<>();
        out.add(text(page, R.id.fragment_anime_comments_score));
        // score1 holds the five-star bar, so the list reads from five stars down.
        for (int id : new int[]{R.id.fragment_anime_comments_score1, R.id.fragment_anime_comments_score2, R.id.fragment_anime_comments_score3,
                R.id.fragment_anime_comments_score4, R.id.fragment_anime_comments_score5}) {
            ViewGroup bar = page.findViewById(id);
            int stars = 0;
            for (int star : new int[]{R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5}) {
                // The number of visible star icons tells which bar this is.
                if (bar.findViewById(star).getVisibility() == View.VISIBLE) stars++;
            }
            int width = bar.findViewById(R.id.view1).getWidth();
            // A bar not yet laid out has width 0 and gives -1, which never matches, so waitFor
            // keeps polling. Example: 50 px filled of 100 px gives 50.
            out.add(stars + ":" + (width == 0 ? -1 : Math.round(100f * bar.findViewById(R.id.view2).getWidth() / width)));
        }
        return out;
    }

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to each position and idling makes sure its holder is bound, since
            // findViewHolderForAdapterPosition finds only bound rows.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            out.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.item_anime_all_name));
        }
        return out;
    }

    // The row of a list that shows this text, scrolled into view; null when there is none.
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A position that is still unbound is skipped instead of failing.
            if (holder != null && has(holder.itemView, text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    private static boolean has(View view, String text) {
        // Matches only the exact whole text. Any TextView subclass, checkbox labels included,
        // counts.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            // Children are searched depth first, stopping at the first match.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    // Types a text and presses the keyboard's send key.
    private static void send(EditText input, String text) {
        input.setText(text);
        // Triggers the editor-action listener as the keyboard's send key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    private static void touchUp(View view) {
        // An up event at time 0 and position 0,0, with no down event before it.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }


    private static String text(Activity activity, int id) {
        // Looks the id up from the window's decor view, so views anywhere in the activity's window
        // are found.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // The id must name a TextView in that tree.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
