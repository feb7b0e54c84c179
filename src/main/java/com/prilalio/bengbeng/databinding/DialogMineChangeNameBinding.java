/*
 * Gives typed access to the ConstraintLayout root and seven required child views of
 * R.layout.dialog_mine_change_name, one of them an EditText. inflate creates the tree and calls
 * bind, and bind can also wrap a tree inflated elsewhere. bind finds the views by id in a fixed
 * order. When all are present it builds the binding once with final fields; otherwise it throws,
 * naming only the first id not found.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

public final class DialogMineChangeNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeNameCancel;

  @NonNull
  public final EditText changeNameName;

  @NonNull
  public final TextView changeNameNum;

  @NonNull
  public final TextView changeNameSubmit;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView text1;

  private DialogMineChangeNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeNameCancel, @NonNull EditText changeNameName,
      @NonNull TextView changeNameNum, @NonNull TextView changeNameSubmit,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull TextView text1) {
    this.rootView = rootView;
    this.changeNameCancel = changeNameCancel;
    this.changeNameName = changeNameName;
    this.changeNameNum = changeNameNum;
    this.changeNameSubmit = changeNameSubmit;
    this.image1 = image1;
    this.image2 = image2;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from its layout_* attributes and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only serves the inflater's layout params, and the root is attached by the addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mine_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineChangeNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the throw, with id naming the view that failed.
    missingId: {
      id = R.id.change_name_cancel;
      TextView changeNameCancel = rootView.findViewById(id);
      if (changeNameCancel == null) {
        break missingId;
      }

      id = R.id.change_name_name;
      // The generic findViewById casts at this assignment, so a view with this id that is not an
      // EditText throws ClassCastException rather than counting as missing.
      EditText changeNameName = rootView.findViewById(id);
      if (changeNameName == null) {
        break missingId;
      }

      id = R.id.change_name_num;
      TextView changeNameNum = rootView.findViewById(id);
      if (changeNameNum == null) {
        break missingId;
      }

      id = R.id.change_name_submit;
      TextView changeNameSubmit = rootView.findViewById(id);
      if (changeNameSubmit == null) {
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

      // Reached only when all seven lookups returned views; the root must also be a
      // ConstraintLayout for the cast.
      return new DialogMineChangeNameBinding((ConstraintLayout) rootView, changeNameCancel,
          changeNameName, changeNameNum, changeNameSubmit, image1, image2, text1);
    }
    // The failed id becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
