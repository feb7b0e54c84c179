/*
 * Gives typed access to the views of the activity_event_detail layout, eight required children
 * under a ConstraintLayout root. The inflate overloads build the tree and pass its root to bind,
 * which looks up each child by id in a fixed order and only then calls the private constructor. If
 * any lookup returns null, bind stops at that view and throws with its resource name. As a result,
 * no instance ever holds a null field.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.basicthing.basicview.CustomTitleBar;
import com.prilalio.bengbeng.R;

public final class ActivityEventDetailBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout whose root changes type fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final WebView eventContent;

  @NonNull
  public final ImageView eventDetailDiscuss;

  @NonNull
  public final CustomTitleBar eventDetailTitle;

  @NonNull
  public final TextView eventOrigin;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final ImageView image;

  /**
   * Reachable only from bind, which guarantees that each argument is non-null.
   */
  private ActivityEventDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull WebView eventContent,
      @NonNull ImageView eventDetailDiscuss, @NonNull CustomTitleBar eventDetailTitle,
      @NonNull TextView eventOrigin, @NonNull TextView eventTime, @NonNull TextView eventTitle,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.description = description;
    this.eventContent = eventContent;
    this.eventDetailDiscuss = eventDetailDiscuss;
    this.eventDetailTitle = eventDetailTitle;
    this.eventOrigin = eventOrigin;
    this.eventTime = eventTime;
    this.eventTitle = eventTitle;
    this.image = image;
  }

  /**
   * Returns the root passed to bind, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no container layout params and no attachment.
   */
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens afterwards through
    // addView, while the parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    // A true flag with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step first stores the id it is about to look up, so after a break id names exactly the
    // view that was absent. For example, if event_time and image are both missing, the message
    // names event_time because it is checked first.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.event_content;
      // Because findViewById is generic, a view with this id that is not a WebView causes
      // ClassCastException at this assignment.
      WebView eventContent = rootView.findViewById(id);
      if (eventContent == null) {
        break missingId;
      }

      id = R.id.event_detail_discuss;
      ImageView eventDetailDiscuss = rootView.findViewById(id);
      if (eventDetailDiscuss == null) {
        break missingId;
      }

      id = R.id.event_detail_title;
      CustomTitleBar eventDetailTitle = rootView.findViewById(id);
      if (eventDetailTitle == null) {
        break missingId;
      }

      id = R.id.event_origin;
      TextView eventOrigin = rootView.findViewById(id);
      if (eventOrigin == null) {
        break missingId;
      }

      id = R.id.event_time;
      TextView eventTime = rootView.findViewById(id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = rootView.findViewById(id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Reached only when all eight views were found.
      return new ActivityEventDetailBinding((ConstraintLayout) rootView, description, eventContent,
          eventDetailDiscuss, eventDetailTitle, eventOrigin, eventTime, eventTitle, image);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
