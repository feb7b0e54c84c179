/*
 * Loads one image string per row into the market banner item layout. The item count comes from the
 * base class, and each position is mapped onto the list with a modulo before the image is loaded.
 */
package com.prilalio.bengbeng.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.example.basicthing.basic.BaseRyAdapter;
import com.prilalio.bengbeng.databinding.ItemMarketBannerBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.util.List;

public class MarketDetailImgAdapter extends BaseRyAdapter<ItemMarketBannerBinding, String> {
    private static int MAX = 268435456;

    public MarketDetailImgAdapter(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewBindingHolder<ItemMarketBannerBinding> holder, int position) {
        binding = holder.viewBind;

        // For example, with 4 images, position 5 gives index 1.
        int pos = position % list.size();

        GlideUtil.getInstance().LoadImage(mContext, binding.marketBannerImg, list.get(pos));
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
