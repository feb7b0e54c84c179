/*
 * Shows title rows that expand to show their content when tapped, swapping a right arrow for a top
 * arrow. The open or closed state lives only in the views, not in DefaultBean, so every bind
 * starts closed and a row scrolled away and back comes back closed.
 */
package com.prilalio.bengbeng.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.http.bean.DefaultBean;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemServiceCenterBinding;

import java.util.List;

public class ServiceCenterAdapter extends BaseRecyAdapter<ItemServiceCenterBinding, DefaultBean> {
    public ServiceCenterAdapter(List<DefaultBean> data) {
        super(R.layout.item_service_center,data);
    }
    @Override
    protected void convert(BaseViewBindingHolder<ItemServiceCenterBinding> holder, DefaultBean defaultBean) {
        binding = holder.viewBind;
        binding.title.setText(defaultBean.getTitle());
        binding.detail.setText(defaultBean.getContent());
        TextView detail = binding.detail;
        ImageView topArrow = binding.topArrow;
        ImageView rightArrow = binding.rightArrow;
        // The reset is needed because a recycled view may arrive still expanded from an earlier
        // item.
        detail.setVisibility(View.GONE);
        rightArrow.setVisibility(View.VISIBLE);
        topArrow.setVisibility(View.GONE);


        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail's visibility is the state the toggle reads.
                if(detail.getVisibility()==View.VISIBLE){
                    //当前已展开，点击收起
                    topArrow.setVisibility(View.GONE);
                    rightArrow.setVisibility(View.VISIBLE);
                    detail.setVisibility(View.GONE);
                }else{
                    topArrow.setVisibility(View.VISIBLE);
                    rightArrow.setVisibility(View.GONE);
                    detail.setVisibility(View.VISIBLE);
                }
            }
        });


    }




}
