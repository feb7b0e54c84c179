/*
 * Holds typed references to the five views of the activity_mine_have layout under a LinearLayout
 * root: two title views, a mine_collect_title RelativeLayout, a SmartRefreshLayout and a
 * RecyclerView. inflate builds the tree and hands it to bind, which finds each id in turn and
 * calls the private constructor only when none is absent. Otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilalio.bengbeng.R;

/**
 * A view binding class for the layout R.layout.activity_mine_have.
 */
public final class ActivityMineHaveBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customTitleLeft;

  @NonNull
  public final TextView customTitleText;

  @NonNull
  public final SmartRefreshLayout haveRefresh;

  /**
   * Found under the mine_collect_title id; the lookup only searches the tree passed to bind, so
   * another layout using that id does not interfere.
   */
  @NonNull
  public final RelativeLayout mineCollectTitle;

  @NonNull
  public final RecyclerView mineHaveRy;

  private ActivityMineHaveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customTitleLeft, @NonNull TextView customTitleText,
      @NonNull SmartRefreshLayout haveRefresh, @NonNull RelativeLayout mineCollectTitle,
      @NonNull RecyclerView mineHaveRy) {
    this.rootView = rootView;
    this.customTitleLeft = customTitleLeft;
    this.customTitleText = customTitleText;
    this.haveRefresh = haveRefresh;
    this.mineCollectTitle = mineCollectTitle;
    this.mineHaveRy = mineHaveRy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineHaveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineHaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; attaching happens
    // below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_have, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineHaveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if both have_refresh and mine_have_ry are absent, have_refresh is checked first, so
    // only it is named in the exception.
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

      id = R.id.have_refresh;
      SmartRefreshLayout haveRefresh = rootView.findViewById(id);
      if (haveRefresh == null) {
        break missingId;
      }

      id = R.id.mine_collect_title;
      RelativeLayout mineCollectTitle = rootView.findViewById(id);
      if (mineCollectTitle == null) {
        break missingId;
      }

      id = R.id.mine_have_ry;
      RecyclerView mineHaveRy = rootView.findViewById(id);
      if (mineHaveRy == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the LinearLayout cast of rootView is made
      // here.
      return new ActivityMineHaveBinding((LinearLayout) rootView, customTitleLeft, customTitleText,
          haveRefresh, mineCollectTitle, mineHaveRy);
    }
    // The id still holds the first failed lookup, and its resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
