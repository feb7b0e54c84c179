/*
 * Confirms and pays for a market order in one of two modes picked by the "SingleOrAll" extra:
 * "single" builds a group order from the chosen SKUs of the shared product, and any other value
 * builds an alone order of one product and quantity. The product is read from MessageManager, and
 * the delivery address is read from it again on every resume. A confirm request fills the price
 * summary and sets the pay buttons clickable. Pressing pay then runs createGoodsOrder,
 * payGoodsOrder, Alipay through AliPayThread or WeChat through its open SDK, and
 * getRechargestatus, which opens the order detail screen. Each request is registered with
 * addSubscription, runs on the io scheduler and is handled on the main thread.
 */
package com.prilalio.bengbeng.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.HttpConstants;
import com.example.basicthing.network.http.bean.AddressBean;
import com.example.basicthing.network.http.bean.DefaultBean;
import com.example.basicthing.network.http.bean.OrderConfirmBean;
import com.example.basicthing.network.http.bean.PayOrderBean;
import com.example.basicthing.network.http.bean.ProductBean;
import com.example.basicthing.network.http.server.MainServer;
import com.example.basicthing.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prilalio.bengbeng.adapter.MarketOrderSingleAdapter;
import com.prilalio.bengbeng.basic.MessageManager;
import com.prilalio.bengbeng.basic.MyApplication;
import com.prilalio.bengbeng.databinding.ActivityMarketOrderBinding;
import com.prilalio.bengbeng.utils.GlideUtil;
import com.prilalio.bengbeng.utils.alipay.AliPayThread;
import com.prilalio.bengbeng.utils.alipay.AlipayHander;
import com.prilalio.bengbeng.utils.alipay.OnAlipayListener;
import com.prilalio.bengbeng.utils.alipay.PayResult;
import com.prilalio.bengbeng.utils.pay.PayListenerUtils;
import com.prilalio.bengbeng.utils.pay.PayResultListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Screen state lives in fields set in initView and onResume and read by the click handlers and
 * network callbacks; orderId is filled only once an order has been created.
 */
public class MarketOrderActivity extends BaseActivity<ActivityMarketOrderBinding> {

    /**
     * Raw "SingleOrAll" extra; only the exact value "single" selects the group flow.
     */
    private String tag;
    /**
     * Product handed over through MessageManager and cleared again in onDestroy; when null,
     * neither confirm request is sent.
     */
    private ProductBean.ProductDetail productDetail;
    /**
     * Starts with no data; rows from the group confirm response are appended with addData.
     */
    private MarketOrderSingleAdapter adapter = new MarketOrderSingleAdapter(null);
    /**
     * goods_id belongs to the alone flow and goods_id_group to the group flow; each stays 0 when
     * the product is missing.
     */
    private int goods_id, goods_id_group;
    /**
     * Comma-joined SKU ids and counts for the group flow, built once in initView and sent
     * unchanged to both the confirm and the create request.
     */
    private String sku_id, sku_num;
    private AddressBean.AddressDetail address;
    /**
     * Filled from the create-order response and passed to OrderDetailActivity after the payment
     * status check succeeds.
     */
    private String orderId;
    /**
     * Quantity for the alone flow, taken from the product's purchase count.
     */
    private int goods_num;

    /**
     * Both pay buttons are set unclickable here; the success branches of the two confirm handlers
     * are where they are set clickable again.
     */
    @Override
    protected void initData() {
        binding.marketOrderSinglePay.setClickable(false);
        binding.marketOrderAllPay.setClickable(false);
    }

