/*
 * Binds the service center layout, rooted in a RelativeLayout, to eleven typed fields: five text
 * views, two image views, a RecyclerView, two nested RelativeLayouts and a LinearLayout. Both
 * inflate overloads funnel into bind, which also serves view trees inflated elsewhere. bind
 * performs the lookups one after another and either returns a fully populated instance or throws,
 * so no caller ever holds a binding with a null field.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

public final class ActivityServiceCenterBinding implements ViewBinding {
    /**
     * getRoot returns this field with the RelativeLayout type, and bind relies on the layout's
     * root actually being of that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView beian;

    @NonNull
    public final ImageView customTitleLeft;

    @NonNull
    public final TextView customTitleText;

    @NonNull
    public final TextView hello;

    @NonNull
    public final TextView help;

    @NonNull
    public final RecyclerView helpQuestionRy;

    @NonNull
    public final RelativeLayout makePhone;

    @NonNull
    public final RelativeLayout mineCollectTitle;

    @NonNull
    public final LinearLayout other;

    @NonNull
    public final ImageView phoneOne;

    @NonNull
    public final TextView time;

    /**
     * Only assigns fields, because bind has already checked every argument; the order of the
     * parameters must match the argument list in bind.
     */
    private ActivityServiceCenterBinding(@NonNull RelativeLayout rootView, @NonNull TextView beian,
            @NonNull ImageView customTitleLeft, @NonNull TextView customTitleText,
            @NonNull TextView hello, @NonNull TextView help, @NonNull RecyclerView helpQuestionRy,
            @NonNull RelativeLayout makePhone, @NonNull RelativeLayout mineCollectTitle,
            @NonNull LinearLayout other, @NonNull ImageView phoneOne, @NonNull TextView time) {
        this.rootView = rootView;
        this.beian = beian;
        this.customTitleLeft = customTitleLeft;
        this.customTitleText = customTitleText;
        this.hello = hello;
        this.help = help;
        this.helpQuestionRy = helpQuestionRy;
        this.makePhone = makePhone;
        this.mineCollectTitle = mineCollectTitle;
        this.other = other;
        this.phoneOne = phoneOne;
        this.time = time;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, leaving the caller to place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater; a given parent only provides layout params
        // here.
        View root = inflater.inflate(R.layout.activity_service_center, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws a NullPointerException at
            // this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServiceCenterBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be named in the exception.
        int id;
        // The IDs are resolved in field order starting with beian, and each failed lookup jumps
        // past the constructor call with id still set to the ID that failed.
        missingId: {
            id = R.id.beian;
            TextView beian = rootView.findViewById(id);
            if (beian == null) {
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

            id = R.id.hello;
            TextView hello = rootView.findViewById(id);
            if (hello == null) {
                break missingId;
            }

            id = R.id.help;
            TextView help = rootView.findViewById(id);
            if (help == null) {
                break missingId;
            }

            id = R.id.help_question_ry;
            RecyclerView helpQuestionRy = rootView.findViewById(id);
            if (helpQuestionRy == null) {
                break missingId;
            }

            id = R.id.make_phone;
            RelativeLayout makePhone = rootView.findViewById(id);
            if (makePhone == null) {
                break missingId;
            }

            id = R.id.mine_collect_title;
            // findViewById is generic, so if mine_collect_title is declared on a view that is not
            // a RelativeLayout, this assignment throws ClassCastException rather than reaching the
            // missing-view message.
            RelativeLayout mineCollectTitle = rootView.findViewById(id);
            if (mineCollectTitle == null) {
                break missingId;
            }

            id = R.id.other;
            LinearLayout other = rootView.findViewById(id);
            if (other == null) {
                break missingId;
            }

            id = R.id.phone_one;
            ImageView phoneOne = rootView.findViewById(id);
            if (phoneOne == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout after all eleven lookups succeed, so binding a
            // view of another class still fails here with ClassCastException.
            return new ActivityServiceCenterBinding((RelativeLayout) rootView, beian,
                    customTitleLeft, customTitleText, hello, help, helpQuestionRy, makePhone,
                    mineCollectTitle, other, phoneOne, time);
        }
        // Turns the numeric ID of the null lookup into its resource name so that the exception
        // text identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
