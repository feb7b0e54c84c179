/*
 * Drives the events screens end to end against the stub backend: the carousel, the detail page,
 * the calendar, comments with replies and likes, long-press menus, reports with pictures,
 * interaction messages and the share poster. Most tests start the app through the base class and
 * often log in a new phone, then find rows by their visible text with row, which scrolls a list
 * one item at a time and idles the looper so every holder is bound. serverCall posts straight to
 * the backend as another user, so data is added without the UI. Each test then checks what the app
 * shows or what the server recorded in its complaints and files.
 */
package com.prilalio.bengbeng;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.base.ui.UserManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.prilalio.bengbeng.activity.CalendarTestActivity;
import com.prilalio.bengbeng.activity.EventCommentsActivity;
import com.prilalio.bengbeng.activity.EventDetailActivity;
import com.prilalio.bengbeng.activity.EventMessageActivity;
import com.prilalio.bengbeng.activity.LoginActivity;
import com.prilalio.bengbeng.activity.MainActivity;
import com.prilalio.bengbeng.activity.ReportActivity;
import com.prilalio.bengbeng.adapter.CommentsAdapter;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Base64;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Jobs 8-13: events, their comments, reports, interaction messages and sharing. The carousel opens
 * on the earliest seed event, yesterday's concert (id 1), whose first comment (id 1) is user 2's.
 */
public class EventsTest extends AppTestBase {

    /**
     * Text of user 2's seeded comment on event 1; the tests use it to find a comment that is not
     * the logged-in user's.
     */
    private static final String OTHERS_COMMENT = "昨晚的返场太好听了";

