/*
 * Feeds a carousel that repeats without end. The adapter reports a very large item count and maps
 * each position back onto the event list with a modulo, so scrolling keeps cycling through the
 * same events. A tap on the card or its comment button sends a "detail" action with the event id,
 * and the share button sends the event as JSON.
 */
package com.prilalio.bengbeng.adapter;

import android.content.Context;
import android.view.View;

import com.example.basicthing.basic.BaseRyAdapter;
import com.example.basicthing.network.http.bean.EventBean;
import com.google.gson.Gson;
import com.prilalio.bengbeng.databinding.ItemEventMainBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.util.List;

//无限轮播
public class EventMainAdapter extends BaseRyAdapter<ItemEventMainBinding, EventBean> {

    /**
     * Reported to the RecyclerView in place of list.size() and large enough that normal scrolling
     * does not reach the end; it is static, so all instances share it.
     */
    private static int MAX=268435456;

    public EventMainAdapter(List<EventBean> list, Context context) {
        super(list, context);
    }

    /**
     * An empty list binds nothing, which also avoids a modulo by zero. With 3 events, position 7
     * shows index 7 % 3 = 1, the second event.
     */
    @Override
    public void onBindViewHolder(BaseViewBindingHolder<ItemEventMainBinding> holder, int position) {
        binding=holder.viewBind;
        if (list.size()==0){
            return;
        }
        int index=position%list.size();
        EventBean bean = list.get(index);
        if (bean.getTitle()!=null){
            binding.itemEventTitle.setText(bean.getTitle());
        }
        if (bean.getDescription()!=null){
            binding.itemEventContent.setText(bean.getDescription());
        }
        if (bean.getImage()!=null){
            GlideUtil.getInstance().LoadImage(mContext,binding.itemEventImage,bean.getImage());
        }
        if (bean.getComments()!=null){
            binding.commentNum.setText(""+bean.getComments());
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v,"detail",""+bean.getId());
            }
        });
        binding.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v,"detail",""+bean.getId());
            }
        });
        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v,"share",new Gson().toJson(list.get(index)));
            }
        });
    }

    //轮播获取到MAX
    @Override
    public int getItemCount() {
        // Stays the same whatever the data, even for an empty list, which is why binding checks
        // the size first.
        return MAX;
    }
}
