/*
 * Inflates one list-item layout and resolves nine required child views by id into public final
 * fields, with a ConstraintLayout as the root. Both inflate overloads end in bind, and bind can
 * also be called on a view inflated elsewhere. bind is the only caller of the private constructor,
 * so every instance holds non-null references to all nine views. If any required id is absent
 * under the root, no binding is built and a NullPointerException naming the missing resource is
 * thrown instead.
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

public final class ItemMarketDetailSelectSingleBinding implements ViewBinding {
  /**
   * Set once from the view given to bind and returned unchanged by getRoot on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogMarketSelectSingleAdd;

  @NonNull
  public final ImageView dialogMarketSelectSingleImg;

  @NonNull
  public final TextView dialogMarketSelectSingleName;

  @NonNull
  public final TextView dialogMarketSelectSingleNum;

  @NonNull
  public final ImageView dialogMarketSelectSingleSub;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView unit;

  private ItemMarketDetailSelectSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogMarketSelectSingleAdd, @NonNull ImageView dialogMarketSelectSingleImg,
      @NonNull TextView dialogMarketSelectSingleName, @NonNull TextView dialogMarketSelectSingleNum,
      @NonNull ImageView dialogMarketSelectSingleSub, @NonNull TextView price,
      @NonNull TextView text1, @NonNull TextView text3, @NonNull TextView unit) {
    this.rootView = rootView;
    this.dialogMarketSelectSingleAdd = dialogMarketSelectSingleAdd;
    this.dialogMarketSelectSingleImg = dialogMarketSelectSingleImg;
    this.dialogMarketSelectSingleName = dialogMarketSelectSingleName;
    this.dialogMarketSelectSingleNum = dialogMarketSelectSingleNum;
    this.dialogMarketSelectSingleSub = dialogMarketSelectSingleSub;
    this.price = price;
    this.text1 = text1;
    this.text3 = text3;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketDetailSelectSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root's layout parameters are not resolved
    // against any container and the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketDetailSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so it returns the layout's own root rather than
    // the parent, and bind always receives that root. A given parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.item_market_detail_select_single, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketDetailSelectSingleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the view that was not
    // found.
    int id;
    // Lookups run in the order below, and the first null jumps past the return to the throw. For
    // example, if the name view is absent, the add and img lookups succeed, id is left at the name
    // id, and the remaining six ids are never searched.
    missingId: {
      id = R.id.dialog_market_select_single_add;
      ImageView dialogMarketSelectSingleAdd = rootView.findViewById(id);
      if (dialogMarketSelectSingleAdd == null) {
        break missingId;
      }

      id = R.id.dialog_market_select_single_img;
      ImageView dialogMarketSelectSingleImg = rootView.findViewById(id);
      if (dialogMarketSelectSingleImg == null) {
        break missingId;
      }

      id = R.id.dialog_market_select_single_name;
      TextView dialogMarketSelectSingleName = rootView.findViewById(id);
      if (dialogMarketSelectSingleName == null) {
        break missingId;
      }

      id = R.id.dialog_market_select_single_num;
      TextView dialogMarketSelectSingleNum = rootView.findViewById(id);
      if (dialogMarketSelectSingleNum == null) {
        break missingId;
      }

      id = R.id.dialog_market_select_single_sub;
      ImageView dialogMarketSelectSingleSub = rootView.findViewById(id);
      if (dialogMarketSelectSingleSub == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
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

      // The cast assumes the view passed to bind is this layout's ConstraintLayout root; any other
      // root type throws ClassCastException here even after every child was found.
      return new ItemMarketDetailSelectSingleBinding((ConstraintLayout) rootView,
          dialogMarketSelectSingleAdd, dialogMarketSelectSingleImg, dialogMarketSelectSingleName,
          dialogMarketSelectSingleNum, dialogMarketSelectSingleSub, price, text1, text3, unit);
    }
    // Reached only through a break, so id is the missing view's id; getResourceName turns it into
    // a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
