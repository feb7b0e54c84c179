/*
 * Binds each order in a RecyclerView list to one of three layouts, chosen from its state and group
 * type, and wires its action buttons to dialogs, server calls or the shared item listener. convert
 * first stores the row's binding in the binding field, and every helper then writes through that
 * field, so the helpers are only valid inside a bind. In-progress orders get nested SKU and record
 * lists through MineOrderSingleAdapter and MineOrderPinInfoAdapter, and clicks in those lists are
 * forwarded as an open-order event for the parent row. Cancel and delete send a request on the io
 * scheduler and, on a zero result code, remove the row on the main thread.
 */
package com.prilalio.bengbeng.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.listener.OnCancelClickListener;
import com.example.basicthing.listener.OnItemClickListener;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.MyOrderBean;
import com.example.basicthing.network.http.server.MainServer;
import com.example.basicthing.utils.ToastUtils;
import com.google.gson.Gson;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemMineOrderBinding;
import com.prilalio.bengbeng.dialog.TipsCenterDialog;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineOrderAdapter extends BaseRecyAdapter<ItemMineOrderBinding, MyOrderBean.MyOrderDetail> {

    /**
     * Both nested-adapter fields are replaced on every bind in the matching layout, so each holds
     * only the adapter of the last row bound that way; the row's RecyclerView keeps its own
     * reference.
     */
    private MineOrderSingleAdapter singleAdapter;
    private MineOrderPinInfoAdapter pinInfoAdapter;

    public MineOrderAdapter(List<MyOrderBean.MyOrderDetail> data) {
        super(R.layout.item_mine_order, data);
    }

    @Override
    protected void convert(BaseViewBindingHolder<ItemMineOrderBinding> holder, MyOrderBean.MyOrderDetail bean) {
        // Must come first: setAllGone, the init methods and initClickListener all write through
        // this field, so it has to point at this holder's views before they run.
        binding = holder.viewBind;
        // Recycled holders keep the visibility of the order they last showed, so all three layouts
        // and four button rows are hidden first and only what this order needs is made visible.
        setAllGone();
        // The click listeners below capture this value, and it is only refreshed when the row is
        // rebound, which is why removals also call notifyItemRangeChanged.
        int position = holder.getLayoutPosition();
        // State "2" wins over group type; otherwise a group type of "group" picks the single
        // layout and anything else the general one. Both getters are compared with equals, so
        // neither may be null.
        if (bean.getState().equals("2")) {
            initPtz(bean, position);
        } else if (bean.getGroup_type().equals("group")) {
            initSingle(bean, position);
        } else {
            initAll(bean);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payload is the order id and the row position joined by a comma, e.g. id 512
                // at row 3 gives "512,3", so the receiver has to split it.
                listener.onItemClick(v, "order_id", bean.getId() + "," + position);
            }
        });
        // Listeners are set on every button of every layout, visible or not; each looks up its
        // order by the captured position when clicked.
        initClickListener(position);
    }

    /**
     * 初始化拼团中布局
     *
     * @param bean     进行中的订单详情
     * @param position 进行中的订单下标
     */
    private void initPtz(MyOrderBean.MyOrderDetail bean, int position) {
        //显示拼团中区域
        binding.orderPtz.setVisibility(View.VISIBLE);
        // There is no statusButton call in this layout, so the four button rows stay hidden as
        // setAllGone left them; the cancel and share buttons here are wired in initClickListener.
        binding.orderSingle.setVisibility(View.GONE);
        binding.orderAll.setVisibility(View.GONE);
        //获取所有可能用到的数据
        List<MyOrderBean.RecordSku> record_sku = bean.getRecord_sku();
        List<MyOrderBean.OrderProductSku> goods_sku = bean.getGoods_sku();
        //设置公用数据
        GlideUtil.getInstance().LoadImage(getContext(), binding.orderPtzPic, bean.getGoods_image());
        binding.orderPtzNum.setText("订单编号:" + bean.getOrder_no());
        binding.orderPtzName.setText(bean.getGoods_title());
        binding.orderPtzPurchaseNum.setText("共" + bean.getGoods_num() + "件");
        binding.orderPtzPurchasePrice.setText(bean.getTotal_price());
        //初始化进行中的单独商品列表
        singleAdapter = new MineOrderSingleAdapter(goods_sku);
        // Tapping a SKU row opens the parent order, since the nested adapter's click is handled by
        // this row's order_id event.
        singleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, String tips, String info) {
                listener.onItemClick(v, "order_id", bean.getId() + "," + position);
            }
        });
        binding.orderPtzSingleList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.orderPtzSingleList.setAdapter(singleAdapter);
        //初始化拼团订单中的拼单信息
        pinInfoAdapter = new MineOrderPinInfoAdapter(record_sku);
        pinInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, String tips, String info) {
                listener.onItemClick(v, "order_id", bean.getId() + "," + position);
            }
        });
        // Up to eight records fit a vertical four-column grid, so eight make two rows of four.
        // More records switch to a horizontal grid where span count 2 means two rows, so ten
        // records form five columns that scroll sideways.
        if (record_sku.size() <= 8) {
            binding.orderPinRy.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
        } else {
            binding.orderPinRy.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false));
        }
        binding.orderPinRy.setAdapter(pinInfoAdapter);
        //设置公用补充数据
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Group time is multiplied by 1000L because Date takes milliseconds; the L suffix keeps
        // the product in long arithmetic. SimpleDateFormat formats it in the device's default time
        // zone.
        binding.orderPtzRemainder.setText(formatter.format(new Date(bean.getGroup_time() * 1000L)) + " 结束");
    }

    /**
     * 初始化单独商品布局
     *
     * @param bean     订单详情
     * @param position 订单下标
     */
    @SuppressLint("SetTextI18n")
    private void initSingle(MyOrderBean.MyOrderDetail bean, int position) {
        //显示单独商品区域
        binding.orderSingle.setVisibility(View.VISIBLE);
        binding.orderPtz.setVisibility(View.GONE);
        binding.orderAll.setVisibility(View.GONE);
        //显示对应的按钮
        statusButton(bean.getState());
        //获取所有可能用到的数据
        List<MyOrderBean.OrderProductSku> goods_sku = bean.getGoods_sku();
        //设置公用数据
        GlideUtil.getInstance().LoadImage(getContext(), binding.orderSinglePic, bean.getGoods_image());
        // The order number, name, count and total price follow the same pattern as the other two
        // layouts, but are written to this layout's own views.
        binding.orderSingleNum.setText("订单编号:" + bean.getOrder_no());
        //设置单独商品区域独有信息
        binding.orderSingleStatus.setText(getStatus(bean.getState()));

        binding.orderSingleName.setText(bean.getGoods_title());
        binding.orderSinglePurchaseNum.setText("共" + bean.getGoods_num() + "件");
        binding.orderSinglePurchasePrice.setText(bean.getTotal_price());
        //初始化单独商品列表
        singleAdapter = new MineOrderSingleAdapter(goods_sku);
        singleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, String tips, String info) {
                listener.onItemClick(v, "order_id", bean.getId() + "," + position);
            }
        });
        binding.orderSingleList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.orderSingleList.setAdapter(singleAdapter);
    }

    /**
     * 初始化普通订单布局
     *
     * @param bean 订单详情
     */
    @SuppressLint("SetTextI18n")
    private void initAll(MyOrderBean.MyOrderDetail bean) {
        //显示普通订单区域
        binding.orderAll.setVisibility(View.VISIBLE);
        binding.orderPtz.setVisibility(View.GONE);
        binding.orderSingle.setVisibility(View.GONE);
        //显示对应的按钮
        statusButton(bean.getState());
        //设置公用数据
        GlideUtil.getInstance().LoadImage(getContext(), binding.orderAllPic, bean.getGoods_image());
        binding.orderAllNum.setText("订单编号:" + bean.getOrder_no());
        //设置普通订单区域独有信息
        binding.orderAllStatus.setText(getStatus(bean.getState()));

        binding.orderAllName.setText(bean.getGoods_title());
        binding.orderAllPurchaseNum.setText("共" + bean.getGoods_num() + "件");
        binding.orderAllPurchasePrice.setText(bean.getTotal_price());


        // Count and price are written a second time here with "x" and "￥" prefixes, e.g. 2 items
        // at 39.90 show "x2" and "￥39.90", while the summary fields above show the bare values.
        binding.orderAllNumber.setText("x" + bean.getGoods_num());
        binding.orderAllPrice.setText("￥" + bean.getTotal_price());
    }


    //初始化点击事件
    private void initClickListener(int position) {
        //拼团中取消拼团按钮
        binding.orderPtzCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before its listener is set. Confirming calls cancelOrder and
                // then dismisses the dialog; the cancel callback does nothing.
                TipsCenterDialog dialog = new TipsCenterDialog(getContext(), "警告",
                        "您确认要取消这个订单吗", "取消", "确认");
                dialog.show();
                dialog.setOnClickListener(new OnCancelClickListener() {
                    @Override
                    public void OnSubmit(String data) {
                        // The id is read from the list at click time using the captured position,
                        // and rebinding after each removal keeps the two in step.
                        cancelOrder(position, getData().get(position).getId());
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(String data) {

                    }
                });
            }
        });
        //拼团中转发分享
        binding.orderPtzShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the whole order serialized to JSON with Gson rather than just its id.
                listener.onItemClick(v, "share_pin", new Gson().toJson(getData().get(position)));
            }
        });
        //待发货按钮提醒发货
        binding.orderDfhPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Urging needs no confirmation, and its only visible result is the toast shown by
                // urgeOrder.
                urgeOrder(getData().get(position).getId());
            }
        });
        //待发货按钮联系客服
        binding.orderDfhConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both customer-service buttons send the same fixed tips and info strings, with no
                // order data.
                listener.onItemClick(v, "service_center", "service_center");
            }
        });
        //待收货按钮查看订单
        binding.orderDshCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same payload as the row click in convert: the order id and the captured position
                // joined by a comma.
                listener.onItemClick(v, "order_id", getData().get(position).getId() + "," + position);
            }
        });
        //待收货按钮联系客服
        binding.orderDshConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, "service_center", "service_center");
            }
        });
        //已完成按钮删除订单
        binding.orderYwcDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipsCenterDialog dialog = new TipsCenterDialog(getContext(), "警告",
                        "您确认要删除这个订单吗", "取消", "确认");
                dialog.show();
                dialog.setOnClickListener(new OnCancelClickListener() {
                    @Override
                    public void OnSubmit(String data) {
                        // Both delete buttons run the same confirm-then-call flow as cancel, but
                        // they call deleteOrder.
                        deleteOrder(position, getData().get(position).getId());
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(String data) {

                    }
                });
            }
        });
        //已完成按钮再次购买
        binding.orderYwcPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only the goods id, turned into a string by concatenating it with an empty
                // string.
                listener.onItemClick(v, "goods_id", getData().get(position).getGoods_id() + "");
            }
        });
        //已结束按钮删除订单
        binding.orderYjsDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipsCenterDialog dialog = new TipsCenterDialog(getContext(), "警告",
                        "您确认要删除这个订单吗", "取消", "确认");
                dialog.show();
                dialog.setOnClickListener(new OnCancelClickListener() {
                    @Override
                    public void OnSubmit(String data) {
                        deleteOrder(position, getData().get(position).getId());
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(String data) {

                    }
                });
            }
        });
    }

    //初始化按钮的状态
    private void statusButton(String status) {
        // All four button rows are hidden before one is shown, so states other than "3", "4", "6"
        // and "7" end up with no buttons. Each case matches the label getStatus gives that code.
        binding.orderDfh.setVisibility(View.GONE);
        binding.orderDsh.setVisibility(View.GONE);
        binding.orderYwc.setVisibility(View.GONE);
        binding.orderYjs.setVisibility(View.GONE);
        switch (status) {
            case "3":
                binding.orderDfh.setVisibility(View.VISIBLE);
                break;
            case "4":
                binding.orderDsh.setVisibility(View.VISIBLE);
                break;
            case "6":
                binding.orderYwc.setVisibility(View.VISIBLE);
                break;
            case "7":
                binding.orderYjs.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 取消订单
     */
    public void cancelOrder(int position, int order_id) {
        // Kept to find the row again, since an earlier removal may have moved it.
        MyOrderBean.MyOrderDetail order = getData().get(position);
        // Each request carries the two user tokens from UserManager plus the order id; deleteOrder
        // and urgeOrder build the same map.
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", UserManager.getInstance().getAccessToken());
        map.put("token", UserManager.getInstance().getUserToken());
        map.put("order_id", order_id);
        // The call runs on the io scheduler and its result arrives on the main thread, so the list
        // and adapter are only changed on the UI thread.
        addSubscription(MainServer.Builder.getServer()
                .cancelOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {
                    @Override
                    public void handleSuccess(String data) {
                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<String> result) {
                        // A zero code means success. The row is then found again from the saved
                        // order object rather than from the position passed in.
                        if (result.getCode() == 0) {
                            int row = getData().indexOf(order);
                            getData().remove(row);
                            notifyItemRemoved(row);
                            // Rebinds from the removed row onward, so rows that moved up pick up
                            // their new position in the listeners they capture; e.g. after row 2
                            // is removed, the old row 3 is rebound as row 2.
                            notifyItemRangeChanged(row, getItemCount());
                        } else {
                            ToastUtils.showShortSafe("取消失败");
                        }
                    }
                })
        );
    }

    /**
     * 删除订单
     */
    public void deleteOrder(int position, int order_id) {
        // Kept to find the row again, since an earlier removal may have moved it.
        MyOrderBean.MyOrderDetail order = getData().get(position);
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", UserManager.getInstance().getAccessToken());
        map.put("token", UserManager.getInstance().getUserToken());
        map.put("order_id", order_id);
        addSubscription(MainServer.Builder.getServer()
                .deleteOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {
                    @Override
                    public void handleSuccess(String data) {
                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<String> result) {
                        // Same success handling as cancelOrder: remove the saved order's current
                        // row and rebind the rows after it. Only the failure toast differs.
                        if (result.getCode() == 0) {
                            int row = getData().indexOf(order);
                            getData().remove(row);
                            notifyItemRemoved(row);
                            notifyItemRangeChanged(row, getItemCount());
                        } else {
                            ToastUtils.showShortSafe("删除失败");
                        }
                    }
                })
        );
    }

    /**
     * 催单
     */
    public void urgeOrder(int order_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", UserManager.getInstance().getAccessToken());
        map.put("token", UserManager.getInstance().getUserToken());
        map.put("order_id", order_id);
        addSubscription(MainServer.Builder.getServer()
                .urgeOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {
                    @Override
                    public void handleSuccess(String data) {
                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<String> result) {
                        // Shows the server's message whatever the result code, so success and
                        // failure both reach the user only as this toast.
                        ToastUtils.showShortSafe(result.getMsg());
                    }
                })
        );
    }

    //初始化隐藏所有视图
    private void setAllGone() {
        binding.orderPtz.setVisibility(View.GONE);
        binding.orderSingle.setVisibility(View.GONE);
        binding.orderAll.setVisibility(View.GONE);

        // Button rows are reset here as well as in statusButton, because the in-progress layout
        // never calls statusButton.
        binding.orderDfh.setVisibility(View.GONE);
        binding.orderDsh.setVisibility(View.GONE);
        binding.orderYwc.setVisibility(View.GONE);
        binding.orderYjs.setVisibility(View.GONE);
    }

    /**
     * Maps a state code to its status label; any code outside the five cases returns an empty
     * string, which leaves the status text blank.
     */
    private String getStatus(String status) {
        switch (status) {
            case "2":
                return "拼团中";
            case "3":
                return "待发货";
            case "4":
                return "待收货";
            case "6":
                return "已完成";
            case "7":
                return "已结束";
        }
        return "";
    }

}
