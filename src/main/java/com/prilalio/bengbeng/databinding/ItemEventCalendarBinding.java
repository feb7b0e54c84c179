/*
 * Gives typed access to the four views of the item_event_calendar layout: a title, a content text,
 * an image and a background image. The inflate overloads create the layout and pass its root to
 * bind. bind finds each child by ID and throws a NullPointerException that names the first child
 * it cannot find.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

public final class ItemEventCalendarBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; both it and the four public fields are final
   * once the constructor has run.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemEventCalendarContent;

  @NonNull
  public final ImageView itemEventCalendarImg;

  @NonNull
  public final TextView itemEventCalendarTitle;

  @NonNull
  public final ImageView viewBg;

  private ItemEventCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemEventCalendarContent, @NonNull ImageView itemEventCalendarImg,
      @NonNull TextView itemEventCalendarTitle, @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.itemEventCalendarContent = itemEventCalendarContent;
    this.itemEventCalendarImg = itemEventCalendarImg;
    this.itemEventCalendarTitle = itemEventCalendarTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent size the root without adding it; addView then
    // adds it only when attachToParent is true, so a null parent must come with false.
    View root = inflater.inflate(R.layout.item_event_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventCalendarBinding bind(@NonNull View rootView) {
    // Holds the last ID looked up; if the third lookup fails, it is still
    // R.id.item_event_calendar_title when the block breaks.
    int id;
    missingId: {
      id = R.id.item_event_calendar_content;
      TextView itemEventCalendarContent = rootView.findViewById(id);
      if (itemEventCalendarContent == null) {
        break missingId;
      }

      id = R.id.item_event_calendar_img;
      ImageView itemEventCalendarImg = rootView.findViewById(id);
      if (itemEventCalendarImg == null) {
        break missingId;
      }

      id = R.id.item_event_calendar_title;
      TextView itemEventCalendarTitle = rootView.findViewById(id);
      if (itemEventCalendarTitle == null) {
        break missingId;
      }

      // Checked last, so a layout missing both the title and view_bg reports the title.
      id = R.id.view_bg;
      ImageView viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // here even when every child was found.
      return new ItemEventCalendarBinding((ConstraintLayout) rootView, itemEventCalendarContent,
          itemEventCalendarImg, itemEventCalendarTitle, viewBg);
    }
    // Runs only after a break; converts id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
