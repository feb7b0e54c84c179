/*
 * Lets the user pick a quantity of each product style. Each row shows the style's first difference
 * label, its price, unit, thumbnail and current count. Its add and subtract buttons change the
 * count stored on the ProductStyle bean itself. A running total across all rows is kept in the
 * field total and sent to dataChangeListener as "totalPrice" after every change.
 */
package com.prilalio.bengbeng.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.http.bean.ProductBean;
import com.example.basicthing.utils.ToastUtils;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemMarketDetailSelectSingleBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.math.BigDecimal;
import java.util.List;

public class MarketDetailSelectSingleAdapter extends BaseRecyAdapter<ItemMarketDetailSelectSingleBinding, ProductBean.ProductStyle> {
    /**
     * Shared by the buttons on every row. It starts at 0.0 and changes only through clicks made in
     * this adapter, not from the beans' starting counts.
     */
    private double total = 0.0;


    public MarketDetailSelectSingleAdapter(@Nullable List<ProductBean.ProductStyle> data) {
        super(R.layout.item_market_detail_select_single, data);
    }

    @Override
    protected void convert(BaseViewBindingHolder<ItemMarketDetailSelectSingleBinding> holder, ProductBean.ProductStyle bean) {
        binding = holder.viewBind;
        binding.dialogMarketSelectSingleName.setText(bean.getDifference().get(0));
        binding.price.setText(bean.getPrice());
        binding.unit.setText(bean.getUnit());
        // The click listeners capture this view and update the count text directly, without a
        // rebind.
        TextView purchaseNum = binding.dialogMarketSelectSingleNum;
        purchaseNum.setText(String.valueOf(bean.getPurchaseNum()));
        GlideUtil.getInstance().LoadImage(getContext(), binding.dialogMarketSelectSingleImg, bean.getThumbnail());

        binding.dialogMarketSelectSingleAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = bean.getPurchaseNum();
                bean.setPurchaseNum(++num);
                purchaseNum.setText(String.valueOf(num));

                // The sum goes through BigDecimal built from decimal strings, so 0.1 plus 0.2
                // gives 0.3 rather than 0.30000000000000004. The result is then stored back as a
                // double.
                BigDecimal oldTotal = new BigDecimal(Double.toString(total));
                BigDecimal price = new BigDecimal(bean.getPrice());

                total = oldTotal.add(price).doubleValue();
                dataChangeListener.onDataChange("totalPrice", total + "");


            }
        });
        binding.dialogMarketSelectSingleSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = bean.getPurchaseNum();
                // The count never drops below 0. At 0 a toast is shown and the total is left
                // unchanged.
                if (num > 0) {
                    bean.setPurchaseNum(--num);
                    purchaseNum.setText(String.valueOf(num));

                    BigDecimal oldTotal = new BigDecimal(Double.toString(total));
                    BigDecimal price = new BigDecimal(bean.getPrice());
                    total = oldTotal.subtract(price).doubleValue();

                    dataChangeListener.onDataChange("totalPrice", total + "");

                } else {
                    ToastUtils.showShortSafe("已经到最小数量了~");
                }
            }
        });
    }
}
