/*
 * Binds one courier tracking event per row. The row at layout position 0 is highlighted with the
 * green icon and bright text, and every later row gets the gray icon and translucent text. Each
 * row's raw status keyword is turned into a display label, and its event time is shortened for
 * display. The base class calls convert once for each bound row, with that row's
 * MyOrderBean.OrderExpress.
 */
package com.prilalio.bengbeng.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.http.bean.MyOrderBean;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemExpressDetailBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExpressDetailAdapter extends BaseRecyAdapter<ItemExpressDetailBinding, MyOrderBean.OrderExpress> {


    public ExpressDetailAdapter(@Nullable List<MyOrderBean.OrderExpress> data) {
        super(R.layout.item_express_detail, data);
    }

    @Override
    protected void convert(BaseViewBindingHolder<ItemExpressDetailBinding> holder, MyOrderBean.OrderExpress orderExpress) {
        binding = holder.viewBind;

        // Styling follows the layout position, not the item, so both branches set the same five
        // properties; a recycled holder never keeps the other branch's look.
        int pos = holder.getLayoutPosition();
        if (pos == 0) {
            binding.iconGreen.setVisibility(View.VISIBLE);
            binding.iconGray.setVisibility(View.INVISIBLE);
            binding.status.setTextColor(0xFF5FEAE9);
            binding.date.setTextColor(0xFF5FEAE9);
            binding.content.setTextColor(Color.WHITE);
        } else {
            binding.iconGreen.setVisibility(View.INVISIBLE);
            binding.iconGray.setVisibility(View.VISIBLE);
            // An alpha of 0xA3 is 163 of 255, so this is white at about 64% opacity.
            binding.status.setTextColor(0xA3FFFFFF);
            binding.date.setTextColor(0xA3FFFFFF);
            binding.content.setTextColor(0xA3FFFFFF);
        }

        String status = orderExpress.getStatus();

        // Known keywords get a fixed label, and both transit keywords share one. Any other keyword
        // falls to the default branch and is shown unchanged.
        switch (status) {
            case "揽收":
                binding.status.setText("已揽收");
                break;
            case "下单":
                binding.status.setText("已下单");
                break;
            case "在途":
            case "途中":
                binding.status.setText("运输中");
                break;
            case "派件":
                binding.status.setText("派件中");
                break;
            case "签收":
                binding.status.setText("已签收");
                break;
            default:
                binding.status.setText(orderExpress.getStatus());
                break;
        }

        // The year and seconds are dropped: a time in the "yyyy-MM-dd HH:mm:ss" shape is shown as
        // "MM-dd HH:mm". Text that doesn't match the pattern throws ParseException, and the raw
        // time string is shown instead.
        SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = fromFormat.parse(orderExpress.getTime());
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
            binding.date.setText(format.format(date));
        } catch (ParseException e) {
            binding.date.setText(orderExpress.getTime());
            e.printStackTrace();
        }
        binding.content.setText(orderExpress.getContext());


    }
}
