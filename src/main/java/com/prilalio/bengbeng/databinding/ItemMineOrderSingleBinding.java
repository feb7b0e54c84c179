/*
 * Holds the root of the item_mine_order_single layout and its three text views for an order's
 * number, price and type. The inflate overloads build the view tree and hand it to bind, which
 * checks the children in a fixed order and only returns a holder when all three exist.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

/**
 * 订单管理 单个订单 信息
 */
public final class ItemMineOrderSingleBinding implements ViewBinding {
    public final TextView orderSingleNum;
    public final TextView orderSinglePrice;
    public final TextView orderSingleType;
    /**
     * Comes from the view given to bind; any root that is not a LinearLayout fails the cast there.
     */
    private final LinearLayout rootView;

    private ItemMineOrderSingleBinding(LinearLayout rootView, TextView orderSingleNum, TextView orderSinglePrice, TextView orderSingleType) {
        this.rootView = rootView;
        this.orderSingleNum = orderSingleNum;
        this.orderSinglePrice = orderSinglePrice;
        this.orderSingleType = orderSingleType;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params for, and the root is
     * left unattached.
     */
    public static ItemMineOrderSingleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMineOrderSingleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mine_order_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMineOrderSingleBinding bind(View rootView) {
        // Views are looked up as num, price, then type, and id always holds the id of the last one
        // tried, so the first missing view is the one reported.
        int id = R.id.order_single_num;
        TextView orderSingleNum = rootView.findViewById(id);
        if (orderSingleNum != null) {
            int priceId = R.id.order_single_price;
            TextView orderSinglePrice = rootView.findViewById(priceId);
            if (orderSinglePrice != null) {
                int typeId = R.id.order_single_type;
                TextView orderSingleType = rootView.findViewById(typeId);
                if (orderSingleType != null) {
                    return new ItemMineOrderSingleBinding((LinearLayout) rootView, orderSingleNum, orderSinglePrice, orderSingleType);
                }
                id = typeId;
            } else {
                // Example: num found but price missing sets id to order_single_price, skipping the
                // type lookup entirely.
                id = priceId;
            }
        }
        // The message is built from the resource name of id, so it reads as the full resource name
        // of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
