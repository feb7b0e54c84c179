/*
 * Holds the root of one item_service_center entry with its title and detail text views and its
 * right and top arrow images. The inflate overloads inflate the layout and pass it to bind, which
 * walks the four children in a fixed order. bind returns a holder only when all four exist,
 * otherwise it throws with the resource name of the first missing one.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

/**
 * 我的页面 客服中心 问题
 */
public final class ItemServiceCenterBinding implements ViewBinding {
    public final TextView detail;
    public final ImageView rightArrow;
    /**
     * Set from the view given to bind, which must be a LinearLayout or the cast there fails.
     */
    private final LinearLayout rootView;
    public final TextView title;
    public final ImageView topArrow;

    private ItemServiceCenterBinding(LinearLayout rootView, TextView detail, ImageView rightArrow, TextView title, ImageView topArrow) {
        this.rootView = rootView;
        this.detail = detail;
        this.rightArrow = rightArrow;
        this.title = title;
        this.topArrow = topArrow;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemServiceCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemServiceCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attachment happens through addView, so
        // attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_service_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemServiceCenterBinding bind(View rootView) {
        // Checked order is detail, right arrow, title, top arrow, which differs from the
        // constructor's argument order; each failure stores its own id in id.
        int id = R.id.detail;
        TextView detail = rootView.findViewById(id);
        if (detail != null) {
            int rightArrowId = R.id.right_arrow;
            ImageView rightArrow = rootView.findViewById(rightArrowId);
            if (rightArrow != null) {
                int titleId = R.id.title;
                TextView title = rootView.findViewById(titleId);
                if (title != null) {
                    int topArrowId = R.id.top_arrow;
                    ImageView topArrow = rootView.findViewById(topArrowId);
                    if (topArrow != null) {
                        return new ItemServiceCenterBinding((LinearLayout) rootView, detail, rightArrow, title, topArrow);
                    }
                    // Example: detail, right arrow and title found but top arrow absent sets id to
                    // top_arrow, the last id checked.
                    id = topArrowId;
                } else {
                    id = titleId;
                }
            } else {
                id = rightArrowId;
            }
        }
        // Shared by all four failure paths; when detail is missing, id still holds R.id.detail
        // from its first assignment.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
