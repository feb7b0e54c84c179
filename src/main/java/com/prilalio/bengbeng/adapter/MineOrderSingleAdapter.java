/*
 * Lists an order's SKUs as rows showing title, quantity and group price; MineOrderAdapter uses it
 * in both the in-progress and single layouts.
 */
package com.prilalio.bengbeng.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.http.bean.MyOrderBean;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemMineOrderSingleBinding;

import java.util.List;

public class MineOrderSingleAdapter extends BaseRecyAdapter<ItemMineOrderSingleBinding, MyOrderBean.OrderProductSku> {
    public MineOrderSingleAdapter(List<MyOrderBean.OrderProductSku> data) {
        super(R.layout.item_mine_order_single, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewBindingHolder<ItemMineOrderSingleBinding> holder, MyOrderBean.OrderProductSku singleOrder) {
        binding = holder.viewBind;
        binding.orderSingleType.setText(singleOrder.getTitle());
        // Quantity and price are prefixed with "x" and "￥", e.g. number 2 and group price 19.9
        // show "x2" and "￥19.9".
        binding.orderSingleNum.setText("x" + singleOrder.getNumber());
        binding.orderSinglePrice.setText("￥" + singleOrder.getGroup_price());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends fixed strings only; the parent adapter's listener turns any SKU tap into
                // the order_id event for its order.
                listener.onItemClick(v, "click", "click");
            }
        });
    }
}
