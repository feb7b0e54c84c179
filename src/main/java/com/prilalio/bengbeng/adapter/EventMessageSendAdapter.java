/*
 * Lists comment, reply and like records and labels each one from its cate_type and pid. A tap
 * reaches the listener as an event action or an anime action carrying obj_id. Times are shown as
 * full dates built from second-based timestamps.
 */
package com.prilalio.bengbeng.adapter;

import android.view.View;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.http.bean.InteractBean;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemEventSendMessageBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EventMessageSendAdapter extends BaseRecyAdapter<ItemEventSendMessageBinding, InteractBean> {

    public EventMessageSendAdapter(List<InteractBean> list) {
        super(R.layout.item_event_send_message, list);
    }

    /**
     * Types 4 and 7 share a label that depends on pid: 0 gives the comment label and any other
     * value the reply label. Type 5 gets the like label, and other types show the fallback label
     * with the number.
     */
    @Override
    protected void convert(BaseRecyAdapter.BaseViewBindingHolder<ItemEventSendMessageBinding> holder, InteractBean bean) {
        binding = holder.viewBind;
        switch (bean.getCate_type()) {
            case 4:
            case 7:
                if (bean.getPid() == 0) {
                    binding.description.setText("评论内容");
                } else {
                    binding.description.setText("回复内容");
                }
                break;
            case 5:
                binding.description.setText("点赞内容");
                break;
            default:
                binding.description.setText("分错了" + bean.getCate_type());
                break;
        }
        // createtime is in seconds and is scaled to milliseconds for Date, so 60 is one minute
        // past the epoch, shown in the device's time zone.
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time=bean.getCreatetime()*1000L;
        binding.date.setText(format.format(new Date(time)));

        // Comment and reply types show comment_content and a like shows a fixed phrase; other
        // types do not set this text.
        if (bean.getCate_type()==4||bean.getCate_type()==7){
            binding.hisContent.setText(bean.getComment_content());
        }else if (bean.getCate_type()==5){
            binding.hisContent.setText("点了一个赞~");
        }

        // With pid 0 the target content is shown alone. For a reply it is prefixed with the
        // nickname and a colon, so nickname Ann and content hello give "Ann:hello".
        if (bean.getPid()==0){
            binding.myContent.setText(bean.getObj_content());
        }else {
            binding.myContent.setText(bean.getNickname()+":"+bean.getObj_content());
        }

        GlideUtil.getInstance().LoadImage(getContext(),binding.picture,bean.getImage_url());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 4 and 5 send an event action and type 7 an anime action; the other types
                // have no tap action.
                if (bean.getCate_type()==4||bean.getCate_type()==5){
                    listener.onItemClick(v,"click_event",""+bean.getObj_id());
                }
                if (bean.getCate_type()==7){
                    listener.onItemClick(v,"click_anime",""+bean.getObj_id());
                }
            }
        });
    }
}
