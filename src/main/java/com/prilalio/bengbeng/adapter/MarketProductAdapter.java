/*
 * Renders product cards showing the title, price, group-sales text and image. Each card also holds
 * a nested list of service tags, laid out in wrapping rows by a FlexboxLayoutManager. Tapping a
 * card reports "product_id" with the product's id to the base listener.
 */
package com.prilalio.bengbeng.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.http.bean.ProductBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemMarketProductBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.util.List;

public class MarketProductAdapter extends BaseRecyAdapter<ItemMarketProductBinding, ProductBean.ProductDetail> {

    /**
     * Holds the tag adapter of the row bound most recently; each bind replaces it with a new one.
     */
    private MarketTagsAdapter adapter;

    public MarketProductAdapter(@Nullable List<ProductBean.ProductDetail> data) {
        super(R.layout.item_market_product, data);
    }

    @Override
    protected void convert(BaseViewBindingHolder<ItemMarketProductBinding> holder, ProductBean.ProductDetail productBean) {
        binding = holder.viewBind;

        binding.marketProductItemName.setText(productBean.getTitle());
        binding.marketProductItemPrice.setText(productBean.getPrice());
        // The group count sits between a fixed prefix and suffix, so a group_num of 12 gives
        // "已拼12件".
        binding.marketProductItemSalenum.setText("已拼" + productBean.getGroup_num() + "件");
        GlideUtil.getInstance().LoadImage(getContext(), binding.marketProductItemPic, productBean.getImage());

        binding.marketProductItemTags.setVisibility(View.VISIBLE);
        // Each bind builds a new manager. Its vertical scrolling is turned off, so the tags don't
        // scroll inside the card.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };

        adapter = new MarketTagsAdapter(productBean.getServer());
        binding.marketProductItemTags.setLayoutManager(layoutManager);
        binding.marketProductItemTags.setAdapter(adapter);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, "product_id", productBean.getId() + "");

            }
        });
    }
}
