/*
 * Binds the item_event_main layout: a title, content, image, share icon, a LinearLayout named
 * comment, a plain View and a TextBorderView for the comment count. The inflate methods build the
 * layout and hand its root to bind. bind resolves the seven children in order and stops at the
 * first absent one, reporting its resource name. Callers then use the public final fields and
 * getRoot to fill and attach the item.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.view.TextBorderView;

public final class ItemEventMainBinding implements ViewBinding {
  /**
   * The top ConstraintLayout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout comment;

  /**
   * Typed as the app's TextBorderView, so the view behind comment_num must be that class or a
   * subclass.
   */
  @NonNull
  public final TextBorderView commentNum;

  @NonNull
  public final TextView itemEventContent;

  @NonNull
  public final ImageView itemEventImage;

  @NonNull
  public final TextView itemEventTitle;

  @NonNull
  public final ImageView share;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  private ItemEventMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout comment,
      @NonNull TextBorderView commentNum, @NonNull TextView itemEventContent,
      @NonNull ImageView itemEventImage, @NonNull TextView itemEventTitle,
      @NonNull ImageView share, @NonNull View view1) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentNum = commentNum;
    this.itemEventContent = itemEventContent;
    this.itemEventImage = itemEventImage;
    this.itemEventTitle = itemEventTitle;
    this.share = share;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment, when asked, goes through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_event_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventMainBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.comment;
      LinearLayout comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_num;
      // The generic findViewById casts on assignment: a comment_num view of a type other than
      // TextBorderView throws ClassCastException instead of yielding null.
      TextBorderView commentNum = rootView.findViewById(id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.item_event_content;
      TextView itemEventContent = rootView.findViewById(id);
      if (itemEventContent == null) {
        break missingId;
      }

      id = R.id.item_event_image;
      ImageView itemEventImage = rootView.findViewById(id);
      if (itemEventImage == null) {
        break missingId;
      }

      id = R.id.item_event_title;
      TextView itemEventTitle = rootView.findViewById(id);
      if (itemEventTitle == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new ItemEventMainBinding((ConstraintLayout) rootView, comment, commentNum,
          itemEventContent, itemEventImage, itemEventTitle, share, view1);
    }
    // Looks up the resource name of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
