/*
 * Single-choice category bar. Each ProductCategoryBean is shown as a button whose checked state
 * comes from the bean. Clicking a row unchecks the bean at prePosition, checks the clicked bean,
 * refreshes both rows and reports "category" with the category id.
 */
package com.prilalio.bengbeng.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.http.bean.ProductCategoryBean;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemMarketProductCategoryBinding;

import java.util.List;

public class MarketProductCategoryAdapter extends BaseRecyAdapter<ItemMarketProductCategoryBinding, ProductCategoryBean> {

    /**
     * Starts at 0, so the first click always unchecks the item at index 0 first.
     */
    private int prePosition = 0;

    public MarketProductCategoryAdapter(@Nullable List<ProductCategoryBean> data) {
        super(R.layout.item_market_product_category, data);
    }

    @Override
    protected void convert(BaseViewBindingHolder<ItemMarketProductCategoryBinding> holder, ProductCategoryBean productCategoryBean) {
        binding = holder.viewBind;
        binding.buttonName.setButtonText(productCategoryBean.getName());
        binding.buttonName.setChecked(productCategoryBean.isChecked());
        int position = holder.getLayoutPosition();
        int id = productCategoryBean.getId();

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The uncheck runs before the check, so tapping the row that is already selected
                // clears it and then sets it again, leaving it checked.
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
                getData().get(position).setChecked(true);
                notifyItemChanged(position);
                prePosition = position;
                listener.onItemClick(v, "category", id + "");

            }
        });
    }
}
