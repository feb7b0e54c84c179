package com.prilalio.bengbeng.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.basicthing.basic.BaseFragment;
import com.example.basicthing.listener.OnItemClickListener;
import com.example.basicthing.network.base.http.BaseListSubscriber;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.ProductBean;
import com.example.basicthing.network.http.server.MainServer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.activity.MarketDetailActivity;
import com.prilalio.bengbeng.adapter.AnimeDetailProductAdapter;
import com.prilalio.bengbeng.databinding.FragmentAnimeProductBinding;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Paged two-column staggered grid of products for one anime. Pulling down reloads from page 1, and
 * pulling up appends the next page.
 */
public class AnimeProductFragment extends BaseFragment<FragmentAnimeProductBinding> {
    private int animeId;
    /**
     * For the system, which recreates the fragment with its arguments.
     */
    public AnimeProductFragment(){
    }

    /**
     * animeId is sent with every page request. It is kept in the arguments, so a fragment the
     * system recreates has it too.
     */
    public AnimeProductFragment(int animeId){
        Bundle args = new Bundle();
        args.putInt("anime_id", animeId);
        setArguments(args);
    }

    private AnimeDetailProductAdapter adapter = new AnimeDetailProductAdapter(null);
    /**
     * Last page loaded. It is reset to 1 on refresh; a load-more asks for the page after it and
     * moves it on only once that page has loaded, so a failed one is asked for again.
     */
    private int page = 1;

    @Override
    protected void initData() {
        animeId = getArguments().getInt("anime_id");
    }

    @Override
    protected void initView() {
        binding.animeFragmentProductRy.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.animeFragmentProductRy.setAdapter(adapter);
        binding.animeProductRefresh.autoRefresh();
        binding.animeProductRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page after the last one loaded, so the first load-more after a refresh asks
                // for page 2.
                getAnimeGoodsList(page + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the adapter before fetching page 1 keeps refreshed results from being
                // appended to the old list.
                adapter.setData(null);
                page = 1;
                getAnimeGoodsList(page);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, String tips, String info) {
                Intent intent = new Intent(getActivity(), MarketDetailActivity.class);
                // The info string from the adapter is passed on as the product id.
                intent.putExtra("product_id", info);
                startActivity(intent);
            }
        });
    }

    // 获取动漫商品
    private void getAnimeGoodsList(int page){
        addSubscription(MainServer.Builder.getServer().getAnimeGoodsList(UserManager.getInstance().getAccessToken(), UserManager.getInstance().getUserToken(), page, 10, animeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseListSubscriber<ProductBean.ProductAnime>(binding.animeProductRefresh) {
                @Override
                public void handleSuccess(List<ProductBean.ProductAnime> result) {
                    AnimeProductFragment.this.page = page;
                    // Pages are appended. An empty page leaves whatever is already shown.
                    if (result.size() > 0){
                        adapter.addData(result);
                    }
                    // The empty view is set only when nothing has been loaded at all, i.e. the
                    // first page came back empty. A later empty page does not trigger it.
                    if (result.size() == 0 && adapter.getItemCount() == 0) {
                        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_list_empty,null);
                        ImageView imageView = emptyView.findViewById(R.id.msg_kong_img);
                        TextView textView = emptyView.findViewById(R.id.list_empty_text);
                        imageView.setImageResource(R.mipmap.content_kong_img);
                        textView.setText("空空如也");
                        adapter.setEmptyView(emptyView);
                    }
                }
            })
        );
    }


}
