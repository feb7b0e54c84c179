/*
 * Shows a two-column product list that pages in from the server, filtered by a search keyword and
 * a category. Three fields drive every query: keyword, categoryId and page. The category bar, the
 * search button and the keyboard search action only change keyword or categoryId and then call
 * autoRefresh. The refresh callback clears the list, resets page to 1 and calls getShopGoodsList.
 * Load-more asks for page+1, and only the success callback writes the loaded page number back.
 * getShopGoodsCategory fills the category bar, with a synthetic all entry in front.
 */
package com.prilalio.bengbeng.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.listener.OnItemClickListener;
import com.example.basicthing.network.base.http.BaseListSubscriber;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.ProductBean;
import com.example.basicthing.network.http.bean.ProductCategoryBean;
import com.example.basicthing.network.http.server.MainServer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.adapter.MarketProductAdapter;
import com.prilalio.bengbeng.adapter.MarketProductCategoryAdapter;
import com.prilalio.bengbeng.databinding.ActivityMarketSearchBinding;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MarketSearchActivity extends BaseActivity<ActivityMarketSearchBinding> {
    /**
     * Search text sent with every list request; it is replaced by the intent extra and later by
     * the trimmed input box.
     */
    private String keyword="";
    private MarketProductAdapter adapter=new MarketProductAdapter(null);
    private MarketProductCategoryAdapter categoryAdapter=new MarketProductCategoryAdapter(null);
    /**
     * Last page that loaded successfully; starts at 1 and is written only in the list success
     * callback, so a failed load-more leaves it unchanged and the next attempt asks for the same
     * page again.
     */
    private int page=1;
    /**
     * Category filter for list requests; 0 is the id of the all entry that getShopGoodsCategory
     * puts first.
     */
    private int categoryId=0;
    @Override
    protected void initData() {
        keyword=getIntent().getStringExtra("keyword");
        binding.categoryRy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,false));
        binding.categoryRy.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, String tips, String info) {
                // info carries the category id as text, and Integer.parseInt throws
                // NumberFormatException if it is not numeric; the new id only takes effect through
                // the refresh below.
                categoryId=Integer.parseInt(info);
                binding.marketRefresh.autoRefresh();
            }
        });
        getShopGoodsCategory();
    }

    @Override
    protected void initView() {
        setFullScreen(true,true,false,true,false);
        setNavigationColor(Color.BLACK);

        binding.marketSearchInput.setText(keyword);
        binding.marketSearchRy.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        binding.marketSearchRy.setAdapter(adapter);
        binding.marketSearchRy.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        binding.marketSearchRy.setAdapter(adapter);
        binding.marketRefresh.autoRefresh();
        binding.marketRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the current categoryId and keyword, so paging stays on the same
                // filter. page moves on only once the next page has loaded.
               getShopGoodsList(page+1,categoryId,keyword);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first makes the page 1 results replace the old list rather than join
                // it, because the success callback only ever appends.
                adapter.setData(null);
                page=1;
                getShopGoodsList(page,categoryId,keyword);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, String tips, String info) {
                Intent intent=new Intent(mContext,MarketDetailActivity.class);
                intent.putExtra("product_id",info);
                startActivity(intent);
            }
        });
        binding.marketSearchSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyword=binding.marketSearchInput.getText().toString().trim();

                binding.marketRefresh.autoRefresh();
            }
        });
        binding.marketSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; returning false leaves the event
                // unconsumed so the editor's default handling still happens.
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    keyword=binding.marketSearchInput.getText().toString().trim();
                    binding.marketRefresh.autoRefresh();
                    hideSoftInput();
                }
                return false;
            }
        });
        binding.marketMarketBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    //获取商品列表
    private void getShopGoodsList(int page,int category,String keyword){
        // Requests one page of 10 products for the given page, category and keyword, sending both
        // user tokens; the parameters shadow the fields, so the callback needs the outer this to
        // store page.
        addSubscription(MainServer.Builder.getServer().
                getShopGoodsList(UserManager.getInstance().getAccessToken(),
                        UserManager.getInstance().getUserToken(),page,10,category,keyword).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObjSubscriber<ProductBean>(binding.marketRefresh) {
                    @Override
                    public void handleSuccess(ProductBean result) {
                        // Recorded only on success: after page 2 loads, page becomes 2 and the
                        // next load-more asks for 3.
                        MarketSearchActivity.this.page=page;
                        // Null or empty data adds nothing, so a load-more past the last page
                        // leaves the list as it is.
                        if(result.getData()!=null&&result.getData().size()!=0){
                            adapter.addData(result.getData());

                        }
                        // A total of 0 means the query matched nothing, so the adapter gets an
                        // inflated empty view with the placeholder image and text.
                        if(result.getTotal()==0) {
                            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_list_empty, null);
                            ImageView emptyImg = emptyView.findViewById(R.id.msg_kong_img);
                            TextView emptyText = emptyView.findViewById(R.id.list_empty_text);

                            emptyImg.setImageResource(R.mipmap.content_kong_img);
                            emptyText.setText("空空如也");
                            adapter.setEmptyView(emptyView);
                        }

                    }
                }));
    }
    private void getShopGoodsCategory(){
        addSubscription(MainServer.Builder.getServer().
                getShopGoodsCategory(UserManager.getInstance().getAccessToken(),
                        UserManager.getInstance().getUserToken()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseListSubscriber<ProductCategoryBean>() {
                    @Override
                    public void handleSuccess(List<ProductCategoryBean> result) {
                        // Synthetic all entry with id 0, matching categoryId's starting value, so
                        // the bar opens on the filter that is actually in use.
                        ProductCategoryBean bean=new ProductCategoryBean();
                        bean.setId(0);
                        bean.setName("全部");
                        bean.setChecked(true);
                        // Inserting at index 0 needs the returned list to be mutable; for server
                        // categories A and B the bar becomes all (checked), A, B.
                        result.add(0,bean);
                        // Starts at 1 to skip the all entry, so exactly one item is checked
                        // whatever the server sent.
                        for(int i=1;i<result.size();i++){
                            result.get(i).setChecked(false);
                        }
                        categoryAdapter.addData(result);
                    }
                }));
    }
}
