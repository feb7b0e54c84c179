/*
 * Holds typed references to the four views of the activity_mine_log_off layout under a
 * LinearLayout root: two title views, a mine_collect_title RelativeLayout and a submit TextView.
 * inflate builds the tree and passes it to bind. bind finds each id in order and builds the
 * instance only when all four are present, else it throws a NullPointerException naming the first
 * missing id.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

/**
 * A view binding class for the layout R.layout.activity_mine_log_off.
 */
public final class ActivityMineLogOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customTitleLeft;

  @NonNull
  public final TextView customTitleText;

  @NonNull
  public final RelativeLayout mineCollectTitle;

  /**
   * submit is typed as TextView, so the element with that id must be a TextView or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final TextView submit;

  /**
   * Private so that bind is the only entry point, and it passes only views it has checked.
   */
  private ActivityMineLogOffBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customTitleLeft, @NonNull TextView customTitleText,
      @NonNull RelativeLayout mineCollectTitle, @NonNull TextView submit) {
    this.rootView = rootView;
    this.customTitleLeft = customTitleLeft;
    this.customTitleText = customTitleText;
    this.mineCollectTitle = mineCollectTitle;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it rather than the parent; addView below
    // runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_log_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineLogOffBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      id = R.id.mine_collect_title;
      RelativeLayout mineCollectTitle = rootView.findViewById(id);
      if (mineCollectTitle == null) {
        break missingId;
      }

      // Example: with submit absent, the first three lookups pass, id holds the submit id at the
      // break, and the message ends in id/submit.
      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a different root type fails with
      // ClassCastException even when all four views exist.
      return new ActivityMineLogOffBinding((LinearLayout) rootView, customTitleLeft,
          customTitleText, mineCollectTitle, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
