/*
 * Shows the paged comment list for one event and lets a logged-in user post a top-level comment or
 * a reply from one shared input field. The event id comes from the launching intent;
 * pull-to-refresh clears the list and reloads page 1, while load-more asks for the following page
 * of 10. Item actions arrive from the adapter as a tag plus the comment serialized as JSON. The
 * reply action stores the target comment and sets flag to 1, so the send key routes to setComment
 * instead of setFirstComment. Hiding the input and each reply send set the flag back to 0.
 */
package com.prilalio.bengbeng.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.listener.OnDialogClickListener;
import com.example.basicthing.listener.OnItemClickListener;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.DefaultBean;
import com.example.basicthing.network.http.bean.EventCommentBean;
import com.example.basicthing.network.http.bean.UserBean;
import com.example.basicthing.network.http.server.MainServer;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.adapter.CommentsAdapter;
import com.prilalio.bengbeng.databinding.ActivityEventCommentsBinding;
import com.prilalio.bengbeng.dialog.EventCommentsReplyDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EventCommentsActivity extends BaseActivity<ActivityEventCommentsBinding> {
    /**
     * Created in the constructor with null data and attached to the recycler in initView; both
     * list loading and the two post paths write into it.
     */
    private CommentsAdapter adapter;
    private EventCommentsReplyDialog commentsReplyDialog;
    /**
     * Read from the int extra "event_id", 0 when the extra is missing, and sent with every list
     * request and post.
     */
    private int eventId;
    /**
     * Last page that loaded successfully; it starts at 1 and each refresh resets it to 1.
     */
    private int page;
    /**
     * Comment picked with the reply action; it is read only when flag is 1 and is replaced on each
     * new reply tap.
     */
    private EventCommentBean.CommentDetail replyComment;
    // 0: new top-level comment, 1: reply to replyComment
    private int flag;

    public EventCommentsActivity(){
        adapter = new CommentsAdapter(null);
        page = 1;
        flag = 0;
    }

    @Override
    protected void initData() {
        this.eventId = getIntent().getIntExtra("event_id", 0);
    }

    @Override
    protected void initView() {
        setFullScreen(true, true, false, true, false);
        setNavigationColor(Color.BLACK);
        this.binding.commentRy.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        this.binding.commentRy.setAdapter(this.adapter);
        // No direct getEventComments call is made on open; loading starts from this refresh.
        this.binding.eventCommentRefresh.autoRefresh();
        this.binding.eventCommentRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is asked for; page moves to it only once it has loaded, so a
                // failed load-more asks for the same page again. A refresh sets it back to 1.
                EventCommentsActivity.this.getEventComments(EventCommentsActivity.this.page + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first matters because handleSuccess appends, so without it a refresh
                // would stack page 1 under the old rows.
                EventCommentsActivity.this.adapter.setData(null);
                EventCommentsActivity.this.page = 1;
                EventCommentsActivity.this.getEventComments(EventCommentsActivity.this.page);
            }
        });
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, String tips, String info) {
                // Tags come from CommentsAdapter; any tag not listed here is ignored.
                switch (tips) {
                    case "close_edit":
                        EventCommentsActivity.this.hideInputAndEdit();
                        break;
                    case "report": {
                        if (!UserManager.getInstance().getIsLogin()) {
                            startActivity(new Intent(EventCommentsActivity.this, LoginActivity.class));
                            break;
                        }
                        // info carries the clicked comment as JSON, so it is parsed back to read
                        // its id.
                        EventCommentBean.CommentDetail commentDetail = new Gson().fromJson(info, EventCommentBean.CommentDetail.class);
                        startActivity(new Intent(EventCommentsActivity.this, ReportActivity.class).putExtra("report_comment_id", commentDetail.getId()).putExtra("report_comment_type", 7));
                        break;
                    }
                    case "more": {
                        // Hiding first also drops any pending reply mode before the dialog opens.
                        EventCommentsActivity.this.hideInputAndEdit();
                        EventCommentBean.CommentDetail commentDetail = new Gson().fromJson(info, EventCommentBean.CommentDetail.class);
                        EventCommentsActivity.this.commentsReplyDialog = new EventCommentsReplyDialog(EventCommentsActivity.this.mContext, commentDetail, EventCommentsActivity.this, EventCommentsActivity.this.eventId);
                        EventCommentsActivity.this.commentsReplyDialog.show();
                        EventCommentsActivity.this.commentsReplyDialog.setOnDialogClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(View view, String tips) {
                                // Any click the dialog reports, whatever its tips, opens the login
                                // screen.
                                startActivity(new Intent(EventCommentsActivity.this, LoginActivity.class));
                            }

                            @Override
                            public void OnDataSubmit(String data) {
                            }
                        });
                        break;
                    }
                    case "reply": {
                        if (!UserManager.getInstance().getIsLogin()) {
                            startActivity(new Intent(EventCommentsActivity.this, LoginActivity.class));
                            break;
                        }
                        // Set before the input opens so the send key posts a reply; the target
                        // comment stored next is read only when sending.
                        EventCommentsActivity.this.flag = 1;
                        EventCommentsActivity.this.showInputAndEdit();
                        EventCommentsActivity.this.replyComment = new Gson().fromJson(info, EventCommentBean.CommentDetail.class);
                        break;
                    }
                    case "no_login": {
                        startActivity(new Intent(EventCommentsActivity.this, LoginActivity.class));
                        break;
                    }
                    default:
                        break;
                }
            }
        });
        this.binding.customTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventCommentsActivity.this.finish();
            }
        });
        this.binding.toCommentInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for every event consumes it, so the field's own touch handling
                // never runs; focus and the keyboard come only from showInputAndEdit on ACTION_UP,
                // and only for logged-in users.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (!UserManager.getInstance().getIsLogin()) {
                        startActivity(new Intent(EventCommentsActivity.this, LoginActivity.class));
                        return true;
                    }
                    EventCommentsActivity.this.showInputAndEdit();
                    return true;
                }
                return true;
            }
        });
        this.binding.toCommentInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty input sends nothing, and returning false leaves the editor's default
                // handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String input = EventCommentsActivity.this.binding.toCommentInput.getText().toString();
                    if (!input.isEmpty()) {
                        // In reply mode the id comes from replyComment, so this branch relies on
                        // the reply action having stored it.
                        if (EventCommentsActivity.this.flag == 1) {
                            EventCommentsActivity.this.setComment(input, EventCommentsActivity.this.replyComment.getId());
                        } else if (EventCommentsActivity.this.flag == 0) {
                            EventCommentsActivity.this.setFirstComment(input);
                        }
                    }
                }
                return false;
            }
        });
    }

    private void getEventComments(int page) {
        // Asks for 10 comments per page for this event; the refresh layout is handed to the
        // subscriber along with the request.
        addSubscription(MainServer.Builder.getServer().getEventCommentList(UserManager.getInstance().getAccessToken(), UserManager.getInstance().getUserToken(), page, 10, this.eventId, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<EventCommentBean>(this.binding.eventCommentRefresh) {

            @Override
            public void handleSuccess(EventCommentBean result) {
                // page advances only here, after a successful response: loading page 3 sets it to
                // 3, and the next load-more asks for 4.
                EventCommentsActivity.this.page = page;
                // Null or empty data adds nothing, so reaching the end of the list leaves existing
                // rows as they are.
                if (!(result.getData() == null || result.getData().size() == 0)) {
                    EventCommentsActivity.this.adapter.addData(result.getData());
                }
                // A total of zero means the event has no comments at all, so a placeholder view is
                // set for the empty list.
                if (result.getTotal().intValue() == 0) {
                    View emptyView = LayoutInflater.from(EventCommentsActivity.this.mContext).inflate(R.layout.view_list_empty, null);
                    ImageView icon = emptyView.findViewById(R.id.msg_kong_img);
                    TextView content = emptyView.findViewById(R.id.list_empty_text);
                    icon.setImageResource(R.mipmap.content_kong_img);
                    content.setText("空空如也");
                    EventCommentsActivity.this.adapter.setEmptyView(emptyView);
                }
            }
        }));
    }

    private void setComment(String comment, int replyId) {
        // Reply mode ends and the field clears before the request, so even a failed reply leaves
        // the next send as a top-level comment.
        this.flag = 0;
        this.binding.toCommentInput.setText("");
        Map<String, Object> params = new HashMap<>();
        params.put("access_token", UserManager.getInstance().getAccessToken());
        params.put("token", UserManager.getInstance().getUserToken());
        params.put("event_id", Integer.valueOf(this.eventId));
        // content goes out only when non-empty; the editor listener already drops empty input.
        if (!comment.equals("")) {
            params.put("content", comment);
        }
        // A reply id of 0 sends no comment_id, which makes the request identical to a top-level
        // post.
        if (replyId != 0) {
            params.put("comment_id", Integer.valueOf(replyId));
        }
        addSubscription(MainServer.Builder.getServer().setEventComment(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<DefaultBean>() {

            // The whole result is handled here rather than in handleSuccess because its code is
            // checked; only code 0 changes the list.
            @Override
            public void handSuccessResult(BaseObjResult<DefaultBean> result) {
                EventCommentsActivity.this.hideInputAndEdit();
                if (result.getCode() == 0) {
                    // The server's updated reply list replaces the one on the row the adapter
                    // reports as replied to, and only that row is redrawn.
                    EventCommentsActivity.this.adapter.getData().get(EventCommentsActivity.this.adapter.getRepliedCommentPosition()).setComments(result.getData().getComments());
                    EventCommentsActivity.this.adapter.notifyItemChanged(EventCommentsActivity.this.adapter.getRepliedCommentPosition());
                }
            }

            @Override
            public void handleSuccess(DefaultBean result) {
            }
        }));
    }

    private void setFirstComment(String comment) {
        // The field clears at once; flag is left alone here, but hideInputAndEdit resets it when
        // the response arrives.
        this.binding.toCommentInput.setText("");
        Map<String, Object> params = new HashMap<>();
        params.put("access_token", UserManager.getInstance().getAccessToken());
        params.put("token", UserManager.getInstance().getUserToken());
        params.put("event_id", Integer.valueOf(this.eventId));
        if (!comment.equals("")) {
            params.put("content", comment);
        }
        addSubscription(MainServer.Builder.getServer().setEventComment(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<DefaultBean>() {

            @Override
            public void handSuccessResult(BaseObjResult<DefaultBean> result) {
                EventCommentsActivity.this.hideInputAndEdit();
                if (result.getCode() == 0) {
                    EventCommentsActivity.this.binding.toCommentInput.setText("");
                    UserBean userBean = UserManager.getInstance().getUserBean();
                    // Instead of reloading the list, the new comment is built locally from the
                    // signed-in user and the comment id the server returned.
                    EventCommentBean.CommentDetail commentDetail = new EventCommentBean.CommentDetail();
                    commentDetail.setId(result.getData().getComment_id());
                    commentDetail.setUser_id(userBean.getUser_id());
                    commentDetail.setNickname(userBean.getNickname());
                    commentDetail.setAvatar(userBean.getAvatar());
                    commentDetail.setContent(comment);
                    // Stored in seconds: 12,345 ms since the epoch becomes 12.
                    commentDetail.setCreatetime(new Date().getTime() / 1000);
                    commentDetail.setIs_praise(0);
                    commentDetail.setPraise(0);
                    // Inserted at the top; every row is rebound because all positions shift by
                    // one, then the list scrolls up to show the new comment.
                    EventCommentsActivity.this.adapter.addData(0, commentDetail);
                    EventCommentsActivity.this.adapter.notifyItemRangeChanged(0, EventCommentsActivity.this.adapter.getItemCount());
                    EventCommentsActivity.this.binding.commentRy.smoothScrollToPosition(0);
                }
            }

            @Override
            public void handleSuccess(DefaultBean result) {
            }
        }));
    }

    public void showInputAndEdit() {
        // Focus comes first so the soft keyboard opens on this field.
        this.binding.toCommentInput.requestFocus();
        showSoftInput(this.binding.toCommentInput);
    }

    /**
     * Closing the editor also ends reply mode, so the next send is a top-level comment.
     */
    public void hideInputAndEdit() {
        this.flag = 0;
        hideSoftInput();
    }
}
