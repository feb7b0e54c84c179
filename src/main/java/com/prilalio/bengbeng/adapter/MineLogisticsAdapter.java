/*
 * Presents shipment entries in a list that scrolls as if endless. The item count is a fixed large
 * number, and each position maps back onto the real list by remainder, so rows wrap around. Each
 * row shows the rounded goods image, the tracking time reformatted, the tracking text and a status
 * label translated from the carrier's status word. Taps on the check view report "click" with the
 * entry's id to the listener.
 */
package com.prilalio.bengbeng.adapter;

import android.content.Context;
import android.view.View;

import com.example.basicthing.basic.BaseRyAdapter;
import com.example.basicthing.network.http.bean.MyExpressBean;
import com.prilalio.bengbeng.databinding.ItemMineLogisticsBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

//我的-》我的物流-》我的物流适配器
public class MineLogisticsAdapter extends BaseRyAdapter<ItemMineLogisticsBinding, MyExpressBean> {
    //构造函数
    public MineLogisticsAdapter(List<MyExpressBean> list, Context context) {
        super(list, context);
    }

    /**
     * This is 2^28 virtual positions.
     */
    private static int MAX = 268435456;//左右各循环几次

    @Override
    public void onBindViewHolder(BaseViewBindingHolder<ItemMineLogisticsBinding> holder, int position) {

        binding = holder.viewBind;
        //我的物流》适配器》更新布局内的数据内容并响应事件

        int index = position%list.size();
        // With 3 entries, position 7 gives index 1, the second entry; positions 0, 3, 6… all show
        // the first.
        MyExpressBean bean = list.get(index);

        GlideUtil.getInstance().LoadRoundImage(mContext,bean.getGoods_image(),binding.mineLogisticsItemImg,4);
        SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // If the text does not match yyyy-MM-dd HH:mm:ss, the stack trace is printed and the
            // time view keeps its old text, possibly from a recycled row.
            Date date = fromFormat.parse(bean.getExprss().getTime());

            SimpleDateFormat format = new SimpleDateFormat("MM月dd日HH:mm");
            String formattedTime = format.format(date);
            binding.mineLogisticsItemTime.setText("【"+formattedTime+"】");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        binding.mineLogisticsItemInfo.setText(bean.getExprss().getContext());
        // Status words with no case are shown unchanged.
        switch (bean.getExprss().getStatus()){
            case "签收":binding.mineStatusText.setText("已签收");break;
            case "下单":binding.mineStatusText.setText("已下单");break;
            case "揽收":binding.mineStatusText.setText("已揽收");break;
            case "派件":binding.mineStatusText.setText("派件中");break;
            case "途中":case "在途":binding.mineStatusText.setText("运输中");break;
            default:binding.mineStatusText.setText(bean.getExprss().getStatus());break;

        }

        binding.mineLogisticsItemCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, "click",""+list.get(index).getId());
            }
        });
    }

    //因到getItemCount返回的是一个list的size，无法实现无限次循环，所以重写getItemCount,定义循环次数
    @Override
    public int getItemCount() {
        // 列表为空时不循环，避免取模时除以零
        return list == null || list.isEmpty() ? 0 : MAX;
    }
}
