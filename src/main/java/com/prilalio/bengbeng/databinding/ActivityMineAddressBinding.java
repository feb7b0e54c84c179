/*
 * Holds typed references to the ten views of the activity_mine_address layout, whose root is a
 * RelativeLayout. These include a SmartRefreshLayout, a RecyclerView, the two containers
 * address_default and address_have, and several TextViews. inflate builds the tree and passes it
 * to bind, which finds every required id in order and only then calls the private constructor, so
 * no field of a built instance is null. A missing id throws a NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilalio.bengbeng.R;

/**
 * A view binding class for the layout R.layout.activity_mine_address.
 */
public final class ActivityMineAddressBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout; bind casts to that type, so the
   * layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final TextView addAddressDefault;

  /**
   * addressDefault and addressHave are both required: bind fails if either id is absent, so each
   * must exist in the layout whatever its visibility, since findViewById also finds hidden views.
   */
  @NonNull
  public final RelativeLayout addressDefault;

  @NonNull
  public final ConstraintLayout addressHave;

  /**
   * Typed to SmartRefreshLayout, so the view under address_refresh must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout addressRefresh;

  @NonNull
  public final RecyclerView addressRy;

  @NonNull
  public final ImageView customTitleLeft;

  @NonNull
  public final TextView customTitleText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final RelativeLayout title;

  /**
   * Private so that instances come only from bind, after every argument has been checked.
   */
  private ActivityMineAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addAddress, @NonNull TextView addAddressDefault,
      @NonNull RelativeLayout addressDefault, @NonNull ConstraintLayout addressHave,
      @NonNull SmartRefreshLayout addressRefresh, @NonNull RecyclerView addressRy,
      @NonNull ImageView customTitleLeft, @NonNull TextView customTitleText, @NonNull TextView text1,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addAddressDefault = addAddressDefault;
    this.addressDefault = addressDefault;
    this.addressHave = addressHave;
    this.addressRefresh = addressRefresh;
    this.addressRy = addressRy;
    this.customTitleLeft = customTitleLeft;
    this.customTitleText = customTitleText;
    this.text1 = text1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are whatever the inflater makes
    // without one, and the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root, not the parent, which bind
    // needs; attaching is done separately below when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_mine_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The ten lookups run in the order below, and the first miss jumps past the return with id
    // still set.
    missingId: {
      id = R.id.add_address;
      TextView addAddress = rootView.findViewById(id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.add_address_default;
      TextView addAddressDefault = rootView.findViewById(id);
      if (addAddressDefault == null) {
        break missingId;
      }

      id = R.id.address_default;
      RelativeLayout addressDefault = rootView.findViewById(id);
      if (addressDefault == null) {
        break missingId;
      }

      id = R.id.address_have;
      ConstraintLayout addressHave = rootView.findViewById(id);
      if (addressHave == null) {
        break missingId;
      }

      id = R.id.address_refresh;
      // Example: if address_refresh is absent, add_address, add_address_default, address_default
      // and address_have have already been found, id holds the address_refresh id, and the message
      // ends in id/address_refresh.
      SmartRefreshLayout addressRefresh = rootView.findViewById(id);
      if (addressRefresh == null) {
        break missingId;
      }

      id = R.id.address_ry;
      RecyclerView addressRy = rootView.findViewById(id);
      if (addressRy == null) {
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

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast of rootView is made here, after the
      // lookups.
      return new ActivityMineAddressBinding((RelativeLayout) rootView, addAddress, addAddressDefault,
          addressDefault, addressHave, addressRefresh, addressRy, customTitleLeft, customTitleText,
          text1, title);
    }
    // The resource name turns the int id into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
