/*
 * Binds the comments and replies of an anime detail page into rows and handles their actions:
 * opening a thread, replying, liking, and, on long press, deleting one's own comment or reporting
 * someone else's. Opening, replying and reporting go to the adapter's listener as a tag with the
 * comment serialized to JSON by Gson. Liking and deleting call the server directly through
 * MainServer, with requests on an io thread and results delivered on the main thread. A reply tap
 * records the row position for the host to read back, and deletion passes through two dialogs
 * before deleteComment runs.
 */
package com.prilalio.bengbeng.adapter;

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
import com.example.basicthing.network.http.bean.AnimeCommentBean;
import com.example.basicthing.network.http.bean.DefaultBean;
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

public class AnimeDetailCommentsAdapter extends BaseRecyAdapter<ItemAnimeDetailCommentsBinding, AnimeCommentBean.CommentDetail> {

    /**
     * Holds the adapter position of the row last tapped for reply, not a comment id.
     */
    private int repliedCommentPosition;
    /**
     * Holds the delete confirmation opened from a long press; deleteComment dismisses it first, so
     * it must be set before that call, and each later confirmation replaces it.
     */
    private TipsCenterDialog deleteDialog;

    public AnimeDetailCommentsAdapter(List<AnimeCommentBean.CommentDetail> data) {
        super(R.layout.item_anime_detail_comments, data);
    }

