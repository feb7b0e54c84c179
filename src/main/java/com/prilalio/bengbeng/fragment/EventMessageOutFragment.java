/*
 * Lists event interactions fetched with the user's tokens and the "my" filter, ten per page, in a
 * vertical list with pull-to-refresh and load-more. Refresh clears the adapter and asks for page
 * 1, load-more asks for page + 1, and both go through getSendEventInteract, whose success handler
 * appends rows and only then commits the page number. Item taps open an event or anime detail
 * screen, chosen by the tag the adapter passes.
 */
package com.prilalio.bengbeng.fragment;

import android.annotation.SuppressLint;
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
import com.prilalio.bengbeng.adapter.EventMessageSendAdapter;
import com.prilalio.bengbeng.databinding.FragmentEventMessageOutBinding;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EventMessageOutFragment extends BaseFragment<FragmentEventMessageOutBinding> {

    /**
     * Starts with null data; rows are only ever appended by the success handler and cleared on
     * refresh.
     */
    private EventMessageSendAdapter adapter = new EventMessageSendAdapter(null);

    /**
     * Last page that loaded successfully, not the page being requested.
     */
    private int page = 1;

    @Override
    protected void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapter);
        // Triggers a refresh, so the first load runs through onRefresh below; initData does no
        // loading.
        binding.refresh.autoRefresh();
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each load-more asks for the next page of 10; page moves on only once it has
                // loaded, so a failed page is asked for again.
                getSendEventInteract(page + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Cleared before the request, otherwise page 1 would be appended after the old
                // rows.
                adapter.setData(null);
                page = 1;
                getSendEventInteract(page);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, String tips, String info) {
                // tips picks the screen and info is passed on as its id; any other tag does
                // nothing.
                switch (tips) {
                    case "click_event":
                        startActivity(new Intent(getActivity(), EventDetailActivity.class)
                                .putExtra("event_id", info));
                        break;
                    case "click_anime":
                        // show_comment is set only on the anime route, not for events.
                        startActivity(new Intent(getActivity(), AnimeDetailActivity.class)
                                .putExtra("anime_id", info)
                                .putExtra("show_comment", true));
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * The parameter shadows the page field; the field is updated only inside handleSuccess.
     */
    private void getSendEventInteract(int page) {
        addSubscription(MainServer.Builder.getServer()
                .getEventInteract(UserManager.getInstance().getAccessToken(), UserManager.getInstance().getUserToken(),
                        page, 10, "my", 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<InteractBean>(binding.refresh) {
                    @Override
                    public void handleSuccess(List<InteractBean> result) {
                        // Committing the page here, not in the listener, keeps the field at the
                        // last page that arrived.
                        EventMessageOutFragment.this.page = page;
                        if (result.size() > 0) {
                            adapter.addData(result);
                        }
                        // The empty view is set only when this response is empty and nothing is
                        // listed, so an empty load-more keeps the rows already shown.
                        if (result.size() == 0 && adapter.getItemCount() == 0) {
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
}
