/*
 * Inflates a two-view item with a ConstraintLayout root and holds its required image and text
 * children in public final fields. Either inflate overload ends in bind, which looks both children
 * up in order and alone calls the private constructor. A missing child stops the lookup, and a
 * NullPointerException naming that resource is thrown instead of returning a binding.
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

public final class ItemMarketSharePinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView marketSharePinItemImage;

  @NonNull
  public final TextView marketSharePinItemNum;

  private ItemMarketSharePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView marketSharePinItemImage, @NonNull TextView marketSharePinItemNum) {
    this.rootView = rootView;
    this.marketSharePinItemImage = marketSharePinItemImage;
    this.marketSharePinItemNum = marketSharePinItemNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketSharePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller owns placing the root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketSharePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root, not the parent; manual attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_market_share_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketSharePinBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break reports the right child; if the image is missing, the text
    // lookup never runs.
    int id;
    missingId: {
      id = R.id.market_share_pin_item_image;
      ImageView marketSharePinItemImage = rootView.findViewById(id);
      if (marketSharePinItemImage == null) {
        break missingId;
      }

      id = R.id.market_share_pin_item_num;
      TextView marketSharePinItemNum = rootView.findViewById(id);
      if (marketSharePinItemNum == null) {
        break missingId;
      }

      // The view given to bind must be a ConstraintLayout root, or the cast throws.
      return new ItemMarketSharePinBinding((ConstraintLayout) rootView, marketSharePinItemImage,
          marketSharePinItemNum);
    }
    // Reached only via break, so id names the first child found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
