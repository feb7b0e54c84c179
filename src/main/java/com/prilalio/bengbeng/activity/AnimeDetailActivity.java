/*
 * Shows one anime's details, chosen by the "anime_id" extra, above a two-tab pager that holds a
 * product fragment and a comments fragment. initData parses the id, starts the detail request and
 * builds both fragments and their adapter. When the request succeeds, the result is stored, the
 * background image is loaded, initAnimeInfo fills the header and initViewPager2 attaches the
 * pager, so the tabs stay empty until then. The description can be expanded to full height and
 * collapsed back to 216dp. The toolbar title appears as the app bar collapses, and
 * changeAnimeScore lets other code update the shown rating and stars.
 */
package com.prilalio.bengbeng.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.listener.AppBarLayoutStateChangeListener;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.AnimeDetail;
import com.example.basicthing.network.http.server.MainServer;
import com.google.android.material.appbar.AppBarLayout;
import com.prilalio.bengbeng.adapter.MyFragmentAdapter;
import com.prilalio.bengbeng.databinding.ActivityAnimeDetailBinding;
import com.prilalio.bengbeng.fragment.AnimeCommentsFragment;
import com.prilalio.bengbeng.fragment.AnimeProductFragment;
import com.prilalio.bengbeng.utils.GlideUtil;
import com.prilalio.bengbeng.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnimeDetailActivity extends BaseActivity<ActivityAnimeDetailBinding> {
    /**
     * The order matters: index 0 is the product page and index 1 the comments page, matching the
     * setCurrentItem calls in initViewPager2.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private MyFragmentAdapter fragmentAdapter;

    /**
     * Null until the detail request succeeds; getAnimeBean and changeAnimeScore both read it.
     */
    private AnimeDetail animeBean;

    private int animeId;

    /**
     * When true, the pager opens on the comments tab once the details have loaded.
     */
    private boolean showComment = false;

    @Override
    protected void initData() {
        // Integer.parseInt throws NumberFormatException if the extra is missing or not a decimal
        // number, so callers must always pass the id as a numeric string.
        animeId = Integer.parseInt(getIntent().getStringExtra("anime_id"));
        showComment = getIntent().getBooleanExtra("show_comment",false);
        getAnimeDetails(animeId);

        fragments.add(new AnimeProductFragment(animeId));
        fragments.add(new AnimeCommentsFragment(animeId));
        fragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(),getLifecycle(),fragments);
    }

    @Override
    protected void initView() {
        setFullScreen(true,true,false,true,false);
        setNavigationColor(Color.parseColor("#ff000000"));
        binding.customTitleRight.setVisibility(View.INVISIBLE);
        binding.customTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimeDetailActivity.this.finish();
            }
        });
        binding.animeDetailTop.animeDetailPull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.animeDetailTop.animeDetailPull.setVisibility(View.GONE);
                binding.animeDetailTop.animeDetailPush.setVisibility(View.VISIBLE);
                binding.animeDetailTop.itemAnimeAllContent.setMaxLines(100);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.topAll.getLayoutParams();
                // MATCH_PARENT lets the header grow to show the full description; the collapse
                // control below sets it back to a fixed 216dp.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.topAll.setLayoutParams(params);
            }
        });
        binding.animeDetailTop.animeDetailPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.animeDetailTop.animeDetailPull.setVisibility(View.VISIBLE);
                binding.animeDetailTop.animeDetailPush.setVisibility(View.GONE);
                binding.animeDetailTop.itemAnimeAllContent.setMaxLines(2);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.topAll.getLayoutParams();
                params.height = Utils.dp2px(mContext,216);
                binding.topAll.setLayoutParams(params);
            }
        });
        // The title is hidden while the bar is expanded, opaque white once collapsed, and white
        // with alpha aa (about two thirds opaque) in between.
        binding.animeDetailBar.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state){
                    case EXPANDED:
                        binding.title.setVisibility(View.INVISIBLE);
                        break;
                    case COLLAPSED:
                        binding.title.setTextColor(0xffffffff);
                        binding.title.setVisibility(View.VISIBLE);
                        break;
                    case INTERMEDIATE:
                        binding.title.setTextColor(0xaaffffff);
                        binding.title.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    private void initViewPager2() {
        // With only two pages, a limit of 1 keeps the other page created while one is shown.
        // Swiping is turned off, so the two buttons are the only way to switch tabs.
        binding.animeDetailVp.setOffscreenPageLimit(1);
        binding.animeDetailVp.setAdapter(fragmentAdapter);
        binding.animeDetailVp.setUserInputEnabled(false);
        binding.buttonMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.animeDetailVp.setCurrentItem(0);
                binding.buttonMarket.setChecked(true);
                binding.buttonComment.setChecked(false);
            }
        });

        binding.buttonComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.animeDetailVp.setCurrentItem(1);
                binding.buttonComment.setChecked(true);
                binding.buttonMarket.setChecked(false);
            }
        });

        // performClick runs the comment button's listener, which switches to page 1 and updates
        // both checked states.
        if (showComment){
            binding.buttonComment.performClick();
        }

    }


    private void initAnimeInfo() {
        binding.title.setText(animeBean.getTitle());
        binding.animeDetailTop.itemAnimeAllName.setText(animeBean.getTitle());
        // Keeps the first four characters of the year. A year that is shorter than four characters
        // or null throws.
        binding.animeDetailTop.itemAnimeAllYear.setText(animeBean.getYear().substring(0,4));
        binding.animeDetailTop.itemAnimeAllDescription.setText(animeBean.getSubtitle());
        final TextView textView = binding.animeDetailTop.itemAnimeAllContent;
        textView.setText(animeBean.getContent());
        // Posting defers the check until the text has been laid out, so the layout is available.
        // The expand control shows only when the last line is cut off with an ellipsis.
        textView.post(new Runnable() {
            @Override
            public void run() {
                int ellipsisCount = textView.getLayout().getEllipsisCount(textView.getLineCount()-1);
                if (ellipsisCount>0){
                    binding.animeDetailTop.animeDetailPull.setVisibility(View.VISIBLE);
                }else {
                    binding.animeDetailTop.animeDetailPull.setVisibility(View.GONE);
                }
                binding.animeDetailTop.animeDetailPush.setVisibility(View.GONE);
            }
        });
        binding.animeDetailTop.itemAnimeAllScore.setText(""+animeBean.getRating());
        // a full score still shows five stars
        int starLevel = Math.min((int) (animeBean.getRating()/2)+1, 5);
        // Cases fall through, so level n shows stars n down to one. For example, a rating of 7.5
        // becomes (int)(3.75)+1 = 4, which shows four stars; 10 becomes 6 and is capped at 5; 0
        // gives one star.
        switch (starLevel){
            case 5:
                binding.animeDetailTop.starFive.setVisibility(View.VISIBLE);
            case 4:
                binding.animeDetailTop.starFour.setVisibility(View.VISIBLE);
            case 3:
                binding.animeDetailTop.starThree.setVisibility(View.VISIBLE);
            case 2:
                binding.animeDetailTop.starTwo.setVisibility(View.VISIBLE);
            case 1:
                binding.animeDetailTop.starOne.setVisibility(View.VISIBLE);
        }
        GlideUtil.getInstance().LoadRoundImageWithBorder(mContext,animeBean.getImage(), binding.animeDetailTop.itemAnimeAllImg,4,1,0xffffff);

    }

    /**
     * Returns null if called before the detail request has succeeded.
     */
    public AnimeDetail getAnimeBean() {
        return animeBean;
    }

    @SuppressLint("SetTextI18n")
    public void changeAnimeScore(float rate){
        animeBean.setRating(rate);
        binding.animeDetailTop.itemAnimeAllScore.setText(""+animeBean.getRating());
        int starLevel = Math.min((int) (animeBean.getRating()/2)+1, 5);
        binding.animeDetailTop.starOne.setVisibility(View.GONE);
        binding.animeDetailTop.starTwo.setVisibility(View.GONE);
        binding.animeDetailTop.starThree.setVisibility(View.GONE);
        binding.animeDetailTop.starFour.setVisibility(View.GONE);
        binding.animeDetailTop.starFive.setVisibility(View.GONE);
        switch (starLevel){
            case 5:
                binding.animeDetailTop.starFive.setVisibility(View.VISIBLE);
            case 4:
                binding.animeDetailTop.starFour.setVisibility(View.VISIBLE);
            case 3:
                binding.animeDetailTop.starThree.setVisibility(View.VISIBLE);
            case 2:
                binding.animeDetailTop.starTwo.setVisibility(View.VISIBLE);
            case 1:
                binding.animeDetailTop.starOne.setVisibility(View.VISIBLE);
        }
    }


    private void getAnimeDetails(int animeId) {
        addSubscription(MainServer.Builder.getServer().getAnimeDetails(UserManager.getInstance().getAccessToken(), UserManager.getInstance().getUserToken(),animeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AnimeDetail>() {
                    @Override
                    public void handleSuccess(AnimeDetail result) {
                        // A null result is ignored, leaving the header unfilled and the pager
                        // without an adapter.
                        if (result!=null){
                            animeBean = result;
                            GlideUtil.getInstance().LoadImage(AnimeDetailActivity.this,binding.animeDetailBg,result.getImages());
                            binding.animeDetailTop.itemAnimeAllBg.setVisibility(View.INVISIBLE);
                            initAnimeInfo();
                            initViewPager2();
                        }
                    }
                }));
    }
}
