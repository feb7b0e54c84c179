/*
 * Holds typed references to the twelve views of the activity_mine_add_address layout under a
 * ConstraintLayout root: four EditText inputs, five TextViews, the custom_title_left ImageView and
 * the title RelativeLayout. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required id in turn and calls the private constructor only once every view
 * has been found, so a built instance never has a null field. If an id is absent, bind throws a
 * NullPointerException naming the first missing id, and the instance keeps no state beyond its
 * final view references.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

/**
 * A view binding class for the layout R.layout.activity_mine_add_address.
 */
public final class ActivityMineAddAddressBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final ImageView customTitleLeft;

  @NonNull
  public final TextView customTitleText;

  /**
   * Each public view field is final and set once in the constructor, so binding a different tree
   * means getting a new instance from bind.
   */
  @NonNull
  public final EditText inputDetailAddress;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputZone;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final RelativeLayout title;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument was
   * checked for null first.
   */
  private ActivityMineAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAddress, @NonNull ImageView customTitleLeft,
      @NonNull TextView customTitleText, @NonNull EditText inputDetailAddress,
      @NonNull EditText inputName, @NonNull EditText inputPhone, @NonNull EditText inputZone,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.customTitleLeft = customTitleLeft;
    this.customTitleText = customTitleText;
    this.inputDetailAddress = inputDetailAddress;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.inputZone = inputZone;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.title = title;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast made at the end
   * of bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attaching: the returned root has no parent, so the caller
    // must place it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; a given parent only shapes the layout parameters, and
    // attaching happens below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants; a view found under an id but of another
   * class fails its typed assignment with ClassCastException, and rootView itself must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityMineAddAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one missing id is reported
    // even when several are absent.
    missingId: {
      id = R.id.add_address;
      TextView addAddress = rootView.findViewById(id);
      if (addAddress == null) {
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

      id = R.id.input_detail_address;
      EditText inputDetailAddress = rootView.findViewById(id);
      if (inputDetailAddress == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      // Example: if input_phone is the first absent view, id still holds the input_phone id when
      // the break jumps past the return, and the message ends in id/input_phone.
      id = R.id.input_phone;
      EditText inputPhone = rootView.findViewById(id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.input_zone;
      EditText inputZone = rootView.findViewById(id);
      if (inputZone == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityMineAddAddressBinding((ConstraintLayout) rootView, addAddress,
          customTitleLeft, customTitleText, inputDetailAddress, inputName, inputPhone, inputZone,
          text1, text2, text3, text4, title);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
