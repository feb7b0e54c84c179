/*
 * Gives typed access to the ConstraintLayout root and eleven required child views of
 * R.layout.dialog_mine_change_gender. Both inflate overloads build the view tree and hand it to
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks up each view by id
 * and passes them, with the root, to the private constructor, whose final fields are set once. A
 * tree that lacks any of the views yields no binding, only an exception naming the first absent
 * id.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

public final class DialogMineChangeGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeGenderCancel;

  @NonNull
  public final TextView changeGenderSubmit;

  @NonNull
  public final TextView clickMan;

  @NonNull
  public final TextView clickWoman;

  @NonNull
  public final LinearLayout genderMan;

  @NonNull
  public final LinearLayout genderWoman;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  private DialogMineChangeGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeGenderCancel, @NonNull TextView changeGenderSubmit,
      @NonNull TextView clickMan, @NonNull TextView clickWoman, @NonNull LinearLayout genderMan,
      @NonNull LinearLayout genderWoman, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.changeGenderCancel = changeGenderCancel;
    this.changeGenderSubmit = changeGenderSubmit;
    this.clickMan = clickMan;
    this.clickWoman = clickWoman;
    this.genderMan = genderMan;
    this.genderWoman = genderWoman;
    this.image1 = image1;
    this.image2 = image2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineChangeGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params and nothing
    // is attached, so the caller adds the root wherever it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineChangeGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: parent only lets it build layout params for the root,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_mine_change_gender, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineChangeGenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If change_gender_submit were absent,
      // cancel would be found and submit would return null. The break would leave id set to
      // change_gender_submit, and click_man onward would never be checked.
      id = R.id.change_gender_cancel;
      TextView changeGenderCancel = rootView.findViewById(id);
      if (changeGenderCancel == null) {
        break missingId;
      }

      id = R.id.change_gender_submit;
      TextView changeGenderSubmit = rootView.findViewById(id);
      if (changeGenderSubmit == null) {
        break missingId;
      }

      id = R.id.click_man;
      TextView clickMan = rootView.findViewById(id);
      if (clickMan == null) {
        break missingId;
      }

      id = R.id.click_woman;
      TextView clickWoman = rootView.findViewById(id);
      if (clickWoman == null) {
        break missingId;
      }

      id = R.id.gender_man;
      LinearLayout genderMan = rootView.findViewById(id);
      if (genderMan == null) {
        break missingId;
      }

      id = R.id.gender_woman;
      LinearLayout genderWoman = rootView.findViewById(id);
      if (genderWoman == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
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

      // All lookups have succeeded here, but the cast still requires the root itself to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new DialogMineChangeGenderBinding((ConstraintLayout) rootView, changeGenderCancel,
          changeGenderSubmit, clickMan, clickWoman, genderMan, genderWoman, image1, image2, text1,
          text2, text3);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
