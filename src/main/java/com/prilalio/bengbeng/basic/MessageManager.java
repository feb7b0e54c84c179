/*
 * Keeps two objects in SPUtils under fixed keys, stored as Gson JSON and parsed back to a new
 * object on each get. One instance is created lazily on the first getInstance call.
 */
package com.prilalio.bengbeng.basic;

import com.example.basicthing.network.http.bean.AddressBean;
import com.example.basicthing.network.http.bean.ProductBean;
import com.example.basicthing.utils.SPUtils;
import com.google.gson.Gson;

public class MessageManager {

    private static MessageManager instance;
    public static MessageManager getInstance(){
        if(null==instance){
            instance = new MessageManager();
        }
        return instance;
    }


    public void setMarketOrderConfirm(ProductBean.ProductDetail bean){
        SPUtils.getInstance().put("market_order_purchase_all",new Gson().toJson(bean));
    }
    public ProductBean.ProductDetail getMarketOrderConfirm(){
        // Each get returns a fresh copy, so changes to it are not saved until the setter runs
        // again.
        return new Gson().fromJson(SPUtils.getInstance().getString("market_order_purchase_all"),ProductBean.ProductDetail.class);
    }


    //设置默认地址
    public void setDefaultAddress(AddressBean.AddressDetail bean){
        SPUtils.getInstance().put("default_address", new Gson().toJson(bean));
    }
    public AddressBean.AddressDetail getDefaultAddress(){
        return new Gson().fromJson(SPUtils.getInstance().getString("default_address"),AddressBean.AddressDetail.class);
    }














}
