/*
 * View binding for activity_about_us: inflate builds the layout and passes it to bind, which finds
 * each required child by id and keeps it in a final field. The root must be a ConstraintLayout,
 * and the first child not found ends the lookup with a NullPointerException that names its
 * resource.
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

import com.prilalio.bengbeng.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customTitleLeft;

  @NonNull
  public final TextView customTitleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView usAgreement;

  @NonNull
  public final TextView usCollect;

  @NonNull
  public final TextView usPrivacy;

  @NonNull
  public final TextView usShare;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customTitleLeft, @NonNull TextView customTitleText,
      @NonNull ImageView icon, @NonNull RelativeLayout title, @NonNull TextView usAgreement,
      @NonNull TextView usCollect, @NonNull TextView usPrivacy, @NonNull TextView usShare) {
    this.rootView = rootView;
    this.customTitleLeft = customTitleLeft;
    this.customTitleText = customTitleText;
    this.icon = icon;
    this.title = title;
    this.usAgreement = usAgreement;
    this.usCollect = usCollect;
    this.usPrivacy = usPrivacy;
    this.usShare = usShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, the same view that inflate may have added to the parent.
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout parameters from XML are dropped and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters; attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Leaving this labelled block early is the only path to the exception below; reaching the end
    // returns the binding.
    missingId: {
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

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.us_agreement;
      TextView usAgreement = rootView.findViewById(id);
      if (usAgreement == null) {
        break missingId;
      }

      id = R.id.us_collect;
      TextView usCollect = rootView.findViewById(id);
      if (usCollect == null) {
        break missingId;
      }

      id = R.id.us_privacy;
      TextView usPrivacy = rootView.findViewById(id);
      if (usPrivacy == null) {
        break missingId;
      }

      id = R.id.us_share;
      TextView usShare = rootView.findViewById(id);
      if (usShare == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with a
      // ClassCastException.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, customTitleLeft,
          customTitleText, icon, title, usAgreement, usCollect, usPrivacy, usShare);
    }
    // The resource name has the form package:id/name, for example "com.prilalio.bengbeng:id/us_share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
