/*
 * Bottom dialog that shows one top-level anime comment and pages through its replies, and lets a
 * logged-in user post a reply to any listed reply. initView fills the header from topBean and
 * wires the adapter's click flags, the keyboard send action and the soft-keyboard hide listener.
 * It then starts a refresh, and the refresh loads page 1 through getAnimeCommentList. Tapping
 * reply stores the tapped item in replyComment and shows the input; pressing send passes that
 * item's id to setComment, and a successful post inserts a locally built item at the top of the
 * list. Login-dependent taps from a logged-out user are forwarded to the inherited listener.
 */
package com.prilalio.bengbeng.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.basicthing.basic.BaseDialog;
import com.example.basicthing.listener.OnItemClickListener;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.AnimeCommentBean;
import com.example.basicthing.network.http.bean.DefaultBean;
import com.example.basicthing.network.http.bean.UserBean;
import com.example.basicthing.network.http.server.MainServer;
import com.example.basicthing.utils.SoftKeyboardStateHelper;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.activity.AnimeDetailActivity;
import com.prilalio.bengbeng.adapter.AnimeDetailCommentsAdapter;
import com.prilalio.bengbeng.databinding.DialogAnimeCommentsReplyBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 动漫评论回复的弹窗
 */
public class AnimeCommentsReplyDialog extends BaseDialog<DialogAnimeCommentsReplyBinding> {

    /**
     * Collects each non-empty page of replies in load order, alongside the adapter's own data.
     */
    private List<AnimeCommentBean.CommentDetail> list = new ArrayList<>();
    private AnimeDetailCommentsAdapter adapter = new AnimeDetailCommentsAdapter(null);
    /**
     * Page number for the reply request, starting at 1; load-more increments it before fetching
     * and refresh resets it to 1.
     */
    private int page = 1;
    /**
     * The comment whose replies are shown; its fields fill the header and its id is the parent id
     * sent with every page request.
     */
    private AnimeCommentBean.CommentDetail topBean;
    private AnimeDetailActivity activity;
    private int animeId;
    /**
     * Set from the JSON value of the last tapped reply button; its id becomes comment_id for the
     * next post, and its nickname and user id fill the to fields of the item inserted after
     * posting.
     */
    private AnimeCommentBean.CommentDetail replyComment;

