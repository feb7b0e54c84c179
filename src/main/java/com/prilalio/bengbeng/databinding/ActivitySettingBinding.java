/*
 * Binds the settings screen layout, whose root is a ConstraintLayout, to eighteen typed view
 * fields: a title bar, a profile block with a head image, a name and an ID text, four LinearLayout
 * rows and several text entries. Callers obtain an instance either from an inflate overload, which
 * creates the tree and then binds it, or by passing an existing tree to bind. bind resolves the
 * IDs in a fixed order and stops at the first one it cannot find, throwing a NullPointerException
 * with that ID's resource name. Any fields it returns are therefore never null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns the ConstraintLayout type directly.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout customTitleLayout;

    @NonNull
    public final ImageView customTitleLeft;

    @NonNull
    public final TextView customTitleText;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ConstraintLayout myInfo;

    @NonNull
    public final LinearLayout settingAboutUs;

    @NonNull
    public final LinearLayout settingAccountSecurity;

    @NonNull
    public final LinearLayout settingAddress;

    @NonNull
    public final TextView settingAgreement;

    @NonNull
    public final TextView settingCollect;

    @NonNull
    public final ImageView settingEdit;

    @NonNull
    public final ImageView settingHead;

    @NonNull
    public final TextView settingId;

    @NonNull
    public final TextView settingLogout;

    @NonNull
    public final LinearLayout settingMessage;

    @NonNull
    public final TextView settingName;

    @NonNull
    public final TextView settingPrivacy;

    @NonNull
    public final TextView settingShare;

    /**
     * The constructor takes nineteen arguments in the order bind passes them. Several share a type
     * (eight TextViews, four LinearLayouts and four ImageViews), so swapping two arguments of the
     * same type would compile yet wire the wrong views to fields; keep this list and the call in
     * bind in sync when editing.
     */
    private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout customTitleLayout, @NonNull ImageView customTitleLeft,
            @NonNull TextView customTitleText, @NonNull ImageView image1,
            @NonNull ConstraintLayout myInfo, @NonNull LinearLayout settingAboutUs,
            @NonNull LinearLayout settingAccountSecurity, @NonNull LinearLayout settingAddress,
            @NonNull TextView settingAgreement, @NonNull TextView settingCollect,
            @NonNull ImageView settingEdit, @NonNull ImageView settingHead,
            @NonNull TextView settingId, @NonNull TextView settingLogout,
            @NonNull LinearLayout settingMessage, @NonNull TextView settingName,
            @NonNull TextView settingPrivacy, @NonNull TextView settingShare) {
        this.rootView = rootView;
        this.customTitleLayout = customTitleLayout;
        this.customTitleLeft = customTitleLeft;
        this.customTitleText = customTitleText;
        this.image1 = image1;
        this.myInfo = myInfo;
        this.settingAboutUs = settingAboutUs;
        this.settingAccountSecurity = settingAccountSecurity;
        this.settingAddress = settingAddress;
        this.settingAgreement = settingAgreement;
        this.settingCollect = settingCollect;
        this.settingEdit = settingEdit;
        this.settingHead = settingHead;
        this.settingId = settingId;
        this.settingLogout = settingLogout;
        this.settingMessage = settingMessage;
        this.settingName = settingName;
        this.settingPrivacy = settingPrivacy;
        this.settingShare = settingShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller decides where the root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; a non-null parent only shapes the root's layout
        // params, and attaching happens in the next step.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be named in the exception.
        int id;
        // Each of the eighteen lookups below follows the same pattern, and the first null one ends
        // the block, so the reported ID is always the earliest missing one in field order.
        missingId: {
            id = R.id.custom_title_layout;
            // Because findViewById is generic, a matching ID on a view of a different class throws
            // ClassCastException at the assignment instead of leading to the missing-view message.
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

            id = R.id.image1;
            ImageView image1 = rootView.findViewById(id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.my_info;
            // my_info is typed as a ConstraintLayout; the layout must declare that ID on a
            // ConstraintLayout or this assignment fails with ClassCastException.
            ConstraintLayout myInfo = rootView.findViewById(id);
            if (myInfo == null) {
                break missingId;
            }

            id = R.id.setting_about_us;
            LinearLayout settingAboutUs = rootView.findViewById(id);
            if (settingAboutUs == null) {
                break missingId;
            }

            id = R.id.setting_account_security;
            LinearLayout settingAccountSecurity = rootView.findViewById(id);
            if (settingAccountSecurity == null) {
                break missingId;
            }

            id = R.id.setting_address;
            LinearLayout settingAddress = rootView.findViewById(id);
            if (settingAddress == null) {
                break missingId;
            }

            id = R.id.setting_agreement;
            TextView settingAgreement = rootView.findViewById(id);
            if (settingAgreement == null) {
                break missingId;
            }

            id = R.id.setting_collect;
            TextView settingCollect = rootView.findViewById(id);
            if (settingCollect == null) {
                break missingId;
            }

            id = R.id.setting_edit;
            ImageView settingEdit = rootView.findViewById(id);
            if (settingEdit == null) {
                break missingId;
            }

            id = R.id.setting_head;
            ImageView settingHead = rootView.findViewById(id);
            if (settingHead == null) {
                break missingId;
            }

            id = R.id.setting_id;
            TextView settingId = rootView.findViewById(id);
            if (settingId == null) {
                break missingId;
            }

            id = R.id.setting_logout;
            // setting_logout is a TextView like most of the entries, so changing its view class in
            // the layout requires changing this local, the field and the constructor parameter
            // together.
            TextView settingLogout = rootView.findViewById(id);
            if (settingLogout == null) {
                break missingId;
            }

            id = R.id.setting_message;
            LinearLayout settingMessage = rootView.findViewById(id);
            if (settingMessage == null) {
                break missingId;
            }

            id = R.id.setting_name;
            TextView settingName = rootView.findViewById(id);
            if (settingName == null) {
                break missingId;
            }

            id = R.id.setting_privacy;
            TextView settingPrivacy = rootView.findViewById(id);
            if (settingPrivacy == null) {
                break missingId;
            }

            id = R.id.setting_share;
            TextView settingShare = rootView.findViewById(id);
            if (settingShare == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups succeed, so passing a
            // view of another type still throws ClassCastException here.
            return new ActivitySettingBinding((ConstraintLayout) rootView, customTitleLayout,
                    customTitleLeft, customTitleText, image1, myInfo, settingAboutUs,
                    settingAccountSecurity, settingAddress, settingAgreement, settingCollect,
                    settingEdit, settingHead, settingId, settingLogout, settingMessage, settingName,
                    settingPrivacy, settingShare);
        }
        // Reached only through a break, when id names the lookup that returned null; the resource
        // name makes the message identify that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
