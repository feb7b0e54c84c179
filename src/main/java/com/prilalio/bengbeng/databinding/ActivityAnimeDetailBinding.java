/*
 * Gives typed access to the views of the anime detail screen layout, which has a CoordinatorLayout
 * root. The two inflate methods build the view tree and pass its root to bind, and bind is also
 * the entry point when the tree already exists. bind looks up each required view by id in a fixed
 * order and stops at the first one that is absent. Only when every lookup succeeds does it call
 * the private constructor, so each public field of a returned binding is set once and is never
 * null. The top section is reached through a nested ItemAnimeAllBinding rather than a plain view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.view.MarketButtonView;

public final class ActivityAnimeDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout animeDetailBar;

  @NonNull
  public final ImageView animeDetailBg;

  @NonNull
  public final ConstraintLayout animeDetailInfo;

  /**
   * Holds the same CoordinatorLayout object as rootView, because bind takes it from the root
   * instead of looking it up by id.
   */
  @NonNull
  public final CoordinatorLayout animeDetailLayout;

  /**
   * A binding for an included section rather than a View; its own child views are reached through
   * this object.
   */
  @NonNull
  public final ItemAnimeAllBinding animeDetailTop;

  @NonNull
  public final Toolbar animeDetailTopBar;

  @NonNull
  public final ViewPager2 animeDetailVp;

  @NonNull
  public final MarketButtonView buttonComment;

  @NonNull
  public final MarketButtonView buttonMarket;

  @NonNull
  public final RelativeLayout customTitleLayout;

  @NonNull
  public final ImageView customTitleLeft;

  @NonNull
  public final ImageView customTitleRight;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final TextView title;

  @NonNull
  public final CollapsingToolbarLayout topAll;

  /**
   * Private, so instances come only from bind, which has already found every argument in the tree.
   */
  private ActivityAnimeDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout animeDetailBar, @NonNull ImageView animeDetailBg,
      @NonNull ConstraintLayout animeDetailInfo, @NonNull CoordinatorLayout animeDetailLayout,
      @NonNull ItemAnimeAllBinding animeDetailTop, @NonNull Toolbar animeDetailTopBar,
      @NonNull ViewPager2 animeDetailVp, @NonNull MarketButtonView buttonComment,
      @NonNull MarketButtonView buttonMarket, @NonNull RelativeLayout customTitleLayout,
      @NonNull ImageView customTitleLeft, @NonNull ImageView customTitleRight,
      @NonNull LinearLayout line4, @NonNull TextView title,
      @NonNull CollapsingToolbarLayout topAll) {
    this.rootView = rootView;
    this.animeDetailBar = animeDetailBar;
    this.animeDetailBg = animeDetailBg;
    this.animeDetailInfo = animeDetailInfo;
    this.animeDetailLayout = animeDetailLayout;
    this.animeDetailTop = animeDetailTop;
    this.animeDetailTopBar = animeDetailTopBar;
    this.animeDetailVp = animeDetailVp;
    this.buttonComment = buttonComment;
    this.buttonMarket = buttonMarket;
    this.customTitleLayout = customTitleLayout;
    this.customTitleLeft = customTitleLeft;
    this.customTitleRight = customTitleRight;
    this.line4 = line4;
    this.title = title;
    this.topAll = topAll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Typed as CoordinatorLayout rather than View, so callers can use layout-specific methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivityAnimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new tree stays detached and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given: the parent is still used to
    // build the root's layout params, and attaching is done explicitly below. Passing
    // attachToParent as true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_anime_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to the parent before bind runs, so if a view is missing the
    // exception is thrown after the parent has changed.
    return bind(root);
  }

  @NonNull
  public static ActivityAnimeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup searches rootView and its descendants. Only the first absent id is reported;
    // later ids are not checked. A view of the wrong class at an id fails with ClassCastException
    // at the assignment instead.
    missingId: {
      id = R.id.anime_detail_bar;
      AppBarLayout animeDetailBar = rootView.findViewById(id);
      if (animeDetailBar == null) {
        break missingId;
      }

      id = R.id.anime_detail_bg;
      ImageView animeDetailBg = rootView.findViewById(id);
      if (animeDetailBg == null) {
        break missingId;
      }

      id = R.id.anime_detail_info;
      ConstraintLayout animeDetailInfo = rootView.findViewById(id);
      if (animeDetailInfo == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root that is not a CoordinatorLayout throws
      // ClassCastException before the remaining ids are checked.
      CoordinatorLayout animeDetailLayout = (CoordinatorLayout) rootView;

      id = R.id.anime_detail_top;
      View animeDetailTop = rootView.findViewById(id);
      if (animeDetailTop == null) {
        break missingId;
      }
      // Checks the included layout's own children, so a view missing inside it is reported by this
      // call and not through the missingId block.
      ItemAnimeAllBinding binding_animeDetailTop = ItemAnimeAllBinding.bind(animeDetailTop);

      id = R.id.anime_detail_top_bar;
      Toolbar animeDetailTopBar = rootView.findViewById(id);
      if (animeDetailTopBar == null) {
        break missingId;
      }

      id = R.id.anime_detail_vp;
      ViewPager2 animeDetailVp = rootView.findViewById(id);
      if (animeDetailVp == null) {
        break missingId;
      }

      id = R.id.button_comment;
      MarketButtonView buttonComment = rootView.findViewById(id);
      if (buttonComment == null) {
        break missingId;
      }

      id = R.id.button_market;
      MarketButtonView buttonMarket = rootView.findViewById(id);
      if (buttonMarket == null) {
        break missingId;
      }

      id = R.id.custom_title_layout;
      RelativeLayout customTitleLayout = rootView.findViewById(id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.custom_title_left;
      ImageView customTitleLeft = rootView.findViewById(id);
      if (customTitleLeft == null) {
        break missingId;
      }

      id = R.id.custom_title_right;
      ImageView customTitleRight = rootView.findViewById(id);
      if (customTitleRight == null) {
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_all;
      CollapsingToolbarLayout topAll = rootView.findViewById(id);
      if (topAll == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null, which is what lets every field
      // carry @NonNull.
      return new ActivityAnimeDetailBinding((CoordinatorLayout) rootView, animeDetailBar,
          animeDetailBg, animeDetailInfo, animeDetailLayout, binding_animeDetailTop,
          animeDetailTopBar, animeDetailVp, buttonComment, buttonMarket, customTitleLayout,
          customTitleLeft, customTitleRight, line4, title, topAll);
    }
    // The message carries the full resource name, for example "com.prilalio.bengbeng:id/top_all" when
    // top_all is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