    /**
     * The activity argument is cast to AnimeDetailActivity, so passing any other activity throws
     * ClassCastException here; the cast activity is later handed to the keyboard state helper.
     */
    public AnimeCommentsReplyDialog(Context context, AnimeCommentBean.CommentDetail bean, Activity activity, int animeId) {
        super(context, R.layout.dialog_anime_comments_reply, Gravity.BOTTOM);
        this.topBean = bean;
        this.activity = ((AnimeDetailActivity) activity);
        this.animeId = animeId;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The header reuses the comment item layout, so the reply count, divider, arrow and reply
        // button are removed, while the like controls use INVISIBLE so they keep their space.
        binding.dialogAnimeReplyTopContent.animeDetailCommentReplyNum.setVisibility(View.GONE);
        binding.dialogAnimeReplyTopContent.bottomView.setVisibility(View.GONE);
        binding.dialogAnimeReplyTopContent.animeDetailCommentReplyArrow.setVisibility(View.GONE);
        binding.dialogAnimeReplyTopContent.animeDetailCommentReply.setVisibility(View.GONE);
        binding.dialogAnimeReplyTopContent.animeDetailCommentIsLike.setVisibility(View.INVISIBLE);
        binding.dialogAnimeReplyTopContent.animeDetailCommentLikeNum.setVisibility(View.INVISIBLE);

        binding.dialogAnimeReplyTopContent.animeDetailCommentName.setText(topBean.getNickname());
        binding.dialogAnimeReplyTopContent.animeDetailCommentContent.setText(topBean.getContent());
        // createtime is in seconds and is scaled to milliseconds before formatting; for example 60
        // becomes 60000 ms, formatted in the device's default time zone.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(topBean.getCreatetime() * 1000L));
        // An address, when present, is appended after a middle dot; null or empty shows only the
        // time.
        if (topBean.getAddress()==null||topBean.getAddress().equals(""))
            binding.dialogAnimeReplyTopContent.animeDetailCommentDate.setText(date);
        else
            binding.dialogAnimeReplyTopContent.animeDetailCommentDate.setText(date + " · " + topBean.getAddress());
        GlideUtil.getInstance().LoadCircleImage(getContext(), topBean.getAvatar(), binding.dialogAnimeReplyTopContent.animeDetailCommentHead);
        binding.dialogAnimeReplyNum.setText("相关回复共" + topBean.getComments() + "条");

        //评论点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, String flag, String value) {
                // The adapter reports clicks as a flag string plus a JSON-encoded comment; flags
                // other than these two are ignored.
                switch (flag) {
                    case "reply"://对回复按钮点击事件
                        if (UserManager.getInstance().getIsLogin()) {
                            showInputAndEdit();//显示输入法以及输入框
                            // replyComment stays set until a later reply tap replaces it, so
                            // several sends target the same comment.
                            replyComment = new Gson().fromJson(value, AnimeCommentBean.CommentDetail.class);
                        } else {
                            // Logged-out users are routed through the same listener path as
                            // no_login, passing the raw JSON value.
                            listener.onClick(view, value);
                        }
                        break;
                    case "no_login": {//未登录操作的回调事件
                        listener.onClick(view, value);
                        break;
                    }
                }
            }

        });

        binding.animeCommentsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action posts, and only non-empty text; returning false leaves the
                // editor's default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = binding.animeCommentsInput.getText().toString();
                    if (!content.isEmpty()) {
                        // Takes the id of the reply last tapped, so this path expects a reply tap
                        // to have set replyComment first.
                        setComment(content, replyComment.getId());
                    }
                }
                return false;
            }
        });

        //监听软键盘的显示与否的监听器
        SoftKeyboardStateHelper.setListener(activity, new SoftKeyboardStateHelper.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // Hiding the keyboard by any means also hides the input box, so the box is never
                // left showing without a keyboard.
                hideInputAndEdit();
            }
        });

        binding.dialogAnimeReplyRy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.dialogAnimeReplyRy.setAdapter(adapter);

        // Page 1 is requested only from onRefresh, so the first load of replies comes through this
        // refresh.
        binding.dialogAnimeReplyRefresh.autoRefresh();
        binding.dialogAnimeReplyRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getAnimeCommentList(page, animeId, topBean.getId());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears shown rows before asking for page 1, so the refreshed page does not stack
                // on top of old rows.
                adapter.setData(null);
                page = 1;
                getAnimeCommentList(page, animeId, topBean.getId());
            }
        });
    }

    /**
     * 显示输入法以及输入框
     */
    public void showInputAndEdit() {
        binding.animeCommentsInput.setVisibility(View.VISIBLE);
        // Focus is requested before showing the soft input so the keyboard targets this box.
        binding.animeCommentsInput.requestFocus();
        showSoftInput(binding.animeCommentsInput);
    }

    /**
     * 隐藏输入法以及输入框
     */
    public void hideInputAndEdit() {
        binding.animeCommentsInput.setVisibility(View.GONE);
        hideSoftInput(binding.animeCommentsInput);
    }

    /**
     * 获取动画评论列表
     *
     * @param page    第几页
     * @param animeId 动画id
     * @param id      评论id
     */
    private void getAnimeCommentList(int page, int animeId, int id) {
        // Requests 10 replies per page for the given anime and parent comment id, sending both
        // user tokens; the subscriber is given the refresh layout and the subscription is
        // registered through addSubscription.
        addSubscription(MainServer.Builder.getServer()
                .getAnimeCommentList(UserManager.getInstance().getAccessToken(), UserManager.getInstance().getUserToken(), page, 10, animeId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AnimeCommentBean>(binding.dialogAnimeReplyRefresh) {
                    @Override
                    public void handleSuccess(AnimeCommentBean result) {
                        // Non-empty pages are appended after the existing rows.
                        if (result.getList().size() != 0) {
                            list.addAll(result.getList());
                            adapter.addData(result.getList());
                        }
                        // The empty view is built only when this page is empty and nothing was
                        // loaded before, so an empty later page leaves the existing rows in place.
                        if (result.getList().size() == 0 && adapter.getItemCount() == 0) {
                            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_list_empty,null);
                            ImageView imageView = emptyView.findViewById(R.id.msg_kong_img);
                            TextView textView = emptyView.findViewById(R.id.list_empty_text);
                            imageView.setImageResource(R.mipmap.content_kong_img);
                            textView.setText("空空如也");
                            adapter.setEmptyView(emptyView);
                        }
                    }
                }));
    }

    /**
     * 设置评论或者回复
     *
     * @param comment    评论内容
     * @param comment_id 被回复的评论id
     */
    private void setComment(String comment, int comment_id) {
        // Builds the form for the comment endpoint: tokens and anime id always, content only when
        // non-empty, and comment_id only when non-zero, so 0 posts without a parent comment.
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", UserManager.getInstance().getAccessToken());
        map.put("token", UserManager.getInstance().getUserToken());
        map.put("anime_id", animeId);
        if (!comment.equals("")) {
            map.put("content", comment);
        }
        if (comment_id != 0) {
            map.put("comment_id", comment_id);
        }
        addSubscription(MainServer.Builder.getServer().setAnimeComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<DefaultBean>() {
                    @Override
                    public void handleSuccess(DefaultBean result) {
                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<DefaultBean> result) {
                        // The input is hidden and cleared whatever the result code is; only code 0
                        // adds the new reply to the list.
                        hideInputAndEdit();
                        binding.animeCommentsInput.setText("");
                        if (result.getCode() == 0) {
                            UserBean userBean = UserManager.getInstance().getUserBean();
                            //现将该评论及时添加到列表中
                            AnimeCommentBean.CommentDetail bean = new AnimeCommentBean.CommentDetail();
                            // The new item is built locally from the returned comment_id, the
                            // logged-in user's profile and the posted text instead of reloading
                            // the page.
                            bean.setId(result.getData().getComment_id());
                            bean.setUser_id(userBean.getUser_id());
                            bean.setNickname(userBean.getNickname());
                            bean.setAvatar(userBean.getAvatar());
                            bean.setContent(comment);
                            // Current time in seconds, matching the seconds-based createtime that
                            // the header formatting expects.
                            bean.setCreatetime(new Date().getTime() / 1000);
                            bean.setIs_praise(0);
                            bean.setPraise(0);
                            bean.setTo_nickname(replyComment.getNickname());
                            bean.setTo_user_id(replyComment.getUser_id());
                            // Inserted at position 0, then every row from 0 on is rebound because
                            // all positions shifted by one; the scroll view is then moved to the
                            // top so the new reply is visible.
                            adapter.addData(0, bean);
                            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                            binding.scroll.fullScroll(ScrollView.FOCUS_UP);
                            // The total shown here comes from the server response, not from
                            // counting adapter rows.
                            binding. dialogAnimeReplyNum.setText("相关评论共" + result.getData().getComments() + "条");
                        }
                    }
                }));
    }

}
