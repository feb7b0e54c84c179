/*
 * Inflates a list item and resolves seven required children by id, including a nested RecyclerView
 * and a plain View, into public final fields beside the ConstraintLayout root. Control runs from
 * either inflate overload into bind, and bind alone calls the private constructor. A binding
 * therefore exists only when all seven views were found. The first absent id ends the search and
 * is reported by name in a NullPointerException.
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

public final class ItemMarketProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView marketProductItemName;

  @NonNull
  public final ImageView marketProductItemPic;

  @NonNull
  public final TextView marketProductItemPrice;

  @NonNull
  public final TextView marketProductItemSalenum;

  /**
   * Bound only as a RecyclerView reference; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView marketProductItemTags;

  /**
   * Typed as plain View, so the lookup accepts any view with this id, and no widget-specific calls
   * are available through the field.
   */
  @NonNull
  public final View marketProductItemView;

  @NonNull
  public final TextView text2;

  private ItemMarketProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView marketProductItemName, @NonNull ImageView marketProductItemPic,
      @NonNull TextView marketProductItemPrice, @NonNull TextView marketProductItemSalenum,
      @NonNull RecyclerView marketProductItemTags, @NonNull View marketProductItemView,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.marketProductItemName = marketProductItemName;
    this.marketProductItemPic = marketProductItemPic;
    this.marketProductItemPrice = marketProductItemPrice;
    this.marketProductItemSalenum = marketProductItemSalenum;
    this.marketProductItemTags = marketProductItemTags;
    this.marketProductItemView = marketProductItemView;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always gets the item's
    // own root. Attaching with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_market_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketProductBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break names the child that failed. For example, if the
    // tags list is absent, id ends as the tags id and the last two lookups are skipped.
    int id;
    missingId: {
      id = R.id.market_product_item_name;
      TextView marketProductItemName = rootView.findViewById(id);
      if (marketProductItemName == null) {
        break missingId;
      }

      id = R.id.market_product_item_pic;
      ImageView marketProductItemPic = rootView.findViewById(id);
      if (marketProductItemPic == null) {
        break missingId;
      }

      id = R.id.market_product_item_price;
      TextView marketProductItemPrice = rootView.findViewById(id);
      if (marketProductItemPrice == null) {
        break missingId;
      }

      id = R.id.market_product_item_salenum;
      TextView marketProductItemSalenum = rootView.findViewById(id);
      if (marketProductItemSalenum == null) {
        break missingId;
      }

      id = R.id.market_product_item_tags;
      RecyclerView marketProductItemTags = rootView.findViewById(id);
      if (marketProductItemTags == null) {
        break missingId;
      }

      id = R.id.market_product_item_view;
      View marketProductItemView = rootView.findViewById(id);
      if (marketProductItemView == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // The root cast means bind only accepts a ConstraintLayout root; any other root type throws
      // ClassCastException here.
      return new ItemMarketProductBinding((ConstraintLayout) rootView, marketProductItemName,
          marketProductItemPic, marketProductItemPrice, marketProductItemSalenum,
          marketProductItemTags, marketProductItemView, text2);
    }
    // The lookup order decides which id is reported when several are missing: only the first one
    // found absent is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
