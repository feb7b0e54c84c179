/*
 * Binds each product tag to a row: every bind builds a rounded background with a fixed translucent
 * fill, sets an opaque text colour of the same hue, and shows the tag's name.
 */
package com.prilalio.bengbeng.adapter;

import android.graphics.drawable.GradientDrawable;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.http.bean.ProductBean;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemMarketTagsBinding;
import com.prilalio.bengbeng.utils.Utils;

import java.util.List;

public class MarketTagsAdapter extends BaseRecyAdapter<ItemMarketTagsBinding, ProductBean.ProductTag> {


    public MarketTagsAdapter(List<ProductBean.ProductTag> data) {
        super(R.layout.item_market_tags, data);
    }

    @Override
    protected void convert(BaseViewBindingHolder<ItemMarketTagsBinding> holder, ProductBean.ProductTag tag) {
        binding = holder.viewBind;
        // A new drawable on every bind means recycled rows never share one mutable background.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(Utils.dp2px(getContext(), 4));
        // Colour ints are ARGB, so alpha 0x29 (41 of 255) leaves the fill mostly transparent,
        // while 0xff in the text colour below is fully opaque.
        background.setColor(0x294ADAFF);
        binding.text.setBackground(background);
        binding.text.setTextColor(0xff4adaff);
        binding.text.setText(tag.getName());
    }
}
