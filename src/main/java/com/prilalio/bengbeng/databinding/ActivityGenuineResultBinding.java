/*
 * Binds the activity_genuine_result layout, whose root is a LinearLayout holding twelve required
 * views, to typed final fields. Both inflate overloads create the tree and hand it to bind, and
 * bind can also be used on a tree inflated elsewhere. bind resolves each view by id in a fixed
 * order and passes them all to the private constructor only when every lookup succeeds. Otherwise
 * it throws a NullPointerException that names the first missing id, so any returned binding has
 * twelve non-null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.view.TextBorderView;

public final class ActivityGenuineResultBinding implements ViewBinding {
  /**
   * Set by casting the view given to bind, so the layout's root must be a LinearLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgOne;

  @NonNull
  public final ImageView bgTwo;

  @NonNull
  public final ImageView customTitleLeft;

  @NonNull
  public final TextView customTitleText;

  @NonNull
  public final LinearLayout isFalse;

  /**
   * Declared as ConstraintLayout, so the view with id is_ture must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout isTure;

  @NonNull
  public final TextView productCode;

  @NonNull
  public final ImageView productImage;

  /**
   * The lookup for this field is cast to TextBorderView, so a plain TextView with this id is
   * rejected with ClassCastException.
   */
  @NonNull
  public final TextBorderView productName;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final ImageView topOne;

  @NonNull
  public final ImageView topTwo;

  /**
   * Private, so only bind creates instances, after it has checked each of the twelve views.
   */
  private ActivityGenuineResultBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgOne, @NonNull ImageView bgTwo, @NonNull ImageView customTitleLeft,
      @NonNull TextView customTitleText, @NonNull LinearLayout isFalse,
      @NonNull ConstraintLayout isTure, @NonNull TextView productCode,
      @NonNull ImageView productImage, @NonNull TextBorderView productName,
      @NonNull RelativeLayout title, @NonNull ImageView topOne, @NonNull ImageView topTwo) {
    this.rootView = rootView;
    this.bgOne = bgOne;
    this.bgTwo = bgTwo;
    this.customTitleLeft = customTitleLeft;
    this.customTitleText = customTitleText;
    this.isFalse = isFalse;
    this.isTure = isTure;
    this.productCode = productCode;
    this.productImage = productImage;
    this.productName = productName;
    this.title = title;
    this.topOne = topOne;
    this.topTwo = topTwo;
  }

  /**
   * Returns the root held since bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityGenuineResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenuineResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When a parent is passed, it only lends layout
    // params until addView runs below.
    View root = inflater.inflate(R.layout.activity_genuine_result, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenuineResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view. For example, if
    // is_false, product_name and top_two are all missing, the message names is_false because it is
    // checked first.
    missingId: {
      id = R.id.bg_one;
      RelativeLayout bgOne = rootView.findViewById(id);
      if (bgOne == null) {
        break missingId;
      }

      id = R.id.bg_two;
      ImageView bgTwo = rootView.findViewById(id);
      if (bgTwo == null) {
        break missingId;
      }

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

      id = R.id.is_false;
      LinearLayout isFalse = rootView.findViewById(id);
      if (isFalse == null) {
        break missingId;
      }

      id = R.id.is_ture;
      ConstraintLayout isTure = rootView.findViewById(id);
      if (isTure == null) {
        break missingId;
      }

      id = R.id.product_code;
      TextView productCode = rootView.findViewById(id);
      if (productCode == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextBorderView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_one;
      ImageView topOne = rootView.findViewById(id);
      if (topOne == null) {
        break missingId;
      }

      id = R.id.top_two;
      ImageView topTwo = rootView.findViewById(id);
      if (topTwo == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new ActivityGenuineResultBinding((LinearLayout) rootView, bgOne, bgTwo,
          customTitleLeft, customTitleText, isFalse, isTure, productCode, productImage, productName,
          title, topOne, topTwo);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
