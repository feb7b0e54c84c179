/*
 * Shows each event as a calendar row with a title, a description and an image. A tap on a row
 * reaches the listener as an "event_id" action with the event id as text.
 */
package com.prilalio.bengbeng.adapter;

import android.view.View;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.http.bean.EventBean;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemEventCalendarBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.util.List;

public class EventCalendarAdapter extends BaseRecyAdapter<ItemEventCalendarBinding, EventBean> {

    public EventCalendarAdapter(List<EventBean> list) {
        super(R.layout.item_event_calendar, list);
    }

    /**
     * The whole row is the click target, and the id is sent as a string, so id 42 becomes "42".
     */
    @Override
    protected void convert(BaseViewBindingHolder<ItemEventCalendarBinding> holder, EventBean eventBean) {
        binding=holder.viewBind;
        binding.itemEventCalendarTitle.setText(eventBean.getTitle());
        binding.itemEventCalendarContent.setText(eventBean.getDescription());
        GlideUtil.getInstance().LoadImage(getContext(),binding.itemEventCalendarImg,eventBean.getImage());
        //点击事件，跳转详情
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v,"event_id",eventBean.getId()+"");
            }
        });
    }
}
