/*
 * Fills product rows with a name, a price and an image, and reports a tapped row's goods id as a
 * string to the listener under "click". initStyle reveals one of three style views on the binding
 * the adapter holds.
 */
package com.prilalio.bengbeng.adapter;

import android.view.View;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.http.bean.ProductBean;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemAnimeDetailProductBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.util.List;

public class AnimeDetailProductAdapter extends BaseRecyAdapter<ItemAnimeDetailProductBinding, ProductBean.ProductAnime> {
    public AnimeDetailProductAdapter(List<ProductBean.ProductAnime> data) {
        super(R.layout.item_anime_detail_product, data);
    }

    @Override
    protected void convert(BaseRecyAdapter.BaseViewBindingHolder<ItemAnimeDetailProductBinding> holder, ProductBean.ProductAnime product) {
        binding = holder.viewBind;
        binding.animeProductItemName.setText(product.getGoods_title());
        binding.animeProductItemPrice.setText(product.getGoods_price());
        GlideUtil.getInstance().LoadImage(getContext(), binding.animeProductItemPic, product.getGoods_image());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, "click", String.valueOf(product.getGoods_id()));
            }
        });
    }

    /**
     * Works on the binding field that convert last assigned, so it changes only the row bound most
     * recently; values other than 1, 2 or 3 show nothing, and a style view shown here is never
     * hidden again.
     */
    public void initStyle(int styleType) {
        switch (styleType) {
            case 1:
                binding.animeProductItemStyle1.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.animeProductItemStyle2.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.animeProductItemStyle3.setVisibility(View.VISIBLE);
        }
    }

}
