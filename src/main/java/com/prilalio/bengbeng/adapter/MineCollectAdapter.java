/*
 * Fills each saved-item row with its title, price and image, and sends taps on the row's
 * logistics-detail view to the base adapter's item-click listener. The tap reports the key
 * "goods_id" with the item's goods id as a string. The listener is called with no null check, so
 * it has to be set before rows can be tapped.
 */
package com.prilalio.bengbeng.adapter;

import android.view.View;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.http.bean.CollectionBean;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemMineCollectBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.util.List;

//我的-》我的收藏-》adapter
public class MineCollectAdapter extends BaseRecyAdapter<ItemMineCollectBinding, CollectionBean.CollectionDetail> {


    public MineCollectAdapter(List<CollectionBean.CollectionDetail> data) {
        super(R.layout.item_mine_collect, data);
    }

    @Override
    protected void convert(BaseViewBindingHolder<ItemMineCollectBinding> holder, CollectionBean.CollectionDetail bean) {
        binding = holder.viewBind;


        binding.mineCollectName.setText(bean.getTitle());
        binding.myCollectPrice.setText(bean.getPrice());
        GlideUtil.getInstance().LoadImage(getContext(),binding.myCollectPic,bean.getImage_url());
        // A fresh listener is attached on every bind, so a recycled row always reports the item it
        // shows now, not the one it held before.
        binding.logisticsDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v,"goods_id", String.valueOf(bean.getGoods_id()));
            }
        });
    }
}
