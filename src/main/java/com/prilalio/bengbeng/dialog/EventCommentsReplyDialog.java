/*
 * Shows one top-level event comment in a bottom dialog, with a paged list of its replies, and lets
 * a logged-in user reply to one of those replies. initView fills the header from topBean and wires
 * the adapter clicks, the send key, the keyboard listener and the refresh layout. The automatic
 * refresh loads page 1 through getEventComments, and each load-more asks for the next page.
 * Tapping "reply" on a row stores that row in replyComment and opens the input. Sending passes
 * that row's id to setComment, and on success a locally built reply is inserted at the top of the
 * list.
 */
package com.prilalio.bengbeng.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.basicthing.basic.BaseDialog;
import com.example.basicthing.listener.OnItemClickListener;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.DefaultBean;
import com.example.basicthing.network.http.bean.EventCommentBean;
import com.example.basicthing.network.http.bean.UserBean;
import com.example.basicthing.network.http.server.MainServer;
import com.example.basicthing.utils.SoftKeyboardStateHelper;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.activity.EventCommentsActivity;
import com.prilalio.bengbeng.adapter.CommentsAdapter;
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

public class EventCommentsReplyDialog extends BaseDialog<DialogAnimeCommentsReplyBinding> {

    private List<EventCommentBean.CommentDetail> list = new ArrayList<>();
    /**
     * Starts with no data; rows arrive only through the setData and addData calls below, so the
     * list is empty until the first request returns.
     */
    private CommentsAdapter adapter = new CommentsAdapter(null);
    /**
     * One-based page index sent with each list request. Refresh resets it to 1, and load-more
     * raises it before asking, so two load-mores after a refresh request page 3.
     */
    private int page = 1;
    /**
     * The comment whose replies are listed. Its id is the parent id for every list request, and
     * its fields fill the header.
     */
    private EventCommentBean.CommentDetail topBean;
    /**
     * Cast from the constructor argument, so passing any Activity other than EventCommentsActivity
     * throws ClassCastException. It is used only to register the keyboard listener.
     */
    private EventCommentsActivity activity;
    private int eventId;
    /**
     * Target of the next reply. It stays null until a row's "reply" click sets it, and it is read
     * both when sending and when building the inserted row.
     */
    private EventCommentBean.CommentDetail replyComment;

    public EventCommentsReplyDialog(@NonNull Context context, EventCommentBean.CommentDetail bean,Activity activity,int eventId) {
        super(context, R.layout.dialog_anime_comments_reply, Gravity.BOTTOM);
        this.topBean = bean;
        this.activity = (EventCommentsActivity) activity;
        this.eventId = eventId;
    }

    @Override
    protected void initData() {

    }


