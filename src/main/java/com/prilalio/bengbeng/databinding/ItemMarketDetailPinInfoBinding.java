/*
 * Binds the item_market_detail_pin_info layout, which has an image and a number text under a
 * ConstraintLayout root. inflate creates the layout, optionally attaches it, and always passes the
 * result to bind. bind resolves the image first and then the number, throwing with the resource
 * name of the first one absent.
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

public final class ItemMarketDetailPinInfoBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is set once in the constructor together with the two public
   * views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView marketDetailPinItemImage;

  @NonNull
  public final TextView marketDetailPinItemNum;

  private ItemMarketDetailPinInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView marketDetailPinItemImage, @NonNull TextView marketDetailPinItemNum) {
    this.rootView = rootView;
    this.marketDetailPinItemImage = marketDetailPinItemImage;
    this.marketDetailPinItemNum = marketDetailPinItemNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketDetailPinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so only layout-file params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketDetailPinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent from adding the root during inflation; addView attaches it
    // only when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_market_detail_pin_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketDetailPinInfoBinding bind(@NonNull View rootView) {
    // Records the current lookup; if the image resolves but the number text does not, it holds
    // R.id.market_detail_pin_item_num when the block breaks.
    int id;
    missingId: {
      id = R.id.market_detail_pin_item_image;
      ImageView marketDetailPinItemImage = rootView.findViewById(id);
      if (marketDetailPinItemImage == null) {
        break missingId;
      }

      id = R.id.market_detail_pin_item_num;
      TextView marketDetailPinItemNum = rootView.findViewById(id);
      if (marketDetailPinItemNum == null) {
        break missingId;
      }

      // Built only when both lookups succeed; the passed view must be a ConstraintLayout for the
      // cast.
      return new ItemMarketDetailPinInfoBinding((ConstraintLayout) rootView,
          marketDetailPinItemImage, marketDetailPinItemNum);
    }
    // Turns the failing ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
