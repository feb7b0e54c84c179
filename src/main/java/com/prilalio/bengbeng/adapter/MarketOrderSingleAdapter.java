/*
 * Binds each OrderConfirmDetail to a row showing its SKU difference text, price, quantity and
 * thumbnail. It has no click handling and no shared state.
 */
package com.prilalio.bengbeng.adapter;

import androidx.annotation.Nullable;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.http.bean.OrderConfirmBean;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemMarketOrderSingleBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.util.List;

public class MarketOrderSingleAdapter extends BaseRecyAdapter<ItemMarketOrderSingleBinding, OrderConfirmBean.OrderConfirmDetail> {


    public MarketOrderSingleAdapter(@Nullable List<OrderConfirmBean.OrderConfirmDetail> data) {
        super(R.layout.item_market_order_single, data);
    }

    @Override
    protected void convert(BaseViewBindingHolder<ItemMarketOrderSingleBinding> holder, OrderConfirmBean.OrderConfirmDetail bean) {
        binding = holder.viewBind;
        binding.marketOrderItemName.setText(bean.getSku_difference());
        binding.price.setText(bean.getSku_price());
        // The quantity gets an "x" prefix, so a SKU count of 2 shows as "x2".
        binding.num.setText("x" + bean.getSku_num());

        GlideUtil.getInstance().LoadImage(getContext(), binding.marketOrderItemImg, bean.getSku_thumbnail());

    }
}
