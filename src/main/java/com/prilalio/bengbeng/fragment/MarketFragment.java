/*
 * Builds a market screen: an auto-advancing ad banner with indicator dots, a horizontal category
 * strip, a two-column product grid with refresh and paging, and a search box that opens the search
 * screen. Banner, category and product data come from three separate requests, each run on the io
 * scheduler and handled on the main thread. The category strip appears twice, inline and as a
 * pinned copy shown by the scroll listener, both backed by one adapter. Choosing a category stores
 * categoryId and triggers a refresh, which reloads page 1 with it. Banner auto-scroll is one
 * runnable on marketHandler, posted when paging goes idle or the fragment resumes, removed
 * otherwise.
 */
package com.prilalio.bengbeng.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.example.basicthing.basic.BaseFragment;
import com.example.basicthing.listener.OnItemClickListener;
import com.example.basicthing.network.base.http.BaseListSubscriber;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.AdvertiseBean;
import com.example.basicthing.network.http.bean.ProductBean;
import com.example.basicthing.network.http.bean.ProductCategoryBean;
import com.example.basicthing.network.http.server.MainServer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.activity.GenuineActivity;
import com.prilalio.bengbeng.activity.MarketDetailActivity;
import com.prilalio.bengbeng.activity.MarketSearchActivity;
import com.prilalio.bengbeng.adapter.MarketBannerAdapter;
import com.prilalio.bengbeng.adapter.MarketProductAdapter;
import com.prilalio.bengbeng.adapter.MarketProductCategoryAdapter;
import com.prilalio.bengbeng.databinding.FragmentMarketBinding;
import com.prilalio.bengbeng.utils.Utils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MarketFragment extends BaseFragment<FragmentMarketBinding> {

    private MarketProductAdapter adapter = new MarketProductAdapter(null);
    /**
     * One instance serves both categoryRy and categoryRyCopy, so checked state and data stay in
     * step between the two strips.
     */
    private MarketProductCategoryAdapter categoryAdapter = new MarketProductCategoryAdapter(null);
    private MarketBannerAdapter bannerAdapter;
    private Handler marketHandler = new Handler();
    /**
     * Number of banners from the last advertise response; drives the dot count and the modulo in
     * onPageSelected.
     */
    private int bannerSize;
    /**
     * Banner page last selected; the runnable moves to the page after it.
     */
    private int lastPosition = -1;
    private static final int INIT = 0x08000000;

    /**
     * Last product page that loaded successfully.
     */
    private int page = 1;
    /**
     * Sent with every product request; 0 matches the "全部" entry prepended to the categories.
     */
    private int categoryId = 0;
    private String keyword;
    private int titleTopHeight;
    private int titleBottomHeight;

    /**
     * Moves the banner one page on with a smooth scroll; it does not repost itself, the next run
     * is posted when paging returns to idle. Any exception is printed and dropped.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                binding.marketFragmentVp.setCurrentItem(lastPosition + 1, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void initData() {
        // Thresholds converted from 160dp and 200dp to pixels because scrollY is reported in
        // pixels.
        titleTopHeight = Utils.dp2px(mContext, 160);
        titleBottomHeight = Utils.dp2px(mContext, 200);
        binding.categoryRy.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.categoryRy.setAdapter(categoryAdapter);
        binding.categoryRyCopy.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.categoryRyCopy.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, String tips, String info) {
                // GONE is neither of the two values the scroll listener checks, so the next scroll
                // past either threshold sets the strip and margin again.
                binding.categoryRyCopy.setVisibility(View.GONE);
                // info must be a numeric id; anything else throws NumberFormatException here.
                categoryId = Integer.parseInt(info);
                binding.marketRefresh.autoRefresh();
            }
        });
        // Categories are requested once, when data is initialised.
        getShopGoodsCategory();
    }

    @Override
    protected void initView() {
        binding.scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past the bottom threshold, the pinned strip is shown and the list's top margin
                // grows from 70dp to 100dp to leave room for it; back above the top threshold it
                // is hidden again, so between the two neither branch runs.
                if (scrollY >= titleBottomHeight && binding.categoryRyCopy.getVisibility() != View.VISIBLE) {
                    // The cast holds only while marketRefresh sits inside a ConstraintLayout.
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.marketRefresh.getLayoutParams();
                    params.topMargin = Utils.dp2px(mContext, 100);
                    binding.marketRefresh.setLayoutParams(params);
                    binding.categoryRyCopy.setVisibility(View.VISIBLE);
                }
                if (scrollY <= titleTopHeight && binding.categoryRyCopy.getVisibility() != View.INVISIBLE) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.marketRefresh.getLayoutParams();
                    params.topMargin = Utils.dp2px(mContext, 70);
                    binding.marketRefresh.setLayoutParams(params);
                    binding.categoryRyCopy.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Created empty; banners are appended by the advertise handler, which runs on the main
        // thread after this method returns.
        bannerAdapter = new MarketBannerAdapter(null, mContext);
        getAdvertiseList();

        binding.marketFragmentVp.setAdapter(bannerAdapter);
        binding.marketFragmentVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Position 0 is ignored: no dot changes and lastPosition is left as it was.
                if (position == 0) return;
                // With 3 banners, position p lights dot p % 3; with no banners the loop body never
                // runs.
                for (int i = 0; i < bannerSize; i++) {
                    if (i == position % bannerSize)
                        binding.marketBannerDot.getChildAt(i).setBackgroundResource(R.drawable.shape_circle_current);
                    else binding.marketBannerDot.getChildAt(i).setBackgroundResource(R.drawable.shape_circle_other);
                }
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Idle schedules the next advance in 5 seconds; a drag or settle removes every
                // pending run, so a user swipe restarts the countdown.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    marketHandler.postDelayed(runnable, 5000);
                } else {
                    marketHandler.removeCallbacks(runnable);
                }
            }
        });

        binding.genuine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), GenuineActivity.class));
            }
        });
        // Two columns, staggered so cells can differ in height.
        binding.marketFragmentRy.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.marketFragmentRy.setAdapter(adapter);
        // Triggers the first product load through onRefresh below.
        binding.marketRefresh.autoRefresh();
        binding.marketRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page of 10; page moves on only when it arrives.
                getShopGoodsList(page + 1, categoryId, keyword);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears old rows so page 1 with the current categoryId replaces them.
                adapter.setData(null);
                page = 1;
                getShopGoodsList(page, categoryId, keyword);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, String tips, String info) {
                Intent intent = new Intent(mContext, MarketDetailActivity.class);
                intent.putExtra("product_id", info);
                startActivity(intent);
            }
        });

        // The hint also serves as the default query when the box is left blank.
        binding.marketFragmentInput.setHint("海贼王 路飞 同款草帽");
        binding.marketFragmentSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local keyword shadows the field; blank input falls back to the hint text.
                String keyword = binding.marketFragmentInput.getText().toString().trim();
                if (keyword.equals("")) {
                    keyword = binding.marketFragmentInput.getHint().toString().trim();
                }
                startActivity(new Intent(getActivity(), MarketSearchActivity.class).putExtra("keyword", keyword));
            }
        });
        binding.marketFragmentInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是“SEARCH”键
                    hideSoftInput();
                    String keyword = binding.marketFragmentInput.getText().toString().trim();
                    if (keyword.equals("")) {
                        keyword = binding.marketFragmentInput.getHint().toString().trim();
                    }
                    startActivity(new Intent(getActivity(), MarketSearchActivity.class).putExtra("keyword", keyword));
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
    }

    /**
     * 初始化圆点
     */
    private void initIndicatorDots() {
        // The first dot starts highlighted; every dot but the last gets an 8-pixel end margin, so
        // 3 dots have gaps after the first two only.
        for (int i = 0; i < bannerSize; i++) {
            ImageView point = new ImageView(mContext);
            if (i == 0) {
                point.setBackgroundResource(R.drawable.shape_circle_current);
            } else {
                point.setBackgroundResource(R.drawable.shape_circle_other);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i != bannerSize - 1) {
                params.setMarginEnd(8);
            }
            point.setLayoutParams(params);
            binding.marketBannerDot.addView(point);
        }
    }

    /**
     * Parameters shadow the fields of the same names; 10 products per page.
     */
    private void getShopGoodsList(int page, int categoryId, String keyword) {
        addSubscription(MainServer.Builder.getServer()
                .getShopGoodsList(UserManager.getInstance().getAccessToken(), UserManager.getInstance().getUserToken(),
                        page, 10, categoryId, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ProductBean>(binding.marketRefresh) {
                    @Override
                    public void handleSuccess(ProductBean result) {
                        // The page is committed only when the response arrives.
                        MarketFragment.this.page = page;
                        // Null or empty data adds nothing, leaving the rows already listed.
                        if (result.getData() != null && result.getData().size() != 0)
                            adapter.addData(result.getData());
                        // The empty view depends on the server total, not on this page's size.
                        if (result.getTotal() == 0) {
                            @SuppressLint("InflateParams")
                            View view = LayoutInflater.from(mContext).inflate(R.layout.view_list_empty, null);
                            ImageView msg = view.findViewById(R.id.msg_kong_img);
                            TextView empty = view.findViewById(R.id.list_empty_text);
                            msg.setImageResource(R.mipmap.content_kong_img);
                            empty.setText("空空如也");
                            adapter.setEmptyView(view);
                        }
                    }
                })
        );
    }

    private void getShopGoodsCategory() {
        addSubscription(MainServer.Builder.getServer()
                .getShopGoodsCategory(UserManager.getInstance().getAccessToken(), UserManager.getInstance().getUserToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<ProductCategoryBean>() {
                    @Override
                    public void handleSuccess(List<ProductCategoryBean> result) {
                        // A "全部" entry with id 0 is prepended as checked; the server list is
                        // changed in place.
                        ProductCategoryBean all = new ProductCategoryBean();
                        all.setId(0);
                        all.setName("全部");
                        all.setChecked(true);
                        result.add(0, all);
                        // Starts at 1 so only the prepended entry stays checked.
                        for (int i = 1, size = result.size(); i < size; i++) {
                            result.get(i).setChecked(false);
                        }
                        categoryAdapter.addData(result);
                    }
                }));
    }

    private void getAdvertiseList() {
        addSubscription(MainServer.Builder.getServer()
                .getAdvertiseList(UserManager.getInstance().getAccessToken(), UserManager.getInstance().getUserToken(), "groups_goods", 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<AdvertiseBean>() {
                    @Override
                    public void handleSuccess(List<AdvertiseBean> result) {
                        // Must be set before initIndicatorDots, which builds one dot per banner.
                        bannerSize = result.size();
                        bannerAdapter.addData(result);
                        bannerAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, String tips, String info) {

                            }
                        });
                        // Dots are built before the zero check; with no banners none are added.
                        initIndicatorDots();
                        // No banners: nothing to page through.
                        if (bannerSize == 0) return;
                        // Integer division then multiplication rounds INIT down to a multiple of
                        // bannerSize; with 3 banners start % 3 is 0, so the start page lights the
                        // first dot.
                        int start = INIT / bannerSize * bannerSize;
                        // One less than start, because the runnable moves to lastPosition + 1.
                        lastPosition = start - 1;
                        // Posted without delay, so the banner moves to start at once.
                        marketHandler.post(runnable);
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the auto-advance 5 seconds after the fragment comes back.
        marketHandler.postDelayed(runnable, 5000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner from advancing while the fragment is paused.
        marketHandler.removeCallbacks(runnable);
    }
}
