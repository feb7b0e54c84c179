/*
 * Binds the activity_message_setting layout to final fields: a LinearLayout root plus the views
 * with ids close, custom_title_layout, custom_title_left, custom_title_text and open. inflate
 * creates the tree and passes its root to bind. bind finds the five views in that order and either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

public final class ActivityMessageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout customTitleLayout;

  @NonNull
  public final ImageView customTitleLeft;

  @NonNull
  public final TextView customTitleText;

  @NonNull
  public final ImageView open;

  /**
   * Private; instances exist only through bind, so all five child fields are non-null.
   */
  private ActivityMessageSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RelativeLayout customTitleLayout, @NonNull ImageView customTitleLeft,
      @NonNull TextView customTitleText, @NonNull ImageView open) {
    this.rootView = rootView;
    this.close = close;
    this.customTitleLayout = customTitleLayout;
    this.customTitleLeft = customTitleLeft;
    this.customTitleText = customTitleText;
    this.open = open;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the new root rather than parent; parent
    // only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_message_setting, parent, false);
    // Precondition: parent must not be null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in id for the error below.
    int id;
    missingId: {
      // The first missing id in this order is the one reported; a tree lacking close and open
      // reports close.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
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

      id = R.id.open;
      ImageView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error when the layout's root is not
      // a LinearLayout.
      return new ActivityMessageSettingBinding((LinearLayout) rootView, close, customTitleLayout,
          customTitleLeft, customTitleText, open);
    }
    // getResourceName yields the package:type/entry form, for example
    // "com.prilalio.bengbeng:id/close" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
