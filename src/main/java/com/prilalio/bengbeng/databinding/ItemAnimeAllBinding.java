/*
 * Wraps the view tree of the item_anime_all layout, whose root is a ConstraintLayout, and exposes
 * its child views as final fields, including one of the ForegroundTextView class from a shared
 * basic-views package. Both inflate overloads inflate the layout resource and pass the root to
 * bind. bind resolves every view by id, fails on the first absent one, and otherwise builds the
 * binding through the private constructor. itemAnimeAll is not looked up but is the root itself,
 * so it and getRoot return the same object.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.basicthing.basicview.ForegroundTextView;
import com.prilalio.bengbeng.R;

public final class ItemAnimeAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animeDetailPull;

  @NonNull
  public final ImageView animeDetailPush;

  /**
   * This is the same object as rootView. bind assigns it by casting the root rather than by a
   * lookup, so it exposes the root under its layout id.
   */
  @NonNull
  public final ConstraintLayout itemAnimeAll;

  @NonNull
  public final ImageView itemAnimeAllBg;

  @NonNull
  public final TextView itemAnimeAllContent;

  /**
   * The field is typed as the ForegroundTextView class, so the layout must declare that class at
   * item_anime_all_description. Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ForegroundTextView itemAnimeAllDescription;

  @NonNull
  public final ImageView itemAnimeAllImg;

  @NonNull
  public final TextView itemAnimeAllName;

  @NonNull
  public final TextView itemAnimeAllScore;

  @NonNull
  public final LinearLayout itemAnimeAllStar;

  @NonNull
  public final TextView itemAnimeAllYear;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final ImageView starFive;

  @NonNull
  public final ImageView starFour;

  @NonNull
  public final ImageView starOne;

  @NonNull
  public final ImageView starThree;

  @NonNull
  public final ImageView starTwo;

  /**
   * Typed as plain View, so any view class at view_1_4 is accepted. Callers get only View methods
   * unless they cast.
   */
  @NonNull
  public final View view14;

  /**
   * The constructor is private, and only bind calls it, after every lookup has returned non-null.
   * It stores the references without further checks.
   */
  private ItemAnimeAllBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView animeDetailPull,
      @NonNull ImageView animeDetailPush, @NonNull ConstraintLayout itemAnimeAll,
      @NonNull ImageView itemAnimeAllBg, @NonNull TextView itemAnimeAllContent,
      @NonNull ForegroundTextView itemAnimeAllDescription, @NonNull ImageView itemAnimeAllImg,
      @NonNull TextView itemAnimeAllName, @NonNull TextView itemAnimeAllScore,
      @NonNull LinearLayout itemAnimeAllStar, @NonNull TextView itemAnimeAllYear,
      @NonNull LinearLayout linear, @NonNull LinearLayout linear1, @NonNull ImageView starFive,
      @NonNull ImageView starFour, @NonNull ImageView starOne, @NonNull ImageView starThree,
      @NonNull ImageView starTwo, @NonNull View view14) {
    this.rootView = rootView;
    this.animeDetailPull = animeDetailPull;
    this.animeDetailPush = animeDetailPush;
    this.itemAnimeAll = itemAnimeAll;
    this.itemAnimeAllBg = itemAnimeAllBg;
    this.itemAnimeAllContent = itemAnimeAllContent;
    this.itemAnimeAllDescription = itemAnimeAllDescription;
    this.itemAnimeAllImg = itemAnimeAllImg;
    this.itemAnimeAllName = itemAnimeAllName;
    this.itemAnimeAllScore = itemAnimeAllScore;
    this.itemAnimeAllStar = itemAnimeAllStar;
    this.itemAnimeAllYear = itemAnimeAllYear;
    this.linear = linear;
    this.linear1 = linear1;
    this.starFive = starFive;
    this.starFour = starFour;
    this.starOne = starOne;
    this.starThree = starThree;
    this.starTwo = starTwo;
    this.view14 = view14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is always called with false, so its return value is the layout's root rather than the
   * parent. The root is then attached by hand if asked. A true attachToParent needs a non-null
   * parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemAnimeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_anime_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before calling findViewById, so a null result breaks out with id naming
   * that view. For example, if star_three is absent, the lookups through star_one succeed, the
   * message names star_three, and star_two and view_1_4 are never searched.
   */
  @NonNull
  public static ItemAnimeAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anime_detail_pull;
      ImageView animeDetailPull = rootView.findViewById(id);
      if (animeDetailPull == null) {
        break missingId;
      }

      id = R.id.anime_detail_push;
      ImageView animeDetailPush = rootView.findViewById(id);
      if (animeDetailPush == null) {
        break missingId;
      }

      // No lookup and no id update happen here, because this view is the root itself. If the root
      // is not a ConstraintLayout, the cast throws ClassCastException before any later lookup
      // runs.
      ConstraintLayout itemAnimeAll = (ConstraintLayout) rootView;

      id = R.id.item_anime_all_bg;
      ImageView itemAnimeAllBg = rootView.findViewById(id);
      if (itemAnimeAllBg == null) {
        break missingId;
      }

      id = R.id.item_anime_all_content;
      TextView itemAnimeAllContent = rootView.findViewById(id);
      if (itemAnimeAllContent == null) {
        break missingId;
      }

      id = R.id.item_anime_all_description;
      ForegroundTextView itemAnimeAllDescription = rootView.findViewById(id);
      if (itemAnimeAllDescription == null) {
        break missingId;
      }

      id = R.id.item_anime_all_img;
      ImageView itemAnimeAllImg = rootView.findViewById(id);
      if (itemAnimeAllImg == null) {
        break missingId;
      }

      id = R.id.item_anime_all_name;
      TextView itemAnimeAllName = rootView.findViewById(id);
      if (itemAnimeAllName == null) {
        break missingId;
      }

      id = R.id.item_anime_all_score;
      TextView itemAnimeAllScore = rootView.findViewById(id);
      if (itemAnimeAllScore == null) {
        break missingId;
      }

      id = R.id.item_anime_all_star;
      LinearLayout itemAnimeAllStar = rootView.findViewById(id);
      if (itemAnimeAllStar == null) {
        break missingId;
      }

      id = R.id.item_anime_all_year;
      TextView itemAnimeAllYear = rootView.findViewById(id);
      if (itemAnimeAllYear == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.star_five;
      ImageView starFive = rootView.findViewById(id);
      if (starFive == null) {
        break missingId;
      }

      id = R.id.star_four;
      ImageView starFour = rootView.findViewById(id);
      if (starFour == null) {
        break missingId;
      }

      id = R.id.star_one;
      ImageView starOne = rootView.findViewById(id);
      if (starOne == null) {
        break missingId;
      }

      id = R.id.star_three;
      ImageView starThree = rootView.findViewById(id);
      if (starThree == null) {
        break missingId;
      }

      id = R.id.star_two;
      ImageView starTwo = rootView.findViewById(id);
      if (starTwo == null) {
        break missingId;
      }

      id = R.id.view_1_4;
      View view14 = rootView.findViewById(id);
      if (view14 == null) {
        break missingId;
      }

      return new ItemAnimeAllBinding((ConstraintLayout) rootView, animeDetailPull, animeDetailPush,
          itemAnimeAll, itemAnimeAllBg, itemAnimeAllContent, itemAnimeAllDescription,
          itemAnimeAllImg, itemAnimeAllName, itemAnimeAllScore, itemAnimeAllStar, itemAnimeAllYear,
          linear, linear1, starFive, starFour, starOne, starThree, starTwo, view14);
    }
    // Reached only via break. getResourceName expands the stored id into its package:id/name form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
