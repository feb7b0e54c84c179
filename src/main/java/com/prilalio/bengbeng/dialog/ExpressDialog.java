/*
 * Shows an order's delivery tracking in a bottom dialog. initData fills the tracking-entry list
 * from detail.getExpress(). initView shows the courier name and logo, the tracking number with a
 * copy button, and the delivery address with a masked phone number. Both read the same
 * MyOrderDetail passed to the constructor.
 */
package com.prilalio.bengbeng.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.basicthing.basic.BaseDialog;
import com.example.basicthing.network.http.bean.AddressBean;
import com.example.basicthing.network.http.bean.MyOrderBean;
import com.example.basicthing.utils.ToastUtils;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.adapter.ExpressDetailAdapter;
import com.prilalio.bengbeng.databinding.DialogExpressBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

public class ExpressDialog extends BaseDialog<DialogExpressBinding> {

    private MyOrderBean.MyOrderDetail detail;
    private ExpressDetailAdapter adapter = new ExpressDetailAdapter(null);
    private ClipboardManager mClipboardManager;
    private ClipData mClipData;

    public ExpressDialog(@NonNull Context context,MyOrderBean.MyOrderDetail detail) {
        super(context, R.layout.dialog_express, Gravity.BOTTOM);
        this.detail = detail;
    }

    @Override
    protected void initData() {
        binding.kuaidiRy.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        binding.kuaidiRy.setAdapter(adapter);
        adapter.addData(detail.getExpress());
    }

    @Override
    protected void initView() {
        // The clipboard service is fetched once. The copy button copies whatever kuaidiId
        // currently shows, which is the express_no set below.
        mClipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        binding.kuaidiCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String expressId = binding.kuaidiId.getText().toString();
                mClipData = ClipData.newPlainText("expressId", expressId);
                mClipboardManager.setPrimaryClip(mClipData);
                ToastUtils.showShortSafe("复制成功");
            }
        });
        MyOrderBean.OrderKuaiDi kuaidi = detail.getKuaidi();
        binding.kuaidiName.setText(kuaidi.getName());
        GlideUtil.getInstance().LoadRoundImage(getContext(),kuaidi.getUrl(),binding.kuaidiImage,10);
        binding.kuaidiId.setText(detail.getExpress_no());
        // The newest-entry text is read only when the list is non-empty, because get(0) on an
        // empty list would throw.
        if (!detail.getExpress().isEmpty())
            binding.addressDetail.setText(detail.getExpress().get(0).getContext());
        AddressBean.AddressDetail address = detail.getAddress();
        binding.addressName.setText(address.getName());
        // Keeps the first three characters and indices 7–10 of the mobile number, so 12345678901
        // becomes 123****8901. A number shorter than 11 characters makes substring throw.
        String strPhone = address.getMobile().substring(0,3)+"****"+address.getMobile().substring(7,11);
        binding.addressPhone.setText(strPhone);
        // The address name and the address are joined with no separator.
        binding.addressDetail.setText(address.getAddress_name()+""+address.getAddress());
    }

}
