/*
 * Gives typed access to the four children of the dialog_comment_delete layout: a cancel text, a
 * delete text and two images. The inflate overloads create the layout and pass its root to bind.
 * bind finds each child by ID in turn, then builds the binding, or throws with the name of the
 * first ID it could not find.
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

public final class DialogCommentDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  private DialogCommentDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView delete, @NonNull ImageView image1, @NonNull ImageView image2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.image1 = image1;
    this.image2 = image2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is added with addView when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comment_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it identifies which of the four views was
    // absent; e.g. a missing delete leaves id equal to R.id.delete and image1 is never searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, otherwise ClassCastException is
      // raised here.
      return new DialogCommentDeleteBinding((ConstraintLayout) rootView, cancel, delete, image1,
          image2);
    }
    // The integer ID is resolved to its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
