/*
 * Lists purchase records, one per row. Each row shows the buyer's circular avatar, nickname,
 * formatted purchase time and the ordered variant text. The row at position 0 hides view1, and
 * every later row shows it.
 */
package com.prilalio.bengbeng.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.http.bean.ProductRecordBean;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemMarketSoldRecordBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class MarketSoldRecordAdapter extends BaseRecyAdapter<ItemMarketSoldRecordBinding, ProductRecordBean.RecordDetail> {


    public MarketSoldRecordAdapter(@Nullable List<ProductRecordBean.RecordDetail> data) {
        super(R.layout.item_market_sold_record, data);
    }

    @Override
    protected void convert(BaseViewBindingHolder<ItemMarketSoldRecordBinding> holder, ProductRecordBean.RecordDetail bean) {
        binding = holder.viewBind;

        // Visibility is set in both branches because holders are reused across positions.
        if (holder.getLayoutPosition() == 0) {
            binding.view1.setVisibility(View.INVISIBLE);
        } else {
            binding.view1.setVisibility(View.VISIBLE);
        }

        GlideUtil.getInstance().LoadCircleImage(getContext(), bean.getAvatar(), binding.marketSoldRecordItemImg);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // createtime is in seconds and SimpleDateFormat expects milliseconds. The cast to long
        // before multiplying stops int overflow: 3,000,000 seconds becomes 3,000,000,000 ms, which
        // is past the int limit of 2,147,483,647.
        binding.marketSoldRecordItemDate.setText(format.format((long) bean.getCreatetime() * 1000));


        binding.marketSoldRecordItemName.setText(bean.getNickname());
        binding.marketSoldRecordItemType.setText("订购了" + bean.getDifference());

    }
}
