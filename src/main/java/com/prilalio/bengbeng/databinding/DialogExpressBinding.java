/*
 * Gives typed access to the views of the dialog_express layout, whose root is a RelativeLayout
 * rather than a ConstraintLayout. The children include address texts and an icon, several kuaidi
 * views including a RecyclerView, two images and two plain views. The inflate overloads create the
 * layout and pass the root to bind. bind looks up all thirteen children by ID in order and either
 * returns a finished binding or throws, naming the first ID it did not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

/**
 * Fields are final and set only through bind, so a binding always describes exactly one inflated
 * tree.
 */
public final class DialogExpressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressPhone;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView kuaidiCopy;

  @NonNull
  public final TextView kuaidiId;

  @NonNull
  public final ImageView kuaidiImage;

  @NonNull
  public final TextView kuaidiName;

  /**
   * Only the RecyclerView view is held here; its adapter and layout manager have to be set up by
   * whoever uses this binding.
   */
  @NonNull
  public final RecyclerView kuaidiRy;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private DialogExpressBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressDetail,
      @NonNull ImageView addressIcon, @NonNull TextView addressName, @NonNull TextView addressPhone,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull TextView kuaidiCopy,
      @NonNull TextView kuaidiId, @NonNull ImageView kuaidiImage, @NonNull TextView kuaidiName,
      @NonNull RecyclerView kuaidiRy, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.addressIcon = addressIcon;
    this.addressName = addressName;
    this.addressPhone = addressPhone;
    this.image1 = image1;
    this.image2 = image2;
    this.kuaidiCopy = kuaidiCopy;
    this.kuaidiId = kuaidiId;
    this.kuaidiImage = kuaidiImage;
    this.kuaidiName = kuaidiName;
    this.kuaidiRy = kuaidiRy;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is RelativeLayout to match the root type, so callers can use
    // RelativeLayout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static DialogExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the root that bind needs;
    // addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for all thirteen lookups; id always holds the ID of the
    // lookup in progress, so after a break it names the absent view.
    missingId: {
      id = R.id.address_detail;
      TextView addressDetail = rootView.findViewById(id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.address_icon;
      ImageView addressIcon = rootView.findViewById(id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.address_phone;
      TextView addressPhone = rootView.findViewById(id);
      if (addressPhone == null) {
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

      id = R.id.kuaidi_copy;
      TextView kuaidiCopy = rootView.findViewById(id);
      if (kuaidiCopy == null) {
        break missingId;
      }

      id = R.id.kuaidi_id;
      TextView kuaidiId = rootView.findViewById(id);
      if (kuaidiId == null) {
        break missingId;
      }

      id = R.id.kuaidi_image;
      ImageView kuaidiImage = rootView.findViewById(id);
      if (kuaidiImage == null) {
        break missingId;
      }

      id = R.id.kuaidi_name;
      TextView kuaidiName = rootView.findViewById(id);
      if (kuaidiName == null) {
        break missingId;
      }

      // Worked case: if kuaidi_ry is absent, id is R.id.kuaidi_ry when the block is left, and
      // view1 and view2 are skipped.
      id = R.id.kuaidi_ry;
      RecyclerView kuaidiRy = rootView.findViewById(id);
      if (kuaidiRy == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout; a layout whose top element is another type fails
      // with ClassCastException here.
      return new DialogExpressBinding((RelativeLayout) rootView, addressDetail, addressIcon,
          addressName, addressPhone, image1, image2, kuaidiCopy, kuaidiId, kuaidiImage, kuaidiName,
          kuaidiRy, view1, view2);
    }
    // The numeric ID is turned into its resource name so the thrown message identifies the view by
    // name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
