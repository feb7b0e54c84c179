/*
 * Binds activity_anime_all, whose children include a search input, a SmartRefreshLayout around a
 * RecyclerView and a CustomTitleBar. inflate creates the view tree and hands it to bind, which
 * looks each child up by id in field order and stops at the first one missing. Every field is
 * final and non-null once construction succeeds, so callers can use them without checks.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.basicthing.basicview.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilalio.bengbeng.R;

public final class ActivityAnimeAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText animeAllInput;

  @NonNull
  public final ImageView animeAllInputBg;

  @NonNull
  public final SmartRefreshLayout animeAllRefresh;

  @NonNull
  public final RecyclerView animeAllRy;

  @NonNull
  public final ImageView animeAllSearch;

  @NonNull
  public final CustomTitleBar animeAllTitle;

  /**
   * Declared as a plain View, so any view type under that id satisfies the lookup.
   */
  @NonNull
  public final View animeAllView;

  /**
   * Reached only from bind, after all seven children have been found.
   */
  private ActivityAnimeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText animeAllInput, @NonNull ImageView animeAllInputBg,
      @NonNull SmartRefreshLayout animeAllRefresh, @NonNull RecyclerView animeAllRy,
      @NonNull ImageView animeAllSearch, @NonNull CustomTitleBar animeAllTitle,
      @NonNull View animeAllView) {
    this.rootView = rootView;
    this.animeAllInput = animeAllInput;
    this.animeAllInputBg = animeAllInputBg;
    this.animeAllRefresh = animeAllRefresh;
    this.animeAllRy = animeAllRy;
    this.animeAllSearch = animeAllSearch;
    this.animeAllTitle = animeAllTitle;
    this.animeAllView = animeAllView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching: the returned root is detached and its
    // XML layout parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, and the root is added by hand so that bind always
    // receives the inflated root itself; this needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_anime_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimeAllBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can report which one failed.
    int id;
    missingId: {
      id = R.id.anime_all_input;
      EditText animeAllInput = rootView.findViewById(id);
      if (animeAllInput == null) {
        break missingId;
      }

      id = R.id.anime_all_input_bg;
      ImageView animeAllInputBg = rootView.findViewById(id);
      if (animeAllInputBg == null) {
        break missingId;
      }

      id = R.id.anime_all_refresh;
      SmartRefreshLayout animeAllRefresh = rootView.findViewById(id);
      if (animeAllRefresh == null) {
        break missingId;
      }

      id = R.id.anime_all_ry;
      RecyclerView animeAllRy = rootView.findViewById(id);
      if (animeAllRy == null) {
        break missingId;
      }

      id = R.id.anime_all_search;
      ImageView animeAllSearch = rootView.findViewById(id);
      if (animeAllSearch == null) {
        break missingId;
      }

      id = R.id.anime_all_title;
      // findViewById is generic, so the result is assigned straight to the project's
      // CustomTitleBar without a cast.
      CustomTitleBar animeAllTitle = rootView.findViewById(id);
      if (animeAllTitle == null) {
        break missingId;
      }

      id = R.id.anime_all_view;
      View animeAllView = rootView.findViewById(id);
      if (animeAllView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // the missing-view error.
      return new ActivityAnimeAllBinding((ConstraintLayout) rootView, animeAllInput, animeAllInputBg,
          animeAllRefresh, animeAllRy, animeAllSearch, animeAllTitle, animeAllView);
    }
    // Reached only when some lookup returned null. The message names that view's resource, such as
    // "com.prilalio.bengbeng:id/anime_all_ry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
