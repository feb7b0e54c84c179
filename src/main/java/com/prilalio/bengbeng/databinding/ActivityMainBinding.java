/*
 * Binds the main layout's pager, its four tab views and the layout that holds them to typed
 * fields. inflate builds the layout and passes its root to bind. bind finds each of the six child
 * views by id in a fixed order and either constructs the binding or throws a NullPointerException
 * naming the first missing id. The root must be a RelativeLayout, since bind casts it before
 * constructing the instance.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.basicthing.basicview.LottieTabView;
import com.prilalio.bengbeng.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * getRoot returns this view, the same object that was given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LottieTabView mainTabAnime;

  @NonNull
  public final LottieTabView mainTabEvent;

  @NonNull
  public final LottieTabView mainTabMarket;

  @NonNull
  public final LottieTabView mainTabMine;

  @NonNull
  public final ViewPager2 mainViewpager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout line1,
      @NonNull LottieTabView mainTabAnime, @NonNull LottieTabView mainTabEvent,
      @NonNull LottieTabView mainTabMarket, @NonNull LottieTabView mainTabMine,
      @NonNull ViewPager2 mainViewpager) {
    this.rootView = rootView;
    this.line1 = line1;
    this.mainTabAnime = mainTabAnime;
    this.mainTabEvent = mainTabEvent;
    this.mainTabMarket = mainTabMarket;
    this.mainTabMine = mainTabMine;
    this.mainViewpager = mainViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects. When attachment is requested, the next step does it, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break leaves it holding the id that failed.
    int id;
    missingId: {
      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.main_tab_anime;
      LottieTabView mainTabAnime = rootView.findViewById(id);
      if (mainTabAnime == null) {
        break missingId;
      }

      id = R.id.main_tab_event;
      LottieTabView mainTabEvent = rootView.findViewById(id);
      if (mainTabEvent == null) {
        break missingId;
      }

      id = R.id.main_tab_market;
      LottieTabView mainTabMarket = rootView.findViewById(id);
      if (mainTabMarket == null) {
        break missingId;
      }

      id = R.id.main_tab_mine;
      LottieTabView mainTabMine = rootView.findViewById(id);
      if (mainTabMine == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      ViewPager2 mainViewpager = rootView.findViewById(id);
      if (mainViewpager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast fails with ClassCastException if the
      // root is another kind of view.
      return new ActivityMainBinding((RelativeLayout) rootView, line1, mainTabAnime, mainTabEvent,
          mainTabMarket, mainTabMine, mainViewpager);
    }
    // The id is reported by resource name so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
