/*
 * Shows one merchandise product: initData parses the "product_id" extra and requests its detail,
 * and initView sizes the header, styles the badges and wires every button. When the request
 * succeeds, handleSuccess fills the text, the HTML description, the image pager with its dots and
 * the sold-record grid, and builds the share, record and purchase dialogs. Those dialog fields and
 * productDetail are the state shared with the click listeners, which stay inert while the fields
 * are still null. addGoodsFollow posts a wish-list change and redraws the want icons from the
 * server's answer.
 */
package com.prilalio.bengbeng.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.listener.OnDialogClickListener;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.AnimeDetail;
import com.example.basicthing.network.http.bean.ProductBean;
import com.example.basicthing.network.http.server.MainServer;
import com.example.basicthing.utils.ToastUtils;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.adapter.MarketDetailImgAdapter;
import com.prilalio.bengbeng.adapter.MarketDetailPinInfoAdapter;
import com.prilalio.bengbeng.basic.MessageManager;
import com.prilalio.bengbeng.databinding.ActivityMarketDetailBinding;
import com.prilalio.bengbeng.dialog.MarketDetailShareDialog;
import com.prilalio.bengbeng.dialog.MarketSelectAllDialog;
import com.prilalio.bengbeng.dialog.MarketSelectSingleDialog;
import com.prilalio.bengbeng.dialog.MarketSharePinDialog;
import com.prilalio.bengbeng.dialog.MarketSoldRecordDialog;
import com.prilalio.bengbeng.utils.GlideUtil;
import com.prilalio.bengbeng.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 周边商品详情页面
 */
public class MarketDetailActivity extends BaseActivity<ActivityMarketDetailBinding> {

    /**
     * Main-thread handler used only to delay the finish() in runnable after the server reports
     * code 400.
     */
    private Handler mHandler = new Handler();
    /**
     * Image URLs split from the product's comma-separated images string; it drives both imgAdapter
     * and the indicator dots.
     */
    private List<String> bannerList = new ArrayList<>();
    private MarketDetailImgAdapter imgAdapter;
    /**
     * Number of indicator dots; onPageSelected loops over it, so it must match the dots added by
     * initIndicatorDots.
     */
    private int bannerSize;
    /**
     * Created with no data; the records arrive through addData once the detail has loaded.
     */
    private MarketDetailPinInfoAdapter pinAdapter = new MarketDetailPinInfoAdapter(null);
    /**
     * Parsed from the launching intent; addGoodsFollow is skipped while it is 0.
     */
    public int goodsId; // 商品id
    private MarketSoldRecordDialog recordDialog; // 已拼售卖记录对话框
    private MarketSharePinDialog sharePinDialog; // 分享拼单
    private MarketDetailShareDialog shareDialog; // 商品详情分享
    private AnimeDetail animeBean; // 动漫信息
    private MarketSelectSingleDialog singleDialog; // 选择周边商品单买对话框
    private MarketSelectAllDialog allDialog; // 选择周边商品拼单对话框
    private List<Integer> colors = new ArrayList<>();
    /**
     * Null until the detail request succeeds; the anime-card click checks it before reading the
     * anime id.
     */
    private ProductBean.ProductDetail productDetail;
    private ProductBean.ProductSpu productSpu;

