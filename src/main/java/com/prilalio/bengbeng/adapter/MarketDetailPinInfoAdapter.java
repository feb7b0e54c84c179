/*
 * Shows each ProductRecord as a circular thumbnail with its total-sales figure. A count of zero
 * gets one color, and any other count gets a "+" prefix and a second color.
 */
package com.prilalio.bengbeng.adapter;

import androidx.annotation.Nullable;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.http.bean.ProductBean;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemMarketDetailPinInfoBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.util.List;

public class MarketDetailPinInfoAdapter extends BaseRecyAdapter<ItemMarketDetailPinInfoBinding, ProductBean.ProductRecord> {


    public MarketDetailPinInfoAdapter(@Nullable List<ProductBean.ProductRecord> data) {
        super(R.layout.item_market_detail_pin_info, data);
    }

    @Override
    protected void convert(BaseViewBindingHolder<ItemMarketDetailPinInfoBinding> holder, ProductBean.ProductRecord marketDetailPinBean) {
        binding = holder.viewBind;
        GlideUtil.getInstance().LoadCircleImage(getContext(), marketDetailPinBean.getThumbnail(), binding.marketDetailPinItemImage);
        // The check compares strings, so only exactly "0" takes this branch; "5" becomes "+5".
        // Both branches set the color so a recycled row never keeps the previous one.
        if (marketDetailPinBean.getTotal_sales().equals("0")) {
            binding.marketDetailPinItemNum.setTextColor(0xFFE01760);
            binding.marketDetailPinItemNum.setText("0");
        } else {
            binding.marketDetailPinItemNum.setTextColor(0xFF4ADAFF);
            binding.marketDetailPinItemNum.setText("+" + marketDetailPinBean.getTotal_sales());
        }

    }
}
