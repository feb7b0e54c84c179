/*
 * Binds the web tools layout, a LinearLayout root holding a title bar and a WebView, to four typed
 * fields. The inflate overloads build the view tree and hand it to bind. bind resolves
 * custom_title_layout, web_back, web_title and web_view in that order and throws a
 * NullPointerException naming the first ID it does not find.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

public final class ActivityWebToolsBinding implements ViewBinding {
    /**
     * Returned by getRoot with the LinearLayout type; bind casts the given view to this class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout customTitleLayout;

    @NonNull
    public final ImageView webBack;

    @NonNull
    public final TextView webTitle;

    @NonNull
    public final WebView webView;

    private ActivityWebToolsBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout customTitleLayout, @NonNull ImageView webBack,
            @NonNull TextView webTitle, @NonNull WebView webView) {
        this.rootView = rootView;
        this.customTitleLayout = customTitleLayout;
        this.webBack = webBack;
        this.webTitle = webTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the root can be bound before any addView; a non-null parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.activity_web_tools, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebToolsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.custom_title_layout;
            RelativeLayout customTitleLayout = rootView.findViewById(id);
            if (customTitleLayout == null) {
                break missingId;
            }

            id = R.id.web_back;
            ImageView webBack = rootView.findViewById(id);
            if (webBack == null) {
                break missingId;
            }

            id = R.id.web_title;
            TextView webTitle = rootView.findViewById(id);
            if (webTitle == null) {
                break missingId;
            }

            id = R.id.web_view;
            // web_view is checked last, so a layout missing both it and a title view reports the
            // title ID. If the ID belongs to a view that is not a WebView, the generic assignment
            // throws ClassCastException.
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // A bound view that is not a LinearLayout fails here with ClassCastException, after
            // all four lookups have succeeded.
            return new ActivityWebToolsBinding((LinearLayout) rootView, customTitleLayout, webBack,
                    webTitle, webView);
        }
        // id holds the ID of the lookup that returned null, and it is converted to its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
