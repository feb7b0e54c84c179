/*
 * Binds the fourteen required views of the dialog_market_select_all layout to public final fields.
 * inflate builds the tree from that layout and calls bind, which resolves the views one id at a
 * time in declaration order. The first id with no matching view stops the search and is named in a
 * NullPointerException; otherwise the private constructor stores every view. getRoot hands back
 * the top-level ConstraintLayout whose subtree contains all the other fields.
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
import com.prilalio.bengbeng.view.TextBorderView;

public final class DialogMarketSelectAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogMarketSelectAllAdd;

  @NonNull
  public final TextView dialogMarketSelectAllNum;

  @NonNull
  public final ImageView dialogMarketSelectSingleSub;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  /**
   * Declared as TextBorderView, so the view with id market_detail_name must be of that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextBorderView marketDetailName;

  @NonNull
  public final ImageView marketSelectAllDialogButton;

  @NonNull
  public final TextView marketSelectAllDialogButtonText;

  @NonNull
  public final ImageView marketSelectAllDialogImg;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView unit;

  /**
   * Only bind calls this, after each view has been found, so no field can hold null.
   */
  private DialogMarketSelectAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogMarketSelectAllAdd, @NonNull TextView dialogMarketSelectAllNum,
      @NonNull ImageView dialogMarketSelectSingleSub, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull TextBorderView marketDetailName,
      @NonNull ImageView marketSelectAllDialogButton,
      @NonNull TextView marketSelectAllDialogButtonText,
      @NonNull ImageView marketSelectAllDialogImg, @NonNull TextView price, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView unit) {
    this.rootView = rootView;
    this.dialogMarketSelectAllAdd = dialogMarketSelectAllAdd;
    this.dialogMarketSelectAllNum = dialogMarketSelectAllNum;
    this.dialogMarketSelectSingleSub = dialogMarketSelectSingleSub;
    this.image1 = image1;
    this.image2 = image2;
    this.marketDetailName = marketDetailName;
    this.marketSelectAllDialogButton = marketSelectAllDialogButton;
    this.marketSelectAllDialogButtonText = marketSelectAllDialogButtonText;
    this.marketSelectAllDialogImg = marketSelectAllDialogImg;
    this.price = price;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketSelectAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; without a parent the
    // root's XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself; the parent, if
    // any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_market_select_all, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is invoked on it
      // without a check.
      parent.addView(root);
    }
    // The root is already attached at this point, so a missing view throws after the parent has
    // gained the child.
    return bind(root);
  }

  @NonNull
  public static DialogMarketSelectAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each lookup searches rootView and its descendants and casts the result to the local's
      // type; a view carrying the id but of a different class throws ClassCastException instead of
      // breaking out.
      id = R.id.dialog_market_select_all_add;
      ImageView dialogMarketSelectAllAdd = rootView.findViewById(id);
      if (dialogMarketSelectAllAdd == null) {
        break missingId;
      }

      id = R.id.dialog_market_select_all_num;
      TextView dialogMarketSelectAllNum = rootView.findViewById(id);
      if (dialogMarketSelectAllNum == null) {
        break missingId;
      }

      id = R.id.dialog_market_select_single_sub;
      ImageView dialogMarketSelectSingleSub = rootView.findViewById(id);
      if (dialogMarketSelectSingleSub == null) {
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

      id = R.id.market_detail_name;
      TextBorderView marketDetailName = rootView.findViewById(id);
      if (marketDetailName == null) {
        break missingId;
      }

      id = R.id.market_select_all_dialog_button;
      ImageView marketSelectAllDialogButton = rootView.findViewById(id);
      if (marketSelectAllDialogButton == null) {
        break missingId;
      }

      id = R.id.market_select_all_dialog_button_text;
      TextView marketSelectAllDialogButtonText = rootView.findViewById(id);
      if (marketSelectAllDialogButtonText == null) {
        break missingId;
      }

      id = R.id.market_select_all_dialog_img;
      ImageView marketSelectAllDialogImg = rootView.findViewById(id);
      if (marketSelectAllDialogImg == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // Example: with text1 absent but the ten earlier ids present, id holds R.id.text1 at the
      // break, and text2, text3 and unit are never looked up.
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

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; any other root passes
      // every lookup and then throws ClassCastException.
      return new DialogMarketSelectAllBinding((ConstraintLayout) rootView, dialogMarketSelectAllAdd,
          dialogMarketSelectAllNum, dialogMarketSelectSingleSub, image1, image2, marketDetailName,
          marketSelectAllDialogButton, marketSelectAllDialogButtonText, marketSelectAllDialogImg,
          price, text1, text2, text3, unit);
    }
    // The message carries the id's full resource name in package:type/entry form, such as one
    // ending in id/text1, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
