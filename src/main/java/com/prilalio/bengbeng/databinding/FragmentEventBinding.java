/*
 * Binds six views of the fragment_event layout to typed fields under a ConstraintLayout root: a
 * ViewPager2, a LinearLayout, three ImageViews and a TextBorderView. Each inflate overload
 * inflates R.layout.fragment_event and passes the root to bind. bind resolves the ids in field
 * order and builds the binding only once all six are present; a missing one ends in an exception
 * naming its id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.view.TextBorderView;

public final class FragmentEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout eventFragmentDot;

  @NonNull
  public final ImageView eventFragmentMessage;

  @NonNull
  public final ViewPager2 eventFragmentRecy;

  @NonNull
  public final ImageView eventTopTitle;

  @NonNull
  public final ImageView haveNewMessage;

  @NonNull
  public final TextBorderView monthDay;

  /**
   * Three parameters are ImageViews, so swapping two of them in bind's call would still compile
   * and bind the wrong views; the argument order there must match this list.
   */
  private FragmentEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout eventFragmentDot, @NonNull ImageView eventFragmentMessage,
      @NonNull ViewPager2 eventFragmentRecy, @NonNull ImageView eventTopTitle,
      @NonNull ImageView haveNewMessage, @NonNull TextBorderView monthDay) {
    this.rootView = rootView;
    this.eventFragmentDot = eventFragmentDot;
    this.eventFragmentMessage = eventFragmentMessage;
    this.eventFragmentRecy = eventFragmentRecy;
    this.eventTopTitle = eventTopTitle;
    this.haveNewMessage = haveNewMessage;
    this.monthDay = monthDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only derives layout params from parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup, so the break leaves it naming the missing view; with several
      // missing, the first in this order is reported.
      id = R.id.event_fragment_dot;
      LinearLayout eventFragmentDot = rootView.findViewById(id);
      if (eventFragmentDot == null) {
        break missingId;
      }

      id = R.id.event_fragment_message;
      ImageView eventFragmentMessage = rootView.findViewById(id);
      if (eventFragmentMessage == null) {
        break missingId;
      }

      id = R.id.event_fragment_recy;
      // A view with this id that is not a ViewPager2 throws ClassCastException here instead of
      // reaching the null check.
      ViewPager2 eventFragmentRecy = rootView.findViewById(id);
      if (eventFragmentRecy == null) {
        break missingId;
      }

      id = R.id.event_top_title;
      ImageView eventTopTitle = rootView.findViewById(id);
      if (eventTopTitle == null) {
        break missingId;
      }

      id = R.id.have_new_message;
      ImageView haveNewMessage = rootView.findViewById(id);
      if (haveNewMessage == null) {
        break missingId;
      }

      id = R.id.month_day;
      TextBorderView monthDay = rootView.findViewById(id);
      if (monthDay == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise ClassCastException is thrown after all six
      // lookups pass.
      return new FragmentEventBinding((ConstraintLayout) rootView, eventFragmentDot,
          eventFragmentMessage, eventFragmentRecy, eventTopTitle, haveNewMessage, monthDay);
    }
    // A missing month_day gives "Missing required view with ID: com.prilalio.bengbeng:id/month_day".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
