/*
 * Shows each record of an in-progress group order as a circular thumbnail with a sales count;
 * MineOrderAdapter.initPtz uses it as the record grid.
 */
package com.prilalio.bengbeng.adapter;

import android.view.View;
import android.widget.TextView;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.http.bean.MyOrderBean;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemMineOrderPinInfoBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.util.List;

public class MineOrderPinInfoAdapter extends BaseRecyAdapter<ItemMineOrderPinInfoBinding, MyOrderBean.RecordSku> {
    public MineOrderPinInfoAdapter(List<MyOrderBean.RecordSku> data) {
        super(R.layout.item_mine_order_pin_info, data);
    }

    @Override
    protected void convert(BaseViewBindingHolder<ItemMineOrderPinInfoBinding> holder, MyOrderBean.RecordSku bean) {
        binding = holder.viewBind;
        GlideUtil.getInstance().LoadCircleImage(getContext(), bean.getThumbnail(), binding.orderPinItemImage);
        // The comparison is on the string, so only exactly "0" is highlighted; other values get a
        // "+" prefix, e.g. "3" shows "+3". getTotal_sales must not be null.
        if (bean.getTotal_sales().equals("0")){
            binding.orderPinItemNum.setTextColor(0xFFE01760);
            binding.orderPinItemNum.setText("0");
        }else {
            // A recycled row may still hold the highlight; a plain TextView's colours are the ones
            // the layout's count starts with.
            binding.orderPinItemNum.setTextColor(new TextView(getContext()).getTextColors());
            binding.orderPinItemNum.setText("+"+bean.getTotal_sales());
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends fixed strings with no record data; MineOrderAdapter's listener ignores
                // them and opens the parent order.
                listener.onItemClick(v, "click", "click");
            }
        });
    }
}
