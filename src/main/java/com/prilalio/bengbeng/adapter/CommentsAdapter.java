/*
 * Binds event comment rows and turns taps on them into actions for the screen that owns the
 * adapter. Most clicks pass an action key and the comment, as Gson JSON, through the inherited
 * listener. Liking and deleting call the server directly and update the row when the answer
 * arrives. The reply and delete handlers use the row position captured in convert, so
 * deleteComment rebinds the following rows to keep those positions current. After a "reply" action
 * the screen can read getRepliedCommentPosition.
 */
package com.prilalio.bengbeng.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.listener.OnCancelClickListener;
import com.example.basicthing.listener.OnDialogClickListener;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.DefaultBean;
import com.example.basicthing.network.http.bean.EventCommentBean;
import com.example.basicthing.network.http.server.MainServer;
import com.example.basicthing.utils.ToastUtils;
import com.google.gson.Gson;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemAnimeDetailCommentsBinding;
import com.prilalio.bengbeng.dialog.CommentDeleteDialog;
import com.prilalio.bengbeng.dialog.TipsCenterDialog;
import com.prilalio.bengbeng.utils.GlideUtil;
import com.prilalio.bengbeng.utils.TimeTextTransUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentsAdapter extends BaseRecyAdapter<ItemAnimeDetailCommentsBinding, EventCommentBean.CommentDetail> {

    /**
     * Layout position of the row whose comment or reply button was last tapped; it is 0 until the
     * first such tap.
     */
    private int repliedCommentPosition;
    /**
     * Confirmation dialog of the current delete flow, kept in a field so deleteComment can close
     * it after the user confirms.
     */
    private TipsCenterDialog deleteDialog;

    public CommentsAdapter(List<EventCommentBean.CommentDetail> list) {
        super(R.layout.item_anime_detail_comments, list);
    }

    /**
     * Runs for each bound row, and rows are recycled, so the views that differ between reply rows
     * and top-level rows are set on both branches.
     */
    @Override
    protected void convert(BaseViewBindingHolder<ItemAnimeDetailCommentsBinding> holder, EventCommentBean.CommentDetail animeCommentsBean) {
        binding=holder.viewBind;
        binding.animeDetailCommentName.setText(animeCommentsBean.getNickname());
        binding.animeDetailCommentContent.setText(animeCommentsBean.getContent());
        // createtime is in seconds and the formatter takes milliseconds, so 1700 becomes
        // 1,700,000; multiplying by 1000L makes the product a long.
        long time=animeCommentsBean.getCreatetime()*1000L;
        // A null or empty address leaves the date text alone; otherwise the address is appended
        // after a middle dot, as "<time text> · <address>".
        if (animeCommentsBean.getAddress()!=null&&!animeCommentsBean.getAddress().equals("")){
            binding.animeDetailCommentDate.setText(TimeTextTransUtils.transTimeToText(time)+" · "+animeCommentsBean.getAddress());
        }else {
            binding.animeDetailCommentDate.setText(TimeTextTransUtils.transTimeToText(time));
        }
        binding.animeDetailCommentLikeNum.setText(animeCommentsBean.getPraise()+"");
        // An is_praise of 1 shows the box checked; any other value shows it unchecked.
        binding.animeDetailCommentIsLike.setChecked(animeCommentsBean.getIs_praise() == 1);
        //判断是否是回复
        if (animeCommentsBean.getTo_nickname()!=null&&!animeCommentsBean.getTo_nickname().equals("")){
            //是回复的回复
            binding.animeDetailCommentReplyNum.setVisibility(View.GONE);
            binding.animeDetailCommentReplyArrow.setVisibility(View.GONE);
            // A non-empty to_nickname marks a reply to a reply: the row gets the tinted background
            // and the replied-to name, and has no reply count or arrow.
            binding.bottomView.setBackgroundColor(Color.parseColor("#3D2C656B"));
            binding.text4.setVisibility(View.VISIBLE);
            binding.animeDetailCommentRepliedName.setVisibility(View.VISIBLE);
            binding.animeDetailCommentRepliedName.setText(animeCommentsBean.getTo_nickname());
        }else {
            // Rows are recycled, so a reply row's tint and replied-name label are undone here.
            binding.bottomView.setBackgroundColor(Color.parseColor("#DDDDDD"));
            binding.text4.setVisibility(View.GONE);
            binding.animeDetailCommentRepliedName.setVisibility(View.GONE);
            // The reply link shows only when there are replies, so 3 comments gives "—— 共3条回复";
            // with 0 the link and the arrow are both hidden.
            if (animeCommentsBean.getComments()>0){
                binding.animeDetailCommentReplyNum.setVisibility(View.VISIBLE);
                binding.animeDetailCommentReplyArrow.setVisibility(View.VISIBLE);
                binding.animeDetailCommentReplyNum.setText("—— 共"+animeCommentsBean.getComments()+"条回复");
            }else {
                binding.animeDetailCommentReplyNum.setVisibility(View.GONE);
                binding.animeDetailCommentReplyArrow.setVisibility(View.GONE);
            }
        }
        //加载头像
        GlideUtil.getInstance().LoadCircleImage(getContext(),animeCommentsBean.getAvatar(),binding.animeDetailCommentHead);
        // The arrow and the count text send the same "more" action with the same JSON, so the
        // listener handles both the same way.
        binding.animeDetailCommentReplyArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v,"more",new Gson().toJson(animeCommentsBean));
            }
        });
        //点击“若干条回复”进入对应评论详情页
        binding.animeDetailCommentReplyNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v,"more",new Gson().toJson(animeCommentsBean));
            }
        });
        // Captured once per bind for the reply and delete handlers below; deleteComment rebinds
        // the rows after a removal so that this value is captured again.
        int position=holder.getLayoutPosition();
        //点击评论可以回复评论
        binding.animeCommentItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the listener is called, so the listener can already read it
                // through getRepliedCommentPosition.
                repliedCommentPosition=position;
                listener.onItemClick(v,"reply",new Gson().toJson(animeCommentsBean));
            }
        });
        //点击“回复”按钮可以回复评论
        binding.animeDetailCommentReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repliedCommentPosition=position;
                listener.onItemClick(v,"reply",new Gson().toJson(animeCommentsBean));
            }
        });
        //评论长按删除、举报功能
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A user who is not logged in gets only a "no_login" action and no dialog.
                if (!UserManager.getInstance().getIsLogin()){
                    //未登录提示登录
                    listener.onItemClick(v,"no_login","no_login");
                }else {
                    // Every long press by a logged-in user sends "close_edit" before any dialog
                    // opens.
                    listener.onItemClick(v,"close_edit","close_edit");
                    // Ownership is decided by comparing the comment's user_id with the logged-in
                    // user's. CommentDeleteDialog is built with mode 0 for the user's own comments
                    // and with mode 1 for other users' comments.
                    if (animeCommentsBean.getUser_id()==UserManager.getInstance().getUserBean().getUser_id()){
                        //本人评论，弹出删除弹窗
                        CommentDeleteDialog commentDialog=new CommentDeleteDialog(getContext(),0);
                        commentDialog.show();
                        commentDialog.setOnDialogClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(View v, String data) {
                                if (data.equals("submit")){
                                    commentDialog.dismiss();
                                    // Deleting takes two steps: "submit" in the first dialog
                                    // closes it and opens this one. Only OnSubmit here calls
                                    // deleteComment; onCancel does nothing.
                                    deleteDialog=new TipsCenterDialog(getContext(),"提示","警告！你确定要删除这条评论吗？","取消","确认");
                                    deleteDialog.show();
                                    deleteDialog.setOnClickListener(new OnCancelClickListener() {
                                        @Override
                                        public void OnSubmit(String data) {
                                            deleteComment(animeCommentsBean.getId(),position);
                                        }

                                        @Override
                                        public void onCancel(String data) {

                                        }
                                    });
                                }
                            }

                            @Override
                            public void OnDataSubmit(String data) {

                            }
                        });
                    }else {
                        //他人评论，弹出举报弹窗
                        CommentDeleteDialog commentDialog=new CommentDeleteDialog(getContext(),1);
                        commentDialog.show();
                        commentDialog.setOnDialogClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(View v, String data) {
                                if (data.equals("submit")){
                                    commentDialog.dismiss();
                                    // Reporting is left to the listener, which receives the
                                    // comment as JSON.
                                    listener.onItemClick(v,"report",new Gson().toJson(animeCommentsBean));
                                }
                            }

                            @Override
                            public void OnDataSubmit(String data) {

                            }
                        });
                    }
                }
                // The long press is consumed, so lifting the finger does not also reply.
                return true;
            }
        });
        //点击点赞按钮
        binding.animeDetailCommentIsLike.setChecked(animeCommentsBean.getIs_praise()==1);
        // Captured so the praise callback updates this row's checkbox and count even though the
        // request finishes later.
        CheckBox box=binding.animeDetailCommentIsLike;
        TextView text=binding.animeDetailCommentLikeNum;
        // Returning true for every touch event stops the CheckBox from toggling itself, so its
        // checked state changes only when setCommentPraise gets the server's answer.
        binding.animeDetailCommentIsLike.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts once per gesture, when the finger lifts; down and move events are swallowed
                // with no effect.
                if (event.getAction()==MotionEvent.ACTION_UP){
                    //抬起事件
                    if (!UserManager.getInstance().getIsLogin()){
                        listener.onItemClick(v,"no_login","no_login");
                    }else {
                        setCommentPraise(animeCommentsBean.getId(),box,text);
                    }
                }
                return true;
            }
        });
    }

    //评论点赞
    public void setCommentPraise(int id,CheckBox checkBox,TextView textView){
        // The request carries no like or unlike flag, so the state shown afterwards is whatever
        // the server returns in is_praise.
        Map<String,Object> map=new HashMap<>();
        map.put("access_token", UserManager.getInstance().getAccessToken());
        map.put("token", UserManager.getInstance().getUserToken());
        map.put("comment_id",id);
        // The request runs on an IO thread and the callback runs on the main thread because it
        // changes views; addSubscription hands the subscription to the base adapter.
        addSubscription(MainServer.Builder.getServer().setEventCommentPraise(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<DefaultBean>() {
                    @Override
                    public void handSuccessResult(BaseObjResult<DefaultBean> result) {
                        // On code 0 the server's is_praise and num replace what the row showed;
                        // is_praise 1 with num 5 checks the box and shows "5". Any other code only
                        // shows a toast and leaves the row unchanged.
                        if (result.getCode()==0){
                            checkBox.setChecked(result.getData().getIs_praise()==1);
                            textView.setText(result.getData().getNum()+"");
                        }else {
                            ToastUtils.showShortSafe("点赞失败");
                        }
                    }

                    @Override
                    public void handleSuccess(DefaultBean data) {

                    }
                }));
    }

    //删除评论
    public void deleteComment(int id,int position){
        // Closes the confirmation dialog opened in the long-press flow before the request starts.
        deleteDialog.dismiss();
        // Kept to find the row again, since an earlier delete may have moved it.
        EventCommentBean.CommentDetail comment=getData().get(position);
        Map<String,Object> map=new HashMap<>();
        map.put("access_token", UserManager.getInstance().getAccessToken());
        map.put("token", UserManager.getInstance().getUserToken());
        map.put("comment_id",id);
        addSubscription(MainServer.Builder.getServer().deleteEventComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {
                    @Override
                    public void handSuccessResult(BaseObjResult<String> result) {
                        if (result.getCode()==0){
                            //删除本地该评论对应数据
                            int row=getData().indexOf(comment);
                            getData().remove(row);
                            CommentsAdapter.this.notifyItemRemoved(row);
                            // Rows from the removed index on are rebound so their click handlers
                            // capture their new positions; deleting row 2 of 6 rebinds rows from 2
                            // onward.
                            CommentsAdapter.this.notifyItemRangeChanged(row,getItemCount());
                        }else {
                            ToastUtils.showShortSafe("删除失败");
                        }
                    }

                    @Override
                    public void handleSuccess(String data) {

                    }
                }));
    }

    //获取当前被回复的评论位置
    public int getRepliedCommentPosition(){
        return repliedCommentPosition;
    }
}
