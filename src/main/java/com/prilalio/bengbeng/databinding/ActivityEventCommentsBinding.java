/*
 * Binds the views of the activity_event_comments layout to typed final fields, so callers can skip
 * their own id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds each required child by id and passes them all to the private constructor. bind can
 * also be called directly on a tree inflated elsewhere. If any required view is absent, bind
 * throws a NullPointerException that names the first missing id, so every successful instance
 * holds a non-null reference in each field.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilalio.bengbeng.R;

public final class ActivityEventCommentsBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to ConstraintLayout, so a root of any other type
   * fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView commentRy;

  @NonNull
  public final ImageView customTitleLeft;

  @NonNull
  public final ImageView customTitleRight;

  @NonNull
  public final TextView customTitleText;

  @NonNull
  public final SmartRefreshLayout eventCommentRefresh;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final EditText toCommentInput;

  /**
   * Private, so each instance comes only through bind, after every view has been checked for null.
   */
  private ActivityEventCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView commentRy, @NonNull ImageView customTitleLeft,
      @NonNull ImageView customTitleRight, @NonNull TextView customTitleText,
      @NonNull SmartRefreshLayout eventCommentRefresh, @NonNull RelativeLayout title,
      @NonNull EditText toCommentInput) {
    this.rootView = rootView;
    this.commentRy = commentRy;
    this.customTitleLeft = customTitleLeft;
    this.customTitleRight = customTitleRight;
    this.customTitleText = customTitleText;
    this.eventCommentRefresh = eventCommentRefresh;
    this.title = title;
    this.toCommentInput = toCommentInput;
  }

  /**
   * Returns the same root that was passed to bind, for use as an activity's content view or as a
   * child of another container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityEventCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attaching is wanted. The parent still
    // supplies layout params, and the root is added by hand afterwards.
    View root = inflater.inflate(R.layout.activity_event_comments, parent, false);
    // When attachToParent is true, parent must be non-null or the addView call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run in the order listed, so only the first missing view is reported. For example,
    // if both custom_title_text and title are absent, id still holds custom_title_text when the
    // block is left.
    missingId: {
      id = R.id.comment_ry;
      // The generic findViewById result is cast to the declared type, so a view with this id of
      // another class throws ClassCastException here rather than reporting it as missing.
      RecyclerView commentRy = rootView.findViewById(id);
      if (commentRy == null) {
        break missingId;
      }

      id = R.id.custom_title_left;
      ImageView customTitleLeft = rootView.findViewById(id);
      if (customTitleLeft == null) {
        break missingId;
      }

      id = R.id.custom_title_right;
      ImageView customTitleRight = rootView.findViewById(id);
      if (customTitleRight == null) {
        break missingId;
      }

      id = R.id.custom_title_text;
      TextView customTitleText = rootView.findViewById(id);
      if (customTitleText == null) {
        break missingId;
      }

      id = R.id.event_comment_refresh;
      SmartRefreshLayout eventCommentRefresh = rootView.findViewById(id);
      if (eventCommentRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_comment_input;
      EditText toCommentInput = rootView.findViewById(id);
      if (toCommentInput == null) {
        break missingId;
      }

      // Reached only when all seven lookups have found a view.
      return new ActivityEventCommentsBinding((ConstraintLayout) rootView, commentRy,
          customTitleLeft, customTitleRight, customTitleText, eventCommentRefresh, title,
          toCommentInput);
    }
    // Runs only after a break and turns the numeric id back into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
