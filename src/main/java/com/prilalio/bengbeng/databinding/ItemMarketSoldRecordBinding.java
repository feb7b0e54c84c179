/*
 * Inflates a list item with a ConstraintLayout root and resolves five required children by id into
 * public final fields: three text views, an image and a plain View. Both inflate overloads pass
 * through bind, and bind is the only caller of the private constructor. bind walks the ids in a
 * fixed order, stops at the first one missing, and throws a NullPointerException naming it.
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

public final class ItemMarketSoldRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView marketSoldRecordItemDate;

  @NonNull
  public final ImageView marketSoldRecordItemImg;

  @NonNull
  public final TextView marketSoldRecordItemName;

  @NonNull
  public final TextView marketSoldRecordItemType;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private ItemMarketSoldRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView marketSoldRecordItemDate, @NonNull ImageView marketSoldRecordItemImg,
      @NonNull TextView marketSoldRecordItemName, @NonNull TextView marketSoldRecordItemType,
      @NonNull View view1) {
    this.rootView = rootView;
    this.marketSoldRecordItemDate = marketSoldRecordItemDate;
    this.marketSoldRecordItemImg = marketSoldRecordItemImg;
    this.marketSoldRecordItemName = marketSoldRecordItemName;
    this.marketSoldRecordItemType = marketSoldRecordItemType;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketSoldRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, with no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketSoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so bind always gets the item root. A true
    // attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_market_sold_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketSoldRecordBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id. For example, if the name view is absent, the date and image
    // lookups succeed, id holds the name id, and the type and view1 lookups are skipped.
    int id;
    missingId: {
      id = R.id.market_sold_record_item_date;
      TextView marketSoldRecordItemDate = rootView.findViewById(id);
      if (marketSoldRecordItemDate == null) {
        break missingId;
      }

      id = R.id.market_sold_record_item_img;
      ImageView marketSoldRecordItemImg = rootView.findViewById(id);
      if (marketSoldRecordItemImg == null) {
        break missingId;
      }

      id = R.id.market_sold_record_item_name;
      TextView marketSoldRecordItemName = rootView.findViewById(id);
      if (marketSoldRecordItemName == null) {
        break missingId;
      }

      id = R.id.market_sold_record_item_type;
      TextView marketSoldRecordItemType = rootView.findViewById(id);
      if (marketSoldRecordItemType == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemMarketSoldRecordBinding((ConstraintLayout) rootView, marketSoldRecordItemDate,
          marketSoldRecordItemImg, marketSoldRecordItemName, marketSoldRecordItemType, view1);
    }
    // Only the first missing id is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
