/*
 * Binds share records, one per row: the thumbnail through GlideUtil and a sales count, highlighted
 * when it is zero and otherwise prefixed with a plus.
 */
package com.prilalio.bengbeng.adapter;

import android.widget.TextView;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.http.bean.MyOrderBean;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemMarketSharePinBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.util.List;

public class OrderSharePinAdapter extends BaseRecyAdapter<ItemMarketSharePinBinding, MyOrderBean.RecordSku> {
    public OrderSharePinAdapter(List<MyOrderBean.RecordSku> data) {
        super(R.layout.item_market_share_pin,data);
    }
    @Override
    protected void convert(BaseViewBindingHolder<ItemMarketSharePinBinding> holder, MyOrderBean.RecordSku bean) {
        binding = holder.viewBind;
        GlideUtil.getInstance().LoadImage(getContext(),binding.marketSharePinItemImage,bean.getThumbnail());
        // The count arrives as a string and is compared as text, so "5" shows as "+5" while only
        // the exact text "0" takes the highlighted branch.
        if(bean.getTotal_sales().equals("0")){
            //说明没有用户分享
            binding.marketSharePinItemNum.setTextColor(0xFFE01760);
            binding.marketSharePinItemNum.setText("0");
        }else{
            // A recycled row may still hold the highlight; a plain TextView's colours are the ones
            // the layout's count starts with.
            binding.marketSharePinItemNum.setTextColor(new TextView(getContext()).getTextColors());
            binding.marketSharePinItemNum.setText("+"+bean.getTotal_sales());
        }
    }
}
