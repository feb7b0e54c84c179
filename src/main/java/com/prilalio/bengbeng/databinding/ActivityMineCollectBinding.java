/*
 * Holds typed references to the seven views of the activity_mine_collect layout under a
 * ConstraintLayout root, among them a SmartRefreshLayout, a RecyclerView and a mine_collect_title
 * RelativeLayout. inflate builds the tree and passes it to bind. bind looks up each id in turn and
 * builds the instance through the private constructor only after every view is found. The first
 * missing id ends bind with a NullPointerException that names that id.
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

/**
 * A view binding class for the layout R.layout.activity_mine_collect.
 */
public final class ActivityMineCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout collectionRefresh;

  @NonNull
  public final ImageView customTitleLeft;

  @NonNull
  public final TextView customTitleText;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final RecyclerView mineCollectRy;

  @NonNull
  public final RelativeLayout mineCollectTitle;

  /**
   * Typed as plain View, so bind accepts whatever class the view1 element has and checks only that
   * it is present.
   */
  @NonNull
  public final View view1;

  /**
   * Private; bind is the one caller and passes only views it has already checked for null.
   */
  private ActivityMineCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout collectionRefresh, @NonNull ImageView customTitleLeft,
      @NonNull TextView customTitleText, @NonNull ImageView image1,
      @NonNull RecyclerView mineCollectRy, @NonNull RelativeLayout mineCollectTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.collectionRefresh = collectionRefresh;
    this.customTitleLeft = customTitleLeft;
    this.customTitleText = customTitleText;
    this.image1 = image1;
    this.mineCollectRy = mineCollectRy;
    this.mineCollectTitle = mineCollectTitle;
    this.view1 = view1;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root; a parent only shapes its
    // layout parameters before the optional addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of lookups decides which id is reported when several are absent: the earliest one
    // below wins.
    missingId: {
      id = R.id.collection_refresh;
      SmartRefreshLayout collectionRefresh = rootView.findViewById(id);
      if (collectionRefresh == null) {
        break missingId;
      }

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

      id = R.id.mine_collect_ry;
      RecyclerView mineCollectRy = rootView.findViewById(id);
      if (mineCollectRy == null) {
        break missingId;
      }

      id = R.id.mine_collect_title;
      RelativeLayout mineCollectTitle = rootView.findViewById(id);
      if (mineCollectTitle == null) {
        break missingId;
      }

      // Example: if only view1 is absent, the six earlier lookups succeed, id holds the view1 id
      // at the break, and the message ends in id/view1.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivityMineCollectBinding((ConstraintLayout) rootView, collectionRefresh,
          customTitleLeft, customTitleText, image1, mineCollectRy, mineCollectTitle, view1);
    }
    // getResourceName maps the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
