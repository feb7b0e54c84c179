/*
 * Binds the item_image_selected layout: a RelativeLayout root with three ImageViews for adding,
 * deleting and showing a picture. The inflate overloads create the view tree and hand it to bind.
 * bind finds each image by ID and stops at the first one missing.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

public final class ItemImageSelectedBinding implements ViewBinding {
  /**
   * Private RelativeLayout root, returned as that type by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addPicture;

  @NonNull
  public final ImageView deletePicture;

  @NonNull
  public final ImageView showPicture;

  private ItemImageSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addPicture, @NonNull ImageView deletePicture,
      @NonNull ImageView showPicture) {
    this.rootView = rootView;
    this.addPicture = addPicture;
    this.deletePicture = deletePicture;
    this.showPicture = showPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_image_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSelectedBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup; if delete_picture is absent, it stays R.id.delete_picture for the
    // message.
    int id;
    missingId: {
      id = R.id.add_picture;
      ImageView addPicture = rootView.findViewById(id);
      if (addPicture == null) {
        break missingId;
      }

      id = R.id.delete_picture;
      ImageView deletePicture = rootView.findViewById(id);
      if (deletePicture == null) {
        break missingId;
      }

      id = R.id.show_picture;
      ImageView showPicture = rootView.findViewById(id);
      if (showPicture == null) {
        break missingId;
      }

      // All three images were found; the cast requires a RelativeLayout root.
      return new ItemImageSelectedBinding((RelativeLayout) rootView, addPicture, deletePicture,
          showPicture);
    }
    // Reached only after a break; names the missing ID in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
