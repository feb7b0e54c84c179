/*
 * Wraps the report screen layout, which has a LinearLayout root, and exposes its nine views that
 * carry IDs as typed final fields. Both inflate overloads build the view tree and then hand it to
 * bind, which is also the entry point for a tree that was inflated elsewhere. bind looks up every
 * child in a fixed order and either returns an instance with all fields filled or throws a
 * NullPointerException naming the first absent ID. An instance holds only references, so its
 * fields stay valid for as long as the view tree is kept.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

public final class ActivityReportBinding implements ViewBinding {
    /**
     * Private and returned through getRoot, whose return type is narrowed to LinearLayout so
     * callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox agree;

    @NonNull
    public final RelativeLayout customTitleLayout;

    @NonNull
    public final ImageView customTitleLeft;

    @NonNull
    public final TextView customTitleText;

    @NonNull
    public final EditText reportDescription;

    @NonNull
    public final RecyclerView reportImageRy;

    @NonNull
    public final TextView reportNum;

    @NonNull
    public final RecyclerView reportReasonRy;

    @NonNull
    public final TextView submit;

    /**
     * Private so that instances come only from bind, where every argument has already been checked
     * for null.
     */
    private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agree,
            @NonNull RelativeLayout customTitleLayout, @NonNull ImageView customTitleLeft,
            @NonNull TextView customTitleText, @NonNull EditText reportDescription,
            @NonNull RecyclerView reportImageRy, @NonNull TextView reportNum,
            @NonNull RecyclerView reportReasonRy, @NonNull TextView submit) {
        this.rootView = rootView;
        this.agree = agree;
        this.customTitleLayout = customTitleLayout;
        this.customTitleLeft = customTitleLeft;
        this.customTitleText = customTitleText;
        this.reportDescription = reportDescription;
        this.reportImageRy = reportImageRy;
        this.reportNum = reportNum;
        this.reportReasonRy = reportReasonRy;
        this.submit = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root has no container layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a non-null parent only supplies matching
        // layout params; attaching is done separately below, which lets both choices end in the
        // same bind call.
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        if (attachToParent) {
            // With attachToParent true and parent null, this call throws a NullPointerException,
            // so a parent is required whenever attaching is requested.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be named in the exception.
        int id;
        // Lookups run in field order, so when several views are absent the exception names the
        // first one checked; for example, a layout lacking both agree and submit reports agree.
        missingId: {
            id = R.id.agree;
            // findViewById is generic, so a view found under this ID but of another class makes
            // this assignment throw ClassCastException instead of taking the missing-view path.
            CheckBox agree = rootView.findViewById(id);
            if (agree == null) {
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

            id = R.id.report_description;
            EditText reportDescription = rootView.findViewById(id);
            if (reportDescription == null) {
                break missingId;
            }

            id = R.id.report_image_ry;
            RecyclerView reportImageRy = rootView.findViewById(id);
            if (reportImageRy == null) {
                break missingId;
            }

            id = R.id.report_num;
            TextView reportNum = rootView.findViewById(id);
            if (reportNum == null) {
                break missingId;
            }

            id = R.id.report_reason_ry;
            RecyclerView reportReasonRy = rootView.findViewById(id);
            if (reportReasonRy == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            // This cast assumes the bound view is the LinearLayout root of activity_report; a view
            // of any other type throws ClassCastException here, even after all lookups succeed.
            return new ActivityReportBinding((LinearLayout) rootView, agree, customTitleLayout,
                    customTitleLeft, customTitleText, reportDescription, reportImageRy, reportNum,
                    reportReasonRy, submit);
        }
        // This is reached only through a break, so id still holds the ID whose lookup returned
        // null, and getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
