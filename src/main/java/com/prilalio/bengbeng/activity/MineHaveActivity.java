/*
 * Shows the user's orders as a two-column staggered grid loaded ten per page from the server. A
 * refresh clears the adapter and loads page 1, while load-more requests the page after the last
 * one that loaded. A successful response records its page number and appends its rows, and a total
 * of zero puts an inflated placeholder in place as the adapter's empty view. The grid refreshes
 * when the view is built and again each time the screen resumes.
 */
package com.prilalio.bengbeng.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.MineHaveBean;
import com.example.basicthing.network.http.server.MainServer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.adapter.MineHaveAdapter;
import com.prilalio.bengbeng.databinding.ActivityMineHaveBinding;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineHaveActivity extends BaseActivity<ActivityMineHaveBinding> {

    private MineHaveAdapter adapter = new MineHaveAdapter(null);
    /**
     * The last page that loaded successfully; it is reset to 1 by each refresh.
     */
    private int page = 1;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setFullScreen(true, true, false, true, false);
        setNavigationColor(Color.BLACK);

        binding.customTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Two columns whose cells may differ in height, so rows of the grid need not line up.
        binding.mineHaveRy.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        binding.mineHaveRy.setAdapter(adapter);
        binding.haveRefresh.autoRefresh();

        binding.haveRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The first load-more asks for page 2; the page number goes up only once it has
                // loaded.
                getMyOrderList(page + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Cleared before the request so the reloaded page 1 does not land after stale
                // rows.
                adapter.setData(null);
                page = 1;
                getMyOrderList(page);
            }
        });
    }

    //获取订单列表
    private void getMyOrderList(int page) {
        Subscription orderSub = MainServer.Builder.getServer().getMyOrderlist(UserManager.getInstance().getAccessToken(),
                        UserManager.getInstance().getUserToken(), page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<MineHaveBean>(binding.haveRefresh) {
                    @Override
                    public void handleSuccess(MineHaveBean success) {
                        // Stored only once the page has loaded; e.g. after page 3 succeeds the
                        // field is 3 and the next load-more asks for 4.
                        MineHaveActivity.this.page = page;
                        if (success.getData() != null && success.getData().size() != 0) {
                            adapter.addData(success.getData());
                        }
                        // A total of zero means the user has no orders at all; a later empty page
                        // does not trigger the placeholder.
                        if (success.getTotal() == 0) {
                            View view = LayoutInflater.from(MineHaveActivity.this).inflate(R.layout.view_list_empty, null);
                            ImageView msg_kong_img = view.findViewById(R.id.msg_kong_img);
                            TextView list_empty_text = view.findViewById(R.id.list_empty_text);
                            msg_kong_img.setImageResource(R.mipmap.content_kong_img);
                            list_empty_text.setText("空空如也");
                            adapter.setEmptyView(view);
                        }
                    }
                });
        addSubscription(orderSub);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen comes back to the front.
        binding.haveRefresh.autoRefresh();
    }
}
