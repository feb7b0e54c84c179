/*
 * Inflates a one-view item whose root is a LinearLayout and binds its single required child, a
 * custom MarketButtonView, to a public final field. inflate leads to bind, the sole caller of the
 * private constructor. If the child is absent, bind throws a NullPointerException naming its
 * resource.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.view.MarketButtonView;

public final class ItemMarketProductCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarketButtonView buttonName;

  private ItemMarketProductCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull MarketButtonView buttonName) {
    this.rootView = rootView;
    this.buttonName = buttonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the item root; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_market_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketProductCategoryBinding bind(@NonNull View rootView) {
    // Assigned only in the failure branch. The throw after the block is reachable only through
    // that break, so id is always set when it is read.
    int id;
    missingId: {
      MarketButtonView buttonName = rootView.findViewById(R.id.button_name);
      if (buttonName == null) {
        id = R.id.button_name;
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMarketProductCategoryBinding((LinearLayout) rootView, buttonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
