/*
 * Binds the item_event_send_message layout: date, description, two content texts and a picture,
 * under a ConstraintLayout root. inflate creates the views, optionally attaches them, and always
 * ends by calling bind. bind checks each required child in a fixed order and builds the binding
 * only if all five are present.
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

public final class ItemEventSendMessageBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the five child fields below are public and final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView hisContent;

  @NonNull
  public final TextView myContent;

  @NonNull
  public final ImageView picture;

  private ItemEventSendMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView description, @NonNull TextView hisContent, @NonNull TextView myContent,
      @NonNull ImageView picture) {
    this.rootView = rootView;
    this.date = date;
    this.description = description;
    this.hisContent = hisContent;
    this.myContent = myContent;
    this.picture = picture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only sizes the root; attaching is done by addView and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_event_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventSendMessageBinding bind(@NonNull View rootView) {
    // Keeps the ID being resolved; when a lookup returns null, the break leaves it pointing at
    // that ID, such as R.id.his_content if only the third lookup fails.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.his_content;
      TextView hisContent = rootView.findViewById(id);
      if (hisContent == null) {
        break missingId;
      }

      id = R.id.my_content;
      TextView myContent = rootView.findViewById(id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      // Runs once all five lookups succeed; the cast fails with ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemEventSendMessageBinding((ConstraintLayout) rootView, date, description,
          hisContent, myContent, picture);
    }
    // Reached only through a break; the resource name of id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
