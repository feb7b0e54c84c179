/*
 * Binds the SKUs of one order, one per row: difference text, price, a count such as 3 shown as
 * "x3", and the thumbnail through GlideUtil. Every row reports the same "detail" tag with empty
 * data, so only the clicked view tells rows apart.
 */
package com.prilalio.bengbeng.adapter;

import android.view.View;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.http.bean.MyOrderBean;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemMarketOrderSingleBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.util.List;

public class MyOrderSingleAdapter extends BaseRecyAdapter<ItemMarketOrderSingleBinding, MyOrderBean.OrderProductSku> {
    public MyOrderSingleAdapter(List<MyOrderBean.OrderProductSku> data) {
        super(R.layout.item_market_order_single,data);
    }
    @Override
    protected void convert(BaseViewBindingHolder<ItemMarketOrderSingleBinding> holder, MyOrderBean.OrderProductSku bean) {
        binding = holder.viewBind;
        binding.marketOrderItemName.setText(bean.getDifference());
        binding.price.setText(bean.getPrice());
        binding.num.setText("x"+bean.getNumber());
        GlideUtil.getInstance().LoadImage(getContext(),binding.marketOrderItemImg,bean.getGoods_sku_thumbnail());
        binding.getRoot().setOnClickListener(v -> {
            listener.onItemClick(v,"detail","");
        });
    }
}
