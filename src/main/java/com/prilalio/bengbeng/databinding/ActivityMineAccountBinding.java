/*
 * Binds the activity_mine_account layout's nine child views, under a ConstraintLayout root, to
 * final fields. The one-argument inflate delegates to the three-argument one, which inflates the
 * layout and passes its root to bind. bind looks up each id in field order. If every view is
 * present, it passes them to the private constructor; if not, it throws a NullPointerException
 * naming the first missing id.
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

public final class ActivityMineAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout accountInformation;

  @NonNull
  public final LinearLayout authentication;

  @NonNull
  public final ImageView customTitleLeft;

  @NonNull
  public final TextView customTitleText;

  @NonNull
  public final TextView isAuthenticate;

  @NonNull
  public final LinearLayout logOff;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final RelativeLayout title;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ActivityMineAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accountInformation, @NonNull LinearLayout authentication,
      @NonNull ImageView customTitleLeft, @NonNull TextView customTitleText,
      @NonNull TextView isAuthenticate, @NonNull LinearLayout logOff, @NonNull TextView name,
      @NonNull TextView phoneNumber, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.accountInformation = accountInformation;
    this.authentication = authentication;
    this.customTitleLeft = customTitleLeft;
    this.customTitleText = customTitleText;
    this.isAuthenticate = isAuthenticate;
    this.logOff = logOff;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout width and height attributes are ignored until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout's root, which bind needs, instead of
    // parent. Passing parent still lets the inflater create LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_mine_account, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since the code calls
    // addView on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in id for the error below.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first null, so one missing view is reported
      // even if several are absent.
      id = R.id.account_information;
      LinearLayout accountInformation = rootView.findViewById(id);
      if (accountInformation == null) {
        break missingId;
      }

      id = R.id.authentication;
      LinearLayout authentication = rootView.findViewById(id);
      if (authentication == null) {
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

      id = R.id.is_authenticate;
      TextView isAuthenticate = rootView.findViewById(id);
      if (isAuthenticate == null) {
        break missingId;
      }

      id = R.id.log_off;
      LinearLayout logOff = rootView.findViewById(id);
      if (logOff == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All nine lookups have succeeded by this point. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityMineAccountBinding((ConstraintLayout) rootView, accountInformation,
          authentication, customTitleLeft, customTitleText, isAuthenticate, logOff, name,
          phoneNumber, title);
    }
    // The message carries the full resource name, for example
    // "com.prilalio.bengbeng:id/account_information" if the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
