/*
 * Binds the item_market_banner layout, a LinearLayout root holding one ImageView. inflate builds
 * the view and calls bind, which checks that market_banner_img exists before building the binding.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

public final class ItemMarketBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView marketBannerImg;

  /**
   * Keeps the root and its single image for use through getRoot and the public field.
   */
  private ItemMarketBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView marketBannerImg) {
    this.rootView = rootView;
    this.marketBannerImg = marketBannerImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only sizes against the parent; addView attaches the root when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_market_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketBannerBinding bind(@NonNull View rootView) {
    // With only one lookup, a failure always reports R.id.market_banner_img.
    int id;
    missingId: {
      id = R.id.market_banner_img;
      ImageView marketBannerImg = rootView.findViewById(id);
      if (marketBannerImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMarketBannerBinding((LinearLayout) rootView, marketBannerImg);
    }
    // Resolves the ID to a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
