/*
 * Holds the root of the item_my_address layout with its address, mobile and name text views.
 * Either inflate overload inflates the layout and passes it to bind, which requires every one of
 * the three views and throws on the first absent one.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

public final class ItemMyAddressBinding implements ViewBinding {
    public final TextView address;
    public final TextView mobile;
    public final TextView name;
    /**
     * Set from the view given to bind; the cast there requires it to be a RelativeLayout.
     */
    private final RelativeLayout rootView;

    private ItemMyAddressBinding(RelativeLayout rootView, TextView address, TextView mobile, TextView name) {
        this.rootView = rootView;
        this.address = address;
        this.mobile = mobile;
        this.name = name;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemMyAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps its layout params; the explicit
        // addView below needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_my_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyAddressBinding bind(View rootView) {
        // Lookup order is address, mobile, name; id is updated to each failed lookup's id so the
        // throw names exactly one view.
        int id = R.id.address;
        TextView address = rootView.findViewById(id);
        if (address != null) {
            int mobileId = R.id.mobile;
            TextView mobile = rootView.findViewById(mobileId);
            if (mobile != null) {
                int nameId = R.id.name;
                TextView name = rootView.findViewById(nameId);
                if (name != null) {
                    return new ItemMyAddressBinding((RelativeLayout) rootView, address, mobile, name);
                }
                // Address and mobile were found, so only the name view is missing and its id is
                // reported.
                id = nameId;
            } else {
                id = mobileId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
