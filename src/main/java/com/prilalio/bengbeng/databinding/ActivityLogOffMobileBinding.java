/*
 * Gives typed, non-null access to nine required views of the activity_log_off_mobile layout, whose
 * root is a RelativeLayout. The inflate overloads create the view tree and delegate to bind. bind
 * looks up each view by id in a set order and constructs the binding only when all are found.
 * Otherwise it throws a NullPointerException that names the first id that returned null.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

public final class ActivityLogOffMobileBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customTitleLeft;

  @NonNull
  public final TextView customTitleText;

  @NonNull
  public final TextView getCode;

  /**
   * Declared as EditText, so the view with id input_code must be an EditText or its subclass for
   * bind to succeed.
   */
  @NonNull
  public final EditText inputCode;

  @NonNull
  public final RelativeLayout mineCollectTitle;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final LinearLayout mobileOne;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private ActivityLogOffMobileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customTitleLeft, @NonNull TextView customTitleText,
      @NonNull TextView getCode, @NonNull EditText inputCode,
      @NonNull RelativeLayout mineCollectTitle, @NonNull TextView mobile,
      @NonNull LinearLayout mobileOne, @NonNull TextView submit, @NonNull TextView text) {
    this.rootView = rootView;
    this.customTitleLeft = customTitleLeft;
    this.customTitleText = customTitleText;
    this.getCode = getCode;
    this.inputCode = inputCode;
    this.mineCollectTitle = mineCollectTitle;
    this.mobile = mobile;
    this.mobileOne = mobileOne;
    this.submit = submit;
    this.text = text;
  }

  /**
   * Returns the root captured in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and false, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ActivityLogOffMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left out of the inflate call and done with addView below. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_log_off_mobile, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go from custom_title_left to text, and the first null leaves the block with id still
    // set to that view. If mobile and submit are both absent, the message names mobile.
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

      id = R.id.get_code;
      // findViewById is generic, so a view with this id that is not a TextView throws
      // ClassCastException here instead of being reported as missing.
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.input_code;
      EditText inputCode = rootView.findViewById(id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.mine_collect_title;
      RelativeLayout mineCollectTitle = rootView.findViewById(id);
      if (mineCollectTitle == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobile_one;
      LinearLayout mobileOne = rootView.findViewById(id);
      if (mobileOne == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all nine views were found.
      return new ActivityLogOffMobileBinding((RelativeLayout) rootView, customTitleLeft,
          customTitleText, getCode, inputCode, mineCollectTitle, mobile, mobileOne, submit, text);
    }
    // Resolves the missing view's id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
