package com.prilalio.bengbeng.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.http.bean.ProductBean;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemMarketSharePinBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.util.List;

/**
 * Group-buy records on the share view, each with a thumbnail and a sales count.
 */
public class MarketSharePinAdapter extends BaseRecyAdapter<ItemMarketSharePinBinding, ProductBean.ProductRecord> {


    public MarketSharePinAdapter(@Nullable List<ProductBean.ProductRecord> data) {
        super(R.layout.item_market_share_pin, data);
    }

    @Override
    protected void convert(BaseViewBindingHolder<ItemMarketSharePinBinding> holder, ProductBean.ProductRecord bean) {
        binding = holder.viewBind;
        GlideUtil.getInstance().LoadImage(getContext(), binding.marketSharePinItemImage, bean.getThumbnail());
        // Only an exact "0" gets the highlight color. Any other value gets a "+" prefix, so "3"
        // becomes "+3".
        if (bean.getTotal_sales().equals("0")) {
            binding.marketSharePinItemNum.setTextColor(0xFFE01760);
            binding.marketSharePinItemNum.setText("0");
        } else {
            // A recycled row may still hold the highlight; a plain TextView's colours are the ones
            // the layout's count starts with.
            binding.marketSharePinItemNum.setTextColor(new TextView(getContext()).getTextColors());
            binding.marketSharePinItemNum.setText("+" + bean.getTotal_sales());
        }

    }
}