    @Test
    public void browseEventsAndOpenOne() {
        MainActivity main = startApp();
        View card = waitFor(() -> currentCard(main));
        assertEquals("夏日动漫音乐会", text(card, R.id.item_event_title));
        assertEquals("经典动画主题曲现场演奏", text(card, R.id.item_event_content));
        // The date label shows yesterday as two-digit month and day, MM/dd, with a trailing space,
        // which is the day of the seeded concert.
        assertEquals(LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("MM/dd")) + " ", text(main, R.id.month_day));
        card.performClick();
        EventDetailActivity detail = next(main, EventDetailActivity.class);
        // The detail fields are filled from a network answer, so the test waits for a non-empty
        // title before comparing them.
        waitFor(() -> text(detail, R.id.event_title).length() > 0);
        assertEquals("夏日动漫音乐会", text(detail, R.id.event_title));
        assertTrue(text(detail, R.id.event_time).endsWith(" 19:30:00"));
        assertEquals("经典动画主题曲现场演奏", text(detail, R.id.description));
        // The content is loaded into the WebView through loadDataWithBaseURL, and the shadow keeps
        // the last data given to it.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.event_content)).getLastLoadDataWithBaseURL().data.contains("乐团现场演奏经典动画主题曲"));
    }

    @Test
    public void messageDotShowsWhenSomeoneReplies() throws Exception {
        MainActivity main = logIn(startApp(), newPhone());
        waitFor(() -> currentCard(main));
        // A newly registered phone has no replies yet, so the new-message dot starts hidden.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.have_new_message).getVisibility());
        // Posted with the app's own user token on event 3; the returned comment_id is what user 2
        // replies to on the next line.
        String mine = serverCall("v5/event/comment", UserManager.getInstance().getUserToken(), "event_id", "3", "content", "几点开播").get("comment_id").getAsString();
        // Passing comment_id makes this a reply to the first comment rather than a comment of its
        // own.
        serverCall("v5/event/comment", server.tokenFor(2), "event_id", "3", "content", "八点", "comment_id", mine);
        // Started again, the event screen asks for the number anew.
        MainActivity again = startApp();
        waitFor(() -> again.findViewById(R.id.have_new_message).getVisibility() == View.VISIBLE);
    }

    @Test
    public void eventsByDate() {
        MainActivity main = startApp();
        waitFor(() -> currentCard(main));
        click(main, R.id.month_day);
        CalendarTestActivity calendar = next(main, CalendarTestActivity.class);
        RecyclerView list = calendar.findViewById(R.id.event_calendar_ry);
        // It opens on the day of the event on show.
        waitFor(() -> row(list, "夏日动漫音乐会"));
        // The server seeds its events by LocalDate.now(); on the 1st, yesterday's month is the one before.
        LocalDate today = LocalDate.now();
        // On the 1st, yesterday falls in the previous month, so the calendar opens there and
        // next_month is needed to reach today's month.
        if (today.getDayOfMonth() == 1) {
            click(calendar, R.id.next_month);
            // Nothing draws here, so the month pager's scroll is finished by hand.
            ViewPager months = (ViewPager) find(calendar.findViewById(R.id.event_calendar_view), v -> v instanceof ViewPager);
            // One second of looper time lets the pager's scroll run out, and computeScroll is
            // called by hand, as drawing would, to bring the scroller to its end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            months.computeScroll();
            months.computeScroll();
        }
        chooseDay(calendar, today.getDayOfMonth());
        waitFor(() -> row(list, "声优见面会直播"));
        // Today holds exactly two seeded events.
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, "新番手办首发").performClick();
        // The tapped event's id goes to the next activity as the string extra "2".
        assertEquals("2", shadowOf(calendar).getNextStartedActivity().getStringExtra("event_id"));
        // No event is more than a week away from today.
        chooseDay(calendar, today.getDayOfMonth() <= 14 ? 28 : 1);
        waitFor(() -> row(list, "空空如也"));
    }

    @Test
    public void commentReplyAndLike() {
        EventCommentsActivity comments = openComments(logIn(startApp(), newPhone()));
        RecyclerView list = comments.findViewById(R.id.comment_ry);
        waitFor(() -> row(list, OTHERS_COMMENT));
        send(comments.findViewById(R.id.to_comment_input), "第一次来看");
        // Tapping one's own comment makes it the reply target, so the next send posts a reply to
        // it.
        waitFor(() -> row(list, "第一次来看")).performClick();
        send(comments.findViewById(R.id.to_comment_input), "补充一句");
        // The parent row's reply count is updated to one reply once the reply is posted.
        waitFor(() -> "—— 共1条回复".equals(text(row(list, "第一次来看"), R.id.anime_detail_comment_reply_num)));
        View mine = row(list, "第一次来看");
        CheckBox like = mine.findViewById(R.id.anime_detail_comment_is_like);
        // The like box is driven by a lone ACTION_UP, and the state is waited for because the
        // change arrives through the looper.
        touchUp(like);
        waitFor(like::isChecked);
        assertEquals("1", text(mine, R.id.anime_detail_comment_like_num));
        touchUp(like);
        waitFor(() -> !like.isChecked());
        assertEquals("0", text(mine, R.id.anime_detail_comment_like_num));
        // The replies dialog lists the reply, and a reply to it is posted from the dialog.
        mine.findViewById(R.id.anime_detail_comment_reply_num).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The replies dialog's header counts the one reply; after a reply is posted from the
        // dialog the header shows the new count of two.
        assertEquals("相关回复共1条", text(dialog.getWindow().getDecorView(), R.id.dialog_anime_reply_num));
        RecyclerView replies = dialog.findViewById(R.id.dialog_anime_reply_ry);
        // Tapping the reply inside the dialog makes it the target of the next send from the
        // dialog's own input.
        waitFor(() -> row(replies, "补充一句")).performClick();
        send(dialog.findViewById(R.id.anime_comments_input), "再补充");
        waitFor(() -> "相关评论共2条".equals(text(dialog.getWindow().getDecorView(), R.id.dialog_anime_reply_num)));
        // The replied name on the new row is the current user's nickname, because the reply that
        // was answered is the user's own.
        assertEquals(UserManager.getInstance().getUserBean().getNickname(), text(row(replies, "再补充"), R.id.anime_detail_comment_replied_name));
    }

    @Test
    public void closingTheEditorEndsTheReply() {
        EventCommentsActivity comments = openComments(logIn(startApp(), newPhone()));
        RecyclerView list = comments.findViewById(R.id.comment_ry);
        // 回复 on user 2's comment, then the editor is closed (a long press) and the 举报 menu left
        waitFor(() -> row(list, OTHERS_COMMENT)).performClick();
        // The long press comes after the tap that started the reply, and dismissing its menu
        // leaves no reply target, so the next send must show up as its own row in the main list.
        row(list, OTHERS_COMMENT).performLongClick();
        ShadowDialog.getLatestDialog().dismiss();
        send(comments.findViewById(R.id.to_comment_input), "我也去了");
        waitFor(() -> row(list, "我也去了"));
    }

    @Test
    public void failedCommentsLoadMoreAsksForTheSamePageAgain() throws Exception {
        MainActivity main = startApp();
        waitFor(() -> currentCard(main));
        // Eleven comments by user 2 on event 5: the first page holds ten, as asserted below, so
        // one comment is left for page 2.
        for (int i = 1; i <= 11; i++) {
            serverCall("v5/event/comment", server.tokenFor(2), "event_id", "5", "content", "第" + i + "条");
        }
        // the fifth event of the carousel, 剧场版预售开启
        ViewPager2 pager = main.findViewById(R.id.event_fragment_recy);
        // Moves four items on from the current one, without animation; the assertion below checks
        // that this reaches event 5.
        pager.setCurrentItem(pager.getCurrentItem() + 4, false);
        EventCommentsActivity comments = openComments(main);
        assertEquals(5, comments.getIntent().getIntExtra("event_id", 0));
        RecyclerView list = comments.findViewById(R.id.comment_ry);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling to the tenth row puts the list at its end, where a pull up loads the next
        // page.
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        // the network is gone while page 2 loads, then back
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        pullUp(comments.findViewById(R.id.event_comment_refresh));
        waitForNetworkError();
        System.setProperty("api.base.url", server.baseUrl());
        pullUp(comments.findViewById(R.id.event_comment_refresh));
        // Eleven rows after the second pull show that page 2 was requested again after the failure
        // and its single comment arrived.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertTrue(row(list, "第1条") != null);
    }


    @Test
    public void aRecycledReplyRowShowsATopLevelCommentPlain() throws Exception {
        MainActivity main = logIn(startApp(), newPhone());
        // User 3 replies to comment 1, user 2's comment, so its replies dialog has a row to reuse.
        serverCall("v5/event/comment", server.tokenFor(3), "event_id", "1", "content", "同去", "comment_id", "1");
        EventCommentsActivity comments = openComments(main);
        RecyclerView list = comments.findViewById(R.id.comment_ry);
        waitFor(() -> row(list, OTHERS_COMMENT)).findViewById(R.id.anime_detail_comment_reply_num).performClick();
        RecyclerView replies = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_anime_reply_ry);
        View reply = waitFor(() -> row(replies, "同去"));
        // the reply's row bound again, to the top-level comment, as a recycled row is
        CommentsAdapter adapter = (CommentsAdapter) list.getAdapter();
        // Binds the dialog's reply holder with the main list's adapter at position 0, the
        // top-level comment, the way a recycled holder is rebound.
        adapter.onBindViewHolder((BaseRecyAdapter.BaseViewBindingHolder) replies.getChildViewHolder(reply), 0);
        assertEquals(adapter.getData().get(0).getContent(), text(reply, R.id.anime_detail_comment_content));
        // The reply-only views must be hidden and the bottom divider set back to 0xFFDDDDDD, so
        // nothing of the reply is left on a top-level comment.
        assertEquals(View.GONE, reply.findViewById(R.id.text4).getVisibility());
        assertEquals(View.GONE, reply.findViewById(R.id.anime_detail_comment_replied_name).getVisibility());
        assertEquals(0xFFDDDDDD, ((ColorDrawable) reply.findViewById(R.id.bottom_view).getBackground()).getColor());
    }

    @Test
    public void longPressDeletesOwnCommentAndReportsOthers() {
        EventCommentsActivity comments = openComments(logIn(startApp(), newPhone()));
        RecyclerView list = comments.findViewById(R.id.comment_ry);
        send(comments.findViewById(R.id.to_comment_input), "发错了");
        waitFor(() -> row(list, "发错了")).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // The menu's delete view shows 删除 on one's own comment; on another user's comment the same
        // view shows 举报.
        assertEquals("删除", text(menu.getWindow().getDecorView(), R.id.delete));
        menu.findViewById(R.id.delete).performClick();
        // The delete is confirmed in a second dialog before the request is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        waitFor(() -> row(list, "发错了") == null);
        Intent report = reportOthersComment(comments).getIntent();
        // Reporting user 2's comment passes the report type 7 and the comment's id 1 to
        // ReportActivity.
        assertEquals(7, report.getIntExtra("report_comment_type", 0));
        assertEquals(1, report.getIntExtra("report_comment_id", 0));
    }

    @Test
    public void holdingACommentDoesNotAlsoReplyToIt() {
        EventCommentsActivity comments = openComments(logIn(startApp(), newPhone()));
        RecyclerView list = comments.findViewById(R.id.comment_ry);
        View others = waitFor(() -> row(list, OTHERS_COMMENT));
        // a finger held on the comment, then lifted
        long t = SystemClock.uptimeMillis();
        others.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // One second of looper time while the finger is down lets the long-press timeout fire
        // before the finger is lifted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        others.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The hold opened the report menu, so the lift must not also have started a reply; the
        // send below is expected as its own row.
        assertEquals("举报", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.delete));
        ShadowDialog.getLatestDialog().dismiss();
        // what is sent next is a comment of its own, not a reply
        send(comments.findViewById(R.id.to_comment_input), "另起一条");
        waitFor(() -> row(list, "另起一条"));
    }

    @Test
    public void reportACommentWithAPicture() throws Exception {
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
        // The bytes decoded from the Base64 literal are written as proof.png in the public
        // Pictures directory, so tapping add_picture has a picture to take.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "proof.png"))) {
            out.write(png);
        }
        ReportActivity report = reportOthersComment(openComments(logIn(startApp(), newPhone())));
        RecyclerView reasons = report.findViewById(R.id.report_reason_ry);
        waitFor(() -> row(reasons, "人身攻击")).findViewById(R.id.button).performClick();
        RecyclerView images = report.findViewById(R.id.report_image_ry);
        // Position 0 is the add cell while the list holds no pictures, so two items after the tap
        // mean one picture and the add cell.
        waitFor(() -> images.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.add_picture).performClick();
        waitFor(() -> images.getAdapter().getItemCount() == 2);
        ((EditText) report.findViewById(R.id.report_description)).setText("骂人");
        ((CheckBox) report.findViewById(R.id.agree)).setChecked(true);
        // Taken before submitting, so get(before) below is the complaint this test sent.
        int before = server.complaints.size();
        click(report, R.id.submit);
        waitForToast("举报成功");
        assertTrue(report.isFinishing());
        JsonObject complaint = server.complaints.get(before);
        assertEquals(7, complaint.get("type").getAsInt());
        assertEquals(1, complaint.get("obj_id").getAsInt());
        assertEquals("人身攻击", complaint.get("reason").getAsString());
        assertEquals("骂人", complaint.get("content").getAsString());
        String image = complaint.get("images").getAsString();
        // The image URL minus the server's base URL is the key into server.files, and the stored
        // bytes must equal those written.
        assertArrayEquals(png, server.files.get(image.substring(server.baseUrl().length())));
    }

    @Test
    public void reportIsSentWhenSubmittedAgainAfterAFailedUpload() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
        File gone = new File(pictures, "two.png");
        java.nio.file.Files.write(new File(pictures, "one.png").toPath(), png);
        java.nio.file.Files.write(gone.toPath(), png);
        ReportActivity report = reportOthersComment(openComments(logIn(startApp(), newPhone())));
        waitFor(() -> row(report.findViewById(R.id.report_reason_ry), "其他")).findViewById(R.id.button).performClick();
        RecyclerView images = report.findViewById(R.id.report_image_ry);
        waitFor(() -> images.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.add_picture).performClick();
        // Three items: two pictures and the add cell.
        waitFor(() -> images.getAdapter().getItemCount() == 3);
        ((CheckBox) report.findViewById(R.id.agree)).setChecked(true);
        // one picture is gone from the phone by the time it is sent: its upload fails, the other's not
        gone.delete();
        click(report, R.id.submit);
        waitForToast("图片上传失败");
        // Waits until the other picture has been stored with content on the server.
        waitFor(() -> server.files.values().stream().anyMatch(file -> file.length > 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        java.nio.file.Files.write(gone.toPath(), png);
        // The names stored by the first try, so the check below can tell whether the second try
        // uploaded both pictures again.
        java.util.Set<String> firstTry = new java.util.HashSet<>(server.files.keySet());
        int before = server.complaints.size();
        click(report, R.id.submit);
        waitForToast("举报成功");
        // the report holds the two pictures of this try only
        String[] sent = server.complaints.get(before).get("images").getAsString().split(",");
        assertEquals(2, sent.length);
        for (String image : sent) {
            // No image of the sent report may be a file from the first try; both are uploaded anew
            // on the second submit.
            org.junit.Assert.assertFalse(firstTry.contains(image.substring(server.baseUrl().length())));
        }
    }

    @Test
    public void sixPicturesLessOneBringsBackTheAddCell() throws Exception {
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (int i = 0; i < 6; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(pictures, "proof" + i + ".png"))) {
                out.write(png);
            }
        }
        ReportActivity report = reportOthersComment(openComments(logIn(startApp(), newPhone())));
        RecyclerView images = report.findViewById(R.id.report_image_ry);
        waitFor(() -> images.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.add_picture).performClick();
        // Six items with six pictures means the add cell is not shown at six.
        waitFor(() -> images.getAdapter().getItemCount() == 6);
        // what the list is told of its rows adds up to what it holds
        int[] told = {6};
        images.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                told[0] += count;
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                told[0] -= count;
            }
        });
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_picture).performClick();
        // five pictures, then the add cell
        assertEquals(6, images.getAdapter().getItemCount());
        // A tally of six shows the removal and the add cell's insertion were both reported,
        // matching the adapter's count.
        assertEquals(6, told[0]);
        images.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, images.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.add_picture).getVisibility());
    }

    @Test
    public void reportChecksInOrder() {
        ReportActivity report = reportOthersComment(openComments(logIn(startApp(), newPhone())));
        int before = server.complaints.size();
        click(report, R.id.submit);
        // The reason is checked first, before any content or agreement, and no wait is needed
        // because the toast comes from the click itself.
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        waitFor(() -> row(report.findViewById(R.id.report_reason_ry), "其他")).findViewById(R.id.button).performClick();
        click(report, R.id.submit);
        assertEquals("请添加举报内容或图片凭证", ShadowToast.getTextOfLatestToast());
        EditText description = report.findViewById(R.id.report_description);
        description.setText("刷屏");
        click(report, R.id.submit);
        assertEquals("您需要同意下方协议", ShadowToast.getTextOfLatestToast());
        // 101 characters give the limit's toast at once, and the field keeps only the first 100.
        description.setText("长".repeat(101));
        assertEquals("不能超过100个字符", ShadowToast.getTextOfLatestToast());
        assertEquals(100, description.getText().length());
        shadowOf(Looper.getMainLooper()).idle();
        // None of the refused submits reached the server.
        assertEquals(before, server.complaints.size());
    }

    @Test
    public void interactionMessages() throws Exception {
        MainActivity main = logIn(startApp(), newPhone());
        String token = UserManager.getInstance().getUserToken();
        String mine = serverCall("v5/event/comment", token, "event_id", "4", "content", "有人一起去吗").get("comment_id").getAsString();
        serverCall("v5/event/comment", server.tokenFor(2), "event_id", "4", "content", "算我一个", "comment_id", mine);
        click(main, R.id.event_fragment_message);
        EventMessageActivity messages = next(main, EventMessageActivity.class);
        // Tab 0 lists replies to the user; the row shows user 2's reply together with the user's
        // own comment.
        View withMe = waitFor(() -> row(tab(messages, 0), "算我一个"));
        assertEquals("回复了你", text(withMe, R.id.description));
        assertEquals("评论内容:有人一起去吗", text(withMe, R.id.my_content));
        withMe.performClick();
        // Tapping the message row opens the event it belongs to, with id "4".
        assertEquals("4", shadowOf(messages).getNextStartedActivity().getStringExtra("event_id"));
        click(messages, R.id.event_message_out);
        View my = waitFor(() -> row(tab(messages, 1), "有人一起去吗"));
        assertEquals("评论内容", text(my, R.id.description));
        // On the user's own comments tab, the row shows the title of event 4 in place of a quoted
        // comment.
        assertEquals("同人创作市集", text(my, R.id.my_content));
        my.performClick();
        assertEquals("4", shadowOf(messages).getNextStartedActivity().getStringExtra("event_id"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareAnEvent() throws Exception {
        MainActivity main = startApp();
        waitFor(() -> currentCard(main)).findViewById(R.id.share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        View poster = share.getWindow().getDecorView();
        assertEquals("夏日动漫音乐会", text(poster, R.id.share_name));
        Bitmap code = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.dialog_market_share_code)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))), Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
        assertEquals("https://static.example/ContentDetails/#/?event_id=1", link);
        // Save to album writes a JPEG of the poster through MediaStore.
        waitFor(() -> poster.findViewById(R.id.market_share_export).getWidth() > 0);
        poster.findViewById(R.id.dialog_market_share_xc).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        try (Cursor saved = main.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            // The last row of the MediaStore query is taken as the image just saved.
            assertTrue(saved.moveToLast());
            Uri image = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getLong(saved.getColumnIndexOrThrow(MediaStore.Images.Media._ID)));
            try (InputStream in = main.getContentResolver().openInputStream(image)) {
                assertEquals(poster.findViewById(R.id.market_share_export).getWidth(), BitmapFactory.decodeStream(in).getWidth());
            }
        }
        poster.findViewById(R.id.dialog_market_share_wx).performClick();
        // No WeChat package is installed in this test, so sharing stops with a toast.
        assertEquals("您需要安装微信客户端", ShadowToast.getTextOfLatestToast());
        poster.findViewById(R.id.dialog_market_share_qq).performClick();
        assertEquals("您需要安装QQ客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharedEventLinkCarriesNoToken() throws Exception {
        MainActivity main = logIn(startApp(), newPhone());
        installWeChat();
        waitFor(() -> currentCard(main)).findViewById(R.id.share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_market_share_wx).performClick();
        // With a user logged in and the fake WeChat installed, the shared page URL still carries
        // only event_id.
        assertEquals("https://static.example/ContentDetails/#/?event_id=1",
                waitFor(() -> shadowOf(main).getNextStartedActivity()).getStringExtra("_wxwebpageobject_webpageUrl"));
    }

    @Test
    public void loggedOutActionsOpenLogin() {
        MainActivity main = startApp();
        click(main, R.id.event_fragment_message);
        assertOpens(main, LoginActivity.class);
        EventCommentsActivity comments = openComments(main);
        touchUp(comments.findViewById(R.id.to_comment_input));
        assertOpens(comments, LoginActivity.class);
        View row = waitFor(() -> row(comments.findViewById(R.id.comment_ry), OTHERS_COMMENT));
        touchUp(row.findViewById(R.id.anime_detail_comment_is_like));
        assertOpens(comments, LoginActivity.class);
        row.performClick();
        assertOpens(comments, LoginActivity.class);
        row.performLongClick();
        assertOpens(comments, LoginActivity.class);
        // A long press while logged out only opens login and shows no menu dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    // The carousel card on show, once laid out.
    private static View currentCard(MainActivity main) {
        ViewPager2 pager = main.findViewById(R.id.event_fragment_recy);
        // A ViewPager2's first child is its internal RecyclerView, which holds the item views.
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
        // Position 0 counts as not ready, so waiters keep polling until the carousel has moved to
        // its starting item.
        return holder == null || pager.getCurrentItem() == 0 ? null : holder.itemView;
    }

    // The carousel's event -> its detail -> its comments.
    private static EventCommentsActivity openComments(MainActivity main) {
        waitFor(() -> currentCard(main)).performClick();
        EventDetailActivity detail = next(main, EventDetailActivity.class);
        click(detail, R.id.event_detail_discuss);
        return next(detail, EventCommentsActivity.class);
    }

    // Long-press user 2's comment and choose 举报.
    private static ReportActivity reportOthersComment(EventCommentsActivity comments) {
        waitFor(() -> row(comments.findViewById(R.id.comment_ry), OTHERS_COMMENT)).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals("举报", text(menu.getWindow().getDecorView(), R.id.delete));
        menu.findViewById(R.id.delete).performClick();
        return next(comments, ReportActivity.class);
    }

    // A page of the messages screen: its list.
    private static RecyclerView tab(EventMessageActivity messages, int index) {
        // ViewPager2's FragmentStateAdapter tags each page's fragment "f" followed by its item id;
        // a page not yet created gives null.
        Fragment page = messages.getSupportFragmentManager().findFragmentByTag("f" + index);
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recycler);
    }

    // The row of a list that shows this text, scrolled into view; null when there is none.
    private static View row(RecyclerView list, String text) {
        if (list == null || list.getAdapter() == null) {
            return null;
        }
        // Each position is scrolled to and the looper idled, so its holder exists before it is
        // searched; this leaves the list scrolled to the match, or to the last row when there is
        // none.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && find(holder.itemView, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())) != null) {
                return holder.itemView;
            }
        }
        return null;
    }

    // Clicks a day of the month on show in the calendar; the days of the months around it are there too,
    // hidden or beside the screen.
    private static void chooseDay(CalendarTestActivity calendar, int day) {
        Rect seen = new Rect();
        // Only a day that is shown and whose visible rectangle is as wide as the view counts,
        // which skips the neighbouring months' pages beside the screen; when no day matches, find
        // gives null and the click fails.
        find(calendar.findViewById(R.id.event_calendar_view), v -> v instanceof CheckedTextView && v.isShown()
                && String.valueOf(day).equals(((TextView) v).getText().toString())
                && v.getGlobalVisibleRect(seen) && seen.width() == v.getWidth()).performClick();
    }

    private static View find(View view, Predicate<View> test) {
        // Depth-first, with the root tested before its children; the first match in child order
        // wins.
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // Types a text and presses the keyboard's send key.
    private static void send(EditText input, String text) {
        // The touch comes before the text, as a user taps the box before typing, and the send
        // action then runs the app's editor-action listener.
        touchUp(input);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    private static void touchUp(View view) {
        // A single ACTION_UP with zero times and coordinates, with no DOWN before it.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static void assertOpens(Activity from, Class<? extends Activity> cls) {
        // Consumes the next started intent, and fails with a NullPointerException when nothing was
        // started.
        assertEquals(cls.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // Another phone's request to the backend, with that user's token; answers its data.
    private static JsonObject serverCall(String path, String token, String... params) throws Exception {
        // Uses the access token the app fetched at startup together with the given user's token.
        StringBuilder body = new StringBuilder("access_token=" + UserManager.getInstance().getAccessToken() + "&token=" + token);
        for (int i = 0; i < params.length; i += 2) {
            // params are read in name and value pairs, with only the values URL-encoded; an odd
            // count throws ArrayIndexOutOfBoundsException.
            body.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], UTF_8));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.toString().getBytes(UTF_8));
        JsonObject answer = JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), UTF_8)).getAsJsonObject();
        // Any answer code other than 0 fails the test, with the whole answer as the message.
        assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
        // Gives null when data is not a JSON object, as for calls that answer no data.
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : null;
    }
}
