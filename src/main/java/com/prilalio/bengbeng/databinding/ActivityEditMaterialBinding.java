/*
 * Gives typed access to the thirteen views of the profile editing screen, whose root is a
 * ConstraintLayout. Both inflate methods end in bind, which can also be called on a tree built
 * elsewhere. bind finds each view by id in a fixed order and throws a NullPointerException on the
 * first one that is absent, naming its resource id. Only a full set of views reaches the private
 * constructor, so every field of a binding is final, non-null and drawn from the same tree.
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

public final class ActivityEditMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the fields below, this is guaranteed non-null because bind never builds a binding with a
   * view missing.
   */
  @NonNull
  public final ImageView changeHeadButton;

  @NonNull
  public final RelativeLayout customTitleLayout;

  @NonNull
  public final ImageView customTitleLeft;

  @NonNull
  public final TextView customTitleText;

  @NonNull
  public final TextView editBirthday;

  @NonNull
  public final ImageView editChangeBirthday;

  @NonNull
  public final ImageView editChangeSex;

  @NonNull
  public final ImageView editChangeSignature;

  @NonNull
  public final ImageView editHead;

  @NonNull
  public final TextView editName;

  @NonNull
  public final TextView editPhone;

  @NonNull
  public final TextView editSex;

  @NonNull
  public final TextView editSignature;

  /**
   * Private, so a binding with missing or unrelated views cannot be built from outside bind.
   */
  private ActivityEditMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changeHeadButton, @NonNull RelativeLayout customTitleLayout,
      @NonNull ImageView customTitleLeft, @NonNull TextView customTitleText,
      @NonNull TextView editBirthday, @NonNull ImageView editChangeBirthday,
      @NonNull ImageView editChangeSex, @NonNull ImageView editChangeSignature,
      @NonNull ImageView editHead, @NonNull TextView editName, @NonNull TextView editPhone,
      @NonNull TextView editSex, @NonNull TextView editSignature) {
    this.rootView = rootView;
    this.changeHeadButton = changeHeadButton;
    this.customTitleLayout = customTitleLayout;
    this.customTitleLeft = customTitleLeft;
    this.customTitleText = customTitleText;
    this.editBirthday = editBirthday;
    this.editChangeBirthday = editChangeBirthday;
    this.editChangeSex = editChangeSex;
    this.editChangeSignature = editChangeSignature;
    this.editHead = editHead;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editSex = editSex;
    this.editSignature = editSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout; it is the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityEditMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params are taken from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root. When
    // attachToParent is true, the parent is added to explicitly and must not be null.
    View root = inflater.inflate(R.layout.activity_edit_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMaterialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each call to bind repeats all thirteen searches from rootView, and stops at the first id
    // that has no view. A view of the wrong class at an id throws ClassCastException at the
    // assignment instead of reaching the message below.
    missingId: {
      id = R.id.change_head_button;
      ImageView changeHeadButton = rootView.findViewById(id);
      if (changeHeadButton == null) {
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

      id = R.id.edit_birthday;
      TextView editBirthday = rootView.findViewById(id);
      if (editBirthday == null) {
        break missingId;
      }

      id = R.id.edit_change_birthday;
      ImageView editChangeBirthday = rootView.findViewById(id);
      if (editChangeBirthday == null) {
        break missingId;
      }

      id = R.id.edit_change_sex;
      ImageView editChangeSex = rootView.findViewById(id);
      if (editChangeSex == null) {
        break missingId;
      }

      id = R.id.edit_change_signature;
      ImageView editChangeSignature = rootView.findViewById(id);
      if (editChangeSignature == null) {
        break missingId;
      }

      id = R.id.edit_head;
      ImageView editHead = rootView.findViewById(id);
      if (editHead == null) {
        break missingId;
      }

      id = R.id.edit_name;
      // editName, editPhone, editSex and editSignature only need to be TextView subclasses, since
      // the assignment cast accepts any subclass, EditText included.
      TextView editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      TextView editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_sex;
      TextView editSex = rootView.findViewById(id);
      if (editSex == null) {
        break missingId;
      }

      id = R.id.edit_signature;
      TextView editSignature = rootView.findViewById(id);
      if (editSignature == null) {
        break missingId;
      }

      // Every lookup has succeeded; the root must still be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ActivityEditMaterialBinding((ConstraintLayout) rootView, changeHeadButton,
          customTitleLayout, customTitleLeft, customTitleText, editBirthday, editChangeBirthday,
          editChangeSex, editChangeSignature, editHead, editName, editPhone, editSex,
          editSignature);
    }
    // Gives a readable message such as "Missing required view with ID:
    // com.prilalio.bengbeng:id/edit_sex" when edit_sex is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
