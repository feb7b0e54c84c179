/*
 * Lists the interactions the server returns for the "withme" filter, ten per page, in a vertical
 * list with pull-to-refresh and load-more. A refresh clears the adapter and loads page 1. A
 * load-more asks for the page after the last one loaded. Each successful page is appended and
 * recorded as the current page, and an empty view appears only when nothing has loaded. Taps are
 * routed by the adapter's tag to the event or anime detail screen.
 */
package com.prilalio.bengbeng.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.basicthing.basic.BaseFragment;
import com.example.basicthing.listener.OnItemClickListener;
import com.example.basicthing.network.base.http.BaseListSubscriber;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.InteractBean;
import com.example.basicthing.network.http.server.MainServer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.activity.AnimeDetailActivity;
import com.prilalio.bengbeng.activity.EventDetailActivity;
import com.prilalio.bengbeng.adapter.EventMessageAcceptAdapter;
import com.prilalio.bengbeng.databinding.FragmentEventMessageInBinding;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EventMessageInFragment extends BaseFragment<FragmentEventMessageInBinding> {
    /**
     * Starts empty. Pages are appended with addData, and a refresh clears them with setData(null).
     */
    private EventMessageAcceptAdapter adapter = new EventMessageAcceptAdapter(null);
    /**
     * Last page loaded. It is reset to 1 on refresh; a load-more asks for the page after it and
     * moves it on only once that page has loaded, so a failed one is asked for again.
     */
    private int page = 1;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter);
        binding.refresh.autoRefresh();
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page after the last one loaded, so the first load-more after a refresh asks
                // for page 2.
                getAcceptEventInteract(page + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first keeps the new page 1 from being appended after the old rows.
                adapter.setData(null);
                page = 1;
                getAcceptEventInteract(page);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, String tips, String info) {
                // The tag picks the screen, and info carries the event id or the anime id. The
                // anime screen also receives show_comment set to true.
                switch (tips) {
                    case "click_event":
                        startActivity(new Intent(getActivity(), EventDetailActivity.class).putExtra("event_id", info));
                        break;

                    case "click_anime":
                        startActivity(new Intent(getActivity(), AnimeDetailActivity.class)
                                .putExtra("anime_id", info)
                                .putExtra("show_comment", true));
                        break;

                    default:
                        break;
                }
            }
        });
    }

    // 获取与我相关的活动互动
    private void getAcceptEventInteract(int page) {
        // Ten items per page with the "withme" filter; the final 0 is passed as given. The request
        // runs on an io thread and results arrive on the main thread, so handleSuccess can update
        // the adapter.
        addSubscription(MainServer.Builder.getServer().getEventInteract(UserManager.getInstance().getAccessToken(), UserManager.getInstance().getUserToken(), page, 10, "withme", 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<InteractBean>(binding.refresh) {
                    @Override
                    public void handleSuccess(List<InteractBean> result) {
                        // The page parameter shadows the field, so the field is set through the
                        // outer-class reference. Because this happens only on success, a failed
                        // load-more asks for the same page again.
                        EventMessageInFragment.this.page = page;
                        if (result.size() > 0) {
                            adapter.addData(result);
                        }
                        // The empty view is set only when nothing has loaded at all, for example
                        // when page 1 returns no items. An empty later page leaves the existing
                        // rows as they are.
                        if (result.size() == 0 && adapter.getItemCount() == 0) {
                            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_list_empty, null);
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

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
