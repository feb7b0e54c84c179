/*
 * Holds the root of one item_report entry: a radio button, a line view and a name text view. The
 * inflate overloads inflate item_report and delegate to bind, which looks up the three children in
 * order and throws on the first one absent.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

/**
 * 举报页面 子项
 */
public final class ItemReportBinding implements ViewBinding {
    public final RadioButton button;
    /**
     * Typed as plain View, so any view class under the line id is accepted, unlike the button,
     * which must be a RadioButton.
     */
    public final View line;
    public final TextView name;
    /**
     * Set from the view given to bind, which must be a RelativeLayout for the cast there to
     * succeed.
     */
    private final RelativeLayout rootView;

    private ItemReportBinding(RelativeLayout rootView, RadioButton button, View line, TextView name) {
        this.rootView = rootView;
        this.button = button;
        this.line = line;
        this.name = name;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching; attaching is done only by the
        // explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReportBinding bind(View rootView) {
        int id = R.id.button;
        RadioButton button = rootView.findViewById(id);
        if (button != null) {
            int lineId = R.id.line;
            View line = rootView.findViewById(lineId);
            if (line != null) {
                int nameId = R.id.name;
                TextView name = rootView.findViewById(nameId);
                if (name != null) {
                    // Reached only when button, line and name were all found.
                    return new ItemReportBinding((RelativeLayout) rootView, button, line, name);
                }
                id = nameId;
            } else {
                // Example: the button is present but the line is missing, so the error names the
                // line id and name is never looked up.
                id = lineId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
