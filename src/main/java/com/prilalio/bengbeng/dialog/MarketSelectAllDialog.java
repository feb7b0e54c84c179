/*
 * Bottom sheet that picks a quantity of one product and keeps a running order total. The add and
 * subtract buttons change the purchase count in place on bean, so the new count stays on that
 * object after the sheet closes. Each tap adds or removes one unit price from total using
 * BigDecimal. The confirm button forwards to the BaseDialog listener with "0" only while total is
 * positive.
 */
package com.prilalio.bengbeng.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.basicthing.basic.BaseDialog;
import com.example.basicthing.network.http.bean.ProductBean;
import com.example.basicthing.utils.ToastUtils;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.DialogMarketSelectAllBinding;

import java.math.BigDecimal;

public class MarketSelectAllDialog extends BaseDialog<DialogMarketSelectAllBinding>{

    private ProductBean.ProductDetail bean;
    /**
     * Running sum of the unit prices added minus those removed; it starts at 0 whatever purchase
     * count bean already holds.
     */
    private double total;

    public MarketSelectAllDialog(@NonNull Context context, ProductBean.ProductDetail bean) {
        super(context, R.layout.dialog_market_select_all, Gravity.BOTTOM);
        this.bean = bean;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // The label reads zero until the first add tap.
        binding.marketSelectAllDialogButtonText.setText("合计"+0+"元,确认订单");
        binding.price.setText(bean.getPrice());
        binding.unit.setText(bean.getUnit());
        binding.marketDetailName.setText(bean.getTitle());
        binding.dialogMarketSelectAllAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = bean.getPurchaseNum()+1;
                bean.setPurchaseNum(num);
                binding.dialogMarketSelectAllNum.setText(String.valueOf(num));
                // total goes through Double.toString so BigDecimal works on its shortest decimal
                // form: 0.1 plus 0.2 gives 0.3 here, not 0.30000000000000004. getPrice must be a
                // numeric string or the BigDecimal constructor throws NumberFormatException.
                BigDecimal decimal = new BigDecimal(Double.toString(total));
                BigDecimal bigDecimal = new BigDecimal(bean.getPrice());
                total = decimal.add(bigDecimal).doubleValue();
                binding.marketSelectAllDialogButtonText.setText("合计"+total+"元,确认订单");
            }
        });
        binding.dialogMarketSelectSingleSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = bean.getPurchaseNum();
                // The count never drops below zero; at zero a toast reports the minimum and
                // neither the count nor total changes.
                if (num>0) {
                    bean.setPurchaseNum(num - 1);
                    binding.dialogMarketSelectAllNum.setText(String.valueOf(num - 1));
                    BigDecimal decimal = new BigDecimal(Double.toString(total));
                    BigDecimal bigDecimal = new BigDecimal(bean.getPrice());
                    total = decimal.subtract(bigDecimal).doubleValue();
                    binding.marketSelectAllDialogButtonText.setText("合计" + total + "元,确认订单");
                }else{
                    ToastUtils.showShortSafe("已经到最小数量了~");
                }
            }
        });
        binding.marketSelectAllDialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // total, not the purchase count, decides whether the order can be confirmed.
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
