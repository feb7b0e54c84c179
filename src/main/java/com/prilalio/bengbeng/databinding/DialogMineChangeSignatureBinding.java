/*
 * Gives typed access to the ConstraintLayout root and seven required child views of
 * R.layout.dialog_mine_change_signature, with changeSignatureText as the one EditText. The inflate
 * overloads build the tree and delegate to bind, and bind also works on a tree inflated elsewhere.
 * bind checks the views by id in field order and constructs the binding, whose fields are final,
 * only once every lookup has found a view.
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

public final class DialogMineChangeSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeSignatureCancel;

  @NonNull
  public final TextView changeSignatureNum;

  @NonNull
  public final TextView changeSignatureSubmit;

  @NonNull
  public final EditText changeSignatureText;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView text1;

  private DialogMineChangeSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeSignatureCancel, @NonNull TextView changeSignatureNum,
      @NonNull TextView changeSignatureSubmit, @NonNull EditText changeSignatureText,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull TextView text1) {
    this.rootView = rootView;
    this.changeSignatureCancel = changeSignatureCancel;
    this.changeSignatureNum = changeSignatureNum;
    this.changeSignatureSubmit = changeSignatureSubmit;
    this.changeSignatureText = changeSignatureText;
    this.image1 = image1;
    this.image2 = image2;
    this.text1 = text1;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineChangeSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without layout params from its layout_*
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineChangeSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the inflater only uses parent for layout params. The addView below
    // attaches instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mine_change_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineChangeSignatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first miss. With change_signature_num absent, cancel is found and num
      // returns null, so the message names change_signature_num and the text, image and text1 ids
      // go unchecked.
      id = R.id.change_signature_cancel;
      TextView changeSignatureCancel = rootView.findViewById(id);
      if (changeSignatureCancel == null) {
        break missingId;
      }

      id = R.id.change_signature_num;
      TextView changeSignatureNum = rootView.findViewById(id);
      if (changeSignatureNum == null) {
        break missingId;
      }

      id = R.id.change_signature_submit;
      TextView changeSignatureSubmit = rootView.findViewById(id);
      if (changeSignatureSubmit == null) {
        break missingId;
      }

      id = R.id.change_signature_text;
      // The assignment casts the found view to EditText, so a view of another type under this id
      // throws ClassCastException instead of being reported as missing.
      EditText changeSignatureText = rootView.findViewById(id);
      if (changeSignatureText == null) {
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

      // The cast also requires the root itself to be a ConstraintLayout.
      return new DialogMineChangeSignatureBinding((ConstraintLayout) rootView, changeSignatureCancel,
          changeSignatureNum, changeSignatureSubmit, changeSignatureText, image1, image2, text1);
    }
    // id holds the failed lookup, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
