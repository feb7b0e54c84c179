/*
 * Binds the item_event_accept_message layout to seven typed fields: four message texts, a date,
 * and two images. inflate creates the view tree, optionally adds it to a parent, and always
 * finishes in bind. bind does all the lookups and checks that each view exists. The order of the
 * lookups decides which missing ID a failure reports.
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

public final class ItemEventAcceptMessageBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, as the ViewBinding interface
   * expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView hisContent;

  @NonNull
  public final TextView myContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView picture;

  private ItemEventAcceptMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView description, @NonNull ImageView head, @NonNull TextView hisContent,
      @NonNull TextView myContent, @NonNull TextView name, @NonNull ImageView picture) {
    this.rootView = rootView;
    this.date = date;
    this.description = description;
    this.head = head;
    this.hisContent = hisContent;
    this.myContent = myContent;
    this.name = name;
    this.picture = picture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventAcceptMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params come only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventAcceptMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it size the root; addView below attaches
    // it only on request and fails on a null parent.
    View root = inflater.inflate(R.layout.item_event_accept_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventAcceptMessageBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress so the exception below can name whichever view was
    // absent.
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

      // findViewById is generic, so each assignment casts to the declared type; a view with this
      // ID that is not an ImageView raises ClassCastException rather than a null.
      id = R.id.head;
      ImageView head = rootView.findViewById(id);
      if (head == null) {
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

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new ItemEventAcceptMessageBinding((ConstraintLayout) rootView, date, description, head,
          hisContent, myContent, name, picture);
    }
    // getResourceName turns the int ID held in id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
