/*
 * Gives typed access to the views of the dialog_anime_comments_reply layout, so callers reach each
 * child without looking it up again. Either inflate overload creates the layout and passes its
 * root to bind. bind can also be called directly on a view tree that is already inflated. bind
 * finds each required child by ID, wraps the top-content child in an
 * ItemAnimeDetailCommentsBinding and then builds the instance. Every field is final and set once
 * in the private constructor, so an instance stays tied to the one view tree it was bound from.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilalio.bengbeng.R;

/**
 * Instances come only from bind, because the constructor is private; once construction succeeds,
 * none of the public fields is null.
 */
public final class DialogAnimeCommentsReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText animeCommentsInput;

  @NonNull
  public final TextView dialogAnimeReplyNum;

  @NonNull
  public final SmartRefreshLayout dialogAnimeReplyRefresh;

  @NonNull
  public final RecyclerView dialogAnimeReplyRy;

  /**
   * Held as a nested binding rather than a plain View, so code reaches the children of the
   * included item layout through this object.
   */
  @NonNull
  public final ItemAnimeDetailCommentsBinding dialogAnimeReplyTopContent;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final View view2;

  private DialogAnimeCommentsReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText animeCommentsInput, @NonNull TextView dialogAnimeReplyNum,
      @NonNull SmartRefreshLayout dialogAnimeReplyRefresh, @NonNull RecyclerView dialogAnimeReplyRy,
      @NonNull ItemAnimeDetailCommentsBinding dialogAnimeReplyTopContent,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull NestedScrollView scroll,
      @NonNull View view2) {
    this.rootView = rootView;
    this.animeCommentsInput = animeCommentsInput;
    this.dialogAnimeReplyNum = dialogAnimeReplyNum;
    this.dialogAnimeReplyRefresh = dialogAnimeReplyRefresh;
    this.dialogAnimeReplyRy = dialogAnimeReplyRy;
    this.dialogAnimeReplyTopContent = dialogAnimeReplyTopContent;
    this.image1 = image1;
    this.image2 = image2;
    this.scroll = scroll;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnimeCommentsReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, which is acceptable here
    // because nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnimeCommentsReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than the parent, and that root is what bind expects; the parent still supplies
    // layout params. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_anime_comments_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnimeCommentsReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first view
    // that was not found, in the order listed here; lookups after it are skipped.
    missingId: {
      id = R.id.anime_comments_input;
      EditText animeCommentsInput = rootView.findViewById(id);
      if (animeCommentsInput == null) {
        break missingId;
      }

      id = R.id.dialog_anime_reply_num;
      TextView dialogAnimeReplyNum = rootView.findViewById(id);
      if (dialogAnimeReplyNum == null) {
        break missingId;
      }

      id = R.id.dialog_anime_reply_refresh;
      SmartRefreshLayout dialogAnimeReplyRefresh = rootView.findViewById(id);
      if (dialogAnimeReplyRefresh == null) {
        break missingId;
      }

      id = R.id.dialog_anime_reply_ry;
      RecyclerView dialogAnimeReplyRy = rootView.findViewById(id);
      if (dialogAnimeReplyRy == null) {
        break missingId;
      }

      id = R.id.dialog_anime_reply_top_content;
      View dialogAnimeReplyTopContent = rootView.findViewById(id);
      if (dialogAnimeReplyTopContent == null) {
        break missingId;
      }
      // The included layout's root is first found as a plain View, and only then handed to
      // ItemAnimeDetailCommentsBinding.bind to produce the nested binding kept in
      // dialogAnimeReplyTopContent.
      ItemAnimeDetailCommentsBinding binding_dialogAnimeReplyTopContent = ItemAnimeDetailCommentsBinding.bind(dialogAnimeReplyTopContent);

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

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new DialogAnimeCommentsReplyBinding((ConstraintLayout) rootView, animeCommentsInput,
          dialogAnimeReplyNum, dialogAnimeReplyRefresh, dialogAnimeReplyRy,
          binding_dialogAnimeReplyTopContent, image1, image2, scroll, view2);
    }
    // Worked case: if scroll is absent, every earlier lookup succeeded and id still holds
    // R.id.scroll, so getResourceName turns that integer into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
