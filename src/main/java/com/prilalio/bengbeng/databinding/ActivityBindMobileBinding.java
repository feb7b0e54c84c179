/*
 * Gives typed access to the ten views of the mobile binding screen, whose root is a
 * ConstraintLayout. inflate builds the tree, attaches it only on request, and hands the root to
 * bind. bind finds each required view by id in a fixed order and throws on the first one that is
 * absent, naming its resource id. A binding is created only when all lookups succeed, so its
 * fields are final and non-null and refer to views in that one tree.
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

public final class ActivityBindMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView bindButton;

  @NonNull
  public final RelativeLayout customTitleLayout;

  @NonNull
  public final ImageView customTitleLeft;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText loginPhoneCode;

  @NonNull
  public final TextView loginPhoneZone;

  @NonNull
  public final ImageView phoneBg;

  @NonNull
  public final ImageView phoneCodeBg;

  @NonNull
  public final EditText phoneNum;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private ActivityBindMobileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull TextView bindButton, @NonNull RelativeLayout customTitleLayout,
      @NonNull ImageView customTitleLeft, @NonNull TextView getCode,
      @NonNull EditText loginPhoneCode, @NonNull TextView loginPhoneZone,
      @NonNull ImageView phoneBg, @NonNull ImageView phoneCodeBg, @NonNull EditText phoneNum) {
    this.rootView = rootView;
    this.bg = bg;
    this.bindButton = bindButton;
    this.customTitleLayout = customTitleLayout;
    this.customTitleLeft = customTitleLeft;
    this.getCode = getCode;
    this.loginPhoneCode = loginPhoneCode;
    this.loginPhoneZone = loginPhoneZone;
    this.phoneBg = phoneBg;
    this.phoneCodeBg = phoneCodeBg;
    this.phoneNum = phoneNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root typed as such, for example to pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, and asking
    // to attach with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for which id is reported: if both get_code and phone_num are absent,
    // get_code is named because its check runs first. A view of the wrong class at an id throws
    // ClassCastException at its assignment.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bind_button;
      TextView bindButton = rootView.findViewById(id);
      if (bindButton == null) {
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

      id = R.id.get_code;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.login_phone_code;
      // The two EditText fields are typed as EditText, so a plain TextView at either id would fail
      // the assignment cast.
      EditText loginPhoneCode = rootView.findViewById(id);
      if (loginPhoneCode == null) {
        break missingId;
      }

      id = R.id.login_phone_zone;
      TextView loginPhoneZone = rootView.findViewById(id);
      if (loginPhoneZone == null) {
        break missingId;
      }

      id = R.id.phone_bg;
      ImageView phoneBg = rootView.findViewById(id);
      if (phoneBg == null) {
        break missingId;
      }

      id = R.id.phone_code_bg;
      ImageView phoneCodeBg = rootView.findViewById(id);
      if (phoneCodeBg == null) {
        break missingId;
      }

      id = R.id.phone_num;
      EditText phoneNum = rootView.findViewById(id);
      if (phoneNum == null) {
        break missingId;
      }

      // All ten lookups have passed; the root must still be a ConstraintLayout or this cast
      // throws.
      return new ActivityBindMobileBinding((ConstraintLayout) rootView, bg, bindButton,
          customTitleLayout, customTitleLeft, getCode, loginPhoneCode, loginPhoneZone, phoneBg,
          phoneCodeBg, phoneNum);
    }
    // Turns the numeric id into a readable name such as "com.prilalio.bengbeng:id/get_code" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
