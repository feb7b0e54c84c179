/*
 * Gives callers typed references to eighteen views of the fragment_anime layout, so they need no
 * id lookups of their own. Either inflate overload builds the tree from R.layout.fragment_anime
 * and hands its root to bind. bind looks up each view by id in a fixed order, then passes them and
 * the root, cast to ConstraintLayout, to the private constructor. The fields are final and set
 * once, so a binding stays tied to the tree it was built from. A layout that lacks any of the ids
 * makes bind throw rather than return a partial binding.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.view.TextBorderView;

/**
 * Instances come only from bind, because the constructor is private; the public fields expose each
 * bound view directly.
 */
public final class FragmentAnimeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than
   * the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is non-null once built, because bind reaches the constructor only after each
   * findViewById result has passed its null check.
   */
  @NonNull
  public final ImageView animeFragmentAllAnime;

  @NonNull
  public final ImageView animeFragmentIdentify;

  @NonNull
  public final ImageView animeFragmentImageFive;

  @NonNull
  public final ImageView animeFragmentImageFour;

  @NonNull
  public final ImageView animeFragmentImageOne;

  @NonNull
  public final ImageView animeFragmentImageThree;

  @NonNull
  public final ImageView animeFragmentImageTwo;

  @NonNull
  public final LinearLayout animeFragmentLinFive;

  @NonNull
  public final LinearLayout animeFragmentLinFour;

  @NonNull
  public final LinearLayout animeFragmentLinOne;

  @NonNull
  public final LinearLayout animeFragmentLinThree;

  @NonNull
  public final LinearLayout animeFragmentLinTwo;

  @NonNull
  public final TextBorderView animeFragmentNameFive;

  @NonNull
  public final TextBorderView animeFragmentNameFour;

  @NonNull
  public final TextBorderView animeFragmentNameOne;

  @NonNull
  public final TextBorderView animeFragmentNameThree;

  @NonNull
  public final TextBorderView animeFragmentNameTwo;

  @NonNull
  public final ImageView animeFragmentPerson;

  private FragmentAnimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animeFragmentAllAnime, @NonNull ImageView animeFragmentIdentify,
      @NonNull ImageView animeFragmentImageFive, @NonNull ImageView animeFragmentImageFour,
      @NonNull ImageView animeFragmentImageOne, @NonNull ImageView animeFragmentImageThree,
      @NonNull ImageView animeFragmentImageTwo, @NonNull LinearLayout animeFragmentLinFive,
      @NonNull LinearLayout animeFragmentLinFour, @NonNull LinearLayout animeFragmentLinOne,
      @NonNull LinearLayout animeFragmentLinThree, @NonNull LinearLayout animeFragmentLinTwo,
      @NonNull TextBorderView animeFragmentNameFive, @NonNull TextBorderView animeFragmentNameFour,
      @NonNull TextBorderView animeFragmentNameOne, @NonNull TextBorderView animeFragmentNameThree,
      @NonNull TextBorderView animeFragmentNameTwo, @NonNull ImageView animeFragmentPerson) {
    // Stores each argument as given, with no checks of its own, so the non-null guarantee of the
    // fields rests entirely on bind.
    this.rootView = rootView;
    this.animeFragmentAllAnime = animeFragmentAllAnime;
    this.animeFragmentIdentify = animeFragmentIdentify;
    this.animeFragmentImageFive = animeFragmentImageFive;
    this.animeFragmentImageFour = animeFragmentImageFour;
    this.animeFragmentImageOne = animeFragmentImageOne;
    this.animeFragmentImageThree = animeFragmentImageThree;
    this.animeFragmentImageTwo = animeFragmentImageTwo;
    this.animeFragmentLinFive = animeFragmentLinFive;
    this.animeFragmentLinFour = animeFragmentLinFour;
    this.animeFragmentLinOne = animeFragmentLinOne;
    this.animeFragmentLinThree = animeFragmentLinThree;
    this.animeFragmentLinTwo = animeFragmentLinTwo;
    this.animeFragmentNameFive = animeFragmentNameFive;
    this.animeFragmentNameFour = animeFragmentNameFour;
    this.animeFragmentNameOne = animeFragmentNameOne;
    this.animeFragmentNameThree = animeFragmentNameThree;
    this.animeFragmentNameTwo = animeFragmentNameTwo;
    this.animeFragmentPerson = animeFragmentPerson;
  }

  /**
   * Returns the same root instance on every call: the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML get no LayoutParams
   * from a container and the view is not attached anywhere; the caller must add it.
   */
  @NonNull
  public static FragmentAnimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from the
    // parent's type; attachToRoot is always false here, and attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_anime, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; through inflate(inflater) this branch never runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAnimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it holds the id that was just not
      // found. Lookups follow field order, so with both anime_fragment_all_anime and
      // anime_fragment_person missing the message names anime_fragment_all_anime.
      id = R.id.anime_fragment_all_anime;
      // findViewById is generic in its return type, so a view with this id that is not an
      // ImageView throws ClassCastException at this assignment instead of taking the null branch.
      ImageView animeFragmentAllAnime = rootView.findViewById(id);
      if (animeFragmentAllAnime == null) {
        break missingId;
      }

      id = R.id.anime_fragment_identify;
      ImageView animeFragmentIdentify = rootView.findViewById(id);
      if (animeFragmentIdentify == null) {
        break missingId;
      }

      id = R.id.anime_fragment_image_five;
      ImageView animeFragmentImageFive = rootView.findViewById(id);
      if (animeFragmentImageFive == null) {
        break missingId;
      }

      id = R.id.anime_fragment_image_four;
      ImageView animeFragmentImageFour = rootView.findViewById(id);
      if (animeFragmentImageFour == null) {
        break missingId;
      }

      id = R.id.anime_fragment_image_one;
      ImageView animeFragmentImageOne = rootView.findViewById(id);
      if (animeFragmentImageOne == null) {
        break missingId;
      }

      id = R.id.anime_fragment_image_three;
      ImageView animeFragmentImageThree = rootView.findViewById(id);
      if (animeFragmentImageThree == null) {
        break missingId;
      }

      id = R.id.anime_fragment_image_two;
      ImageView animeFragmentImageTwo = rootView.findViewById(id);
      if (animeFragmentImageTwo == null) {
        break missingId;
      }

      id = R.id.anime_fragment_lin_five;
      LinearLayout animeFragmentLinFive = rootView.findViewById(id);
      if (animeFragmentLinFive == null) {
        break missingId;
      }

      id = R.id.anime_fragment_lin_four;
      LinearLayout animeFragmentLinFour = rootView.findViewById(id);
      if (animeFragmentLinFour == null) {
        break missingId;
      }

      id = R.id.anime_fragment_lin_one;
      LinearLayout animeFragmentLinOne = rootView.findViewById(id);
      if (animeFragmentLinOne == null) {
        break missingId;
      }

      id = R.id.anime_fragment_lin_three;
      LinearLayout animeFragmentLinThree = rootView.findViewById(id);
      if (animeFragmentLinThree == null) {
        break missingId;
      }

      id = R.id.anime_fragment_lin_two;
      LinearLayout animeFragmentLinTwo = rootView.findViewById(id);
      if (animeFragmentLinTwo == null) {
        break missingId;
      }

      id = R.id.anime_fragment_name_five;
      TextBorderView animeFragmentNameFive = rootView.findViewById(id);
      if (animeFragmentNameFive == null) {
        break missingId;
      }

      id = R.id.anime_fragment_name_four;
      TextBorderView animeFragmentNameFour = rootView.findViewById(id);
      if (animeFragmentNameFour == null) {
        break missingId;
      }

      id = R.id.anime_fragment_name_one;
      TextBorderView animeFragmentNameOne = rootView.findViewById(id);
      if (animeFragmentNameOne == null) {
        break missingId;
      }

      id = R.id.anime_fragment_name_three;
      TextBorderView animeFragmentNameThree = rootView.findViewById(id);
      if (animeFragmentNameThree == null) {
        break missingId;
      }

      id = R.id.anime_fragment_name_two;
      TextBorderView animeFragmentNameTwo = rootView.findViewById(id);
      if (animeFragmentNameTwo == null) {
        break missingId;
      }

      id = R.id.anime_fragment_person;
      ImageView animeFragmentPerson = rootView.findViewById(id);
      if (animeFragmentPerson == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, and only after all eighteen lookups have succeeded.
      return new FragmentAnimeBinding((ConstraintLayout) rootView, animeFragmentAllAnime,
          animeFragmentIdentify, animeFragmentImageFive, animeFragmentImageFour,
          animeFragmentImageOne, animeFragmentImageThree, animeFragmentImageTwo,
          animeFragmentLinFive, animeFragmentLinFour, animeFragmentLinOne, animeFragmentLinThree,
          animeFragmentLinTwo, animeFragmentNameFive, animeFragmentNameFour, animeFragmentNameOne,
          animeFragmentNameThree, animeFragmentNameTwo, animeFragmentPerson);
    }
    // Turns the numeric id into package:type/entry form, e.g.
    // com.prilalio.bengbeng:id/anime_fragment_person, so the message names the view. Throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind true on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
