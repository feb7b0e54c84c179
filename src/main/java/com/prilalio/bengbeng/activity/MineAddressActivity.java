/*
 * Shows the signed-in user's shipping addresses in a paged vertical list, ten per page, and lets
 * the user add one or, when the screen was opened with the "need_return" extra, pick one and
 * leave. A refresh clears the adapter and loads page 1, while load-more asks for the page after
 * the last one that loaded. Each successful response stores its page number in the page field,
 * appends its rows and switches between the list layout and the empty-state layout. onResume
 * triggers a refresh, so the list reloads whenever the screen comes back, including after the
 * add-address screen closes.
 */
package com.prilalio.bengbeng.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.listener.OnItemClickListener;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.AddressBean;
import com.example.basicthing.network.http.server.MainServer;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilalio.bengbeng.adapter.MyAddressAdapter;
import com.prilalio.bengbeng.basic.MessageManager;
import com.prilalio.bengbeng.databinding.ActivityMineAddressBinding;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineAddressActivity extends BaseActivity<ActivityMineAddressBinding> {

    /**
     * Starts with no data; rows are appended in handleSuccess and wiped by setData(null) at the
     * start of each refresh.
     */
    private MyAddressAdapter addressAdapter = new MyAddressAdapter(null);
    /**
     * The last page that loaded successfully; it is 1 before any load and is set back to 1 on
     * refresh.
     */
    private int page = 1;
    /**
     * When true, tapping an address hands it back and closes the screen; when false, such a tap
     * does nothing.
     */
    private boolean r2Order = false;

    @Override
    protected void initData() {
        String needReturn = getIntent().getStringExtra("need_return");
        // A missing or empty extra leaves r2Order false, and any value other than exactly
        // "need_return" sets it false.
        if (needReturn != null && !needReturn.equals("")) {
            r2Order = needReturn.equals("need_return");
        }

        binding.addressRy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.addressRy.setAdapter(addressAdapter);
        binding.addressRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up once the next page has loaded, so after two load-mores
                // page 3 is shown, and a failed one asks for the same page again.
                getAddressList(page + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing first keeps the reloaded page 1 from being appended after the rows
                // already shown, which would list every address twice.
                addressAdapter.setData(null);
                page = 1;
                getAddressList(page);
            }
        });
        addressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, String msg, String info) {
                switch (msg) {
                    // The adapter reports that it has nothing to show, so the list and the top add
                    // button are hidden and the empty-state layout is shown.
                    case "no_address":
                        binding.addressHave.setVisibility(View.GONE);
                        binding.addAddress.setVisibility(View.GONE);
                        binding.addressDefault.setVisibility(View.VISIBLE);
                        break;
                    case "address_info":
                        if (r2Order) {
                            // For this message, info carries the address as JSON, not an id.
                            AddressBean.AddressDetail addressDetail = new Gson().fromJson(info, AddressBean.AddressDetail.class);
                            //返回订单页
                            MessageManager.getInstance().setDefaultAddress(addressDetail);
                            finish();
                        }
                        break;
                }
            }
        });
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
        binding.addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MineAddressActivity.this, MineAddAddressActivity.class));
            }
        });
        binding.addAddressDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MineAddressActivity.this, MineAddAddressActivity.class));
            }
        });
    }

    //获取收货列表
    private void getAddressList(int page) {
        Subscription addressSub = MainServer.Builder.getServer().getAddressList(UserManager.getInstance().getAccessToken(),
                        UserManager.getInstance().getUserToken(), page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AddressBean>(binding.addressRefresh) {
                    @Override
                    public void handleSuccess(AddressBean success) {
                        // The lambda's page parameter shadows the field, so the field is written
                        // through the outer instance; e.g. once page 2 loads the field becomes 2
                        // and the next load-more asks for 3.
                        MineAddressActivity.this.page = page;
                        // A page with rows shows the list layout and appends them; an empty or
                        // null page leaves the visibility as it was.
                        if (success.getData() != null && success.getData().size() != 0) {
                            binding.addressHave.setVisibility(View.VISIBLE);
                            binding.addressDefault.setVisibility(View.GONE);
                            binding.addAddress.setVisibility(View.VISIBLE);
                            addressAdapter.addData(success.getData());
                        }
                        // A total of zero means the user has no addresses at all, so the
                        // empty-state layout replaces the list even if the check above did
                        // nothing.
                        if (success.getTotal() == 0) {
                            binding.addressHave.setVisibility(View.GONE);
                            binding.addAddress.setVisibility(View.GONE);
                            binding.addressDefault.setVisibility(View.VISIBLE);
                        }
                    }
                });
        addSubscription(addressSub);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This fires onRefresh through the listener set in initData, so each return to the screen
        // reloads from page 1.
        binding.addressRefresh.autoRefresh();
    }
}
