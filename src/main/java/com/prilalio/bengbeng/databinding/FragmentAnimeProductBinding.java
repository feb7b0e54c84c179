/*
 * Binds three views of the fragment_anime_product layout, a RecyclerView, a SmartRefreshLayout and
 * a NestedScrollView, under a CoordinatorLayout root. Each inflate overload builds the tree and
 * calls bind. bind checks the three ids in order and builds the binding only when all are found,
 * otherwise throwing with the resource name of the first missing id.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilalio.bengbeng.R;

public final class FragmentAnimeProductBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView animeFragmentProductRy;

  @NonNull
  public final SmartRefreshLayout animeProductRefresh;

  @NonNull
  public final NestedScrollView scroll;

  private FragmentAnimeProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView animeFragmentProductRy,
      @NonNull SmartRefreshLayout animeProductRefresh, @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.animeFragmentProductRy = animeFragmentProductRy;
    this.animeProductRefresh = animeProductRefresh;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnimeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnimeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_anime_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnimeProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.anime_fragment_product_ry;
      RecyclerView animeFragmentProductRy = rootView.findViewById(id);
      if (animeFragmentProductRy == null) {
        break missingId;
      }

      id = R.id.anime_product_refresh;
      SmartRefreshLayout animeProductRefresh = rootView.findViewById(id);
      if (animeProductRefresh == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException.
      return new FragmentAnimeProductBinding((CoordinatorLayout) rootView, animeFragmentProductRy,
          animeProductRefresh, scroll);
    }
    // getResourceName gives the package:type/entry form, such as com.prilalio.bengbeng:id/scroll,
    // or throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
