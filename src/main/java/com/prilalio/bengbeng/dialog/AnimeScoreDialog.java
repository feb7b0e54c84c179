/*
 * Centered dialog that lets the user rate an anime from 1 to 5 stars and optionally write a
 * comment, then posts both to the comment endpoint. The constructor receives the user's existing
 * score; initView draws it with submitYourScoreStar, which also records the current pick in
 * changeScore, and each star click calls that same method. Release sends the text and changeScore
 * unless the text is empty and the rating is missing or unchanged. On code 0 the inherited
 * listener gets a comma-joined result and the dialog closes; otherwise the stars revert to the
 * original score.
 */
package com.prilalio.bengbeng.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.example.basicthing.basic.BaseDialog;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.AnimeDetail;
import com.example.basicthing.network.http.bean.DefaultBean;
import com.example.basicthing.network.http.server.MainServer;
import com.example.basicthing.utils.ToastUtils;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.DialogAnimeScoreBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnimeScoreDialog extends BaseDialog<DialogAnimeScoreBinding> {

    private AnimeDetail bean;
    /**
     * Score the user already had when the dialog opened, 0 meaning none; used to detect an
     * unchanged rating and to restore the stars after a failed post.
     */
    private int score;
    /**
     * Star count currently drawn, kept in step by submitYourScoreStar.
     */
    private int changeScore = 0;

    public AnimeScoreDialog(Context context,AnimeDetail bean,int score) {
        super(context, R.layout.dialog_anime_score, Gravity.CENTER);
        this.bean = bean;
        this.score = score;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding.dialogAnimeScoreName.setText(bean.getTitle());

        // Draws the existing score and sets changeScore to it, so an untouched dialog counts as
        // unchanged.
        submitYourScoreStar(score);
        setOnStarScoreClick();
        GlideUtil.getInstance().LoadRoundImage(getContext(),bean.getImage(),binding.dialogAnimeScoreImg,4);

        binding.dialogAnimeScoreRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = binding.dialogAnimeScoreInput.getText().toString();
                // Blank text is allowed only with a new non-zero rating; with score 3 and stars
                // left at 3 the toast shows, while picking 4 posts rating 4 with no content.
                if (comment.equals("")){
                    if (changeScore==0||changeScore==score){
                        ToastUtils.showShortSafe("请输入内容或评分");
                        return;
                    }
                }
                // When text is present, changeScore is sent even if it equals the original score.
                setCommentAndScore(comment,changeScore);
            }
        });

        binding.dialogAnimeScoreDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void show() {
        super.show();
        // Focus is requested after super.show() so the comment box takes focus once the dialog is
        // showing.
        binding.dialogAnimeScoreInput.requestFocus();
    }

    /**
     * 提交评论和评分
     */
    private void setCommentAndScore(String comment, int rating) {
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", UserManager.getInstance().getAccessToken());
        map.put("token", UserManager.getInstance().getUserToken());
        map.put("anime_id", bean.getId());
        if (!comment.equals("")) {
            map.put("content", comment);
        }
        // Rating is left out when 0, so a post with no stars picked carries only content.
        if (rating!=0){
            map.put("rating", rating);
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
                        // On code 0 the listener receives rating, new comment id and text joined
                        // by commas, such as "4,57,nice"; the text comes last and may itself
                        // contain commas.
                        if (result.getCode() == 0){
                            submitYourScoreStar(rating);
                            listener.OnDataSubmit(rating+","+result.getData().getComment_id()+","+comment);
                            dismiss();
                        }else {
                            ToastUtils.showShortSafe("提交失败");
                            // Restoring the original score's stars also resets changeScore to it.
                            submitYourScoreStar(score);
                        }
                    }
                }));
    }

    //设置评分的点击事件
    public void setOnStarScoreClick() {
        binding.dialogAnimeScoreStar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitYourScoreStar(1);
            }
        });
        binding.dialogAnimeScoreStar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitYourScoreStar(2);
            }
        });
        binding.dialogAnimeScoreStar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitYourScoreStar(3);
            }
        });
        binding.dialogAnimeScoreStar4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitYourScoreStar(4);
            }
        });
        binding.dialogAnimeScoreStar5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitYourScoreStar(5);
            }
        });
    }

    //改变评分星标的状态
    public void submitYourScoreStar(int num) {
        // The pick is recorded first so the value sent on release matches what the stars show.
        changeScore = num;

        // The first switch unchecks every star above num; 0 unchecks all five and 5 needs no
        // unchecking.
        switch (num) {
            case 0:
                binding.dialogAnimeScoreStar1.setChecked(false);
                binding.dialogAnimeScoreStar2.setChecked(false);
                binding.dialogAnimeScoreStar3.setChecked(false);
                binding.dialogAnimeScoreStar4.setChecked(false);
                binding.dialogAnimeScoreStar5.setChecked(false);
                break;
            case 1:
                binding.dialogAnimeScoreStar2.setChecked(false);
                binding.dialogAnimeScoreStar3.setChecked(false);
                binding.dialogAnimeScoreStar4.setChecked(false);
                binding.dialogAnimeScoreStar5.setChecked(false);
                break;
            case 2:
                binding.dialogAnimeScoreStar3.setChecked(false);
                binding.dialogAnimeScoreStar4.setChecked(false);
                binding.dialogAnimeScoreStar5.setChecked(false);
                break;
            case 3:
                binding.dialogAnimeScoreStar4.setChecked(false);
                binding.dialogAnimeScoreStar5.setChecked(false);
                break;
            case 4:
                binding.dialogAnimeScoreStar5.setChecked(false);
                break;
        }
        // The second switch falls through from num down to star 1, checking each; num 3 checks
        // stars 3, 2 and 1, and values outside 1 to 5 check nothing.
        switch (num) {
            case 5:
                binding.dialogAnimeScoreStar5.setChecked(true);
            case 4:
                binding.dialogAnimeScoreStar4.setChecked(true);
            case 3:
                binding.dialogAnimeScoreStar3.setChecked(true);
            case 2:
                binding.dialogAnimeScoreStar2.setChecked(true);
            case 1:
                binding.dialogAnimeScoreStar1.setChecked(true);
                break;
        }
    }
}
