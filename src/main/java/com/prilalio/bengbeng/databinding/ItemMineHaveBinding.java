/*
 * Turns an inflated item_mine_have layout into a holder with one final field per child view.
 * inflate builds the tree and passes its root to bind, which finds each child by id and then
 * either builds the binding or throws, naming the first id it could not find.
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

public final class ItemMineHaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextView sku;

  @NonNull
  public final ImageView url;

  private ItemMineHaveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView product, @NonNull TextView sku, @NonNull ImageView url) {
    this.rootView = rootView;
    this.date = date;
    this.product = product;
    this.sku = sku;
    this.url = url;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineHaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineHaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can size the root with that
    // parent's layout params without adding it. The add is done below, so passing true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_mine_have, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineHaveBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the failed lookup. For example, if only sku were absent, the message would end
    // in its resource name, of the form package:id/sku.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.product;
      TextView product = rootView.findViewById(id);
      if (product == null) {
        break missingId;
      }

      id = R.id.sku;
      TextView sku = rootView.findViewById(id);
      if (sku == null) {
        break missingId;
      }

      id = R.id.url;
      ImageView url = rootView.findViewById(id);
      if (url == null) {
        break missingId;
      }

      return new ItemMineHaveBinding((ConstraintLayout) rootView, date, product, sku, url);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
