/*
 * Shows each owned item with its title, variant text, image and last-update date. The date comes
 * from a timestamp in seconds, scaled to the milliseconds Date expects and printed as
 * year/month/day in the device's default time zone.
 */
package com.prilalio.bengbeng.adapter;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.http.bean.MineHaveBean;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemMineHaveBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

//我的-》我的拥有-》adapter
public class MineHaveAdapter extends BaseRecyAdapter<ItemMineHaveBinding, MineHaveBean.HaveDetail> {


    public MineHaveAdapter(List<MineHaveBean.HaveDetail> data) {
        super(R.layout.item_mine_have, data);
    }

    @Override
    protected void convert(BaseViewBindingHolder<ItemMineHaveBinding> holder, MineHaveBean.HaveDetail bean) {
        binding = holder.viewBind;


        binding.product.setText(bean.getTitle());
        binding.sku.setText(bean.getDifference());

        // A new formatter is built on each bind; MM is the month and dd the day of month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        // The long literal makes the multiply run in long arithmetic, so second-based values
        // scaled by 1000 cannot overflow int; for example 86400 becomes 86400000 ms, one day after
        // the epoch.
        Date date = new Date(bean.getUpdatetime()*1000L); // 将时间戳转换为Date
        String dateString = sdf.format(date);
        binding.date.setText(dateString);
        GlideUtil.getInstance().LoadImage(getContext(),binding.url,bean.getGoods_sku_thumbnail());
    }
}
