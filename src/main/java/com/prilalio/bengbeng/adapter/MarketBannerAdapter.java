/*
 * Shows AdvertiseBean images in rows while reporting a fixed, very large item count. Each adapter
 * position is folded back onto the real items with a modulo, so the ads repeat in order. Taps
 * report "click" with the raw adapter position, not the folded index.
 */
package com.prilalio.bengbeng.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.basicthing.basic.BaseRyAdapter;
import com.example.basicthing.network.http.bean.AdvertiseBean;
import com.prilalio.bengbeng.databinding.ItemMarketBannerBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.util.List;

public class MarketBannerAdapter extends BaseRyAdapter<ItemMarketBannerBinding, AdvertiseBean> {
    /**
     * getItemCount returns this value whatever the number of ads held.
     */
    private static int MAX = 268435456;

    public MarketBannerAdapter(List<AdvertiseBean> list, Context context) {
        super(list, context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewBindingHolder<ItemMarketBannerBinding> holder, int position) {
        binding = holder.viewBind;
        // With no ads the modulo below would divide by zero, so the row is left unbound.
        if (list.size() == 0) {
            return;
        }
        // For example, with 3 ads, position 7 gives 7 % 3 = 1, which is the second ad.
        int pos = position % list.size();
        GlideUtil.getInstance().LoadImage(mContext, binding.marketBannerImg, list.get(pos).getMedia());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, "click", position + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return MAX;
    }
}
