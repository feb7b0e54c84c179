/*
 * Binds the activity_market_search layout's nine child views to final fields; among them are a
 * SmartRefreshLayout, two RecyclerViews and an EditText. inflate builds the tree and hands its
 * root to bind. bind finds each view by id and stops at the first absent one with a
 * NullPointerException naming it. Otherwise it passes them all, with the root cast to
 * CoordinatorLayout, to the private constructor.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilalio.bengbeng.R;

public final class ActivityMarketSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final RecyclerView categoryRy;

  @NonNull
  public final ImageView imageview2;

  @NonNull
  public final ImageView marketMarketBack;

  /**
   * Found like any other view; the binding registers no refresh or load listeners, so the caller
   * must wire that behaviour itself.
   */
  @NonNull
  public final SmartRefreshLayout marketRefresh;

  @NonNull
  public final EditText marketSearchInput;

  @NonNull
  public final RecyclerView marketSearchRy;

  @NonNull
  public final ImageView marketSearchSearch;

  /**
   * Private, so every instance comes through bind, and every argument has already been checked for
   * null.
   */
  private ActivityMarketSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView bg1,
      @NonNull ImageView bg2, @NonNull RecyclerView categoryRy, @NonNull ImageView imageview2,
      @NonNull ImageView marketMarketBack, @NonNull SmartRefreshLayout marketRefresh,
      @NonNull EditText marketSearchInput, @NonNull RecyclerView marketSearchRy,
      @NonNull ImageView marketSearchSearch) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.categoryRy = categoryRy;
    this.imageview2 = imageview2;
    this.marketMarketBack = marketMarketBack;
    this.marketRefresh = marketRefresh;
    this.marketSearchInput = marketSearchInput;
    this.marketSearchRy = marketSearchRy;
    this.marketSearchSearch = marketSearchSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height attributes are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the layout's root rather than the parent, which
    // bind requires. Passing parent still gives the root LayoutParams for that parent type.
    View root = inflater.inflate(R.layout.activity_market_search, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in id for the error below.
    int id;
    missingId: {
      // Checked in field order, so if bg1 and bg2 are both absent, the error names only bg1.
      id = R.id.bg1;
      ImageView bg1 = rootView.findViewById(id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      ImageView bg2 = rootView.findViewById(id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.category_ry;
      RecyclerView categoryRy = rootView.findViewById(id);
      if (categoryRy == null) {
        break missingId;
      }

      id = R.id.imageview2;
      ImageView imageview2 = rootView.findViewById(id);
      if (imageview2 == null) {
        break missingId;
      }

      id = R.id.market_market_back;
      ImageView marketMarketBack = rootView.findViewById(id);
      if (marketMarketBack == null) {
        break missingId;
      }

      id = R.id.market_refresh;
      SmartRefreshLayout marketRefresh = rootView.findViewById(id);
      if (marketRefresh == null) {
        break missingId;
      }

      id = R.id.market_search_input;
      EditText marketSearchInput = rootView.findViewById(id);
      if (marketSearchInput == null) {
        break missingId;
      }

      id = R.id.market_search_ry;
      RecyclerView marketSearchRy = rootView.findViewById(id);
      if (marketSearchRy == null) {
        break missingId;
      }

      id = R.id.market_search_search;
      ImageView marketSearchSearch = rootView.findViewById(id);
      if (marketSearchSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the layout's root is
      // not a CoordinatorLayout.
      return new ActivityMarketSearchBinding((CoordinatorLayout) rootView, bg1, bg2, categoryRy,
          imageview2, marketMarketBack, marketRefresh, marketSearchInput, marketSearchRy,
          marketSearchSearch);
    }
    // Names the first id, in the order checked above, whose view was absent, for example
    // "com.prilalio.bengbeng:id/bg1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
