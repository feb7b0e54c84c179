/*
 * Holds typed, non-null references to the views with ids in the activity_real_name_authentication
 * layout, reached through inflate or bind. inflate builds the tree and passes its root to bind.
 * bind checks each id under that root in a fixed order, then either builds the binding or throws,
 * naming the first id it could not find. Fields are set once in the private constructor and never
 * reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

/**
 * Binding class: holds references to the views of activity_real_name_authentication.xml
 * and inflates/binds them to a ConstraintLayout root.
 */
public final class ActivityRealNameAuthenticationBinding implements ViewBinding {
  /**
   * The bound root. bind casts its argument to ConstraintLayout, so the layout's top-level view
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkStyle;

  @NonNull
  public final ImageView customTitleLeft;

  @NonNull
  public final TextView customTitleText;

  @NonNull
  public final ImageView deleteId;

  @NonNull
  public final ImageView deleteName;

  @NonNull
  public final ImageView image1;

  /**
   * inputId and inputName are typed EditText, so the layout must use EditText or a subclass for
   * those ids, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText inputId;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final TextView name;

  /**
   * no is a ConstraintLayout and yes is a LinearLayout. Their declared types must match the
   * layout, since the assignments in bind cast to them.
   */
  @NonNull
  public final ConstraintLayout no;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final LinearLayout yes;

  /**
   * Private, so only bind calls it, and only after null-checking every argument.
   */
  private ActivityRealNameAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkStyle, @NonNull ImageView customTitleLeft,
      @NonNull TextView customTitleText, @NonNull ImageView deleteId, @NonNull ImageView deleteName,
      @NonNull ImageView image1, @NonNull EditText inputId, @NonNull EditText inputName,
      @NonNull TextView name, @NonNull ConstraintLayout no, @NonNull TextView number,
      @NonNull TextView submit, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull RelativeLayout title, @NonNull LinearLayout yes) {
    this.rootView = rootView;
    this.checkStyle = checkStyle;
    this.customTitleLeft = customTitleLeft;
    this.customTitleText = customTitleText;
    this.deleteId = deleteId;
    this.deleteName = deleteName;
    this.image1 = image1;
    this.inputId = inputId;
    this.inputName = inputName;
    this.name = name;
    this.no = no;
    this.number = number;
    this.submit = submit;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no container layout params and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get fitting layout params but attaches manually below. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real_name_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below, leaving id at the failing id. Only the first
    // missing id in this order is reported.
    missingId: {
      id = R.id.check_style;
      TextView checkStyle = rootView.findViewById(id);
      if (checkStyle == null) {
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

      id = R.id.delete_id;
      ImageView deleteId = rootView.findViewById(id);
      if (deleteId == null) {
        break missingId;
      }

      id = R.id.delete_name;
      ImageView deleteName = rootView.findViewById(id);
      if (deleteName == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.input_id;
      EditText inputId = rootView.findViewById(id);
      if (inputId == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no;
      ConstraintLayout no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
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

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      LinearLayout yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. text1, text2, text3 and
      // several others share the TextView type, so a swap would compile yet bind the wrong views.
      return new ActivityRealNameAuthenticationBinding((ConstraintLayout) rootView, checkStyle,
          customTitleLeft, customTitleText, deleteId, deleteName, image1, inputId, inputName, name,
          no, number, submit, text1, text2, text3, title, yes);
    }
    // getResourceName gives the full resource name. For example, a missing submit view produces a
    // message ending in ":id/submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
