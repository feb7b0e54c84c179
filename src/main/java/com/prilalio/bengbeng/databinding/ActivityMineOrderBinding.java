/*
 * Holds typed references to the twelve views of the activity_mine_order layout under a
 * ConstraintLayout root, including five MarketButtonView views, a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and passes it to bind. bind looks up every id in a
 * fixed order and calls the private constructor only when all are found, so a built instance never
 * holds a null field. The first missing id ends bind with a NullPointerException that names it.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.view.MarketButtonView;

/**
 * A view binding class for the layout R.layout.activity_mine_order.
 */
public final class ActivityMineOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customTitleLeft;

  @NonNull
  public final TextView customTitleText;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final RecyclerView mineOrderRy;

  @NonNull
  public final RelativeLayout mineOrderTitle;

  /**
   * Each of the five MarketButtonView lookups in bind is typed to that class, so an element of
   * another class under one of these ids fails with ClassCastException.
   */
  @NonNull
  public final MarketButtonView orderButtonDfh;

  @NonNull
  public final MarketButtonView orderButtonDsh;

  @NonNull
  public final MarketButtonView orderButtonPtz;

  @NonNull
  public final MarketButtonView orderButtonQb;

  @NonNull
  public final MarketButtonView orderButtonYwc;

  /**
   * Found under the refresh id; the element there must be a SmartRefreshLayout or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Plain View type, so any element class under view1 is accepted; only its presence is checked.
   */
  @NonNull
  public final View view1;

  /**
   * Private; only bind constructs instances, after its null checks.
   */
  private ActivityMineOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customTitleLeft, @NonNull TextView customTitleText,
      @NonNull ImageView image1, @NonNull RecyclerView mineOrderRy,
      @NonNull RelativeLayout mineOrderTitle, @NonNull MarketButtonView orderButtonDfh,
      @NonNull MarketButtonView orderButtonDsh, @NonNull MarketButtonView orderButtonPtz,
      @NonNull MarketButtonView orderButtonQb, @NonNull MarketButtonView orderButtonYwc,
      @NonNull SmartRefreshLayout refresh, @NonNull View view1) {
    this.rootView = rootView;
    this.customTitleLeft = customTitleLeft;
    this.customTitleText = customTitleText;
    this.image1 = image1;
    this.mineOrderRy = mineOrderRy;
    this.mineOrderTitle = mineOrderTitle;
    this.orderButtonDfh = orderButtonDfh;
    this.orderButtonDsh = orderButtonDsh;
    this.orderButtonPtz = orderButtonPtz;
    this.orderButtonQb = orderButtonQb;
    this.orderButtonYwc = orderButtonYwc;
    this.refresh = refresh;
    this.view1 = view1;
  }

  /**
   * Returns the same root object that bind cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: layout parameters come from the inflater alone, and the caller
    // must add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, which bind needs;
    // when attachToParent is true the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_mine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first failed lookup in this order is the one reported; later ids are not checked.
    missingId: {
      id = R.id.custom_title_left;
      ImageView customTitleLeft = rootView.findViewById(id);
      if (customTitleLeft == null) {
        break missingId;
      }

      id = R.id.custom_title_text;
      TextView customTitleText = rootView.findViewById(id);
      if (customTitleText == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.mine_order_ry;
      RecyclerView mineOrderRy = rootView.findViewById(id);
      if (mineOrderRy == null) {
        break missingId;
      }

      id = R.id.mine_order_title;
      RelativeLayout mineOrderTitle = rootView.findViewById(id);
      if (mineOrderTitle == null) {
        break missingId;
      }

      // Example: if order_button_dfh and refresh are both absent, the break happens here with id
      // equal to the order_button_dfh id, so refresh is never checked and the message ends in
      // id/order_button_dfh.
      id = R.id.order_button_dfh;
      MarketButtonView orderButtonDfh = rootView.findViewById(id);
      if (orderButtonDfh == null) {
        break missingId;
      }

      id = R.id.order_button_dsh;
      MarketButtonView orderButtonDsh = rootView.findViewById(id);
      if (orderButtonDsh == null) {
        break missingId;
      }

      id = R.id.order_button_ptz;
      MarketButtonView orderButtonPtz = rootView.findViewById(id);
      if (orderButtonPtz == null) {
        break missingId;
      }

      id = R.id.order_button_qb;
      MarketButtonView orderButtonQb = rootView.findViewById(id);
      if (orderButtonQb == null) {
        break missingId;
      }

      id = R.id.order_button_ywc;
      MarketButtonView orderButtonYwc = rootView.findViewById(id);
      if (orderButtonYwc == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // All twelve views were found; the root cast happens only now, after the lookups.
      return new ActivityMineOrderBinding((ConstraintLayout) rootView, customTitleLeft,
          customTitleText, image1, mineOrderRy, mineOrderTitle, orderButtonDfh, orderButtonDsh,
          orderButtonPtz, orderButtonQb, orderButtonYwc, refresh, view1);
    }
    // The resource name gives a readable package:type/entry form of the failing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
