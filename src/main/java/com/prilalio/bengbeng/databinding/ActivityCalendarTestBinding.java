/*
 * Gives typed access to the views of a calendar screen whose root is a LinearLayout and which
 * holds a calendar widget, a list and a refresh container. inflate builds the tree, adds it to a
 * parent only when asked, then calls bind. bind finds the ten required views by id in a fixed
 * order and throws on the first absent one. When all of them are found, the private constructor
 * stores them, so every field of a binding is final and non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilalio.bengbeng.R;

public final class ActivityCalendarTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout customTitleLayout;

  @NonNull
  public final ImageView customTitleLeft;

  @NonNull
  public final TextView customTitleText;

  @NonNull
  public final RecyclerView eventCalendarRy;

  @NonNull
  public final MaterialCalendarView eventCalendarView;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final ImageView preMonth;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView titleBg;

  /**
   * Private; the arguments come from bind, which has already confirmed that each one is non-null.
   */
  private ActivityCalendarTestBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout customTitleLayout, @NonNull ImageView customTitleLeft,
      @NonNull TextView customTitleText, @NonNull RecyclerView eventCalendarRy,
      @NonNull MaterialCalendarView eventCalendarView, @NonNull TextView month,
      @NonNull ImageView nextMonth, @NonNull ImageView preMonth,
      @NonNull SmartRefreshLayout refresh, @NonNull ImageView titleBg) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.customTitleLeft = customTitleLeft;
    this.customTitleText = customTitleText;
    this.eventCalendarRy = eventCalendarRy;
    this.eventCalendarView = eventCalendarView;
    this.month = month;
    this.nextMonth = nextMonth;
    this.preMonth = preMonth;
    this.refresh = refresh;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is typed as LinearLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityCalendarTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached, so it is shown only once the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attach false resolves the root's layout params against that
    // parent without adding it yet. Attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_calendar_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup covers rootView and all its descendants. A failure stops the block, so later ids
    // stay unchecked and only the first absent one appears in the exception.
    missingId: {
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

      id = R.id.custom_title_text;
      TextView customTitleText = rootView.findViewById(id);
      if (customTitleText == null) {
        break missingId;
      }

      id = R.id.event_calendar_ry;
      RecyclerView eventCalendarRy = rootView.findViewById(id);
      if (eventCalendarRy == null) {
        break missingId;
      }

      id = R.id.event_calendar_view;
      // Library view types are looked up the same way as platform views. If the view at this id
      // has a different class, the assignment throws ClassCastException.
      MaterialCalendarView eventCalendarView = rootView.findViewById(id);
      if (eventCalendarView == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.next_month;
      ImageView nextMonth = rootView.findViewById(id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.pre_month;
      ImageView preMonth = rootView.findViewById(id);
      if (preMonth == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The refresh container is one of the required views, so a layout without it fails here just
      // as it would for a missing TextView.
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_bg;
      ImageView titleBg = rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      // Reached only after all ten checks; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityCalendarTestBinding((LinearLayout) rootView, customTitleLayout,
          customTitleLeft, customTitleText, eventCalendarRy, eventCalendarView, month, nextMonth,
          preMonth, refresh, titleBg);
    }
    // The exception names the id, for example "com.prilalio.bengbeng:id/month" if month was the first
    // absent view. It is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
