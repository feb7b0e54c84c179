/*
 * Inflates a list item with a ConstraintLayout root and resolves eight required children by id, a
 * mix of image and text views, into public final fields. Either inflate overload leads to bind,
 * and bind alone calls the private constructor, so a binding never holds a null child. The ids are
 * searched in a fixed order, and the first absent one ends the search with a NullPointerException
 * naming that resource.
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

public final class ItemMineCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView logisticsDetail;

  @NonNull
  public final TextView mineCollectName;

  @NonNull
  public final TextView myCollectNum;

  @NonNull
  public final ImageView myCollectPic;

  @NonNull
  public final TextView myCollectPrice;

  @NonNull
  public final TextView text1;

  private ItemMineCollectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull TextView logisticsDetail,
      @NonNull TextView mineCollectName, @NonNull TextView myCollectNum,
      @NonNull ImageView myCollectPic, @NonNull TextView myCollectPrice, @NonNull TextView text1) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.logisticsDetail = logisticsDetail;
    this.mineCollectName = mineCollectName;
    this.myCollectNum = myCollectNum;
    this.myCollectPic = myCollectPic;
    this.myCollectPrice = myCollectPrice;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout parameters; the caller must place it
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the item root rather than the parent. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCollectBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a break names the failing child. For example, if the price
    // view is missing, six lookups succeed, id holds the price id, and text1 is never searched.
    int id;
    missingId: {
      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.logistics_detail;
      TextView logisticsDetail = rootView.findViewById(id);
      if (logisticsDetail == null) {
        break missingId;
      }

      id = R.id.mine_collect_name;
      TextView mineCollectName = rootView.findViewById(id);
      if (mineCollectName == null) {
        break missingId;
      }

      id = R.id.my_collect_num;
      TextView myCollectNum = rootView.findViewById(id);
      if (myCollectNum == null) {
        break missingId;
      }

      id = R.id.my_collect_pic;
      ImageView myCollectPic = rootView.findViewById(id);
      if (myCollectPic == null) {
        break missingId;
      }

      id = R.id.my_collect_price;
      TextView myCollectPrice = rootView.findViewById(id);
      if (myCollectPrice == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // The view given to bind must be a ConstraintLayout root, or this cast throws
      // ClassCastException.
      return new ItemMineCollectBinding((ConstraintLayout) rootView, image1, image2, logisticsDetail,
          mineCollectName, myCollectNum, myCollectPic, myCollectPrice, text1);
    }
    // Reached only through a break, so id names the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
