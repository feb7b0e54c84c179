/*
 * Keeps typed references to the list and pull-to-refresh container of the
 * fragment_event_message_out layout, rooted in a LinearLayout. Its structure matches
 * FragmentEventMessageInBinding and differs only in the layout it inflates. Either inflate
 * overload passes the new root to bind, which checks both child IDs and throws before construction
 * if one is missing.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilalio.bengbeng.R;

public final class FragmentEventMessageOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentEventMessageOutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventMessageOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventMessageOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView call rather than the inflater, so when
    // attachToParent is true the parent argument must not be null.
    View root = inflater.inflate(R.layout.fragment_event_message_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventMessageOutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still set to the
    // view that was missing, since the checks run recycler first, then refresh.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type would raise a
      // ClassCastException here instead of the missing-view message.
      return new FragmentEventMessageOutBinding((LinearLayout) rootView, recycler, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
