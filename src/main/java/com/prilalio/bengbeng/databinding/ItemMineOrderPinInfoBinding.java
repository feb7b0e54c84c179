/*
 * Holds the root of the item_mine_order_pin_info layout together with its image view and number
 * text view, so callers use the fields instead of calling findViewById. Both inflate overloads end
 * in bind, which looks up each child id once and either builds the holder or throws naming the
 * first missing view.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

/**
 * 个人中心 订单管理 拼单信息
 */
public final class ItemMineOrderPinInfoBinding implements ViewBinding {
    public final ImageView orderPinItemImage;
    public final TextView orderPinItemNum;
    /**
     * Set from the view given to bind, which must be a ConstraintLayout or the cast there fails.
     */
    private final ConstraintLayout rootView;

    private ItemMineOrderPinInfoBinding(ConstraintLayout rootView, ImageView orderPinItemImage, TextView orderPinItemNum) {
        this.rootView = rootView;
        this.orderPinItemImage = orderPinItemImage;
        this.orderPinItemNum = orderPinItemNum;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemMineOrderPinInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMineOrderPinInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it, and attaching
        // happens below; attachToParent set to true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_mine_order_pin_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMineOrderPinInfoBinding bind(View rootView) {
        int id = R.id.order_pin_item_image;
        ImageView orderPinItemImage = rootView.findViewById(id);
        if (orderPinItemImage != null) {
            int numId = R.id.order_pin_item_num;
            TextView orderPinItemNum = rootView.findViewById(numId);
            if (orderPinItemNum != null) {
                return new ItemMineOrderPinInfoBinding((ConstraintLayout) rootView, orderPinItemImage, orderPinItemNum);
            }
            // Reached when the image was found but the number view was not, so the exception names
            // order_pin_item_num rather than the image id.
            id = numId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
