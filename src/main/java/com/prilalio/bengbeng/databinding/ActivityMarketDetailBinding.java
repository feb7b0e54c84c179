/*
 * Binds the market detail layout to typed fields. That layout is a screen built on a
 * CoordinatorLayout with an app bar, a toolbar, a pager, a list, a web view and many text and
 * image views. Either inflate overload inflates the layout and passes its root to bind, and bind
 * can also be called on an already inflated view. bind walks the ids in a fixed order, stops at
 * the first one it cannot find and throws a NullPointerException carrying that id's resource name.
 * One entry is not a plain view: the included item under market_detail_anime is wrapped in its own
 * ItemAnimeAllBinding, so its children are reached through that nested binding. All fields are
 * final and set once by the private constructor.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.view.TextBorderView;

public final class ActivityMarketDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout animeDetailBar;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot refer to the
   * same object.
   */
  @NonNull
  public final CoordinatorLayout animeDetailLayout;

  @NonNull
  public final Toolbar animeDetailTopBar;

  @NonNull
  public final RelativeLayout customTitleLayout;

  @NonNull
  public final ImageView customTitleLeft;

  @NonNull
  public final ImageView customTitleRight;

  @NonNull
  public final TextView groupPeopleNum;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final LinearLayout line1;

  /**
   * A nested binding rather than a view. It is built from the view found under
   * market_detail_anime, and that view is not kept as a separate field.
   */
  @NonNull
  public final ItemAnimeAllBinding marketDetailAnime;

  @NonNull
  public final LinearLayout marketDetailBannerDot;

  @NonNull
  public final TextView marketDetailBuyAll;

  @NonNull
  public final TextView marketDetailBuySingle;

  @NonNull
  public final TextView marketDetailEndTime;

  @NonNull
  public final TextView marketDetailJoin;

  @NonNull
  public final TextBorderView marketDetailName;

  @NonNull
  public final RecyclerView marketDetailPinInfoRy;

  @NonNull
  public final LinearLayout marketDetailPinMore;

  @NonNull
  public final TextView marketDetailPriceAll;

  @NonNull
  public final TextView marketDetailSharePin;

  @NonNull
  public final ViewPager2 marketDetailVp;

  @NonNull
  public final LinearLayout marketDetailWant;

  @NonNull
  public final WebView productDetail;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView saleNum;

  @NonNull
  public final LinearLayout serviceCenter;

  @NonNull
  public final NestedScrollView stick;

  @NonNull
  public final LinearLayout tags;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView unit;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final TextView viewsNum;

  @NonNull
  public final ImageView wantNo;

  @NonNull
  public final ImageView wantYes;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private ActivityMarketDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout animeDetailBar, @NonNull CoordinatorLayout animeDetailLayout,
      @NonNull Toolbar animeDetailTopBar, @NonNull RelativeLayout customTitleLayout,
      @NonNull ImageView customTitleLeft, @NonNull ImageView customTitleRight,
      @NonNull TextView groupPeopleNum, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image4, @NonNull ImageView image5, @NonNull LinearLayout line1,
      @NonNull ItemAnimeAllBinding marketDetailAnime,
      @NonNull LinearLayout marketDetailBannerDot, @NonNull TextView marketDetailBuyAll,
      @NonNull TextView marketDetailBuySingle, @NonNull TextView marketDetailEndTime,
      @NonNull TextView marketDetailJoin, @NonNull TextBorderView marketDetailName,
      @NonNull RecyclerView marketDetailPinInfoRy, @NonNull LinearLayout marketDetailPinMore,
      @NonNull TextView marketDetailPriceAll, @NonNull TextView marketDetailSharePin,
      @NonNull ViewPager2 marketDetailVp, @NonNull LinearLayout marketDetailWant,
      @NonNull WebView productDetail, @NonNull RelativeLayout relative, @NonNull TextView saleNum,
      @NonNull LinearLayout serviceCenter, @NonNull NestedScrollView stick,
      @NonNull LinearLayout tags, @NonNull TextView text3, @NonNull TextView text5,
      @NonNull TextView unit, @NonNull View view1, @NonNull TextView viewsNum,
      @NonNull ImageView wantNo, @NonNull ImageView wantYes) {
    this.rootView = rootView;
    this.animeDetailBar = animeDetailBar;
    this.animeDetailLayout = animeDetailLayout;
    this.animeDetailTopBar = animeDetailTopBar;
    this.customTitleLayout = customTitleLayout;
    this.customTitleLeft = customTitleLeft;
    this.customTitleRight = customTitleRight;
    this.groupPeopleNum = groupPeopleNum;
    this.image1 = image1;
    this.image2 = image2;
    this.image4 = image4;
    this.image5 = image5;
    this.line1 = line1;
    this.marketDetailAnime = marketDetailAnime;
    this.marketDetailBannerDot = marketDetailBannerDot;
    this.marketDetailBuyAll = marketDetailBuyAll;
    this.marketDetailBuySingle = marketDetailBuySingle;
    this.marketDetailEndTime = marketDetailEndTime;
    this.marketDetailJoin = marketDetailJoin;
    this.marketDetailName = marketDetailName;
    this.marketDetailPinInfoRy = marketDetailPinInfoRy;
    this.marketDetailPinMore = marketDetailPinMore;
    this.marketDetailPriceAll = marketDetailPriceAll;
    this.marketDetailSharePin = marketDetailSharePin;
    this.marketDetailVp = marketDetailVp;
    this.marketDetailWant = marketDetailWant;
    this.productDetail = productDetail;
    this.relative = relative;
    this.saleNum = saleNum;
    this.serviceCenter = serviceCenter;
    this.stick = stick;
    this.tags = tags;
    this.text3 = text3;
    this.text5 = text5;
    this.unit = unit;
    this.view1 = view1;
    this.viewsNum = viewsNum;
    this.wantNo = wantNo;
    this.wantYes = wantYes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs.
    // When the caller asks for attachment, the root is added to parent afterwards, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_market_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the labeled block is left early it still holds the id that
    // failed.
    int id;
    // A break jumps past the return to the throw at the end. Because lookups run in a fixed order,
    // only the first missing id is ever reported; for example, with both sale_num and tags absent,
    // the message names sale_num.
    missingId: {
      id = R.id.anime_detail_bar;
      // findViewById searches rootView and all of its descendants, so each view here may sit at
      // any depth, whether inside the app bar, the toolbar or the scroll view.
      AppBarLayout animeDetailBar = rootView.findViewById(id);
      if (animeDetailBar == null) {
        break missingId;
      }

      // The cast happens early, before most lookups, so a root of another type throws
      // ClassCastException here rather than reaching the missing-id path.
      CoordinatorLayout animeDetailLayout = (CoordinatorLayout) rootView;

      id = R.id.anime_detail_top_bar;
      Toolbar animeDetailTopBar = rootView.findViewById(id);
      if (animeDetailTopBar == null) {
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

      id = R.id.group_people_num;
      TextView groupPeopleNum = rootView.findViewById(id);
      if (groupPeopleNum == null) {
        break missingId;
      }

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

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = rootView.findViewById(id);
      if (image5 == null) {
        break missingId;
      }

      // The search covers only rootView's own subtree, so this finds the line1 inside this layout
      // and not a view of the same id elsewhere on screen.
      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.market_detail_anime;
      // Found as a plain View because it is only the root of an included layout; its typed
      // children come from the nested binding built next.
      View marketDetailAnime = rootView.findViewById(id);
      if (marketDetailAnime == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown while binding the included
      // layout surfaces ahead of any missing id later in this method.
      ItemAnimeAllBinding binding_marketDetailAnime = ItemAnimeAllBinding.bind(marketDetailAnime);

      id = R.id.market_detail_banner_dot;
      LinearLayout marketDetailBannerDot = rootView.findViewById(id);
      if (marketDetailBannerDot == null) {
        break missingId;
      }

      id = R.id.market_detail_buy_all;
      TextView marketDetailBuyAll = rootView.findViewById(id);
      if (marketDetailBuyAll == null) {
        break missingId;
      }

      id = R.id.market_detail_buy_single;
      TextView marketDetailBuySingle = rootView.findViewById(id);
      if (marketDetailBuySingle == null) {
        break missingId;
      }

      id = R.id.market_detail_end_time;
      TextView marketDetailEndTime = rootView.findViewById(id);
      if (marketDetailEndTime == null) {
        break missingId;
      }

      id = R.id.market_detail_join;
      TextView marketDetailJoin = rootView.findViewById(id);
      if (marketDetailJoin == null) {
        break missingId;
      }

      id = R.id.market_detail_name;
      TextBorderView marketDetailName = rootView.findViewById(id);
      if (marketDetailName == null) {
        break missingId;
      }

      id = R.id.market_detail_pin_info_ry;
      RecyclerView marketDetailPinInfoRy = rootView.findViewById(id);
      if (marketDetailPinInfoRy == null) {
        break missingId;
      }

      id = R.id.market_detail_pin_more;
      LinearLayout marketDetailPinMore = rootView.findViewById(id);
      if (marketDetailPinMore == null) {
        break missingId;
      }

      id = R.id.market_detail_price_all;
      TextView marketDetailPriceAll = rootView.findViewById(id);
      if (marketDetailPriceAll == null) {
        break missingId;
      }

      id = R.id.market_detail_share_pin;
      TextView marketDetailSharePin = rootView.findViewById(id);
      if (marketDetailSharePin == null) {
        break missingId;
      }

      // bind only locates the pager; adapter and page setup are left to whoever uses the binding.
      id = R.id.market_detail_vp;
      ViewPager2 marketDetailVp = rootView.findViewById(id);
      if (marketDetailVp == null) {
        break missingId;
      }

      id = R.id.market_detail_want;
      LinearLayout marketDetailWant = rootView.findViewById(id);
      if (marketDetailWant == null) {
        break missingId;
      }

      id = R.id.product_detail;
      // Only located here; bind does no configuration of the web view.
      WebView productDetail = rootView.findViewById(id);
      if (productDetail == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.sale_num;
      TextView saleNum = rootView.findViewById(id);
      if (saleNum == null) {
        break missingId;
      }

      id = R.id.service_center;
      LinearLayout serviceCenter = rootView.findViewById(id);
      if (serviceCenter == null) {
        break missingId;
      }

      id = R.id.stick;
      NestedScrollView stick = rootView.findViewById(id);
      if (stick == null) {
        break missingId;
      }

      id = R.id.tags;
      LinearLayout tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.views_num;
      TextView viewsNum = rootView.findViewById(id);
      if (viewsNum == null) {
        break missingId;
      }

      id = R.id.want_no;
      ImageView wantNo = rootView.findViewById(id);
      if (wantNo == null) {
        break missingId;
      }

      id = R.id.want_yes;
      ImageView wantYes = rootView.findViewById(id);
      if (wantYes == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast again and, being the same object
      // as animeDetailLayout, is passed both as the root and as that field.
      return new ActivityMarketDetailBinding((CoordinatorLayout) rootView, animeDetailBar,
          animeDetailLayout, animeDetailTopBar, customTitleLayout, customTitleLeft,
          customTitleRight, groupPeopleNum, image1, image2, image4, image5, line1,
          binding_marketDetailAnime, marketDetailBannerDot, marketDetailBuyAll,
          marketDetailBuySingle, marketDetailEndTime, marketDetailJoin, marketDetailName,
          marketDetailPinInfoRy, marketDetailPinMore, marketDetailPriceAll, marketDetailSharePin,
          marketDetailVp, marketDetailWant, productDetail, relative, saleNum, serviceCenter, stick,
          tags, text3, text5, unit, view1, viewsNum, wantNo, wantYes);
    }
    // Converts the integer id into its resource name so the error message identifies the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
