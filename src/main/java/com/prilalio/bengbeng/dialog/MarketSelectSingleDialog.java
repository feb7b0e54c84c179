/*
 * Bottom sheet that lists the items of one product SPU in a vertical RecyclerView and shows their
 * combined total on the confirm button. initData loads productSpu's items into the adapter. The
 * adapter reports changes through OnDataChangeListener, where only the "totalPrice" key updates
 * total. Confirm forwards to the BaseDialog listener with "0" only when total is positive.
 */
package com.prilalio.bengbeng.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basicthing.basic.BaseDialog;
import com.example.basicthing.listener.OnDataChangeListener;
import com.example.basicthing.network.http.bean.ProductBean;
import com.example.basicthing.utils.ToastUtils;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.adapter.MarketDetailSelectSingleAdapter;
import com.prilalio.bengbeng.databinding.DialogMarketSelectSingleBinding;

public class MarketSelectSingleDialog extends BaseDialog<DialogMarketSelectSingleBinding>{

    private ProductBean.ProductSpu productSpu;
    /**
     * Created empty; its rows are added in initData from productSpu.
     */
    private MarketDetailSelectSingleAdapter adapter = new MarketDetailSelectSingleAdapter(null);
    /**
     * Last total reported by the adapter; it stays 0 until a "totalPrice" change arrives, which
     * keeps confirm blocked.
     */
    private double total;

    public MarketSelectSingleDialog(@NonNull Context context, ProductBean.ProductSpu spu) {
        super(context, R.layout.dialog_market_select_single, Gravity.BOTTOM);
        this.productSpu = spu;
    }

    @Override
    protected void initData() {
        adapter.addData(productSpu.getItem());
    }

    @Override
    protected void initView() {

        binding.marketSelectSingleDialogButtonText.setText("合计"+0+"元,确认订单");
        binding.marketSelectSingleDialogRy.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.marketSelectSingleDialogRy.setAdapter(adapter);
        adapter.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onDataChange(String key, String value) {
                if (key.equals("totalPrice")){
                    // For this key the value must parse as a double, or Double.parseDouble throws
                    // NumberFormatException.
                    total = Double.parseDouble(value);
                }
                // This runs for every key, so the label shows whatever value the adapter last
                // reported, while total changes only for "totalPrice".
                binding.marketSelectSingleDialogButtonText.setText("合计"+value+"元,确认订单");
            }
        });
        binding.marketSelectSingleDialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (total>0) {
                    listener.onClick(v, "0");
                }else {
                    ToastUtils.showShortSafe("你没有选择商品哦");
                }
            }
        });

    }

    @Override
    public void show() {
        super.show();
    }
}
