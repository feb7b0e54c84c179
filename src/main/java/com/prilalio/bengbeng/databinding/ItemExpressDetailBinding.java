/*
 * Binds the item_express_detail layout, whose root is a RelativeLayout holding three texts and two
 * icons. Either inflate overload builds the layout and passes it to bind. bind resolves the five
 * children by ID in order and throws a NullPointerException naming the first one that is absent.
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

public final class ItemExpressDetailBinding implements ViewBinding {
  /**
   * Root of type RelativeLayout, so getRoot returns that type rather than a general View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView iconGray;

  @NonNull
  public final ImageView iconGreen;

  @NonNull
  public final TextView status;

  private ItemExpressDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull TextView date, @NonNull ImageView iconGray, @NonNull ImageView iconGreen,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.iconGray = iconGray;
    this.iconGreen = iconGreen;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; addView attaches the root afterwards if
    // requested, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_express_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressDetailBinding bind(@NonNull View rootView) {
    // Tracks which ID is being resolved; on a break it names the missing view, for example
    // R.id.icon_green if the first three lookups succeed and the fourth fails.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon_gray;
      ImageView iconGray = rootView.findViewById(id);
      if (iconGray == null) {
        break missingId;
      }

      id = R.id.icon_green;
      ImageView iconGreen = rootView.findViewById(id);
      if (iconGreen == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The passed view must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemExpressDetailBinding((RelativeLayout) rootView, content, date, iconGray,
          iconGreen, status);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
