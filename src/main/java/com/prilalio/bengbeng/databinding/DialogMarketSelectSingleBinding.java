/*
 * Binds the five required views of the dialog_market_select_single layout, including a
 * RecyclerView, to public final fields. inflate creates the tree and passes its root to bind,
 * which finds each view by id in order and either builds the binding or throws naming the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

public final class DialogMarketSelectSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView marketSelectSingleDialogButton;

  @NonNull
  public final TextView marketSelectSingleDialogButtonText;

  /**
   * Only located here; this class sets no adapter or layout manager on it and leaves that to the
   * caller.
   */
  @NonNull
  public final RecyclerView marketSelectSingleDialogRy;

  private DialogMarketSelectSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView marketSelectSingleDialogButton,
      @NonNull TextView marketSelectSingleDialogButtonText,
      @NonNull RecyclerView marketSelectSingleDialogRy) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.marketSelectSingleDialogButton = marketSelectSingleDialogButton;
    this.marketSelectSingleDialogButtonText = marketSelectSingleDialogButtonText;
    this.marketSelectSingleDialogRy = marketSelectSingleDialogRy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketSelectSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root; the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.dialog_market_select_single, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly; the root stays
    // attached if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketSelectSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // findViewById looks at rootView and then its children, casting to the local's type; a
      // matching id on a view of another class throws ClassCastException.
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

      id = R.id.market_select_single_dialog_button;
      ImageView marketSelectSingleDialogButton = rootView.findViewById(id);
      if (marketSelectSingleDialogButton == null) {
        break missingId;
      }

      id = R.id.market_select_single_dialog_button_text;
      TextView marketSelectSingleDialogButtonText = rootView.findViewById(id);
      if (marketSelectSingleDialogButtonText == null) {
        break missingId;
      }

      // Example: if only market_select_single_dialog_ry is missing, the four earlier lookups
      // succeed and id holds that id when the block is left.
      id = R.id.market_select_single_dialog_ry;
      RecyclerView marketSelectSingleDialogRy = rootView.findViewById(id);
      if (marketSelectSingleDialogRy == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new DialogMarketSelectSingleBinding((ConstraintLayout) rootView, image1, image2,
          marketSelectSingleDialogButton, marketSelectSingleDialogButtonText,
          marketSelectSingleDialogRy);
    }
    // getResourceName converts the id into package:type/entry form, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
