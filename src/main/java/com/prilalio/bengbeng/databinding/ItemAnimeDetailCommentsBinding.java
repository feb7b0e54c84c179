/*
 * Wraps the view tree of the item_anime_detail_comments layout, a ConstraintLayout root holding
 * text, image and checkbox views, and exposes those views as final fields. bind finds each child
 * by id in a fixed order, then either throws on the first one that is absent or passes all of them
 * to the private constructor. The two inflate overloads only create the tree and route its root
 * into bind. animeCommentItem is the root itself rather than a child, so it and getRoot return the
 * same object.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

public final class ItemAnimeDetailCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns this field by casting the root, never by findViewById, so it can never be
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout animeCommentItem;

  @NonNull
  public final TextView animeDetailCommentContent;

  @NonNull
  public final TextView animeDetailCommentDate;

  @NonNull
  public final ImageView animeDetailCommentHead;

  /**
   * The field is typed as CheckBox, so the layout needs a CheckBox or a subclass at
   * anime_detail_comment_is_like. Otherwise the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CheckBox animeDetailCommentIsLike;

  @NonNull
  public final TextView animeDetailCommentLikeNum;

  @NonNull
  public final TextView animeDetailCommentName;

  @NonNull
  public final TextView animeDetailCommentRepliedName;

  @NonNull
  public final TextView animeDetailCommentReply;

  @NonNull
  public final ImageView animeDetailCommentReplyArrow;

  @NonNull
  public final TextView animeDetailCommentReplyNum;

  /**
   * Typed as plain View, so whatever view class the layout puts at bottom_view is accepted.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView text4;

  /**
   * The constructor is private and reached only from bind once every lookup has succeeded. It
   * copies each reference into its field without checks.
   */
  private ItemAnimeDetailCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animeCommentItem, @NonNull TextView animeDetailCommentContent,
      @NonNull TextView animeDetailCommentDate, @NonNull ImageView animeDetailCommentHead,
      @NonNull CheckBox animeDetailCommentIsLike, @NonNull TextView animeDetailCommentLikeNum,
      @NonNull TextView animeDetailCommentName, @NonNull TextView animeDetailCommentRepliedName,
      @NonNull TextView animeDetailCommentReply, @NonNull ImageView animeDetailCommentReplyArrow,
      @NonNull TextView animeDetailCommentReplyNum, @NonNull View bottomView,
      @NonNull TextView text4) {
    this.rootView = rootView;
    this.animeCommentItem = animeCommentItem;
    this.animeDetailCommentContent = animeDetailCommentContent;
    this.animeDetailCommentDate = animeDetailCommentDate;
    this.animeDetailCommentHead = animeDetailCommentHead;
    this.animeDetailCommentIsLike = animeDetailCommentIsLike;
    this.animeDetailCommentLikeNum = animeDetailCommentLikeNum;
    this.animeDetailCommentName = animeDetailCommentName;
    this.animeDetailCommentRepliedName = animeDetailCommentRepliedName;
    this.animeDetailCommentReply = animeDetailCommentReply;
    this.animeDetailCommentReplyArrow = animeDetailCommentReplyArrow;
    this.animeDetailCommentReplyNum = animeDetailCommentReplyNum;
    this.bottomView = bottomView;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimeDetailCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is passed to inflate so it returns the layout root, not the parent, which bind requires.
   * The root is added by hand afterwards, and a true attachToParent with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ItemAnimeDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_anime_detail_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast comes before id is ever written. Reading id after the block compiles because
   * every break follows an assignment to it, starting with anime_detail_comment_content. For
   * example, if bottom_view is absent, the ten lookups before it succeed, id is R.id.bottom_view,
   * and text4 is never searched.
   */
  @NonNull
  public static ItemAnimeDetailCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A ClassCastException here, for a root that is not a ConstraintLayout, leaves the method
      // directly and is not turned into the missing-view message.
      ConstraintLayout animeCommentItem = (ConstraintLayout) rootView;

      id = R.id.anime_detail_comment_content;
      TextView animeDetailCommentContent = rootView.findViewById(id);
      if (animeDetailCommentContent == null) {
        break missingId;
      }

      id = R.id.anime_detail_comment_date;
      TextView animeDetailCommentDate = rootView.findViewById(id);
      if (animeDetailCommentDate == null) {
        break missingId;
      }

      id = R.id.anime_detail_comment_head;
      ImageView animeDetailCommentHead = rootView.findViewById(id);
      if (animeDetailCommentHead == null) {
        break missingId;
      }

      id = R.id.anime_detail_comment_is_like;
      CheckBox animeDetailCommentIsLike = rootView.findViewById(id);
      if (animeDetailCommentIsLike == null) {
        break missingId;
      }

      id = R.id.anime_detail_comment_like_num;
      TextView animeDetailCommentLikeNum = rootView.findViewById(id);
      if (animeDetailCommentLikeNum == null) {
        break missingId;
      }

      id = R.id.anime_detail_comment_name;
      TextView animeDetailCommentName = rootView.findViewById(id);
      if (animeDetailCommentName == null) {
        break missingId;
      }

      id = R.id.anime_detail_comment_replied_name;
      TextView animeDetailCommentRepliedName = rootView.findViewById(id);
      if (animeDetailCommentRepliedName == null) {
        break missingId;
      }

      id = R.id.anime_detail_comment_reply;
      TextView animeDetailCommentReply = rootView.findViewById(id);
      if (animeDetailCommentReply == null) {
        break missingId;
      }

      id = R.id.anime_detail_comment_reply_arrow;
      ImageView animeDetailCommentReplyArrow = rootView.findViewById(id);
      if (animeDetailCommentReplyArrow == null) {
        break missingId;
      }

      id = R.id.anime_detail_comment_reply_num;
      TextView animeDetailCommentReplyNum = rootView.findViewById(id);
      if (animeDetailCommentReplyNum == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      return new ItemAnimeDetailCommentsBinding((ConstraintLayout) rootView, animeCommentItem,
          animeDetailCommentContent, animeDetailCommentDate, animeDetailCommentHead,
          animeDetailCommentIsLike, animeDetailCommentLikeNum, animeDetailCommentName,
          animeDetailCommentRepliedName, animeDetailCommentReply, animeDetailCommentReplyArrow,
          animeDetailCommentReplyNum, bottomView, text4);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name, which is appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
