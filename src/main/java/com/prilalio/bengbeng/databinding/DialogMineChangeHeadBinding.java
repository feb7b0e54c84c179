/*
 * Gives typed access to the ConstraintLayout root and five required child views of
 * R.layout.dialog_mine_change_head. The inflate overloads create the tree and delegate to bind,
 * which finds each view by id and builds the binding only when all five are present. Otherwise it
 * throws, naming the first id not found.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

public final class DialogMineChangeHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView mineChangeHeadAlbum;

  @NonNull
  public final TextView mineChangeHeadCamera;

  @NonNull
  public final TextView mineChangeHeadCancel;

  private DialogMineChangeHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull TextView mineChangeHeadAlbum,
      @NonNull TextView mineChangeHeadCamera, @NonNull TextView mineChangeHeadCancel) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.mineChangeHeadAlbum = mineChangeHeadAlbum;
    this.mineChangeHeadCamera = mineChangeHeadCamera;
    this.mineChangeHeadCancel = mineChangeHeadCancel;
  }

  /**
   * Returns the root with its ConstraintLayout type rather than the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineChangeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineChangeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false uses parent only for the root's layout params. Attaching, when
    // requested, happens in the addView below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mine_change_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineChangeHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // findViewById is generic, so a view with this id but another type fails at the assignment
      // with ClassCastException instead of reaching the null check.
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

      id = R.id.mine_change_head_album;
      TextView mineChangeHeadAlbum = rootView.findViewById(id);
      if (mineChangeHeadAlbum == null) {
        break missingId;
      }

      id = R.id.mine_change_head_camera;
      TextView mineChangeHeadCamera = rootView.findViewById(id);
      if (mineChangeHeadCamera == null) {
        break missingId;
      }

      // Checked last, so a layout missing both image1 and this view reports only image1.
      id = R.id.mine_change_head_cancel;
      TextView mineChangeHeadCancel = rootView.findViewById(id);
      if (mineChangeHeadCancel == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new DialogMineChangeHeadBinding((ConstraintLayout) rootView, image1, image2,
          mineChangeHeadAlbum, mineChangeHeadCamera, mineChangeHeadCancel);
    }
    // id still holds the lookup that returned null, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
