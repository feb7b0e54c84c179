/*
 * Lists the products the user has collected in a paged vertical list, ten per page, and opens a
 * product's detail screen when a row is tapped. A refresh clears the adapter and loads page 1,
 * while load-more requests the page after the last one that loaded. Each successful response
 * records its page number and appends its rows. When the server reports a total of zero, an
 * inflated placeholder view becomes the adapter's empty view. The list loads once when the view is
 * built, and it does not reload when the screen resumes.
 */
package com.prilalio.bengbeng.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.listener.OnItemClickListener;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.CollectionBean;
import com.example.basicthing.network.http.server.MainServer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.adapter.MineCollectAdapter;
import com.prilalio.bengbeng.databinding.ActivityMineCollectBinding;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineCollectActivity extends BaseActivity<ActivityMineCollectBinding> {

    private MineCollectAdapter adapter = new MineCollectAdapter(null);
    /**
     * The last page that loaded successfully; it is 1 at start and after each refresh.
     */
    private int page = 1;

    @Override
    protected void initView() {
        setFullScreen(true, true, false, true, false);
        setNavigationColor(Color.BLACK);

        binding.mineCollectRy.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.mineCollectRy.setAdapter(adapter);
        // Starts the first load as soon as the view is set up, with no user action needed.
        binding.collectionRefresh.autoRefresh();

        binding.collectionRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The first load-more asks for page 2; the page number goes up only once it has
                // loaded.
                getFollowList(page + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Emptied before the request so the reloaded first page does not sit below the old
                // rows.
                adapter.setData(null);
                page = 1;
                getFollowList(page);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, String msg, String idAdapter) {
                startActivity(new Intent(MineCollectActivity.this, MarketDetailActivity.class)
                        .putExtra("product_id", idAdapter));
            }
        });

        binding.customTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Nothing to do here; the list, the listeners and the first load are all set up in initView.
     */
    @Override
    protected void initData() {

    }

    //获取收藏列表
    private void getFollowList(int page) {
        Subscription followSub = MainServer.Builder.getServer().getFollowList(UserManager.getInstance().getAccessToken(),
                        UserManager.getInstance().getUserToken(), page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<CollectionBean>(binding.collectionRefresh) {
                    @Override
                    public void handleSuccess(CollectionBean success) {
                        // Recorded only on success, so a failed load-more leaves page unchanged
                        // and the next load-more asks for the same page again.
                        MineCollectActivity.this.page = page;
                        if (success.getData() != null && success.getData().size() != 0) {
                            adapter.addData(success.getData());
                        }
                        // The empty view is built only when the whole collection is empty, not
                        // when a later page comes back with no rows.
                        if (success.getTotal() == 0) {
                            // Uses the shared view_list_empty layout and fills in its image and
                            // text before handing it to the adapter.
                            View view = LayoutInflater.from(MineCollectActivity.this).inflate(R.layout.view_list_empty, null);
                            ImageView msg_kong_img = view.findViewById(R.id.msg_kong_img);
                            TextView list_empty_text = view.findViewById(R.id.list_empty_text);
                            msg_kong_img.setImageResource(R.mipmap.content_kong_img);
                            list_empty_text.setText("空空如也");
                            adapter.setEmptyView(view);
                        }
                    }
                });
        addSubscription(followSub);
    }
}
