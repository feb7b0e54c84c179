/*
 * Holds typed references to the views of the item_anime_detail_product layout so callers can reach
 * them without looking them up by hand. Both inflate overloads build the layout and pass its root
 * to bind. bind looks up eight child views by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Once bound, the fields never change,
 * and getRoot returns the ConstraintLayout at the top of the layout.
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

public final class ItemAnimeDetailProductBinding implements ViewBinding {
  /**
   * Top view of the layout; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView animeProductItemName;

  @NonNull
  public final ImageView animeProductItemPic;

  @NonNull
  public final TextView animeProductItemPrice;

  @NonNull
  public final ImageView animeProductItemStyle1;

  @NonNull
  public final ImageView animeProductItemStyle2;

  @NonNull
  public final ImageView animeProductItemStyle3;

  @NonNull
  public final View animeProductItemView;

  @NonNull
  public final TextView text;

  private ItemAnimeDetailProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView animeProductItemName, @NonNull ImageView animeProductItemPic,
      @NonNull TextView animeProductItemPrice, @NonNull ImageView animeProductItemStyle1,
      @NonNull ImageView animeProductItemStyle2, @NonNull ImageView animeProductItemStyle3,
      @NonNull View animeProductItemView, @NonNull TextView text) {
    this.rootView = rootView;
    this.animeProductItemName = animeProductItemName;
    this.animeProductItemPic = animeProductItemPic;
    this.animeProductItemPrice = animeProductItemPrice;
    this.animeProductItemStyle1 = animeProductItemStyle1;
    this.animeProductItemStyle2 = animeProductItemStyle2;
    this.animeProductItemStyle3 = animeProductItemStyle3;
    this.animeProductItemView = animeProductItemView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimeDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimeDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params; attaching happens
    // separately below, and that requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_anime_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimeDetailProductBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that failed; for example, if
    // name and pic resolve but price is null, it holds R.id.anime_product_item_price.
    int id;
    // Any break in this labelled block skips the constructor and falls through to the exception
    // after it.
    missingId: {
      id = R.id.anime_product_item_name;
      TextView animeProductItemName = rootView.findViewById(id);
      if (animeProductItemName == null) {
        break missingId;
      }

      id = R.id.anime_product_item_pic;
      ImageView animeProductItemPic = rootView.findViewById(id);
      if (animeProductItemPic == null) {
        break missingId;
      }

      id = R.id.anime_product_item_price;
      TextView animeProductItemPrice = rootView.findViewById(id);
      if (animeProductItemPrice == null) {
        break missingId;
      }

      id = R.id.anime_product_item_style1;
      ImageView animeProductItemStyle1 = rootView.findViewById(id);
      if (animeProductItemStyle1 == null) {
        break missingId;
      }

      id = R.id.anime_product_item_style2;
      ImageView animeProductItemStyle2 = rootView.findViewById(id);
      if (animeProductItemStyle2 == null) {
        break missingId;
      }

      id = R.id.anime_product_item_style3;
      ImageView animeProductItemStyle3 = rootView.findViewById(id);
      if (animeProductItemStyle3 == null) {
        break missingId;
      }

      id = R.id.anime_product_item_view;
      View animeProductItemView = rootView.findViewById(id);
      if (animeProductItemView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast needs the passed view itself to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ItemAnimeDetailProductBinding((ConstraintLayout) rootView, animeProductItemName,
          animeProductItemPic, animeProductItemPrice, animeProductItemStyle1, animeProductItemStyle2,
          animeProductItemStyle3, animeProductItemView, text);
    }
    // Converts the failing numeric ID to its resource name for the message; the local String can
    // share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
