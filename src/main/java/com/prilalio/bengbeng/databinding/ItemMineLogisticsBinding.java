/*
 * Turns an inflated item_mine_logistics layout into a holder with one final field per child view:
 * three image views and four text views. Callers either use inflate, which builds the tree and
 * then calls bind, or call bind on a tree they already have. bind resolves every child before it
 * calls the constructor, so a returned binding never has a null field.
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

public final class ItemMineLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView mineLogisticsItemCheck;

  @NonNull
  public final ImageView mineLogisticsItemImg;

  @NonNull
  public final TextView mineLogisticsItemInfo;

  @NonNull
  public final TextView mineLogisticsItemTime;

  @NonNull
  public final ImageView mineStatusIcon;

  @NonNull
  public final TextView mineStatusText;

  private ItemMineLogisticsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull TextView mineLogisticsItemCheck, @NonNull ImageView mineLogisticsItemImg,
      @NonNull TextView mineLogisticsItemInfo, @NonNull TextView mineLogisticsItemTime,
      @NonNull ImageView mineStatusIcon, @NonNull TextView mineStatusText) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.mineLogisticsItemCheck = mineLogisticsItemCheck;
    this.mineLogisticsItemImg = mineLogisticsItemImg;
    this.mineLogisticsItemInfo = mineLogisticsItemInfo;
    this.mineLogisticsItemTime = mineLogisticsItemTime;
    this.mineStatusIcon = mineStatusIcon;
    this.mineStatusText = mineStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's layout_ attributes are not turned into
    // parent layout params, and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_logistics, parent, false);
    // The add happens only after inflating with attachToRoot false, so bind always gets the new
    // root rather than the parent. A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineLogisticsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name and stop at the first miss. If both img_bg and
    // mine_status_text were absent, only img_bg would be named in the error.
    missingId: {
      id = R.id.img_bg;
      // The assignment casts the found view to ImageView. A view of another class under this id
      // throws ClassCastException here instead of reaching the null check.
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.mine_logistics_item_check;
      TextView mineLogisticsItemCheck = rootView.findViewById(id);
      if (mineLogisticsItemCheck == null) {
        break missingId;
      }

      id = R.id.mine_logistics_item_img;
      ImageView mineLogisticsItemImg = rootView.findViewById(id);
      if (mineLogisticsItemImg == null) {
        break missingId;
      }

      id = R.id.mine_logistics_item_info;
      TextView mineLogisticsItemInfo = rootView.findViewById(id);
      if (mineLogisticsItemInfo == null) {
        break missingId;
      }

      id = R.id.mine_logistics_item_time;
      TextView mineLogisticsItemTime = rootView.findViewById(id);
      if (mineLogisticsItemTime == null) {
        break missingId;
      }

      id = R.id.mine_status_icon;
      ImageView mineStatusIcon = rootView.findViewById(id);
      if (mineStatusIcon == null) {
        break missingId;
      }

      id = R.id.mine_status_text;
      TextView mineStatusText = rootView.findViewById(id);
      if (mineStatusText == null) {
        break missingId;
      }

      // The root cast is the last check. A tree whose root is not a ConstraintLayout fails with
      // ClassCastException even after all seven children were found.
      return new ItemMineLogisticsBinding((ConstraintLayout) rootView, imgBg,
          mineLogisticsItemCheck, mineLogisticsItemImg, mineLogisticsItemInfo, mineLogisticsItemTime,
          mineStatusIcon, mineStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
