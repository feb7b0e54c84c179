/*
 * Exposes four required views of the activity_genuine layout, whose root is a RelativeLayout. The
 * inflate overloads build the tree and call bind, which looks up each view by id and builds the
 * binding only when all are present. Otherwise bind throws a NullPointerException naming the first
 * absent id.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

public final class ActivityGenuineBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customTitleLeft;

  @NonNull
  public final TextView customTitleText;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final RelativeLayout title;

  /**
   * Only bind calls this, after each view has been checked for null.
   */
  private ActivityGenuineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customTitleLeft, @NonNull TextView customTitleText,
      @NonNull ImageView scan, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.customTitleLeft = customTitleLeft;
    this.customTitleText = customTitleText;
    this.scan = scan;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ActivityGenuineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenuineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done afterwards with addView rather than by the inflater. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_genuine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenuineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of checks decides which id is reported. If both scan and title are missing, id
    // stays at scan when the block is left.
    missingId: {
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

      id = R.id.scan;
      ImageView scan = rootView.findViewById(id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new ActivityGenuineBinding((RelativeLayout) rootView, customTitleLeft, customTitleText,
          scan, title);
    }
    // Resolves the id of the missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
