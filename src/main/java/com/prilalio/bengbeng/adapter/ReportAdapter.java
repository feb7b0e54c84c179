/*
 * Shows a single-choice list of DefaultBean rows whose checked state comes from isSelected.
 * prePosition records the last clicked row, -1 until one is clicked, and getSelectedPosition
 * returns it to callers.
 */
package com.prilalio.bengbeng.adapter;

import android.view.View;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.http.bean.DefaultBean;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemReportBinding;

import java.util.List;

public class ReportAdapter extends BaseRecyAdapter<ItemReportBinding, DefaultBean> {
    private int prePosition = -1;
    public ReportAdapter(List<DefaultBean> data) {
        super(R.layout.item_report,data);
    }
    @Override
    protected void convert(BaseViewBindingHolder<ItemReportBinding> holder, DefaultBean defaultBean) {
        binding = holder.viewBind;
        // The last row hides its divider; INVISIBLE keeps the space it takes, and the else branch
        // restores it on recycled rows.
        if(holder.getLayoutPosition()==getItemCount()-1){
            binding.line.setVisibility(View.INVISIBLE);
        }else{
            binding.line.setVisibility(View.VISIBLE);
        }

        binding.name.setText(defaultBean.getName());
        binding.button.setChecked(defaultBean.isSelected());
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing and rebinding the old row first keeps at most one item selected through
                // clicks.
                if (prePosition != -1) {
                    getData().get(prePosition).setSelected(false);
                    notifyItemChanged(prePosition);
                }
                defaultBean.setSelected(true);
                // Read at click time so the stored position matches where the row sits now.
                int layoutPosition = holder.getLayoutPosition();
                notifyItemChanged(layoutPosition);
                prePosition = layoutPosition;
            }
        });
    }

    public int getSelectedPosition(){
        return prePosition;
    }
}
