/*
 * Inflates a six-view list item whose root is a ConstraintLayout and keeps each required child in
 * a public final field, including one custom TextBorderView. Both inflate overloads funnel into
 * bind, the only caller of the private constructor. bind stops at the first id not found under the
 * root and throws a NullPointerException naming that resource, rather than returning a partial
 * binding.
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

public final class ItemMarketOrderSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView marketOrderItemImg;

  @NonNull
  public final TextBorderView marketOrderItemName;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView text2;

  private ItemMarketOrderSingleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView marketOrderItemImg, @NonNull TextBorderView marketOrderItemName,
      @NonNull TextView num, @NonNull TextView price, @NonNull TextView text2) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.marketOrderItemImg = marketOrderItemImg;
    this.marketOrderItemName = marketOrderItemName;
    this.num = num;
    this.price = price;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketOrderSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the root unattached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketOrderSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself; attaching, when asked
    // for, is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_market_order_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketOrderSingleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the first child that was not
    // found; children after that one are not searched.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.market_order_item_img;
      ImageView marketOrderItemImg = rootView.findViewById(id);
      if (marketOrderItemImg == null) {
        break missingId;
      }

      id = R.id.market_order_item_name;
      // findViewById infers its result type from this variable, so a view with this id but a
      // different class fails with ClassCastException rather than returning null.
      TextBorderView marketOrderItemName = rootView.findViewById(id);
      if (marketOrderItemName == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // bind must be given this layout's ConstraintLayout root, not a child or a wrapper, or the
      // cast fails.
      return new ItemMarketOrderSingleBinding((ConstraintLayout) rootView, imgBg,
          marketOrderItemImg, marketOrderItemName, num, price, text2);
    }
    // id here is always the id that triggered the break, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
