/*
 * Maps the activity_event_message layout onto six typed fields under a ConstraintLayout root. The
 * inflate methods create the tree and delegate to bind, which resolves each required view by id
 * and then constructs the binding. If a view is not found, bind throws a NullPointerException with
 * the name of the first missing id, so a returned binding has no null fields.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.basicthing.basicview.CustomTitleBar;
import com.prilalio.bengbeng.R;

public final class ActivityEventMessageBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton eventMessageIn;

  @NonNull
  public final ImageView eventMessageLine;

  @NonNull
  public final RadioButton eventMessageOut;

  @NonNull
  public final RadioGroup eventMessageTab;

  @NonNull
  public final CustomTitleBar eventMessageTitle;

  @NonNull
  public final ViewPager2 eventMessageVp;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityEventMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton eventMessageIn, @NonNull ImageView eventMessageLine,
      @NonNull RadioButton eventMessageOut, @NonNull RadioGroup eventMessageTab,
      @NonNull CustomTitleBar eventMessageTitle, @NonNull ViewPager2 eventMessageVp) {
    this.rootView = rootView;
    this.eventMessageIn = eventMessageIn;
    this.eventMessageLine = eventMessageLine;
    this.eventMessageOut = eventMessageOut;
    this.eventMessageTab = eventMessageTab;
    this.eventMessageTitle = eventMessageTitle;
    this.eventMessageVp = eventMessageVp;
  }

  /**
   * Returns the root held since bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static ActivityEventMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when asked. A non-null parent still
    // provides its layout params.
    View root = inflater.inflate(R.layout.activity_event_message, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run from event_message_in to event_message_vp, and the first null breaks out with id
    // still set to that view.
    missingId: {
      id = R.id.event_message_in;
      // The assignment casts to RadioButton, so a view of another class with this id throws
      // ClassCastException instead of counting as missing.
      RadioButton eventMessageIn = rootView.findViewById(id);
      if (eventMessageIn == null) {
        break missingId;
      }

      id = R.id.event_message_line;
      ImageView eventMessageLine = rootView.findViewById(id);
      if (eventMessageLine == null) {
        break missingId;
      }

      id = R.id.event_message_out;
      RadioButton eventMessageOut = rootView.findViewById(id);
      if (eventMessageOut == null) {
        break missingId;
      }

      id = R.id.event_message_tab;
      RadioGroup eventMessageTab = rootView.findViewById(id);
      if (eventMessageTab == null) {
        break missingId;
      }

      id = R.id.event_message_title;
      CustomTitleBar eventMessageTitle = rootView.findViewById(id);
      if (eventMessageTitle == null) {
        break missingId;
      }

      id = R.id.event_message_vp;
      ViewPager2 eventMessageVp = rootView.findViewById(id);
      if (eventMessageVp == null) {
        break missingId;
      }

      // Reached only after all six views were found.
      return new ActivityEventMessageBinding((ConstraintLayout) rootView, eventMessageIn,
          eventMessageLine, eventMessageOut, eventMessageTab, eventMessageTitle, eventMessageVp);
    }
    // Converts the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
