/*
 * Lists anime from MainServer in pages of ten, with pull-to-refresh, load-more and a keyword
 * search, and opens AnimeDetailActivity for a tapped item. Refresh clears the adapter and asks for
 * page 1, and load-more asks for the page after the last one loaded; both go through getAnimeList.
 * Its success handler records which page arrived, then either appends the items or, if nothing
 * came and the list is still empty, shows an empty view. The search button and the keyboard search
 * action both store the typed keyword and trigger a refresh, so a new search restarts from page 1.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.listener.OnItemClickListener;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.AnimeBean;
import com.example.basicthing.network.http.server.MainServer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.adapter.AnimeAllAdapter;
import com.prilalio.bengbeng.databinding.ActivityAnimeAllBinding;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnimeAllActivity extends BaseActivity<ActivityAnimeAllBinding> {
    private AnimeAllAdapter adapter = new AnimeAllAdapter(null);
    /**
     * Last page that arrived: reset to 1 on refresh and set to the requested page in
     * handleSuccess.
     */
    private int page = 1;
    /**
     * Search text sent with every request. It is null until the first search and is kept for later
     * refreshes and load-more calls.
     */
    private String keyword;
    @Override
    protected void initData() {
        adapter = new AnimeAllAdapter(null);
    }

    @Override
    protected void initView() {
        setFullScreen(true,true,false,true,false);
        setNavigationColor(Color.parseColor("#ff000000"));
        binding.animeAllTitle.setRightVisible(View.INVISIBLE);
        binding.animeAllTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimeAllActivity.this.finish();
            }
        });
        binding.animeAllRy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        binding.animeAllRy.setAdapter(adapter);
        // Starts the first load; the refresh listener set below is what issues the page-1 request.
        binding.animeAllRefresh.autoRefresh();

        binding.animeAllRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page counts the pages loaded and goes up only when the next one has come, so a
                // failed request asks for the same page again.
                getAnimeList(page+1,keyword);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing first makes the new first page replace the old list, since
                // handleSuccess only appends.
                adapter.setData(null);
                page = 1;
                getAnimeList(page,keyword);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, String type, String toClientId) {
                // toClientId carries the item's id as a string. AnimeDetailActivity parses the
                // "anime_id" extra with Integer.parseInt, so it must be a decimal number.
                Intent intent = new Intent(mContext, AnimeDetailActivity.class);
                intent.putExtra("anime_id",toClientId);
                startActivity(intent);
            }
        });

        binding.animeAllSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is read when the button is pressed, not while typing, so text typed
                // but not searched is not sent.
                keyword=binding.animeAllInput.getText().toString();
                binding.animeAllRefresh.autoRefresh();
                hideSoftInput();
            }
        });

        binding.animeAllInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEARCH starts a search. Returning false leaves the action
                // unconsumed, so the editor still does its default handling.
                switch (actionId){
                    case EditorInfo.IME_ACTION_SEARCH:
                        keyword=binding.animeAllInput.getText().toString();
                        binding.animeAllRefresh.autoRefresh();
                        hideSoftInput();
                        break;
                }
                return false;
            }
        });

    }

    /**
     * Requests one page of ten with the user's access and user tokens. The refresh layout is
     * handed to BaseObjSubscriber, which ties the request to that layout. The result is delivered
     * on the main thread so the adapter can be changed directly.
     */
    private void getAnimeList(int page,String keyword) {
        addSubscription(MainServer.Builder.getServer().getAnimeList(UserManager.getInstance().getAccessToken(), UserManager.getInstance().getUserToken(),page,10,0,keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AnimeBean>(binding.animeAllRefresh) {

                    @Override
                    public void handleSuccess(AnimeBean result) {
                        // This assigns the parameter, so the field moves only after an answer
                        // arrives. For example, load-more with page 1 requests 2, and page becomes
                        // 2 only here.
                        AnimeAllActivity.this.page = page;
                        if (result.getData()!=null&&result.getData().size()>0){
                            adapter.addData(result.getData());
                        }else if(result.getData()==null||result.getData().size()==0){
                            if (adapter.getItemCount()==0){
                                View view= LayoutInflater.from(AnimeAllActivity.this).inflate(R.layout.view_list_empty,null);
                                ImageView emptyImage = view.findViewById(R.id.msg_kong_img);
                                TextView emptyText = view.findViewById(R.id.list_empty_text);
                                emptyImage.setImageResource(R.mipmap.content_kong_img);
                                emptyText.setText("空空如也");
                                adapter.setEmptyView(view);
                            }
                        }
                    }
                }));
    }

}