    @SuppressLint("SimpleDateFormat")
    @Override
    protected void initView() {
        // The header reuses the comment-row layout. GONE removes the reply count, arrow, reply
        // button and bottom view, while the like icon and like count below are INVISIBLE and so
        // keep their space.
        binding.dialogAnimeReplyTopContent.animeDetailCommentReplyNum.setVisibility(View.GONE);
        binding.dialogAnimeReplyTopContent.bottomView.setVisibility(View.GONE);
        binding.dialogAnimeReplyTopContent.animeDetailCommentReplyArrow.setVisibility(View.GONE);
        binding.dialogAnimeReplyTopContent.animeDetailCommentReply.setVisibility(View.GONE);
        binding.dialogAnimeReplyTopContent.animeDetailCommentIsLike.setVisibility(View.INVISIBLE);
        binding.dialogAnimeReplyTopContent.animeDetailCommentLikeNum.setVisibility(View.INVISIBLE);
        binding.dialogAnimeReplyTopContent.animeDetailCommentName.setText(topBean.getNickname());
        binding.dialogAnimeReplyTopContent.animeDetailCommentContent.setText(topBean.getContent());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // createtime is in seconds. Multiplying by 1000L makes the product a long, so
        // 1,700,000,000 s becomes 1,700,000,000,000 ms without int overflow.
        String dateString = sdf.format(new Date(topBean.getCreatetime()*1000L));
        // The address is appended after a separator only when it is non-null and non-empty;
        // otherwise only the date is shown.
        if (topBean.getAddress()!=null&&!topBean.getAddress().equals("")){
            binding.dialogAnimeReplyTopContent.animeDetailCommentDate.setText(dateString+" · "+topBean.getAddress());
        }else {
            binding.dialogAnimeReplyTopContent.animeDetailCommentDate.setText(dateString);
        }
        GlideUtil.getInstance().LoadCircleImage(getContext(),topBean.getAvatar(),binding.dialogAnimeReplyTopContent.animeDetailCommentHead);

        // The count comes from topBean as passed in; after a successful send it is replaced by the
        // server's count.
        binding.dialogAnimeReplyNum.setText("相关回复共"+topBean.getComments()+"条");

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, String type, String content) {
                // The adapter reports a type string. "no_login" goes straight to the dialog's
                // listener, and "reply" carries the tapped row as JSON in content.
                switch(type){
                    case "no_login":
                        listener.onClick(view,content);
                        break;
                    case "reply":
                        // Login is checked again here, so a logged-out "reply" tap is forwarded to
                        // the listener like "no_login".
                        if (UserManager.getInstance().getIsLogin()){/**是否登录**/
                            showInputAndEdit();
                            Gson gson = new Gson();
                            // The row JSON is parsed back into a CommentDetail and becomes the
                            // target that the next send replies to.
                            replyComment =gson.fromJson(content,EventCommentBean.CommentDetail.class);
                        }else {
                            listener.onClick(view,content);
                        }
                        break;
                }
            }
        });

        /**发送回复**/
        binding.animeCommentsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action triggers a post, and empty text is ignored. Returning
                // false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEND ) {
                    String comment = binding.animeCommentsInput.getText().toString();
                    if (!comment.isEmpty()){
                        // The stored reply target's id becomes comment_id in the request.
                        setComment(comment,replyComment.getId());
                    }
                }
                return false;
            }
        });

        SoftKeyboardStateHelper.setListener(activity, new SoftKeyboardStateHelper.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // When the keyboard closes, the input is hidden too, but its text is kept until
                // the next send clears it.
                hideInputAndEdit();
            }
        });

        binding.dialogAnimeReplyRy.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        binding.dialogAnimeReplyRy.setAdapter(adapter);
        binding.dialogAnimeReplyRefresh.autoRefresh();
        binding.dialogAnimeReplyRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getEventComments(page,eventId,topBean.getId());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The old rows are cleared before page resets to 1; otherwise page 1 would be
                // appended after the rows already shown.
                adapter.setData(null);
                page = 1;
                getEventComments(page,eventId,topBean.getId());
            }
        });
    }

    public void showInputAndEdit(){
        binding.animeCommentsInput.setVisibility(View.VISIBLE);
        binding.animeCommentsInput.requestFocus();
        showSoftInput(binding.animeCommentsInput);
    }

    public void hideInputAndEdit(){
        binding.animeCommentsInput.setVisibility(View.GONE);
        hideSoftInput(binding.animeCommentsInput);
    }
    
    /**
     * Requests 10 replies per page for the given event and parent comment, on the io scheduler,
     * and delivers the result on the main thread. The subscription is registered through
     * addSubscription.
     */
    private void getEventComments(int page,int EventId,int commentId){
        addSubscription(MainServer.Builder.getServer()
                .getEventCommentList(UserManager.getInstance().getAccessToken(),
                        UserManager.getInstance().getUserToken(), page,10,EventId,commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<EventCommentBean>(binding.dialogAnimeReplyRefresh) {
                    @Override
                    public void handleSuccess(EventCommentBean result) {
                        // Non-empty pages are appended, so the rows build up from page 1 onward
                        // after each refresh.
                        if (result.getData()!=null&&result.getData().size()!=0){
                            adapter.addData(result.getData());
                        }
                        // The empty view is installed only when the server's total is 0, not when
                        // just a later page comes back empty.
                        if (result.getTotal() == 0){
                            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_list_empty, null);
                            ImageView emptyImg = emptyView.findViewById(R.id.msg_kong_img);
                            TextView tipsText  = emptyView.findViewById(R.id.list_empty_text);
                            emptyImg.setImageResource(R.mipmap.content_kong_img);
                            tipsText.setText("空空如也");
                            adapter.setEmptyView(emptyView);
                        }
                    }
                }));
    }


    /**
     * Posts a reply. The input is cleared at once, before the request, and content is omitted when
     * empty. comment_id is added only when it is non-zero.
     */
    private void setComment(String comment,int commentId) {
        binding.animeCommentsInput.setText("");
        Map<String,Object> map = new HashMap<>();
        map.put("access_token",UserManager.getInstance().getAccessToken());
        map.put("token",UserManager.getInstance().getUserToken());
        map.put("event_id",eventId);
        if (!comment.equals("")){
            map.put("content",comment);
        }
        if (commentId!=0){
            map.put("comment_id",commentId);
        }

        addSubscription(MainServer.Builder.getServer().setEventComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<DefaultBean>() {
                    @Override
                    public void handleSuccess(DefaultBean result) {

                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<DefaultBean> result) {
                        // The input is hidden on any response, but the list changes only when code
                        // is 0.
                        hideInputAndEdit();
                        if (result.getCode()==0){
                            UserBean bean = UserManager.getInstance().getUserBean();
                            // Builds the new row locally from the returned comment id and the
                            // current user, so it appears without reloading. Its createtime is in
                            // seconds, matching the header's ×1000 conversion.
                            EventCommentBean.CommentDetail newComment = new EventCommentBean.CommentDetail();
                            newComment.setId(result.getData().getComment_id());
                            newComment.setUser_id(bean.getUser_id());
                            newComment.setNickname(bean.getNickname());
                            newComment.setAvatar(bean.getAvatar());
                            newComment.setContent(comment);
                            newComment.setCreatetime(new Date().getTime()/1000);
                            newComment.setIs_praise(0);
                            newComment.setPraise(0);
                            newComment.setTo_nickname(replyComment.getNickname());
                            newComment.setTo_user_id(replyComment.getUser_id());
                            adapter.addData(0,newComment);
                            // Inserting at position 0 shifts every row, so the whole range is
                            // marked changed.
                            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                            // Scrolls to the top, where the inserted row now sits.
                            binding.scroll.fullScroll(View.FOCUS_UP);
                            binding.dialogAnimeReplyNum.setText("相关评论共"+result.getData().getComments()+"条");
                        }
                    }
                }));
    }

}