    /**
     * Closes the page after the delayed post made when the detail request answers with code 400.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void initData() {
        // The "product_id" extra must be a decimal integer string, otherwise parseInt throws
        // NumberFormatException and the request is never made.
        goodsId = Integer.parseInt(getIntent().getStringExtra("product_id"));

        getShoGoodDetail(goodsId);
    }

    @Override
    protected void initView() {
        setFullScreen(true, true, false, true, false);
        setNavigationColor(Color.BLACK);

        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) binding.animeDetailBar.getLayoutParams();
        // Sets the header height to the screen width, so the image area is square.
        layoutParams.height = getScreenWidth();
        binding.animeDetailBar.setLayoutParams(layoutParams);


        // Each badge gets its own drawable with 4 dp corners and a translucent ARGB fill, so the
        // three badges do not share one background object.
        GradientDrawable viewsNumBg = new GradientDrawable();
        viewsNumBg.setCornerRadius(Utils.dp2px(this, 4));
        viewsNumBg.setColor(0x294ADAFF);
        binding.viewsNum.setBackground(viewsNumBg);

        GradientDrawable groupPeopleNumBg = new GradientDrawable();
        groupPeopleNumBg.setCornerRadius(Utils.dp2px(this, 4));
        groupPeopleNumBg.setColor(0x47E01760);
        binding.groupPeopleNum.setBackground(groupPeopleNumBg);

        GradientDrawable saleNumBg = new GradientDrawable();
        saleNumBg.setCornerRadius(Utils.dp2px(this, 4));
        saleNumBg.setColor(0x29DBFF00);
        binding.saleNum.setBackground(saleNumBg);

        // banner图片在商品详情返回后再加入
        imgAdapter = new MarketDetailImgAdapter(null, this);
        // Starts empty because the banner URLs are only known after getShoGoodDetail succeeds.
        binding.marketDetailVp.setAdapter(imgAdapter);

        // 图像轮播的功能
        binding.marketDetailVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The modulo maps any page index onto a dot; with 3 images, page 4 lights dot 1.
                // When bannerSize is 0 the loop body never runs, so the modulo is never evaluated.
                for (int i = 0; i < bannerSize; i++) {
                    if (i == position % bannerSize) {
                        binding.marketDetailBannerDot.getChildAt(i).setBackgroundResource(R.drawable.shape_circle_current);
                    } else {
                        binding.marketDetailBannerDot.getChildAt(i).setBackgroundResource(R.drawable.shape_circle_other);
                    }
                }
            }
        });

        // 动漫相关按钮
        binding.marketDetailAnime.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the anime page with the id passed as a string extra; nothing happens
                // before the detail has loaded.
                if (productDetail != null) startActivity(new Intent(MarketDetailActivity.this, AnimeDetailActivity.class)
                        .putExtra("anime_id", productDetail.getAnime().getId() + ""));
            }
        });

        /**
         * 自定义上bar的按钮点击事件
         */
        binding.customTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showShortSafe("分享");
            }
        });
        binding.customTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        /**
         * 最底部的按钮点击事件
         */
        binding.marketDetailJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Users who are not logged in go to the login page instead of the purchase dialog.
                if (!UserManager.getInstance().getIsLogin()) {
                    startActivity(new Intent(MarketDetailActivity.this, LoginActivity.class));
                    return;
                }
                // Join and buy-single both open the single-purchase dialog, which exists only
                // after the detail has loaded.
                if (singleDialog != null) singleDialog.show();
            }
        });
        binding.marketDetailBuySingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserManager.getInstance().getIsLogin()) {
                    startActivity(new Intent(MarketDetailActivity.this, LoginActivity.class));
                    return;
                }
                if (singleDialog != null) singleDialog.show();
            }
        });
        binding.marketDetailBuyAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserManager.getInstance().getIsLogin()) {
                    startActivity(new Intent(MarketDetailActivity.this, LoginActivity.class));
                    return;
                }
                // Opens the group-purchase dialog, whose confirm button launches
                // MarketOrderActivity with "all".
                if (allDialog != null) allDialog.show();
            }
        });

        /**
         * 浮动窗
         */
        binding.relative.setOnClickListener(new View.OnClickListener() {
            // An empty listener still makes the floating view clickable, so taps on it are
            // consumed rather than reaching views beneath it.
            @Override
            public void onClick(View view) {
            }
        });

        /**
         * 已拼售卖的记录的点击事件
         */
        binding.marketDetailPinMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recordDialog != null) recordDialog.show();
            }
        });

        /**
         * 分享拼单按钮的点击事件
         */
        binding.marketDetailSharePin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (sharePinDialog != null) sharePinDialog.show();
            }
        });

        /**
         * 分享按钮的点击事件
         */
        binding.customTitleRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // This listener replaces the toast-only one set on customTitleRight earlier, so a
                // tap opens shareDialog once the detail has loaded.
                if (shareDialog != null) shareDialog.show();
            }
        });

        /**
         * 愿望清单添加的点击事件
         */
        binding.marketDetailWant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().getIsLogin()) {
                    startActivity(new Intent(MarketDetailActivity.this, LoginActivity.class));
                    return;
                }
                // A goodsId of 0 sends no wish-list request.
                if (goodsId == 0){
                    return;
                } else {
                    addGoodsFollow(goodsId);
                }

            }
        });

        /**
         * 联系客服按钮的点击事件
         */
        binding.serviceCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MarketDetailActivity.this, ServiceCenterActivity.class));
            }
        });

    }

    /**
     * vp底部界面的指示点dot
     */
    private void initIndicatorDots() {
        // Adds one dot per banner image, with the first one marked current to match page 0.
        bannerSize = bannerList.size();
        for (int i = 0; i < bannerSize; i++) {
            ImageView imageView = new ImageView(mContext);
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.shape_circle_current);
            } else {
                imageView.setBackgroundResource(R.drawable.shape_circle_other);
            }

            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
            if (i != bannerSize - 1) {
                // The end margin is in pixels and is skipped on the last dot, so the row has no
                // trailing gap.
                layoutParams.setMarginEnd(8);
            }
            imageView.setLayoutParams(layoutParams);
            binding.marketDetailBannerDot.addView(imageView);
        }
    }

    /**
     * Fetches the detail with both user tokens on the IO scheduler and handles the result on the
     * main thread; the subscription is registered through addSubscription.
     */
    private void getShoGoodDetail(int goodsId) {
        addSubscription(MainServer.Builder.getServer()
                .getShoGoodDetail(UserManager.getInstance().getAccessToken(), UserManager.getInstance().getUserToken(), goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ProductBean.ProductDetail>() {
                    @Override
                    public void handleSuccess(ProductBean.ProductDetail result) {
                        // A null result leaves every view and dialog field untouched, so the
                        // dialog-based buttons keep doing nothing.
                        if (result != null) {
                            productDetail = result;
                            animeBean = productDetail.getAnime();
                            // The anime card is hidden when the anime has id 0 or an empty title;
                            // otherwise initAnimeInfo fills it.
                            if (animeBean.getId() == 0 || animeBean.getTitle().equals("")) {
                                binding.marketDetailAnime.getRoot().setVisibility(View.GONE);
                            } else {
                                initAnimeInfo();
                            }
                            binding.marketDetailName.setText(result.getTitle());
                            binding.unit.setText("整" + result.getUnit() + "￥");
                            binding.marketDetailPriceAll.setText(result.getPrice() + "\t\t");
                            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm结束");

                            // group_time is read as seconds, so it is multiplied by 1000 for the
                            // millisecond value SimpleDateFormat expects.
                            binding.marketDetailEndTime.setText(fmt.format(Long.parseLong(result.getGroup_time()) * 1000L));
                            binding.viewsNum.setText("围观" + result.getViews() + "次");
                            // The participant and sales badges are hidden when their count is 0
                            // rather than showing zero.
                            if (result.getGroup_people_num() != 0) {
                                binding.groupPeopleNum.setText("参团" + result.getGroup_people_num() + "人");
                            } else {
                                binding.groupPeopleNum.setVisibility(View.GONE);
                            }
                            if (result.getSales() != 0) {
                                binding.saleNum.setText("销量" + result.getSales());
                            } else {
                                binding.saleNum.setVisibility(View.GONE);
                            }

                            // is_collect 0 shows the not-wanted icon; any other value shows the
                            // wanted icon.
                            if (result.getIs_collect() == 0) {
                                binding.wantNo.setVisibility(View.VISIBLE);
                                binding.wantYes.setVisibility(View.INVISIBLE);
                            } else {
                                binding.wantNo.setVisibility(View.INVISIBLE);
                                binding.wantYes.setVisibility(View.VISIBLE);
                            }

                            // The description is server HTML loaded with a null base URL, with
                            // JavaScript on and zoom off; the background colour 0 is transparent
                            // so the page background shows through.
                            WebSettings webSettings = binding.productDetail.getSettings();
                            webSettings.setJavaScriptEnabled(true); // 设置支持javaScript脚本
                            webSettings.setSupportZoom(false);//是否可以缩放，默认true
                            webSettings.setBuiltInZoomControls(false);//是否显示缩放按钮，默认false
                            webSettings.setDisplayZoomControls(false);
                            binding.productDetail.setBackgroundColor(0);
                            binding.productDetail.loadDataWithBaseURL(null, result.getContent(), "text/html", "utf-8", null); // 加载数据内容

                            // Splitting on commas gives one banner page per URL; for "a.jpg,b.jpg"
                            // the pager gets two pages and two dots.
                            String[] arr = productDetail.getImages().split(",");
                            bannerList.addAll(Arrays.asList(arr));
                            imgAdapter.addData(bannerList);
                            bannerSize = bannerList.size();
                            initIndicatorDots();

                            // More than 8 sold records use a two-row grid that scrolls sideways; 8
                            // or fewer use a four-column vertical grid.
                            if (result.getRecord_sku().size() > 8) {
                                binding.marketDetailPinInfoRy.setLayoutManager(
                                        new GridLayoutManager(
                                                mContext, 2, RecyclerView.HORIZONTAL, false
                                        ));
                            } else {
                                binding.marketDetailPinInfoRy.setLayoutManager(
                                        new GridLayoutManager(
                                                mContext, 4, RecyclerView.VERTICAL, false
                                        ));
                            }
                            binding.marketDetailPinInfoRy.setAdapter(pinAdapter);
                            pinAdapter.addData(result.getRecord_sku());

                            // The dialogs are created only after the detail loads; the buy, record
                            // and share click handlers show them only once these fields are set.
                            recordDialog = new MarketSoldRecordDialog(MarketDetailActivity.this, result.getId());
                            sharePinDialog = new MarketSharePinDialog(MarketDetailActivity.this, productDetail, MarketDetailActivity.this);
                            shareDialog = new MarketDetailShareDialog(MarketDetailActivity.this, productDetail, MarketDetailActivity.this);
                            // The single-purchase dialog gets only the SPU data, while the group
                            // dialog gets the whole productDetail.
                            productSpu = result.getSpu();
                            singleDialog = new MarketSelectSingleDialog(MarketDetailActivity.this, productSpu);

                            singleDialog.setOnDialogClickListener(new OnDialogClickListener() {
                                @Override
                                public void OnDataSubmit(String address) {

                                }

                                @Override
                                public void onClick(View v, String info) {
                                    // The order page receives the product through MessageManager,
                                    // not the intent; the "SingleOrAll" extra tells it which
                                    // purchase mode was picked.
                                    MessageManager.getInstance().setMarketOrderConfirm(productDetail);
                                    startActivity(new Intent(mContext, MarketOrderActivity.class).putExtra("SingleOrAll", "single"));
                                }
                            });

                            allDialog = new MarketSelectAllDialog(MarketDetailActivity.this, productDetail);

                            allDialog.setOnDialogClickListener(new OnDialogClickListener() {
                                @Override
                                public void OnDataSubmit(String address) {

                                }

                                @Override
                                public void onClick(View v, String info) {
                                    MessageManager.getInstance().setMarketOrderConfirm(productDetail);
                                    startActivity(new Intent(mContext, MarketOrderActivity.class).putExtra("SingleOrAll", "all"));
                                }
                            });
                        }
                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<ProductBean.ProductDetail> result) {
                        // Code 400 shows the server message and closes the page 500 ms later
                        // through runnable.
                        if (result.getCode() == 400) {
                            ToastUtils.showShortSafe(result.getMsg());
                            mHandler.postDelayed(runnable, 500);
                        }
                    }
                }));
    }

    /**
     * Sends both tokens and the goods id as a map; the icons are then set from the is_collect
     * value the server returns rather than flipped locally.
     */
    public void addGoodsFollow(int goods_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("access_token", UserManager.getInstance().getAccessToken());
        params.put("token", UserManager.getInstance().getUserToken());
        params.put("goods_id", goods_id);


        addSubscription(MainServer.Builder.getServer().addGoodsFollow(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ProductBean.CollectChange>() {
                    @Override
                    public void handleSuccess(ProductBean.CollectChange result) {
                        if (result.getIs_collect() == 0) {
                            binding.wantNo.setVisibility(View.VISIBLE);
                            binding.wantYes.setVisibility(View.INVISIBLE);
                        } else {
                            binding.wantNo.setVisibility(View.INVISIBLE);
                            binding.wantYes.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    /**
     * 初始化动漫相关信息
     */
    private void initAnimeInfo() {
        binding.marketDetailAnime.getRoot().setVisibility(View.VISIBLE);
        binding.marketDetailAnime.getRoot().setVisibility(View.VISIBLE);
        binding.marketDetailAnime.itemAnimeAllName.setText(animeBean.getTitle());
        // Shows only the first four characters of the year string.
        binding.marketDetailAnime.itemAnimeAllYear.setText(animeBean.getYear().substring(0,4));
        binding.marketDetailAnime.itemAnimeAllDescription.setText(animeBean.getSubtitle());
        binding.marketDetailAnime.itemAnimeAllContent.setText(animeBean.getContent());
        binding.marketDetailAnime.itemAnimeAllScore.setText(animeBean.getRating() + "");

        // The rating is halved and truncated to a count of star icons, so a rating of 9 gives 4
        // stars.
        int ratingNum = (int) (animeBean.getRating() / 2);

        for (int i = 0; i < ratingNum; i++) {
            ImageView iv = new ImageView(binding.marketDetailAnime.itemAnimeAllStar.getContext());
            ViewGroup.LayoutParams layoutParams =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            iv.setLayoutParams(layoutParams);
            iv.setImageResource(R.mipmap.item_anime_star);

            binding.marketDetailAnime.itemAnimeAllStar.addView(iv);
        }

        // Loads the anime cover as a rounded image with a border into the card's image view.
        GlideUtil.getInstance().LoadRoundImageWithBorder(
                mContext, animeBean.getImage(), binding.marketDetailAnime.itemAnimeAllImg,
                4, 1, 0xFFFFFF
        );
    }

}
