/*
 * Gathers typed references to the thirteen named views of the fragment_market layout, whose root
 * is a CoordinatorLayout, among them a banner area with its dot row, two category lists, a search
 * field with its button, a ViewPager2, the main list, a refresh layout and a scroll view. inflate
 * builds the tree and hands its root to bind. bind resolves every ID in a fixed order and
 * constructs the binding only when all thirteen are found. Callers reach the views through the
 * public final fields and the root through getRoot.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilalio.bengbeng.R;

public final class FragmentMarketBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final RecyclerView categoryRy;

  @NonNull
  public final RecyclerView categoryRyCopy;

  @NonNull
  public final ImageView genuine;

  @NonNull
  public final ImageView imageview2;

  @NonNull
  public final LinearLayout marketBannerDot;

  @NonNull
  public final EditText marketFragmentInput;

  @NonNull
  public final RecyclerView marketFragmentRy;

  @NonNull
  public final ImageView marketFragmentSearch;

  @NonNull
  public final ViewPager2 marketFragmentVp;

  @NonNull
  public final SmartRefreshLayout marketRefresh;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the fields are final and keep whatever views were found at bind time.
   */
  private FragmentMarketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout banner, @NonNull ImageView bg1, @NonNull ImageView bg2,
      @NonNull RecyclerView categoryRy, @NonNull RecyclerView categoryRyCopy,
      @NonNull ImageView genuine, @NonNull ImageView imageview2,
      @NonNull LinearLayout marketBannerDot, @NonNull EditText marketFragmentInput,
      @NonNull RecyclerView marketFragmentRy, @NonNull ImageView marketFragmentSearch,
      @NonNull ViewPager2 marketFragmentVp, @NonNull SmartRefreshLayout marketRefresh,
      @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.banner = banner;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.categoryRy = categoryRy;
    this.categoryRyCopy = categoryRyCopy;
    this.genuine = genuine;
    this.imageview2 = imageview2;
    this.marketBannerDot = marketBannerDot;
    this.marketFragmentInput = marketFragmentInput;
    this.marketFragmentRy = marketFragmentRy;
    this.marketFragmentSearch = marketFragmentSearch;
    this.marketFragmentVp = marketFragmentVp;
    this.marketRefresh = marketRefresh;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a detached view: no parent, so layout parameters from the root tag are not
    // applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is appended with addView,
    // so parent must then be non-null, and the same tree is bound either way.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, banner through scroll, and each stores its ID in id
    // first; the first null breaks out with id pointing at that view. For example, if banner and
    // bg1 are found but bg2 is not, the loop stops at bg2 and the later ten views are never
    // searched.
    missingId: {
      id = R.id.banner;
      RelativeLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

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

      id = R.id.category_ry_copy;
      RecyclerView categoryRyCopy = rootView.findViewById(id);
      if (categoryRyCopy == null) {
        break missingId;
      }

      id = R.id.genuine;
      ImageView genuine = rootView.findViewById(id);
      if (genuine == null) {
        break missingId;
      }

      id = R.id.imageview2;
      ImageView imageview2 = rootView.findViewById(id);
      if (imageview2 == null) {
        break missingId;
      }

      id = R.id.market_banner_dot;
      LinearLayout marketBannerDot = rootView.findViewById(id);
      if (marketBannerDot == null) {
        break missingId;
      }

      id = R.id.market_fragment_input;
      EditText marketFragmentInput = rootView.findViewById(id);
      if (marketFragmentInput == null) {
        break missingId;
      }

      id = R.id.market_fragment_ry;
      RecyclerView marketFragmentRy = rootView.findViewById(id);
      if (marketFragmentRy == null) {
        break missingId;
      }

      id = R.id.market_fragment_search;
      ImageView marketFragmentSearch = rootView.findViewById(id);
      if (marketFragmentSearch == null) {
        break missingId;
      }

      id = R.id.market_fragment_vp;
      ViewPager2 marketFragmentVp = rootView.findViewById(id);
      if (marketFragmentVp == null) {
        break missingId;
      }

      id = R.id.market_refresh;
      SmartRefreshLayout marketRefresh = rootView.findViewById(id);
      if (marketRefresh == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the inflated root to be
      // a CoordinatorLayout and would otherwise throw ClassCastException.
      return new FragmentMarketBinding((CoordinatorLayout) rootView, banner, bg1, bg2, categoryRy,
          categoryRyCopy, genuine, imageview2, marketBannerDot, marketFragmentInput,
          marketFragmentRy, marketFragmentSearch, marketFragmentVp, marketRefresh, scroll);
    }
    // Converts the failing ID to its package:id/name string, such as the one for category_ry_copy,
    // so the NullPointerException names the view the layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
