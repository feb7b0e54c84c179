/*
 * Bottom sheet that lists a goods item's sold records page by page. initView wires a vertical list
 * to the adapter and a refresh layout; the initial auto refresh and every pull-down refresh go
 * through onRefresh, which clears the list and restarts at page 1, while pull-up load-more raises
 * the shared page counter. Each request goes through getShopGoodsRecord, whose result is handled
 * on the main thread: it appends rows to the adapter or, when the server reports zero records in
 * total, installs an empty-state view.
 */
package com.prilalio.bengbeng.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basicthing.basic.BaseDialog;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.ProductRecordBean;
import com.example.basicthing.network.http.server.MainServer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.adapter.MarketSoldRecordAdapter;
import com.prilalio.bengbeng.databinding.DialogMarketSoldRecordBinding;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MarketSoldRecordDialog extends BaseDialog<DialogMarketSoldRecordBinding> {
    /**
     * Goods whose records are fetched; set once in the constructor and used by every request.
     */
    private int goodsId;
    private MarketSoldRecordAdapter adapter = new MarketSoldRecordAdapter(null);
    /**
     * Last page requested, 1-based; shared by the refresh and load-more callbacks.
     */
    private int page = 1;
    public MarketSoldRecordDialog(Context context, int goodsId) {
        super(context, R.layout.dialog_market_sold_record, Gravity.BOTTOM);
        this.goodsId = goodsId;
    }
    @Override
    protected void initView() {
        binding.recordRy.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        binding.recordRy.setAdapter(adapter);
        // The first page is loaded through the onRefresh callback set below rather than by a
        // direct call.
        binding.recordRefresh.autoRefresh();
        binding.recordRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so after a refresh and two load-mores page is 3
                // and the third block of 10 records is asked for.
                page++;
                getShopGoodsRecord(page,goodsId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the reload stops refreshed rows from being appended after the
                // old ones.
                adapter.setData(null);
                page = 1;
                getShopGoodsRecord(page,goodsId);
            }
        });
    }

    @Override
    protected void initData() {

    }
    /**
     * Requests one page of 10 records with the current user's two tokens; the page parameter
     * shadows the field, and callers pass the field's value. Network work runs on the io scheduler
     * and the callback on the main thread, where the adapter may be touched; the subscription is
     * registered through addSubscription.
     */
    private void getShopGoodsRecord(int page ,int goodsId){
        addSubscription(MainServer.Builder.getServer().getShopGoodsRecord(UserManager.getInstance().getAccessToken(), UserManager.getInstance().getUserToken(),
                        page, 10, goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ProductRecordBean>(binding.recordRefresh){
                    @Override
                    public void handleSuccess(ProductRecordBean data) {
                        // A null or empty page adds nothing, so a load-more past the last page
                        // leaves the list unchanged.
                        if (data.getData()!=null&&data.getData().size()!=0){
                            adapter.addData(data.getData());
                        }
                        // The total counts all records, not just this page, so the empty view
                        // appears only when there is nothing at all.
                        if (data.getTotal()==0){
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_list_empty, null);
                            ImageView iv = view.findViewById(R.id.msg_kong_img);
                            TextView tv = view.findViewById(R.id.list_empty_text);
                            iv.setImageResource(R.mipmap.content_kong_img);
                            tv.setText("空空如也");
                            adapter.setEmptyView(view);

                        }
                    }

                }));
    }
}
