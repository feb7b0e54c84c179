/*
 * Shows saved addresses in a list, one row per AddressDetail with name, mobile and the two address
 * parts joined. A tap hands the row's address to the shared listener as Gson JSON under the tag
 * "address_info". A long press opens a delete dialog; confirming calls deleteAddress, which sends
 * the token pair and the id to MainServer.deleteAddress on an io thread and edits the list back on
 * the main thread. The listener hears "no_address" once the last row is gone.
 */
package com.prilalio.bengbeng.adapter;

import android.view.View;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.listener.OnDialogClickListener;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.AddressBean;
import com.example.basicthing.network.http.server.MainServer;
import com.example.basicthing.utils.ToastUtils;
import com.google.gson.Gson;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemMyAddressBinding;
import com.prilalio.bengbeng.dialog.CommentDeleteDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyAddressAdapter extends BaseRecyAdapter<ItemMyAddressBinding, AddressBean.AddressDetail> {
    public MyAddressAdapter(List<AddressBean.AddressDetail> data) {
        super(R.layout.item_my_address,data);
    }
    @Override
    protected void convert(BaseViewBindingHolder<ItemMyAddressBinding> holder, AddressBean.AddressDetail addressDetail) {
        // binding is a field of the base class and is overwritten on every bind, so the listeners
        // set below capture addressDetail and holder instead.
        binding = holder.viewBind;
        binding.name.setText(addressDetail.getName());
        binding.mobile.setText(addressDetail.getMobile());
        // The two parts are joined with no separator: "A1" and "B2" show as "A1B2".
        binding.address.setText(addressDetail.getAddress_name()+addressDetail.getAddress());


        binding.getRoot().setOnClickListener(v -> {
            // The whole item is serialized, so the receiver can rebuild an AddressDetail with Gson
            // rather than look it up by position.
            listener.onItemClick(v,"address_info",new Gson().toJson(addressDetail));

        });

        binding.getRoot().setOnLongClickListener(v -> {
            // A fresh dialog is built on every long press and shown before its listener is set.
            CommentDeleteDialog commentDialog = new CommentDeleteDialog(getContext(),0);
            commentDialog.show();
            commentDialog.setOnDialogClickListener(new OnDialogClickListener() {
                @Override
                public void onClick(View view, String info) {
                    if(info.equals("submit")){
                        commentDialog.dismiss();
                        // The position is read when the user confirms, not when the row was bound,
                        // so it follows rows that moved since.
                        deleteAddress(addressDetail.getId(),holder.getLayoutPosition());
                    }
                }

                @Override
                public void OnDataSubmit(String data) {

                }
            });
            // The long press is consumed, so lifting the finger does not also tap the row.
            return true;
        });

    }



    /**
     * Asks the server to delete addressId. On code 0 it removes the row of the address that was
     * at position; any other code only shows a retry toast.
     */
    public void deleteAddress(int addressId, int position){
        // Kept to find the row again, since an earlier delete may have moved it.
        AddressBean.AddressDetail address = getData().get(position);
        Map<String,Object> map = new HashMap<>();
        map.put("access_token",UserManager.getInstance().getAccessToken());
        map.put("token",UserManager.getInstance().getUserToken());
        map.put("address_id",addressId);

        // Results are observed on the main thread because the handler below edits the adapter's
        // list and notifies the RecyclerView.
        addSubscription(MainServer.Builder.getServer().deleteAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {
                    @Override
                    public void handSuccessResult(BaseObjResult<String> result) {
                        if(result.getCode()==0){
                            //成功
                            int row = getData().indexOf(address);
                            getData().remove(row);
                            if(getData().size()==0){
                                // The empty signal is sent with a null view, before the removal is
                                // notified.
                                listener.onItemClick(null,"no_address","no_address");
                            }
                            notifyItemRemoved(row);
                            // Rebinding from the row to the end refreshes the rows that moved up,
                            // which still hold their old positions.
                            notifyItemRangeChanged(row,getItemCount());

                        }else{
                            //失败的提示
                            ToastUtils.showShortSafe("删除失败，请重试");
                        }
                    }

                    @Override
                    public void handleSuccess(String result) {

                    }
                }));
    }
}
