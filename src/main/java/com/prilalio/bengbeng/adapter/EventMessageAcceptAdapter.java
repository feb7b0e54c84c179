/*
 * Lists interaction records, such as replies and likes, showing the person who acted, a label
 * chosen by cate_type, the time and the commented content. A tap sends the related object id to
 * the listener as an event action or an anime action, depending on the type.
 */
package com.prilalio.bengbeng.adapter;

import android.view.View;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.http.bean.InteractBean;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemEventAcceptMessageBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EventMessageAcceptAdapter extends BaseRecyAdapter<ItemEventAcceptMessageBinding, InteractBean> {

    public EventMessageAcceptAdapter(List<InteractBean> list) {
        super(R.layout.item_event_accept_message, list);
    }

    /**
     * Types 1 and 6 are labelled as replies and type 2 as a like. Any other type shows a fallback
     * label followed by the raw number, so type 3 gives "分错了3".
     */
    @Override
    protected void convert(BaseViewBindingHolder<ItemEventAcceptMessageBinding> holder, InteractBean bean) {
        binding = holder.viewBind;
        binding.name.setText(bean.getNickname());
        GlideUtil.getInstance().LoadCircleImage(getContext(), bean.getAvatar(), binding.head);
        switch (bean.getCate_type()){
            case 1:
                binding.description.setText("回复了你");
                break;
            case 2:
                binding.description.setText("赞了你");
                break;
            case 6:
                binding.description.setText("回复了你");
                break;
            default:
                binding.description.setText("分错了"+bean.getCate_type());
                break;
        }
        // createtime is in seconds, and multiplying by 1000 gives the milliseconds Date expects.
        // The text uses the device's default time zone, so 60 shows as 1970-01-01 00:01:00 in UTC.
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time=bean.getCreatetime()*1000L;
        binding.date.setText(format.format(new Date(time)));
        // Only type 1 shows the reply text. Other types hide it with INVISIBLE, which keeps its
        // space in the layout.
        if (bean.getCate_type()==1){
            binding.hisContent.setVisibility(View.VISIBLE);
            binding.hisContent.setText(bean.getComment_content());
        }else {
            binding.hisContent.setVisibility(View.INVISIBLE);
        }
        binding.myContent.setText("评论内容:"+bean.getObj_content());
        GlideUtil.getInstance().LoadImage(getContext(),binding.picture,bean.getImage_url());
        //点击进入对应事件/动漫详情页
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 1 and 2 send an event action and type 6 an anime action, each with obj_id
                // as text; taps on other types do nothing.
                if (bean.getCate_type()==1||bean.getCate_type()==2){
                    listener.onItemClick(v,"click_event",""+bean.getObj_id());
                }
                if (bean.getCate_type()==6){
                    listener.onItemClick(v,"click_anime",""+bean.getObj_id());
                }
            }
        });
    }
}
