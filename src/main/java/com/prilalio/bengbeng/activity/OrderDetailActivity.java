/*
 * Shows one order's details: the launching Intent gives an order id, a trade number or a push
 * payload, the order is fetched, and the screen is filled by the order's state and group type.
 * initData decides which fetches run. The success callback in getOrderInfo stores orderDetail and
 * builds the two dialogs, which the click handlers wired in initView and initButtonClick then
 * read, so those handlers assume a fetch has already succeeded. Cancel, delete and urge each post
 * the order id with both user tokens; a successful cancel reloads the order, and a successful
 * delete hands the list position back to the caller and closes.
 */
package com.prilalio.bengbeng.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.android.api.JPushInterface;

import com.example.basicthing.basic.BaseActivity;
import com.example.basicthing.listener.OnCancelClickListener;
import com.example.basicthing.listener.OnItemClickListener;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.AddressBean;
import com.example.basicthing.network.http.bean.JPushExtrasBean;
import com.example.basicthing.network.http.bean.MyOrderBean;
import com.example.basicthing.network.http.server.MainServer;
import com.example.basicthing.utils.ToastUtils;
import com.google.gson.Gson;
import com.prilalio.bengbeng.adapter.MyOrderSingleAdapter;
import com.prilalio.bengbeng.basic.MyApplication;
import com.prilalio.bengbeng.databinding.ActivityOrderDetailBinding;
import com.prilalio.bengbeng.dialog.ExpressDialog;
import com.prilalio.bengbeng.dialog.OrderSharePinDialog;
import com.prilalio.bengbeng.dialog.TipsCenterDialog;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding> {
    private static final String TAG = "OrderDetailActivity";
    /**
     * Result code sent back with "delete_position" after a successful delete, so the launching
     * screen can tell a deletion apart from a plain back press.
     */
    private static final int RETURN_WITH_DELETE = 100003;

    private String orderId = "";
    private String outTradeNo = "";
    /**
     * List index given by the caller, or -1 when the extra is absent; it is only echoed back in
     * the delete result.
     */
    private int position;
    /**
     * Latest non-null server response; stays null until the first fetch succeeds, yet the click
     * handlers read its id and goods_id.
     */
    private MyOrderBean.MyOrderDetail orderDetail;
    /**
     * Rebuilt from each response in getOrderInfo; both the kuaidiDetail and dshCheck clicks show
     * it.
     */
    private ExpressDialog dialog;
    private OrderSharePinDialog sharePinDialog;
    /**
     * Starts with no data; it is only filled for "group" orders.
     */
    private MyOrderSingleAdapter adapter = new MyOrderSingleAdapter(null);
    private ClipboardManager mClipboardManager;
    private ClipData mClipData;

    @Override
    protected void initData() throws JSONException {
        // Missing extras become "" so the equals checks below never meet a null.
        orderId = getIntent().getStringExtra("order_id") != null ? getIntent().getStringExtra("order_id") : "";
        outTradeNo = getIntent().getStringExtra("out_trade_no") != null ? getIntent().getStringExtra("out_trade_no") : "";
        position = getIntent().getIntExtra("position", -1);
        // The id check and the trade-number check are independent, so with both extras two fetches
        // run and whichever response lands last fills the screen.
        if (!orderId.equals("")) {
            getOrderInfo(orderId, "");
        }
        // The push-payload branch runs only when there is no trade number, even if an order id was
        // already fetched; e.g. order_id "12" with a push payload fetches order 12 and then the
        // payload's obj_id too.
        if (!outTradeNo.equals("")) {
            getOrderInfo("", outTradeNo);
        } else {
            String msg_content = null;
            // The payload comes from the Intent's data URI first, falling back to the
            // "JMessageExtra" extra when that is empty.
            if (getIntent().getData() != null) {
                msg_content = getIntent().getData().toString();
            }
            if (TextUtils.isEmpty(msg_content)) {
                if (getIntent().getExtras() != null) {
                    msg_content = getIntent().getExtras().getString("JMessageExtra");
                }
            }
            Log.w(TAG, "msg content is " + msg_content);
            if (!TextUtils.isEmpty(msg_content)) {
                // The payload is JSON whose "n_extras" field holds another JSON string, which Gson
                // maps to JPushExtrasBean; its obj_id is fetched as an order id. A malformed
                // payload throws JSONException out of initData.
                JSONObject jsonObject = new JSONObject(msg_content);
                String n_extras = jsonObject.optString(KEY_EXTRAS);
                JPushExtrasBean extrasBean = new Gson().fromJson(n_extras, JPushExtrasBean.class);
                getOrderInfo(extrasBean.getObj_id(), "");
                // Resets the app icon badge to 0 through JPush once the order from the
                // notification is requested.
                JPushInterface.setBadgeNumber(MyApplication.getAppContext(), 0);
            }
        }
    }

    /**
     * 极光
     */
    private static final String KEY_EXTRAS = "n_extras";

    @Override
    protected void initView() {
        setFullScreen(true, true, false, true, false);
        setNavigationColor(Color.BLACK);
        // Vertical list holding the SKU rows of "group" orders.
        binding.purchaseSingle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.purchaseSingle.setAdapter(adapter);
        binding.customTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Wires the per-state action buttons once; which group of them is visible is decided later
        // by initTopTitle.
        initButtonClick();
        binding.kuaidiDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog exists only after getOrderInfo has succeeded once.
                dialog.show();
            }
        });

        mClipboardManager= (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        binding.kuaidiCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies whatever the tracking-number view shows, which getOrderInfo sets from
                // express_no only for states "4" and "6".
                String expressId = binding.kuaidiId.getText().toString();
                mClipData = ClipData.newPlainText("expressId", expressId);
                // 将ClipData内容放到系统剪贴板里。
                mClipboardManager.setPrimaryClip(mClipData);
                ToastUtils.showShortSafe("复制成功");
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, String tips, String info) {
                // The clicked row and its tips and info are ignored; every row opens the market
                // page for the order's single goods_id, as the single-item card below does.
                startActivity(new Intent(OrderDetailActivity.this, MarketDetailActivity.class).putExtra("product_id", "" + orderDetail.getGoods_id()));
            }
        });
        binding.purchaseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OrderDetailActivity.this, MarketDetailActivity.class).putExtra("product_id", "" + orderDetail.getGoods_id()));
            }
        });
    }

    /**
     * Callers pass one identifier and "" for the other, together with the access and user tokens.
     * Work runs on the io scheduler and the callback on the main thread, so handleSuccess may
     * touch views directly.
     */
    private void getOrderInfo(String order_id, String out_trade_no) {
        addSubscription(MainServer.Builder.getServer().getOrderInfo(UserManager.getInstance().getAccessToken(),
                UserManager.getInstance().getUserToken(), order_id, out_trade_no)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<MyOrderBean.MyOrderDetail>() {
                    @Override
                    public void handleSuccess(MyOrderBean.MyOrderDetail result) {
                        if (result != null) {
                            orderDetail = result;
                            // Runs before the fields are filled, so the button groups and courier
                            // block already match the new state.
                            initTopTitle(result.getState());
                            // Courier details are filled only for states "4" and "6", the same
                            // states in which initTopTitle shows the courier block. Only the first
                            // express entry is shown; an empty list, as right after dispatch,
                            // leaves the delivery line as it is.
                            if (result.getState().equals("4") || result.getState().equals("6")) {
                                MyOrderBean.OrderKuaiDi orderKuaiDi = result.getKuaidi();
                                binding.kuaidiName.setText(orderKuaiDi.getName());
                                GlideUtil.getInstance().LoadRoundImage(OrderDetailActivity.this, orderKuaiDi.getUrl(), binding.kuaidiImage, 10);
                                binding.kuaidiId.setText(result.getExpress_no());
                                if (!result.getExpress().isEmpty()) {
                                    String message = result.getExpress().get(0).getContext() + result.getExpress().get(0).getTime();
                                    binding.deliveryInfo.setText(message);
                                }
                            }
                            AddressBean.AddressDetail addressDetail = result.getAddress();
                            binding.addressName.setText(addressDetail.getName());
                            // Masks the middle four digits, keeping characters 0–2 and 7–10:
                            // "13812345678" becomes "138****5678". This needs a mobile string at
                            // least 11 characters long.
                            String phone = addressDetail.getMobile().substring(0, 3) + "****" + addressDetail.getMobile().substring(7, 11);
                            binding.addressPhone.setText(phone);
                            binding.addressDetail.setText(addressDetail.getAddress_name() + addressDetail.getAddress());
                            binding.totalPrice.setText(result.getTotal_price());
                            binding.orderId.setText(result.getOrder_no());
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            // The server times are in seconds; multiplying by 1000L gives
                            // milliseconds in long arithmetic, e.g. 1 second becomes 1000 ms. The
                            // format uses the device's default time zone.
                            binding.sureTime.setText(simpleDateFormat.format(new Date(result.getCreatetime() * 1000L)));
                            binding.payTime.setText(simpleDateFormat.format(new Date(result.getPaymenttime() * 1000L)));
                            binding.payId.setText(result.getPay_no());
                            // "alone" shows the single-item card and "group" shows the SKU list;
                            // any other value leaves both visibilities as they were.
                            if (result.getGroup_type().equals("alone")) {
                                binding.purchaseAll.setVisibility(View.VISIBLE);
                                binding.purchaseSingle.setVisibility(View.GONE);

                                binding.purchaseAllPrice.setText(result.getGoods_price());
                                binding.purchaseAllName.setText(result.getGoods_title());
                                binding.purchaseAllNum.setText("x" + result.getGoods_num());
                                GlideUtil.getInstance().LoadImage(mContext, binding.purchaseAllImg, result.getGoods_image());

                            }
                            if (result.getGroup_type().equals("group")) {
                                binding.purchaseAll.setVisibility(View.GONE);
                                binding.purchaseSingle.setVisibility(View.VISIBLE);
                                // Resets the adapter's data before adding this response's SKUs, on
                                // every load, including the reload after a cancel.
                                adapter.setData(null);
                                adapter.addData(result.getSku());
                            }
                            // Both dialogs are rebuilt from each response, so they always carry
                            // the latest order.
                            dialog = new ExpressDialog(OrderDetailActivity.this, result);
                            sharePinDialog = new OrderSharePinDialog(OrderDetailActivity.this, result, OrderDetailActivity.this);
                        } else {
                            // A null result only shows an error toast and keeps any earlier data
                            // on screen.
                            ToastUtils.showShortSafe("出错啦~");
                        }
                    }
                }));
    }

    /**
     * Button prefixes match the state groups shown by initTopTitle: ptz for "2", dfh for "3", dsh
     * for "4", ywc for "6" and yjs for "7".
     */
    public void initButtonClick() {
        binding.ptzCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh confirmation dialog is made per click; only OnSubmit acts, and onCancel
                // is left empty.
                TipsCenterDialog dialog = new TipsCenterDialog(OrderDetailActivity.this, "警告", "您确认要取消这个订单吗", "取消", "确认");
                dialog.show();
                dialog.setOnClickListener(new OnCancelClickListener() {
                    @Override
                    public void onCancel(String data) {

                    }

                    @Override
                    public void OnSubmit(String data) {
                        // The id comes from the last fetched order, not from the Intent extras.
                        cancelOrder(orderDetail.getId());
                        dialog.dismiss();
                    }
                });
            }
        });
        binding.ptzShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sharePinDialog is created in getOrderInfo, so it needs a successful fetch first.
                sharePinDialog.show();
            }
        });
        binding.dfhPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the urge request right away, with no confirmation dialog.
                urgeOrder(orderDetail.getId());
            }
        });
        binding.dfhConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OrderDetailActivity.this, ServiceCenterActivity.class));
            }
        });
        binding.dshCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same express dialog as the kuaidiDetail click, reachable here from the state "4"
                // buttons.
                dialog.show();
            }
        });
        binding.dshConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OrderDetailActivity.this, ServiceCenterActivity.class));
            }
        });
        binding.ywcDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The completed group ("6") and the ended group ("7") share this same
                // delete-confirm flow.
                TipsCenterDialog dialog = new TipsCenterDialog(OrderDetailActivity.this, "警告", "您确认要删除这个订单吗", "取消", "确认");
                dialog.show();
                dialog.setOnClickListener(new OnCancelClickListener() {
                    @Override
                    public void onCancel(String data) {

                    }

                    @Override
                    public void OnSubmit(String data) {
                        deleteOrder(orderDetail.getId());
                        dialog.dismiss();
                    }
                });
            }
        });
        binding.ywcPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buy again opens the market page for the order's goods_id.
                startActivity(new Intent(OrderDetailActivity.this, MarketDetailActivity.class).putExtra("product_id", "" + orderDetail.getGoods_id()));
            }
        });
        binding.yjsDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipsCenterDialog dialog = new TipsCenterDialog(OrderDetailActivity.this, "警告", "您确认要删除这个订单吗", "取消", "确认");
                dialog.show();
                dialog.setOnClickListener(new OnCancelClickListener() {
                    @Override
                    public void onCancel(String data) {

                    }

                    @Override
                    public void OnSubmit(String data) {
                        // Deletes the last fetched order; success closes this screen inside
                        // deleteOrder.
                        deleteOrder(orderDetail.getId());
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * All five button groups are hidden first, then at most one is shown. An unlisted state, e.g.
     * "5", leaves every group hidden and the titles and courier block unchanged.
     */
    public void initTopTitle(String state) {
        binding.buttonPtz.setVisibility(View.GONE);
        binding.buttonDfh.setVisibility(View.GONE);
        binding.buttonDsh.setVisibility(View.GONE);
        binding.buttonYwc.setVisibility(View.GONE);
        binding.buttonYjs.setVisibility(View.GONE);
        switch (state) {
            case "2":
                binding.mainTitle.setText("快乐买谷火热拼团中~~");
                binding.subTitle.setText("你的订单正在紧张的拼单过程中！");
                binding.kuaidi.setVisibility(View.GONE);
                binding.buttonPtz.setVisibility(View.VISIBLE);
                break;
            case "3":
                binding.mainTitle.setText("心仪好谷正品鉴定中~");
                binding.subTitle.setText("你的订单即将起航！");
                binding.kuaidi.setVisibility(View.GONE);
                binding.buttonDfh.setVisibility(View.VISIBLE);
                break;
            case "4":
                binding.mainTitle.setText("心仪好谷火速运输中~");
                // States "4" and "6" show the courier block; getOrderInfo fills its fields only
                // for these two states.
                binding.subTitle.setText("物流到达后7日订单自动签收");
                binding.kuaidi.setVisibility(View.VISIBLE);
                binding.buttonDsh.setVisibility(View.VISIBLE);
                break;
            case "6":
                binding.mainTitle.setText("订单已完成");
                binding.subTitle.setText("你的订单已圆满完成！");
                binding.kuaidi.setVisibility(View.VISIBLE);
                binding.buttonYwc.setVisibility(View.VISIBLE);
                break;
            case "7":
                binding.mainTitle.setText("订单已结束");
                binding.subTitle.setText("拼团失败啦！/已经取消了~");
                binding.kuaidi.setVisibility(View.GONE);
                binding.buttonYjs.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The request map carries both tokens and the numeric order id. The outcome is read in
     * handSuccessResult, which sees the result code; handleSuccess stays empty.
     */
    public void cancelOrder(int order_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", UserManager.getInstance().getAccessToken());
        map.put("token", UserManager.getInstance().getUserToken());
        map.put("order_id", order_id);
        addSubscription(MainServer.Builder.getServer().cancelOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {
                    @Override
                    public void handleSuccess(String result) {

                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<String> result) {
                        if (result.getCode() == 0) {
                            // Code 0 refetches the order by id so the screen shows the new state;
                            // any other code is dropped without a message.
                            getOrderInfo("" + orderDetail.getId(), "");
                        }
                    }
                }));
    }

    /**
     * Same request shape as cancelOrder, sent to the delete endpoint.
     */
    public void deleteOrder(int order_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", UserManager.getInstance().getAccessToken());
        map.put("token", UserManager.getInstance().getUserToken());
        map.put("order_id", order_id);
        addSubscription(MainServer.Builder.getServer().deleteOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {
                    @Override
                    public void handleSuccess(String result) {

                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<String> result) {
                        if (result.getCode() == 0) {
                            Intent intent = new Intent();
                            // Sends back the caller's position, which is -1 when none was given.
                            intent.putExtra("delete_position", position);
                            setResult(RETURN_WITH_DELETE, intent);
                            finish();
                        } else {
                            // A non-zero code keeps the screen open and shows a failure toast.
                            ToastUtils.showShortSafe("删除失败");
                        }
                    }
                }));
    }

    /**
     * Same request shape as cancelOrder, sent to the urge endpoint.
     */
    public void urgeOrder(int order_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", UserManager.getInstance().getAccessToken());
        map.put("token", UserManager.getInstance().getUserToken());
        map.put("order_id", order_id);
        addSubscription(MainServer.Builder.getServer().urgeOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {
                    @Override
                    public void handleSuccess(String result) {

                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<String> result) {
                        // The server's message is shown whatever the result code, so success and
                        // refusal both reach the user.
                        ToastUtils.showShortSafe(result.getMsg());
                    }
                }));
    }
}
