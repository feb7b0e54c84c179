/*
 * Holds typed references to the scanner screen layout: a DecoratedBarcodeView and a custom title
 * bar of a RelativeLayout, an image and a text, all under a ConstraintLayout root. The inflate
 * overloads create the tree and delegate to bind, which resolves the four IDs in order and builds
 * the instance only when all are present. Otherwise it throws a NullPointerException naming the
 * missing ID.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.prilalio.bengbeng.R;

public final class ActivityScannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DecoratedBarcodeView barcodeView;

    @NonNull
    public final RelativeLayout customTitleLayout;

    @NonNull
    public final ImageView customTitleLeft;

    @NonNull
    public final TextView customTitleText;

    private ActivityScannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull DecoratedBarcodeView barcodeView, @NonNull RelativeLayout customTitleLayout,
            @NonNull ImageView customTitleLeft, @NonNull TextView customTitleText) {
        this.rootView = rootView;
        this.barcodeView = barcodeView;
        this.customTitleLayout = customTitleLayout;
        this.customTitleLeft = customTitleLeft;
        this.customTitleText = customTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent; the root gets no container layout params
        // until it is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the root itself is returned and can be bound; a non-null
        // parent still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_scanner, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScannerBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be named in the exception.
        int id;
        missingId: {
            // The barcode view is checked first, so a layout missing both it and a title view
            // reports barcode_view.
            id = R.id.barcode_view;
            // The generic findViewById result is cast on assignment, so an ID placed on a view of
            // another class throws ClassCastException here.
            DecoratedBarcodeView barcodeView = rootView.findViewById(id);
            if (barcodeView == null) {
                break missingId;
            }

            id = R.id.custom_title_layout;
            RelativeLayout customTitleLayout = rootView.findViewById(id);
            if (customTitleLayout == null) {
                break missingId;
            }

            id = R.id.custom_title_left;
            ImageView customTitleLeft = rootView.findViewById(id);
            if (customTitleLeft == null) {
                break missingId;
            }

            id = R.id.custom_title_text;
            TextView customTitleText = rootView.findViewById(id);
            if (customTitleText == null) {
                break missingId;
            }

            // Casting to ConstraintLayout means bind fails with ClassCastException when given a
            // view of another type, even if every ID was found beneath it.
            return new ActivityScannerBinding((ConstraintLayout) rootView, barcodeView,
                    customTitleLayout, customTitleLeft, customTitleText);
        }
        // At this point id holds the last ID tried, which is the one whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
