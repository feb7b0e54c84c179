/*
 * Binds the views of the login layout to typed fields so callers reach each widget without
 * repeated lookups. A binding comes from either inflate overload, which inflates the layout and
 * hands its root to bind, or from bind called directly on a view that already holds that layout.
 * bind looks up every id in a fixed order and builds the instance only when all fifteen child
 * views are found. Otherwise it throws a NullPointerException naming the first id that was absent.
 * All fields are final and set once by the private constructor, so an instance refers to a single
 * inflated view tree for its whole life.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.basicthing.basicview.CustomTitleBar;
import com.prilalio.bengbeng.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The object that was passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final CheckBox loginCheck;

  @NonNull
  public final EditText loginPhoneCode;

  @NonNull
  public final TextView loginPhoneGetCode;

  @NonNull
  public final EditText loginPhoneNum;

  @NonNull
  public final TextView loginPhoneZone;

  @NonNull
  public final TextView loginPrivacyAgreement;

  @NonNull
  public final ImageView loginQq;

  @NonNull
  public final ImageView loginSj;

  @NonNull
  public final CustomTitleBar loginTitle;

  @NonNull
  public final TextView loginUserAgreement;

  @NonNull
  public final ImageView loginWx;

  @NonNull
  public final ImageView phoneBg;

  @NonNull
  public final ImageView phoneCodeBg;

  /**
   * Private so that every instance passes through bind, which has already checked that no argument
   * is null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull TextView loginButton, @NonNull CheckBox loginCheck, @NonNull EditText loginPhoneCode,
      @NonNull TextView loginPhoneGetCode, @NonNull EditText loginPhoneNum,
      @NonNull TextView loginPhoneZone, @NonNull TextView loginPrivacyAgreement,
      @NonNull ImageView loginQq, @NonNull ImageView loginSj, @NonNull CustomTitleBar loginTitle,
      @NonNull TextView loginUserAgreement, @NonNull ImageView loginWx,
      @NonNull ImageView phoneBg, @NonNull ImageView phoneCodeBg) {
    this.rootView = rootView;
    this.bg = bg;
    this.loginButton = loginButton;
    this.loginCheck = loginCheck;
    this.loginPhoneCode = loginPhoneCode;
    this.loginPhoneGetCode = loginPhoneGetCode;
    this.loginPhoneNum = loginPhoneNum;
    this.loginPhoneZone = loginPhoneZone;
    this.loginPrivacyAgreement = loginPrivacyAgreement;
    this.loginQq = loginQq;
    this.loginSj = loginSj;
    this.loginTitle = loginTitle;
    this.loginUserAgreement = loginUserAgreement;
    this.loginWx = loginWx;
    this.phoneBg = phoneBg;
    this.phoneCodeBg = phoneCodeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent
    // rather than the inflated layout, and bind needs the layout's own root. Passing parent still
    // lets the inflater build layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below.
    // The lookup order decides which id is reported when several are absent; for example, with
    // both login_qq and login_wx missing, the message names login_qq.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_check;
      CheckBox loginCheck = rootView.findViewById(id);
      if (loginCheck == null) {
        break missingId;
      }

      id = R.id.login_phone_code;
      EditText loginPhoneCode = rootView.findViewById(id);
      if (loginPhoneCode == null) {
        break missingId;
      }

      id = R.id.login_phone_get_code;
      TextView loginPhoneGetCode = rootView.findViewById(id);
      if (loginPhoneGetCode == null) {
        break missingId;
      }

      id = R.id.login_phone_num;
      EditText loginPhoneNum = rootView.findViewById(id);
      if (loginPhoneNum == null) {
        break missingId;
      }

      id = R.id.login_phone_zone;
      TextView loginPhoneZone = rootView.findViewById(id);
      if (loginPhoneZone == null) {
        break missingId;
      }

      id = R.id.login_privacy_agreement;
      TextView loginPrivacyAgreement = rootView.findViewById(id);
      if (loginPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.login_qq;
      ImageView loginQq = rootView.findViewById(id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_sj;
      ImageView loginSj = rootView.findViewById(id);
      if (loginSj == null) {
        break missingId;
      }

      id = R.id.login_title;
      CustomTitleBar loginTitle = rootView.findViewById(id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.login_user_agreement;
      TextView loginUserAgreement = rootView.findViewById(id);
      if (loginUserAgreement == null) {
        break missingId;
      }

      id = R.id.login_wx;
      ImageView loginWx = rootView.findViewById(id);
      if (loginWx == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, bg, loginButton, loginCheck,
          loginPhoneCode, loginPhoneGetCode, loginPhoneNum, loginPhoneZone, loginPrivacyAgreement,
          loginQq, loginSj, loginTitle, loginUserAgreement, loginWx, phoneBg, phoneCodeBg);
    }
    // Turns the numeric id into its resource name, so the message carries the readable id rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