    @Override
    protected void convert(BaseViewBindingHolder<ItemAnimeDetailCommentsBinding> holder, AnimeCommentBean.CommentDetail animeCommentsBean) {
        binding = holder.viewBind;
        binding.animeDetailCommentName.setText(animeCommentsBean.getNickname());
        binding.animeDetailCommentContent.setText(animeCommentsBean.getContent());

        // The 1000L literal keeps the product in long arithmetic while turning the seconds value
        // into milliseconds: 1,700,000,000 becomes 1,700,000,000,000, far beyond the int range.
        long commentCreatedTime = animeCommentsBean.getCreatetime() * 1000L;
        // If address info is provided then append it to the date text
        if (animeCommentsBean.getAddress() != null && !animeCommentsBean.getAddress().equals("")) {
            binding.animeDetailCommentDate.setText(TimeTextTransUtils.transTimeToText(commentCreatedTime) + " · " + animeCommentsBean.getAddress());
        } else {
            binding.animeDetailCommentDate.setText(TimeTextTransUtils.transTimeToText(commentCreatedTime));
        }
        // Concatenating with "" passes text, since TextView.setText with an int would be read as a
        // string resource id.
        binding.animeDetailCommentLikeNum.setText("" + animeCommentsBean.getPraise());
        binding.animeDetailCommentIsLike.setChecked(animeCommentsBean.getIs_praise() == 1);

        /*
        Judge the origin of the comment:

        1) If the item is a reply, hide replyNum and its arrow and show its to_nickname as the replied name.
        2) If the item is a comment and it has some replies, show replyNum with the replies' num in it,
            otherwise hide replyNum.
         */
        if (animeCommentsBean.getTo_nickname() != null && !animeCommentsBean.getTo_nickname().equals("")) {
            binding.animeDetailCommentReplyNum.setVisibility(View.GONE);
            binding.animeDetailCommentReplyArrow.setVisibility(View.GONE);
            binding.bottomView.setBackgroundColor(0x3D2C656B);
            binding.text4.setVisibility(View.VISIBLE);
            binding.animeDetailCommentRepliedName.setVisibility(View.VISIBLE);
            binding.animeDetailCommentRepliedName.setText(animeCommentsBean.getTo_nickname());
        } else {
            // Rows are recycled, so a reply row's tint and replied-name label are undone here.
            binding.bottomView.setBackgroundColor(0xFFDDDDDD);
            binding.text4.setVisibility(View.GONE);
            binding.animeDetailCommentRepliedName.setVisibility(View.GONE);
            if (animeCommentsBean.getComments() > 0) {
                binding.animeDetailCommentReplyNum.setVisibility(View.VISIBLE);
                binding.animeDetailCommentReplyArrow.setVisibility(View.VISIBLE);
                // For 3 replies the label reads "—— 共3条回复".
                binding.animeDetailCommentReplyNum.setText("—— 共" + animeCommentsBean.getComments() + "条回复");
            } else {
                binding.animeDetailCommentReplyNum.setVisibility(View.GONE);
                binding.animeDetailCommentReplyArrow.setVisibility(View.GONE);
            }
        }
        GlideUtil.getInstance().LoadCircleImage(getContext(), animeCommentsBean.getAvatar(), binding.animeDetailCommentHead);
        // The arrow and the reply count both open the thread, sending the whole comment as JSON
        // under the tag "more".
        binding.animeDetailCommentReplyArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, "more", new Gson().toJson(animeCommentsBean));
            }
        });

        binding.animeDetailCommentReplyNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, "more", new Gson().toJson(animeCommentsBean));
            }
        });

        // The layout position is read once at bind time; the reply and delete handlers below use
        // this copy, not the row's position at the moment of the tap.
        int position = holder.getLayoutPosition();

        binding.animeCommentItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the listener runs, so the host can read it through
                // getRepliedCommentPosition inside its "reply" callback.
                repliedCommentPosition = position;
                listener.onItemClick(v, "reply", new Gson().toJson(animeCommentsBean));
            }
        });

        binding.animeDetailCommentReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repliedCommentPosition = position;
                listener.onItemClick(v, "reply", new Gson().toJson(animeCommentsBean));
            }
        });

        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Without a login only "no_login" is sent and no dialog opens.
                if (!UserManager.getInstance().getIsLogin()) {
                    listener.onItemClick(v, "no_login", "no_login");
                } else {
                    // "close_edit" goes to the listener before any dialog is shown, on every long
                    // press by a logged-in user.
                    listener.onItemClick(v, "close_edit", "close_edit");
                    // The user's own comments get dialog type 0, which leads to deletion; anyone
                    // else's get type 1, which leads to a report.
                    if (animeCommentsBean.getUser_id() == UserManager.getInstance().getUserBean().getUser_id()) {
                        final CommentDeleteDialog commentDialog = new CommentDeleteDialog(getContext(), 0);
                        commentDialog.show();
                        commentDialog.setOnDialogClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(View v, String info) {
                                // Only the "submit" info acts; any other value leaves the dialog
                                // open.
                                if (info.equals("submit")) {
                                    commentDialog.dismiss();
                                    // Kept in the field so deleteComment can dismiss it once the
                                    // user confirms.
                                    deleteDialog = new TipsCenterDialog(getContext(), "提示", "警告！你确定要删除这条评论吗？", "取消", "确认");
                                    deleteDialog.show();
                                    deleteDialog.setOnClickListener(new OnCancelClickListener() {
                                        @Override
                                        public void onCancel(String data) {
                                        }

                                        @Override
                                        public void OnSubmit(String data) {
                                            // Passes the comment id for the request and the
                                            // bind-time position for finding the row again.
                                            deleteComment(animeCommentsBean.getId(), position);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void OnDataSubmit(String data) {
                            }
                        });
                    } else {
                        CommentDeleteDialog commentDialog = new CommentDeleteDialog(getContext(), 1);
                        commentDialog.show();
                        commentDialog.setOnDialogClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(View v, String info) {
                                if (info.equals("submit")) {
                                    commentDialog.dismiss();
                                    // Hands the comment as JSON to the listener under "report"
                                    // once the menu has closed.
                                    listener.onItemClick(v, "report", new Gson().toJson(animeCommentsBean));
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

        binding.animeDetailCommentIsLike.setChecked(animeCommentsBean.getIs_praise() == 1);
        // Captured so the server response updates the views of the row this listener was set on.
        final CheckBox box = binding.animeDetailCommentIsLike;
        final TextView text = binding.animeDetailCommentLikeNum;
        // Every touch event is consumed by returning true, so the CheckBox never toggles on its
        // own; only ACTION_UP sends a request, and the checked state and count change only from
        // the server's answer.
        binding.animeDetailCommentIsLike.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (!UserManager.getInstance().getIsLogin()) {
                        listener.onItemClick(view, "no_login", "no_login");
                    } else {
                        setCommentPraise(animeCommentsBean.getId(), box, text);
                    }

                }
                return true;
            }
        });
    }

    /**
     * Sends the comment id with both the access token and the user token. On code 0 the check
     * state and count are taken from is_praise and num in the response, so the server decides the
     * new state; any other code shows a failure toast and leaves the views as they were.
     */
    public void setCommentPraise(int id, CheckBox box, TextView text) {
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", UserManager.getInstance().getAccessToken());
        map.put("token", UserManager.getInstance().getUserToken());
        map.put("comment_id", id);
        addSubscription(MainServer.Builder.getServer()
                .setCommentPraise(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<DefaultBean>() {
                    @Override
                    public void handSuccessResult(BaseObjResult<DefaultBean> result) {
                        if (result.getCode() == 0) {
                            box.setChecked(result.getData().getIs_praise() == 1);
                            text.setText(result.getData().getNum() + "");
                        } else {
                            ToastUtils.showShortSafe("点赞失败");
                        }
                    }

                    // Results are handled in handSuccessResult, which sees the response code; this
                    // data-only hook is left empty.
                    @Override
                    public void handleSuccess(DefaultBean data) {

                    }
                }));
    }

    /**
     * Dismisses the confirm dialog, then asks the server to delete. The row of the comment at the
     * captured position is removed only when the response code is 0.
     */
    public void deleteComment(int id, int position) {
        deleteDialog.dismiss();
        // Kept to find the row again, since an earlier delete may have moved it.
        AnimeCommentBean.CommentDetail comment = getData().get(position);
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", UserManager.getInstance().getAccessToken());
        map.put("token", UserManager.getInstance().getUserToken());
        map.put("comment_id", id);
        addSubscription(MainServer.Builder.getServer()
                .deleteAnimeComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {
                    @Override
                    public void handSuccessResult(BaseObjResult<String> result) {
                        if (result.getCode() == 0) {
                            int row = getData().indexOf(comment);
                            getData().remove(row);
                            // notifyItemRemoved animates the removal, and notifyItemRangeChanged
                            // rebinds the rows from there on, so each later row captures its new
                            // position: after removing row 2, the old row 3 is bound again as
                            // position 2.
                            notifyItemRemoved(row);
                            notifyItemRangeChanged(row, getItemCount());
                        } else {
                            ToastUtils.showShortSafe("删除失败");
                        }
                    }

                    @Override
                    public void handleSuccess(String data) {

                    }
                }));
    }

    /**
     * Returns 0 until some row's reply is tapped, since the field starts at the int default;
     * afterwards it gives the position of the last tapped row.
     */
    public int getRepliedCommentPosition() {
        return repliedCommentPosition;
    }

}