    @Override
    protected void initView() {
        setFullScreen(true, true, false, true, false);
        setNavigationColor(Color.BLACK);

        // The caller has to supply this extra, since equals is called on it without a null check.
        tag = getIntent().getStringExtra("SingleOrAll");

        productDetail = MessageManager.getInstance().getMarketOrderConfirm();

        // Single mode shows the SKU list and the group pay button and hides the alone summary and
        // its pay button.
        if (tag.equals("single")) {
            binding.marketOrderPurchaseAll.setVisibility(View.GONE);
            binding.marketOrderPurchaseSingleRy.setVisibility(View.VISIBLE);
            binding.marketOrderAllPay.setVisibility(View.GONE);
            binding.marketOrderSinglePay.setVisibility(View.VISIBLE);

            // As in the alone flow, no confirm request goes out without the shared product.
            if (productDetail != null) {
                goods_id_group = productDetail.getId();

                StringBuilder sku_id_stringBuilder = new StringBuilder();
                StringBuilder sku_num_stringBuilder = new StringBuilder();

                // Only styles with a non-zero purchase count are included. Example: styles id 11
                // ×2, id 12 ×0, id 13 ×1 give sku_id "11,13," and sku_num "2,1,", trailing comma
                // kept; the nth id pairs with the nth count.
                for (ProductBean.ProductStyle productStyle : productDetail.getSpu().getItem()) {
                    if (productStyle.getPurchaseNum() != 0) {
                        sku_id_stringBuilder.append(productStyle.getId()).append(",");
                        sku_num_stringBuilder.append(productStyle.getPurchaseNum()).append(",");
                    }
                }

                sku_id = sku_id_stringBuilder.toString();
                sku_num = sku_num_stringBuilder.toString();

                getShopGroupsConfirm(goods_id_group, sku_id_stringBuilder.toString(), sku_num_stringBuilder.toString());
            }

            // The list is set up even when productDetail was null, and then simply stays empty.
            binding.marketOrderPurchaseSingleRy.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            binding.marketOrderPurchaseSingleRy.setAdapter(adapter);
        } else {
            // Any tag other than "single" lands in this alone-mode branch.
            binding.marketOrderPurchaseAll.setVisibility(View.VISIBLE);
            binding.marketOrderPurchaseSingleRy.setVisibility(View.GONE);
            binding.marketOrderAllPay.setVisibility(View.VISIBLE);
            binding.marketOrderSinglePay.setVisibility(View.GONE);

            if (productDetail != null) {
                goods_id = productDetail.getId();
                goods_num = productDetail.getPurchaseNum();
                getShopAloneConfirm(goods_id, goods_num);
            }
        }

        // Both the add-address prompt and the address line open MineAddressActivity with the
        // need_return extra; the choice is read back in onResume, not through an activity result.
        binding.marketOrderAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MarketOrderActivity.this, MineAddressActivity.class).putExtra("need_return", "need_return"));
            }
        });

        binding.marketOrderAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MarketOrderActivity.this, MineAddressActivity.class).putExtra("need_return", "need_return"));
            }
        });


        binding.marketOrderAllPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An address with id 0 is handled like no address: a toast is shown and no order
                // is created.
                if (address == null || address.getId() == 0) {
                    ToastUtils.showShortSafe("请选择地址");
                    return;
                }

                // Alipay is used only when its box is ticked; any other state, including neither
                // box ticked, pays through WeChat.
                if (binding.marketOrderPayZfb.isChecked()) {
                    // Alone orders pass empty SKU strings, which createGoodsOrder leaves out of
                    // the request for this group type.
                    createGoodsOrder("alone", goods_id, goods_num, "", "", address.getId(), "alipay");
                } else {
                    createGoodsOrder("alone", goods_id, goods_num, "", "", address.getId(), "wechat");
                }
            }
        });

        binding.marketOrderSinglePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (address == null || address.getId() == 0) {
                    ToastUtils.showShortSafe("请选择地址");
                    return;
                }

                if (binding.marketOrderPayZfb.isChecked()) {
                    // Group orders pass goods_num 0; createGoodsOrder sends goods_num only for
                    // "alone", so this value never reaches the server.
                    createGoodsOrder("group", goods_id_group, 0, sku_id, sku_num, address.getId(), "alipay");
                } else {
                    createGoodsOrder("group", goods_id_group, 0, sku_id, sku_num, address.getId(), "wechat");
                }
            }
        });

        binding.customTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The two pay-method rows act as a pair: ticking one unticks the other.
        binding.marketOrderPayWxButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.marketOrderPayWx.setChecked(true);
                binding.marketOrderPayZfb.setChecked(false);
            }
        });

        binding.marketOrderPayZfbButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.marketOrderPayZfb.setChecked(true);
                binding.marketOrderPayWx.setChecked(false);
            }
        });
    }


    /**
     * Runs on first display and on every return from the address screen, so the text shown and the
     * address the pay buttons use are both refreshed from MessageManager's default here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        address = MessageManager.getInstance().getDefaultAddress();
        if (address == null) {
            binding.marketOrderAddAddress.setVisibility(View.VISIBLE);
            binding.marketOrderAddress.setVisibility(View.GONE);
        } else {
            binding.marketOrderAddAddress.setVisibility(View.GONE);
            binding.marketOrderAddress.setVisibility(View.VISIBLE);

            // Example: name "A", mobile "B", area "C", detail "D" give "A\tB\nCD"; area name and
            // detail address are joined with no separator.
            String s = address.getName() + "\t" + address.getMobile() + "\n" + address.getAddress_name() + address.getAddress();
            binding.marketOrderAddress.setText(s);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared product so a later order screen does not pick up this one.
        MessageManager.getInstance().setMarketOrderConfirm(null);
    }


    /**
     * Group confirm: posts the SKU strings with type "group"; a non-empty list fills the adapter,
     * total price and pay-button label and sets both pay buttons clickable, while a null result or
     * empty list only shows an error toast.
     */
    private void getShopGroupsConfirm(int goods_id, String sku_id, String sku_num) {
        addSubscription(MainServer.Builder.getServer().getShopGroupsConfirm(UserManager.getInstance().getAccessToken(),
                UserManager.getInstance().getUserToken(),
                "group",
                goods_id,
                sku_id,
                sku_num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrderConfirmBean>() {
                    @Override
                    public void handleSuccess(OrderConfirmBean result) {
                        // The null check comes first, so getList is never called on a null result.
                        if (result != null && result.getList().size() != 0) {
                            adapter.addData(result.getList());

                            binding.totalPrice.setText(result.getTotal_price());
                            binding.marketOrderSinglePayButtonText.setText("合计￥" + result.getTotal_price() + "，立即支付");
                            binding.marketOrderSinglePay.setClickable(true);
                            binding.marketOrderAllPay.setClickable(true);
                        } else {
                            ToastUtils.showShortSafe("出错啦~");
                        }
                    }
                }));
    }

    /**
     * Alone confirm returns one detail rather than a list; on success it fills title, unit price,
     * "x" plus count, image and total, then sets both pay buttons clickable.
     */
    private void getShopAloneConfirm(int goods_id, int goods_num) {
        addSubscription(MainServer.Builder.getServer().getShopAloneConfirm(UserManager.getInstance().getAccessToken(),
                UserManager.getInstance().getUserToken(),
                "alone",
                goods_id,
                goods_num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrderConfirmBean.OrderConfirmDetail>() {
                    @Override
                    public void handleSuccess(OrderConfirmBean.OrderConfirmDetail result) {
                        if (result != null) {
                            binding.totalPrice.setText(result.getTotal_price());
                            binding.marketOrderItemName.setText(result.getTitle());
                            binding.price.setText(result.getPrice());
                            binding.num.setText("x" + result.getGoods_num());
                            GlideUtil.getInstance().LoadImage(mContext, binding.marketOrderItemImg, result.getImage());

                            binding.marketOrderSinglePay.setClickable(true);
                            binding.marketOrderAllPay.setClickable(true);
                        } else {
                            ToastUtils.showShortSafe("出错啦~");
                        }
                    }
                }));
    }


    /**
     * First payment step: goods_id and address_id are always sent, goods_num only for "alone",
     * sku_id and sku_num only for "group", so any other group_type sends neither. On success it
     * stores the order id and immediately requests payment parameters with the returned pay id and
     * the pay type chosen at click time.
     */
    public void createGoodsOrder(String group_type, int goods_id, int goods_num, String sku_id, String sku_num, int address_id, String payType) {

        Map<String, Object> map = new HashMap<>();
        map.put("access_token", UserManager.getInstance().getAccessToken());
        map.put("token", UserManager.getInstance().getUserToken());
        map.put("group_type", group_type);

        map.put("goods_id", goods_id);
        if (group_type.equals("alone")) {
            map.put("goods_num", goods_num);
        }
        if (group_type.equals("group")) {
            map.put("sku_id", sku_id);
            map.put("sku_num", sku_num);
        }
        map.put("address_id", address_id);

        addSubscription(MainServer.Builder.getServer().createGoodsOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<DefaultBean>() {
                    @Override
                    public void handleSuccess(DefaultBean result) {
                        // Stored before payment starts because getRechargestatus needs it to open
                        // the detail screen after payment.
                        orderId = result.getOrder_id();
                        payGoodsOrder(result.getPay_id(), payType);
                    }
                })
        );
    }

    /**
     * Second step: asks the server for app-channel payment parameters for pay_id; type "alipay"
     * takes the Alipay branch and any other value the WeChat branch.
     */
    public void payGoodsOrder(String pay_id, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", UserManager.getInstance().getAccessToken());
        map.put("token", UserManager.getInstance().getUserToken());

        map.put("pay_id", pay_id);
        map.put("type", type);
        map.put("method", "app");
        map.put("channel_type", "android");

        addSubscription(MainServer.Builder.getServer().payGoodsOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<PayOrderBean>() {
                    @Override
                    public void handleSuccess(PayOrderBean result) {
                        if ("alipay".equals(type)) {
                            // Runs AliPayThread with the server's signature; its handler either
                            // triggers the status check keyed by out_trade_no or only shows a
                            // failure toast.
                            new AliPayThread(MarketOrderActivity.this, result.getSignature(), new AlipayHander(new OnAlipayListener() {
                                @Override
                                public void onSuccess(PayResult payResult) {
                                    getRechargestatus(result.getOut_trade_no());
                                }

                                @Override
                                public void onErro() {
                                    ToastUtils.showShortSafe("支付失败");
                                }
                            })).start();
                        } else {
                            // Builds a PayReq from the server's fields, with packageValue fixed to
                            // "Sign=WXPay", after registering the app id constant.
                            IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
                            api.registerApp(HttpConstants.WXAPPID);
                            if (api != null) {
                                PayReq request = new PayReq();
                                request.appId = result.getApp_id();                 //微信appid
                                request.partnerId = result.getPartner_id();         //商户号
                                request.prepayId = result.getPrepay_id();          //预支付交易会话ID
                                request.nonceStr = result.getNonce();              //随机字符串
                                request.timeStamp = result.getTimestamp();           //时间戳
                                request.packageValue = "Sign=WXPay";     //暂填写固定值Sign=WXPay
                                request.sign = result.getSignature();              //签名
                                api.sendReq(request);
                            }

                            // sendReq does not return the payment outcome; it arrives later
                            // through PayListenerUtils, so a listener is added that shows a toast
                            // for each outcome and runs the status check on success only.
                            PayListenerUtils.getInstance(MyApplication.getAppContext()).addListener(new PayResultListener() {
                                @Override
                                public void onPaySuccess() {
                                    Toast.makeText(MarketOrderActivity.this, "支付成功", Toast.LENGTH_LONG).show();
                                    getRechargestatus(result.getOut_trade_no());
                                }

                                @Override
                                public void onPayError() {
                                    Toast.makeText(MarketOrderActivity.this, "支付失败", Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onPayCancel() {
                                    Toast.makeText(MarketOrderActivity.this, "取消支付", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    }
                })

        );
    }

    /**
     * Final step: asks the server for the status of out_trade_no. On success it opens
     * OrderDetailActivity with the orderId stored by createGoodsOrder and finishes this screen,
     * which clears the shared product in onDestroy.
     */
    public void getRechargestatus(String out_trade_no) {

        Map<String, Object> map = new HashMap<>();
        map.put("access_token", UserManager.getInstance().getAccessToken());
        map.put("token", UserManager.getInstance().getUserToken());

        map.put("out_trade_no", out_trade_no);

        addSubscription(MainServer.Builder.getServer().getRechargestatus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<DefaultBean>() {
                    @Override
                    public void handleSuccess(DefaultBean result) {
                        ToastUtils.showShortSafe("支付成功");
                        startActivity(new Intent(MarketOrderActivity.this, OrderDetailActivity.class).putExtra("order_id", orderId));
                        finish();
                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<DefaultBean> result) {
                        if (result.getCode() != 0) {
                            ToastUtils.showShortSafe(result.getMsg());
                        }
                    }
                })

        );
    }


}
