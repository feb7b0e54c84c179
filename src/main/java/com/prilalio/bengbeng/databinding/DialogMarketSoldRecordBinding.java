/*
 * Binds the four required views of the dialog_market_sold_record layout, a SmartRefreshLayout and
 * a RecyclerView among them, to public final fields. inflate builds the tree and calls bind, which
 * looks up image1, image2, record_refresh and record_ry in that order and throws naming the first
 * one missing.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilalio.bengbeng.R;

public final class DialogMarketSoldRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  /**
   * Typed as the SmartRefreshLayout library view; bind fails with ClassCastException if the view
   * with this id is of another class.
   */
  @NonNull
  public final SmartRefreshLayout recordRefresh;

  @NonNull
  public final RecyclerView recordRy;

  private DialogMarketSoldRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull SmartRefreshLayout recordRefresh, @NonNull RecyclerView recordRy) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.recordRefresh = recordRefresh;
    this.recordRy = recordRy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketSoldRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketSoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, so it returns the layout root; a non-null parent
    // only sets the root's layout params.
    View root = inflater.inflate(R.layout.dialog_market_sold_record, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, and the root stays added if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketSoldRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      // Example: if record_refresh is absent, image1 and image2 resolve, id holds
      // R.id.record_refresh at the break, and record_ry is never searched.
      id = R.id.record_refresh;
      SmartRefreshLayout recordRefresh = rootView.findViewById(id);
      if (recordRefresh == null) {
        break missingId;
      }

      id = R.id.record_ry;
      RecyclerView recordRy = rootView.findViewById(id);
      if (recordRy == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout.
      return new DialogMarketSoldRecordBinding((ConstraintLayout) rootView, image1, image2,
          recordRefresh, recordRy);
    }
    // The message uses the resource name, in package:type/entry form, of the id that broke out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
