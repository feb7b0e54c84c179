/*
 * Shows the user's orders as a paged list filtered by five status buttons. initData takes an
 * optional starting filter from the intent. initView wires the refresh layout: a refresh clears
 * the adapter and loads page 1, and load-more asks getOrderList for the page after the last one
 * that loaded. Each button maps its index to a state code and starts a refresh. Item clicks are
 * routed by tag to other screens, a share dialog, or the order detail screen opened for a result;
 * a result code of 100003 removes that row from the list.
 */
package com.prilalio.bengbeng.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.listener.OnItemClickListener;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.MyOrderBean;
import com.example.basicthing.network.http.server.MainServer;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.adapter.MineOrderAdapter;
import com.prilalio.bengbeng.databinding.ActivityMineOrderBinding;
import com.prilalio.bengbeng.dialog.OrderSharePinDialog;
import com.prilalio.bengbeng.view.MarketButtonView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineOrderActivity extends BaseActivity<ActivityMineOrderBinding> {

    /**
     * Filter buttons in display order; an index in this list is the position used by
     * changeButtonStyle and by the mapping to state codes.
     */
    private List<MarketButtonView> buttons = new ArrayList<>();
    private MineOrderAdapter adapter = new MineOrderAdapter(null);
    /**
     * Status code sent with every query; it is "0" until the intent extra or a button click
     * changes it.
     */
    private String state = "0";
    /**
     * Last page that loaded successfully; handleSuccess sets it and onRefresh resets it to 1.
     */
    private int page = 1;
    private OrderSharePinDialog sharePinDialog;
    /**
     * Result code the order detail screen returns when its order was deleted, together with a
     * "delete_position" extra.
     */
    private static final int RETURN_WITH_DELETE = 100003;
    /**
     * Assigned in initView; clicks tagged "order_id" launch through it.
     */
    private ActivityResultLauncher<Intent> startActivityLaunch;

    @Override
    protected void initData() {
        // This order must match the state codes: "0", "2", "3", "4" and "6" map to positions 0
        // through 4.
        buttons.add(binding.orderButtonQb);
        buttons.add(binding.orderButtonPtz);
        buttons.add(binding.orderButtonDfh);
        buttons.add(binding.orderButtonDsh);
        buttons.add(binding.orderButtonYwc);
        // An optional "state" extra preselects the filter. Values other than "2", "3", "4" and
        // "6" highlight the first button, while the query still uses the value as given.
        String state = getIntent().getStringExtra("state");
        if (state != null) {
            this.state = state;
            int position = 0;
            switch (state) {
                case "0":
                    position = 0;
                    break;
                case "2":
                    position = 1;
                    break;
                case "3":
                    position = 2;
                    break;
                case "4":
                    position = 3;
                    break;
                case "6":
                    position = 4;
                    break;
            }
            changeButtonStyle(position);
        }
    }

    @Override
    protected void initView() {
        //设置状态栏颜色
        setFullScreen(true, true, false, true, false);
        setNavigationColor(Color.BLACK);

        //获取statusBar高度
        int statusHeight = getStatusBarHeight(this);
        //设置marginTop
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.mineOrderTitle.getLayoutParams();
        // Adds the status bar height to the margin from the layout, so the title sits below the
        // status bar.
        layoutParams.topMargin += statusHeight;
        binding.mineOrderTitle.setLayoutParams(layoutParams);

        //返回按钮
        binding.customTitleLeft.setOnClickListener(v -> finish());

        //初始化列表
        binding.mineOrderRy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.mineOrderRy.setAdapter(adapter);

        //初始化刷新
        binding.refresh.autoRefresh();
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page moves on only once the next page has loaded.
                getOrderList(page + 1, state);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // handleSuccess only appends, so without this clear a refresh would show the old
                // rows followed by page 1 again.
                adapter.setData(null);
                page = 1;
                getOrderList(page, state);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, String tag, String data) {
                // The tag decides what data holds: JSON of an order detail for "share_pin",
                // "orderId,position" for "order_id", and a product id for "goods_id". Other tags
                // do nothing.
                switch (tag) {
                    case "service_center":
                        startActivity(new Intent(MineOrderActivity.this, ServiceCenterActivity.class));
                        break;
                    case "share_pin":
                        Gson gson = new Gson();
                        MyOrderBean.MyOrderDetail bean = gson.fromJson(data, MyOrderBean.MyOrderDetail.class);
                        sharePinDialog = new OrderSharePinDialog(MineOrderActivity.this, bean, MineOrderActivity.this);
                        sharePinDialog.show();
                        break;
                    case "order_id":
                        // For example "A12,5" gives order id "A12" and position 5. Data without a
                        // comma throws ArrayIndexOutOfBoundsException, and a non-numeric position
                        // throws NumberFormatException.
                        String[] info = data.split(",");
                        String order_id = info[0];
                        int position = Integer.parseInt(info[1]);
                        Intent intent = new Intent(MineOrderActivity.this, OrderDetailActivity.class)
                                .putExtra("order_id", order_id)
                                .putExtra("position", position);
                        // Opened for a result so that a deletion on the detail screen can be
                        // reflected in this list.
                        startActivityLaunch.launch(intent);
                        break;
                    case "goods_id":
                        startActivity(new Intent(MineOrderActivity.this, MarketDetailActivity.class)
                                .putExtra("product_id", data));
                        break;
                }
            }
        });

        startActivityLaunch = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (RETURN_WITH_DELETE == result.getResultCode() && result.getData() != null) {
                            //删除订单
                            int position = result.getData().getIntExtra("delete_position", 0);
                            // The row is removed from the adapter's own list, then the change is
                            // announced. The range change rebinds the rows after it so they
                            // reflect their new indexes.
                            adapter.getData().remove(position);
                            adapter.notifyItemRemoved(position);
                            adapter.notifyItemRangeChanged(position, adapter.getItemCount());
                        }
                    }
                });

        int size = buttons.size();
        for (int i = 0; i < size; i++) {
            // Copied into a local so that each listener keeps its own index rather than the loop
            // variable.
            int position = i;
            buttons.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeButtonStyle(position);
                    // The same mapping as in initData, in reverse: for example, position 3 sets
                    // state "4".
                    switch (position) {
                        case 0:
                            state = "0";
                            break;
                        case 1:
                            state = "2";
                            break;
                        case 2:
                            state = "3";
                            break;
                        case 3:
                            state = "4";
                            break;
                        case 4:
                            state = "6";
                            break;
                    }
                    // The refresh runs onRefresh, which clears the list and loads page 1 with the
                    // new state.
                    binding.refresh.autoRefresh();
                }
            });
        }
    }

    /**
     * Checks only the button at position and unchecks all the others. A position outside 0 to 4
     * leaves every button unchecked.
     */
    private void changeButtonStyle(int position) {
        int size = buttons.size();
        for (int i = 0; i < size; i++) {
            if (i == position) {
                buttons.get(i).setChecked(true);
            } else {
                buttons.get(i).setChecked(false);
            }
        }
    }

    /**
     * Asks the server for 10 orders per page. The page parameter shadows the field, and the field
     * changes only on success, so a failed load-more asks for the same page again next time.
     */
    private void getOrderList(int page, String state) {
        addSubscription(MainServer.Builder.getServer().getOrderList(UserManager.getInstance().getAccessToken(),
                UserManager.getInstance().getUserToken(), page, 10, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<MyOrderBean>(binding.refresh) {
                    @Override
                    public void handleSuccess(MyOrderBean response) {
                        // For example, after page 2 loads the field becomes 2, and the next
                        // load-more requests page 3.
                        MineOrderActivity.this.page = page;
                        if (response.getData() != null && response.getData().size() != 0) {
                            adapter.addData(response.getData());
                        }
                        // A total of zero from the server shows a freshly inflated empty
                        // placeholder with a fixed image and text.
                        if (response.getTotal() == 0) {
                            View emptyView = LayoutInflater.from(MineOrderActivity.this.mContext).inflate(R.layout.view_list_empty, null);
                            ImageView mImgNoMsg = emptyView.findViewById(R.id.msg_kong_img);
                            TextView mTvKong = emptyView.findViewById(R.id.list_empty_text);
                            mImgNoMsg.setImageResource(R.mipmap.content_kong_img);
                            mTvKong.setText("空空如也");
                            adapter.setEmptyView(emptyView);
                        }
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
