/*
 * Holds the root of the view_market_button layout with its image and two text views, text1 and
 * text2. Both inflate overloads inflate that layout and call bind, which resolves the image, then
 * text1, then text2, and throws naming the first one it cannot find.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

/**商城 类型按钮
 */
public final class ViewMarketButtonBinding implements ViewBinding {
    public final ImageView image;
    public final TextView text1;
    public final TextView text2;
    /**
     * Set from the view given to bind, which must be a RelativeLayout for the cast there to
     * succeed.
     */
    private final RelativeLayout rootView;

    private ViewMarketButtonBinding(RelativeLayout rootView, ImageView image, TextView text1, TextView text2) {
        this.rootView = rootView;
        this.image = image;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ViewMarketButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewMarketButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params without attaching; the addView call below is the only
        // attachment and needs parent non-null.
        View root = inflater.inflate(R.layout.view_market_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewMarketButtonBinding bind(View rootView) {
        // id starts as the image id, so a missing image is reported without any text view being
        // looked up.
        int id = R.id.image;
        ImageView image = rootView.findViewById(id);
        if (image != null) {
            int text1Id = R.id.text1;
            TextView text1 = rootView.findViewById(text1Id);
            if (text1 != null) {
                int text2Id = R.id.text2;
                TextView text2 = rootView.findViewById(text2Id);
                if (text2 != null) {
                    return new ViewMarketButtonBinding((RelativeLayout) rootView, image, text1, text2);
                }
                id = text2Id;
            } else {
                // The image was found but text1 was not, so text2 is never checked and text1's id
                // is reported.
                id = text1Id;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
