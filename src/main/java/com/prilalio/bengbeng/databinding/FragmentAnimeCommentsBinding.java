/*
 * Binds twenty-two views of the fragment_anime_comments layout, whose root is a CoordinatorLayout,
 * to typed final fields. Both inflate overloads inflate R.layout.fragment_anime_comments and pass
 * the root to bind. bind looks up each id in field order and builds the binding only after all are
 * found, so a caller gets either every view or an exception naming the first missing id. The
 * fields include an EditText, a SmartRefreshLayout, a RecyclerView, and five
 * AnimeCommentsStarsView and five RadioButton views numbered 1 to 5.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.view.AnimeCommentsStarsView;

/**
 * Built only through bind; the private constructor does no lookups or checks of its own.
 */
public final class FragmentAnimeCommentsBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, the type bind casts the root to; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText animeCommentsInput;

  @NonNull
  public final SmartRefreshLayout animeCommentsRefresh;

  @NonNull
  public final RecyclerView animeCommentsRy;

  @NonNull
  public final TextView fragmentAnimeCommentsScore;

  /**
   * The numbered score views and the numbered star buttons below are independent fields with
   * separate ids, and bind requires all five of each kind.
   */
  @NonNull
  public final AnimeCommentsStarsView fragmentAnimeCommentsScore1;

  @NonNull
  public final AnimeCommentsStarsView fragmentAnimeCommentsScore2;

  @NonNull
  public final AnimeCommentsStarsView fragmentAnimeCommentsScore3;

  @NonNull
  public final AnimeCommentsStarsView fragmentAnimeCommentsScore4;

  @NonNull
  public final AnimeCommentsStarsView fragmentAnimeCommentsScore5;

  @NonNull
  public final RadioButton fragmentAnimeCommentsStar1;

  @NonNull
  public final RadioButton fragmentAnimeCommentsStar2;

  @NonNull
  public final RadioButton fragmentAnimeCommentsStar3;

  @NonNull
  public final RadioButton fragmentAnimeCommentsStar4;

  @NonNull
  public final RadioButton fragmentAnimeCommentsStar5;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView toComment;

  @NonNull
  public final ConstraintLayout top;

  /**
   * Declared as a plain View, so a view with id view1 of any class passes bind without a cast
   * failure.
   */
  @NonNull
  public final View view1;

  private FragmentAnimeCommentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText animeCommentsInput, @NonNull SmartRefreshLayout animeCommentsRefresh,
      @NonNull RecyclerView animeCommentsRy, @NonNull TextView fragmentAnimeCommentsScore,
      @NonNull AnimeCommentsStarsView fragmentAnimeCommentsScore1,
      @NonNull AnimeCommentsStarsView fragmentAnimeCommentsScore2,
      @NonNull AnimeCommentsStarsView fragmentAnimeCommentsScore3,
      @NonNull AnimeCommentsStarsView fragmentAnimeCommentsScore4,
      @NonNull AnimeCommentsStarsView fragmentAnimeCommentsScore5,
      @NonNull RadioButton fragmentAnimeCommentsStar1,
      @NonNull RadioButton fragmentAnimeCommentsStar2,
      @NonNull RadioButton fragmentAnimeCommentsStar3,
      @NonNull RadioButton fragmentAnimeCommentsStar4,
      @NonNull RadioButton fragmentAnimeCommentsStar5, @NonNull LinearLayout line1,
      @NonNull NestedScrollView scroll, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView toComment, @NonNull ConstraintLayout top,
      @NonNull View view1) {
    // Argument order in bind's call must match this list exactly; many neighbouring parameters
    // share a type, such as the five RadioButtons or the TextViews, so a swap would still compile
    // and bind the wrong views.
    this.rootView = rootView;
    this.animeCommentsInput = animeCommentsInput;
    this.animeCommentsRefresh = animeCommentsRefresh;
    this.animeCommentsRy = animeCommentsRy;
    this.fragmentAnimeCommentsScore = fragmentAnimeCommentsScore;
    this.fragmentAnimeCommentsScore1 = fragmentAnimeCommentsScore1;
    this.fragmentAnimeCommentsScore2 = fragmentAnimeCommentsScore2;
    this.fragmentAnimeCommentsScore3 = fragmentAnimeCommentsScore3;
    this.fragmentAnimeCommentsScore4 = fragmentAnimeCommentsScore4;
    this.fragmentAnimeCommentsScore5 = fragmentAnimeCommentsScore5;
    this.fragmentAnimeCommentsStar1 = fragmentAnimeCommentsStar1;
    this.fragmentAnimeCommentsStar2 = fragmentAnimeCommentsStar2;
    this.fragmentAnimeCommentsStar3 = fragmentAnimeCommentsStar3;
    this.fragmentAnimeCommentsStar4 = fragmentAnimeCommentsStar4;
    this.fragmentAnimeCommentsStar5 = fragmentAnimeCommentsStar5;
    this.line1 = line1;
    this.scroll = scroll;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.toComment = toComment;
    this.top = top;
    this.view1 = view1;
  }

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout and returns the root that
   * bind received.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not applied and the view is
   * left unattached for the caller to add.
   */
  @NonNull
  public static FragmentAnimeCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnimeCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; passing parent still lets the inflater build layout params
    // that match the parent's type.
    View root = inflater.inflate(R.layout.fragment_anime_comments, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView comes first, a failing bind leaves the inflated root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAnimeCommentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id names the missing view; when several
      // views are missing, this order decides which one is reported.
      id = R.id.anime_comments_input;
      EditText animeCommentsInput = rootView.findViewById(id);
      if (animeCommentsInput == null) {
        break missingId;
      }

      id = R.id.anime_comments_refresh;
      // If the view with this id is of another class, the assignment throws ClassCastException,
      // not the NullPointerException at the end of bind.
      SmartRefreshLayout animeCommentsRefresh = rootView.findViewById(id);
      if (animeCommentsRefresh == null) {
        break missingId;
      }

      id = R.id.anime_comments_ry;
      RecyclerView animeCommentsRy = rootView.findViewById(id);
      if (animeCommentsRy == null) {
        break missingId;
      }

      id = R.id.fragment_anime_comments_score;
      TextView fragmentAnimeCommentsScore = rootView.findViewById(id);
      if (fragmentAnimeCommentsScore == null) {
        break missingId;
      }

      id = R.id.fragment_anime_comments_score1;
      AnimeCommentsStarsView fragmentAnimeCommentsScore1 = rootView.findViewById(id);
      if (fragmentAnimeCommentsScore1 == null) {
        break missingId;
      }

      id = R.id.fragment_anime_comments_score2;
      AnimeCommentsStarsView fragmentAnimeCommentsScore2 = rootView.findViewById(id);
      if (fragmentAnimeCommentsScore2 == null) {
        break missingId;
      }

      id = R.id.fragment_anime_comments_score3;
      AnimeCommentsStarsView fragmentAnimeCommentsScore3 = rootView.findViewById(id);
      if (fragmentAnimeCommentsScore3 == null) {
        break missingId;
      }

      id = R.id.fragment_anime_comments_score4;
      AnimeCommentsStarsView fragmentAnimeCommentsScore4 = rootView.findViewById(id);
      if (fragmentAnimeCommentsScore4 == null) {
        break missingId;
      }

      id = R.id.fragment_anime_comments_score5;
      AnimeCommentsStarsView fragmentAnimeCommentsScore5 = rootView.findViewById(id);
      if (fragmentAnimeCommentsScore5 == null) {
        break missingId;
      }

      id = R.id.fragment_anime_comments_star1;
      RadioButton fragmentAnimeCommentsStar1 = rootView.findViewById(id);
      if (fragmentAnimeCommentsStar1 == null) {
        break missingId;
      }

      id = R.id.fragment_anime_comments_star2;
      RadioButton fragmentAnimeCommentsStar2 = rootView.findViewById(id);
      if (fragmentAnimeCommentsStar2 == null) {
        break missingId;
      }

      id = R.id.fragment_anime_comments_star3;
      RadioButton fragmentAnimeCommentsStar3 = rootView.findViewById(id);
      if (fragmentAnimeCommentsStar3 == null) {
        break missingId;
      }

      id = R.id.fragment_anime_comments_star4;
      RadioButton fragmentAnimeCommentsStar4 = rootView.findViewById(id);
      if (fragmentAnimeCommentsStar4 == null) {
        break missingId;
      }

      id = R.id.fragment_anime_comments_star5;
      RadioButton fragmentAnimeCommentsStar5 = rootView.findViewById(id);
      if (fragmentAnimeCommentsStar5 == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // R.id.scroll is the same id that fragment_anime_product's binding uses; findViewById
      // searches only this root and its descendants, so the two layouts do not clash.
      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.to_comment;
      TextView toComment = rootView.findViewById(id);
      if (toComment == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.view1;
      // Any View subclass passes this lookup, since the declared type is View; only a missing view
      // fails.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new FragmentAnimeCommentsBinding((CoordinatorLayout) rootView, animeCommentsInput,
          animeCommentsRefresh, animeCommentsRy, fragmentAnimeCommentsScore,
          fragmentAnimeCommentsScore1, fragmentAnimeCommentsScore2, fragmentAnimeCommentsScore3,
          fragmentAnimeCommentsScore4, fragmentAnimeCommentsScore5, fragmentAnimeCommentsStar1,
          fragmentAnimeCommentsStar2, fragmentAnimeCommentsStar3, fragmentAnimeCommentsStar4,
          fragmentAnimeCommentsStar5, line1, scroll, text1, text2, text3, toComment, top, view1);
    }
    // Gives e.g. com.prilalio.bengbeng:id/to_comment for a missing to_comment. An id unknown to these
    // resources throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
