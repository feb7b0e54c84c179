/*
 * Shows one anime's comments as a paged list, with a rating summary, the user's own 1–5 star
 * rating and a text box for replies. initData takes the host activity and the anime id from the
 * arguments. initView then wires the keyboard listener, the list, pull-to-refresh and load-more,
 * the stars, the comment button, the adapter's row actions and the send key. List pages come from
 * getAnimeCommentList, and refreshScore asks for page 1 again only to redraw the summary after a
 * rating changes. Rating, reply and score-dialog results feed back into shared state: score, page,
 * replyComment, rateStarShow and the adapter's rows.
 */
package com.prilalio.bengbeng.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.basicthing.basic.BaseFragment;
import com.example.basicthing.listener.OnDialogClickListener;
import com.example.basicthing.listener.OnItemClickListener;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.AnimeCommentBean;
import com.example.basicthing.network.http.bean.DefaultBean;
import com.example.basicthing.network.http.bean.UserBean;
import com.example.basicthing.network.http.server.MainServer;
import com.example.basicthing.utils.SoftKeyboardStateHelper;
import com.example.basicthing.utils.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.activity.AnimeDetailActivity;
import com.prilalio.bengbeng.activity.LoginActivity;
import com.prilalio.bengbeng.activity.ReportActivity;
import com.prilalio.bengbeng.adapter.AnimeDetailCommentsAdapter;
import com.prilalio.bengbeng.databinding.FragmentAnimeCommentsBinding;
import com.prilalio.bengbeng.dialog.AnimeCommentsReplyDialog;
import com.prilalio.bengbeng.dialog.AnimeScoreDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnimeCommentsFragment extends BaseFragment<FragmentAnimeCommentsBinding> {

    /**
     * Starts with no rows and is filled by page loads. Comments posted here are put in at position
     * 0, and reply results are written into the replied row.
     */
    private AnimeDetailCommentsAdapter adapter = new AnimeDetailCommentsAdapter(null);
    private int animeId;
    private AnimeScoreDialog scoreDialog;
    /**
     * The user's own rating: 0 means none, 1–5 means stars. It comes from the server's
     * users_rating or from a star submission the server accepted, and it is passed to
     * AnimeScoreDialog as the starting value.
     */
    private int score = 0;
    /**
     * The last page that loaded successfully. It is only written in handleSuccess, so a failed
     * load leaves it unchanged.
     */
    private int page = 1;
    /**
     * Set by casting the host in initData, so the fragment must live in an AnimeDetailActivity or
     * the cast throws ClassCastException.
     */
    private AnimeDetailActivity activity;
    private AnimeCommentsReplyDialog commentsReplyDialog;
    /**
     * The comment the user chose to reply to through the adapter's "reply" action; its id goes
     * with the text sent from the input box.
     */
    private AnimeCommentBean.CommentDetail replyComment;
    /**
     * Once true, getAnimeCommentList stops redrawing the rating summary; refreshScore redraws it
     * whatever the value.
     */
    private boolean rateStarShow = false;

    /**
     * For the system, which recreates the fragment with its arguments.
     */
    public AnimeCommentsFragment() {
    }

    /**
     * animeId is fixed for the fragment's life and is sent with every list, score and comment
     * request. It is kept in the arguments, so a fragment the system recreates has it too.
     */
    public AnimeCommentsFragment(int id) {
        Bundle args = new Bundle();
        args.putInt("anime_id", id);
        setArguments(args);
    }

    @Override
    protected void initData() {
        activity = (AnimeDetailActivity) getActivity();
        // Reads the id that the one-argument constructor stored; Bundle.getInt gives 0 if the key
        // is absent.
        animeId = getArguments().getInt("anime_id");
    }

    @Override
    protected void initView() {
        // When the soft keyboard closes, the input box is hidden and the comment button comes
        // back, so reply editing ends together with the keyboard.
        SoftKeyboardStateHelper.setListener(getActivity(), new SoftKeyboardStateHelper.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {//失焦
                hideInputAndEdit();
            }
        });
        binding.animeCommentsRy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.animeCommentsRy.setAdapter(adapter);
        // Starts the refresh; the onRefresh listener set just below clears the rows and asks for
        // page 1.
        binding.animeCommentsRefresh.autoRefresh();
        binding.animeCommentsRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is asked for; page moves to it only once it has loaded, so a
                // failed request asks for the same page again. With a page size of 10, the third
                // load asks for items 21 to 30.
                getAnimeCommentList(page + 1, animeId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The old rows are cleared first, since a successful load appends to whatever is
                // there. rateStarShow is not reset, so a pull-to-refresh does not redraw the
                // rating summary.
                adapter.setData(null);
                page = 1;
                getAnimeCommentList(page, animeId);
            }
        });
        // Gives each of the five stars a click handler that sends its rating.
        setOnStarScoreClick();
        binding.toComment.setOnClickListener(toCommentClick);
        // Each row action comes as a tips key, and info holds the comment as JSON, parsed with
        // Gson where needed. Unknown keys fall through the switch and do nothing.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, String tips, String info) {
                switch (tips) {
                    // Closes any open reply box, then opens the reply dialog for this comment; the
                    // dialog's click callback sends the user to login.
                    case "more":
                        hideInputAndEdit();
                        AnimeCommentBean.CommentDetail commentDetail = new Gson().fromJson(info, AnimeCommentBean.CommentDetail.class);
                        commentsReplyDialog = new AnimeCommentsReplyDialog(mContext, commentDetail, getActivity(), animeId);
                        commentsReplyDialog.show();
                        commentsReplyDialog.setOnDialogClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(View v, String info) {
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                            }

                            @Override
                            public void OnDataSubmit(String info) {
                            }
                        });
                        break;
                    // Sends the comment id and type 8 to ReportActivity; logged-out users go to
                    // login and nothing is reported.
                    case "report":
                        if (!UserManager.getInstance().getIsLogin()) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            return;
                        }
                        AnimeCommentBean.CommentDetail report_comment = new Gson().fromJson(info, AnimeCommentBean.CommentDetail.class);
                        startActivity(new Intent(getActivity(), ReportActivity.class)
                                .putExtra("report_comment_id", report_comment.getId())
                                .putExtra("report_comment_type", 8));
                        break;
                    // Logged-out users go to login. Otherwise the input box opens and the comment
                    // is remembered for the send action below.
                    case "reply":
                        if (!UserManager.getInstance().getIsLogin()) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            return;
                        }
                        showInputAndEdit();
                        replyComment = new Gson().fromJson(info, AnimeCommentBean.CommentDetail.class);
                        break;
                    case "close_edit":
                        hideInputAndEdit();
                        break;
                    case "no_login":
                        hideInputAndEdit();
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        break;
                }
            }
        });
        // Only the send action is handled, and empty text is not sent. Returning false means the
        // action is never reported as handled.
        binding.animeCommentsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = binding.animeCommentsInput.getText().toString();
                    if (!content.isEmpty()) {
                        setComment(content, replyComment.getId());
                    }
                }
                return false;
            }
        });
    }


    /**
     * Logged-out users go to login. Otherwise the comment button is hidden but keeps its space,
     * and the score dialog opens with the current score.
     */
    private View.OnClickListener toCommentClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!UserManager.getInstance().getIsLogin()) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                binding.toComment.setVisibility(View.INVISIBLE);
                // The anime is read now: a fragment the system recreates is made before the
                // activity has loaded it.
                scoreDialog = new AnimeScoreDialog(activity, activity.getAnimeBean(), score);
                scoreDialog.show();
                scoreDialog.setOnDialogClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(View v, String info) {

                    }

                    @Override
                    public void OnDataSubmit(String info) {
                        // info : "tempScore" +","+ "评论id" +","评论内容";
                        String[] list = info.split(",", 3);
                        int tempScore = list[0] != null ? Integer.parseInt(list[0]) : 0;
                        int commentId = list[1] != null ? Integer.parseInt(list[1]) : 0;
                        String tempComment = list[2] != null ? list[2] : "";
                        // A nonzero score means a rating was given, so the summary and stars are
                        // read again from the server.
                        if (tempScore != 0) {
                            refreshScore(animeId);
                        }
                        // With non-empty content, the new comment is built locally from the
                        // logged-in user and put at the top, without reloading the list.
                        // createtime is in seconds, so 5,500 ms becomes 5.
                        if (!tempComment.equals("")) {
                            UserBean user = UserManager.getInstance().getUserBean();
                            AnimeCommentBean.CommentDetail newComment = new AnimeCommentBean.CommentDetail();
                            newComment.setId(commentId);
                            newComment.setUser_id(user.getUser_id());
                            newComment.setNickname(user.getNickname());
                            newComment.setAvatar(user.getAvatar());
                            newComment.setContent(tempComment);
                            newComment.setCreatetime(new Date().getTime() / 1000);
                            newComment.setIs_praise(0);
                            newComment.setPraise(0);
                            // 刷新
                            adapter.addData(0, newComment);
                            // The whole range is notified, so rows moved down by the insert are
                            // drawn again.
                            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                            binding.scroll.fullScroll(ScrollView.FOCUS_UP);
                        }
                    }
                });
            }
        }
    };


    /**
     * Asks the server for one page of 10 comments. The page argument shadows the field, so the
     * field is only updated through AnimeCommentsFragment.this after success.
     */
    private void getAnimeCommentList(int page, int anime_id) {
        addSubscription(MainServer.Builder.getServer().getAnimeCommentList(
                UserManager.getInstance().getAccessToken(),
                UserManager.getInstance().getUserToken(),
                page, 10, anime_id, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AnimeCommentBean>(binding.animeCommentsRefresh) {
                    @Override
                    public void handleSuccess(AnimeCommentBean result) {
                        AnimeCommentsFragment.this.page = page;
                        /* Comment Score */
                        if (!rateStarShow) {// 只刷新一次 评分占比
                            binding.fragmentAnimeCommentsScore.setText(result.getTotal().getRating() + "");
                            showScoreRate(result.getTotal().getRating_list(), result.getTotal().getUsers());
                            rateStarShow = true;
                            score = result.getTotal().getUsers_rating();
                            submitYourScoreStar(score);
                        }
                        /* Anime Detail Comments */
                        if (result.getList().size() != 0) {
                            adapter.addData(result.getList());
                        }
                        // An empty page shows the empty view only when the list has no rows. An
                        // empty later page, meaning the end of the list, leaves the rows as they
                        // are.
                        if (result.getList().size() == 0) {
                            if (adapter.getItemCount() == 0) {
                                View nullView = LayoutInflater.from(mContext).inflate(R.layout.view_list_empty, null);
                                ImageView bgImg = nullView.findViewById(R.id.msg_kong_img);
                                TextView bgText = nullView.findViewById(R.id.list_empty_text);
                                bgImg.setImageResource(R.mipmap.content_kong_img);
                                bgText.setText("空空如也");
                                adapter.setEmptyView(nullView);
                            }
                        }
                    }
                })
        );
    }

    /**
     * Asks for page 1 only to read its totals and ignores the rows. It updates the activity's
     * shown score, the summary bars, score and the stars.
     */
    private void refreshScore(int anime_id) {
        addSubscription(MainServer.Builder.getServer().getAnimeCommentList(
                UserManager.getInstance().getAccessToken(),
                UserManager.getInstance().getUserToken(),
                1, 10, anime_id, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AnimeCommentBean>(binding.animeCommentsRefresh) {
                    @Override
                    public void handleSuccess(AnimeCommentBean result) {
                        // Passes the new average rating up to the host activity.
                        activity.changeAnimeScore(result.getTotal().getRating());
                        binding.fragmentAnimeCommentsScore.setText(result.getTotal().getRating() + "");
                        showScoreRate(result.getTotal().getRating_list(), result.getTotal().getUsers());
                        rateStarShow = true;
                        score = result.getTotal().getUsers_rating();
                        submitYourScoreStar(score);
                    }
                })
        );
    }

    /**
     * Posts a reply: content is left out when empty, and comment_id is left out when 0.
     */
    private void setComment(String content, int repliedCommentId) {
        Map<String, Object> param = new HashMap<>();
        param.put("access_token", UserManager.getInstance().getAccessToken());
        param.put("token", UserManager.getInstance().getUserToken());
        param.put("anime_id", animeId);// 动漫id
        if (!content.equals("")) {
            param.put("content", content);// 评论内容
        }
        if (repliedCommentId != 0) {
            param.put("comment_id", repliedCommentId);// 回复评论id
        }
        addSubscription(MainServer.Builder.getServer().setAnimeComment(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<DefaultBean>() {

                    @Override
                    public void handSuccessResult(BaseObjResult<DefaultBean> result) {
                        // The input box is closed whatever the result code; on code 0 the text is
                        // cleared and the replied row gets the returned comments.
                        hideInputAndEdit();
                        if (result.getCode() == 0) {
                            binding.animeCommentsInput.setText("");
                            // The row is found through the adapter's own replied position, not
                            // through replyComment, and only that row is redrawn.
                            adapter.getData().get(adapter.getRepliedCommentPosition()).setComments(result.getData().getComments());
                            adapter.notifyItemChanged(adapter.getRepliedCommentPosition());
                            ToastUtils.showShortSafe("评论成功");
                        }
                    }

                    // Replies are handled in handSuccessResult, which sees the result code, so
                    // this callback is left empty.
                    @Override
                    public void handleSuccess(DefaultBean result) {
                    }
                }));
    }

    /**
     * Each entry gives one rating and its number of users, and the bar shows users divided by the
     * total users. The views run in reverse: Score1 shows rating 5 and Score5 shows rating 1. For
     * example, 30 of 120 users at rating 4 sets Score2 to 0.25.
     */
    private void showScoreRate(List<AnimeCommentBean.RateDetail> ratingList, int users) {
        int rate5 = 0;
        int rate4 = 0;
        int rate3 = 0;
        int rate2 = 0;
        int rate1 = 0;
        // Starts as five zeros, since the rate locals are 0. Index rating-1 is set to 1 for each
        // rating the list contains; a rating outside 1–5 would index out of range.
        int[] order = {rate1, rate2, rate3, rate4, rate5};
        for (AnimeCommentBean.RateDetail item : ratingList) {
            // With users 0 the float division gives NaN or Infinity instead of throwing.
            order[item.getRating() - 1] = 1;
            switch (item.getRating()) {
                case 5:
                    binding.fragmentAnimeCommentsScore1.setShowInfo(5, (float) item.getUsers() / users);
                    break;
                case 4:
                    binding.fragmentAnimeCommentsScore2.setShowInfo(4, (float) item.getUsers() / users);
                    break;
                case 3:
                    binding.fragmentAnimeCommentsScore3.setShowInfo(3, (float) item.getUsers() / users);
                    break;
                case 2:
                    binding.fragmentAnimeCommentsScore4.setShowInfo(2, (float) item.getUsers() / users);
                    break;
                case 1:
                    binding.fragmentAnimeCommentsScore5.setShowInfo(1, (float) item.getUsers() / users);
                    break;
            }
        }
        // 数组数据为0代表这个rate(1...5)没评分
        for (int i = 0; i < 5; i++) {
            if (order[i] == 0) {
                switch (i) {
                    case 0://score1
                        binding.fragmentAnimeCommentsScore5.setShowInfo(1, 0);
                        break;
                    case 1://score2
                        binding.fragmentAnimeCommentsScore4.setShowInfo(2, 0);
                        break;
                    case 2://score3
                        binding.fragmentAnimeCommentsScore3.setShowInfo(3, 0);
                        break;
                    case 3://score4
                        binding.fragmentAnimeCommentsScore2.setShowInfo(4, 0);
                        break;
                    case 4://score5
                        binding.fragmentAnimeCommentsScore1.setShowInfo(5, 0);
                        break;
                }
            }
        }
    }


    /**
     * 愉快的星星评分*/
    public void setOnStarScoreClick() {
        // All five handlers work the same way. Logged-out users see all stars cleared and are sent
        // to login; logged-in users send that star's rating.
        binding.fragmentAnimeCommentsStar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().getIsLogin()) {
                    submitYourScoreStar(0);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    setCommentAndScore(1);
                }
            }
        });
        binding.fragmentAnimeCommentsStar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().getIsLogin()) {
                    submitYourScoreStar(0);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    setCommentAndScore(2);
                }
            }
        });
        binding.fragmentAnimeCommentsStar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().getIsLogin()) {
                    submitYourScoreStar(0);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    setCommentAndScore(3);
                }
            }
        });
        binding.fragmentAnimeCommentsStar4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().getIsLogin()) {
                    submitYourScoreStar(0);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    setCommentAndScore(4);
                }
            }
        });
        binding.fragmentAnimeCommentsStar5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().getIsLogin()) {
                    submitYourScoreStar(0);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    setCommentAndScore(5);
                }
            }
        });
    }


    /**
     * Two switches with fall-through draw the stars for rate_num. The first clears every star
     * above it, or all five for 0. The second checks stars 1 up to rate_num. For 3, stars 4 and 5
     * are cleared, then 3, 2 and 1 are checked. 5 skips the first switch, and values outside 0–5
     * change nothing.
     */
    public void submitYourScoreStar(int rate_num) {
        switch (rate_num) {
            case 0:
                binding.fragmentAnimeCommentsStar1.setChecked(false);
                binding.fragmentAnimeCommentsStar2.setChecked(false);
                binding.fragmentAnimeCommentsStar3.setChecked(false);
                binding.fragmentAnimeCommentsStar4.setChecked(false);
                binding.fragmentAnimeCommentsStar5.setChecked(false);
                break;
            // The missing breaks are needed: case 1 goes on to clear stars 2 to 5.
            case 1:
                binding.fragmentAnimeCommentsStar2.setChecked(false);
            case 2:
                binding.fragmentAnimeCommentsStar3.setChecked(false);
            case 3:
                binding.fragmentAnimeCommentsStar4.setChecked(false);
            case 4:
                binding.fragmentAnimeCommentsStar5.setChecked(false);
                break;
        }
        // Also falls through: case 5 checks every star down to 1.
        switch (rate_num) {
            case 5:
                binding.fragmentAnimeCommentsStar5.setChecked(true);
            case 4:
                binding.fragmentAnimeCommentsStar4.setChecked(true);
            case 3:
                binding.fragmentAnimeCommentsStar3.setChecked(true);
            case 2:
                binding.fragmentAnimeCommentsStar2.setChecked(true);
            case 1:
                binding.fragmentAnimeCommentsStar1.setChecked(true);
                break;
        }
    }

    /**
     * Sends only a rating; the server's answer is read in handSuccessResult.
     */
    private void setCommentAndScore(int rating) {
        Map<String, Object> param = new HashMap<>();
        param.put("access_token", UserManager.getInstance().getAccessToken());
        param.put("token", UserManager.getInstance().getUserToken());
        param.put("anime_id", animeId);// 动漫id
        if (rating != 0) {
            param.put("rating", rating);// 1-5:评分
        }
        addSubscription(MainServer.Builder.getServer().setAnimeComment(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<DefaultBean>() {

                    @Override
                    public void handSuccessResult(BaseObjResult<DefaultBean> result) {
                        // On code 0, the new rating is kept and the summary read again, and the
                        // score dialog opens so a comment can be added. Any other code shows a
                        // toast and clears all stars.
                        if (result.getCode() == 0) {
                            score = rating;
                            refreshScore(animeId);
                            scoreDialog = new AnimeScoreDialog(activity, activity.getAnimeBean(), score);
                            scoreDialog.show();
                            scoreDialog.setOnDialogClickListener(new OnDialogClickListener() {
                                @Override
                                public void onClick(View v, String info) {
                                }

                                @Override
                                public void OnDataSubmit(String info) {
                                    // info : "tempScore" +","+ "评论id" +","评论内容";
                                    String[] list = info.split(",", 3);
                                    int tempScore = list[0] != null ? Integer.parseInt(list[0]) : 0;
                                    int commentId = list[1] != null ? Integer.parseInt(list[1]) : 0;
                                    String tempComment = list[2] != null ? list[2] : "";
                                    if (tempScore != 0) {
                                        refreshScore(animeId);
                                    }
                                    if (!tempComment.equals("")) {
                                        UserBean user = UserManager.getInstance().getUserBean();
                                        AnimeCommentBean.CommentDetail newComment = new AnimeCommentBean.CommentDetail();
                                        newComment.setId(commentId);
                                        newComment.setUser_id(user.getUser_id());
                                        newComment.setNickname(user.getNickname());
                                        newComment.setAvatar(user.getAvatar());
                                        newComment.setContent(tempComment);
                                        newComment.setCreatetime(new Date().getTime() / 1000);
                                        newComment.setIs_praise(0);
                                        newComment.setPraise(0);
                                        // 刷新
                                        binding.scroll.fullScroll(ScrollView.FOCUS_UP);
                                        adapter.addData(0, newComment);
                                        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showShortSafe("评分失败");
                            submitYourScoreStar(0);
                        }
                    }

                    @Override
                    public void handleSuccess(DefaultBean result) {
                    }
                }));
    }


    /**
     * 显示评论输入框*/
    public void showInputAndEdit() {
        // GONE lets the input box take the button's place. Focus is requested before the keyboard
        // is shown, so typing goes into this box.
        binding.toComment.setVisibility(View.GONE);
        binding.animeCommentsInput.setVisibility(View.VISIBLE);
        binding.animeCommentsInput.requestFocus();
        showSoftInput(binding.animeCommentsInput);
    }

    /**
     * Undoes showInputAndEdit. It is also called from the keyboard-hide listener and after each
     * reply is sent.
     */
    public void hideInputAndEdit() {
        hideSoftInput();
        binding.toComment.setVisibility(View.VISIBLE);
        binding.animeCommentsInput.setVisibility(View.GONE);
    }


}
