/*
 * Turns an inflated item_mine_order layout, rooted at a RelativeLayout, into a holder with one
 * final field per child view. The fields cover text, image, linear-layout, constraint-layout,
 * scroll, list and plain views, plus the project's TextBorderView. inflate builds the tree and
 * passes its root to bind. bind finds every child by id in alphabetical order of id name, and only
 * when all are present and of the declared classes does it call the private constructor. The
 * binding holds references only: it sets no text, images, adapters or listeners, so filling these
 * views is left to whoever receives it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.view.TextBorderView;

public final class ItemMineOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot typed as RelativeLayout,
   * so callers can add it to a parent or use RelativeLayout methods without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * image2, image3 and image4 are plain ImageView references; the binding loads no image into
   * them.
   */
  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final ConstraintLayout orderAll;

  /**
   * Declared as TextBorderView, a class from the project's view package. bind therefore succeeds
   * only if the layout puts that class, or a subclass, under order_all_name.
   */
  @NonNull
  public final TextBorderView orderAllName;

  @NonNull
  public final TextView orderAllNum;

  @NonNull
  public final TextView orderAllNumber;

  @NonNull
  public final ImageView orderAllPic;

  @NonNull
  public final TextView orderAllPrice;

  @NonNull
  public final TextView orderAllPurchaseNum;

  @NonNull
  public final TextView orderAllPurchasePrice;

  @NonNull
  public final TextView orderAllStatus;

  /**
   * orderDfh, orderDsh, orderPtz, orderYjs and orderYwc are held as LinearLayouts. The binding
   * leaves their visibility and children exactly as the layout defines them.
   */
  @NonNull
  public final LinearLayout orderDfh;

  @NonNull
  public final TextView orderDfhConnect;

  @NonNull
  public final TextView orderDfhPush;

  @NonNull
  public final LinearLayout orderDsh;

  @NonNull
  public final TextView orderDshCheck;

  @NonNull
  public final TextView orderDshConnect;

  /**
   * The binding only looks this list up; it sets no adapter or layout manager, so the list shows
   * nothing until one is attached.
   */
  @NonNull
  public final RecyclerView orderPinRy;

  @NonNull
  public final LinearLayout orderPtz;

  @NonNull
  public final TextView orderPtzCancel;

  @NonNull
  public final TextBorderView orderPtzName;

  @NonNull
  public final TextView orderPtzNum;

  @NonNull
  public final ImageView orderPtzPic;

  @NonNull
  public final TextView orderPtzPurchaseNum;

  @NonNull
  public final TextView orderPtzPurchasePrice;

  @NonNull
  public final TextView orderPtzRemainder;

  @NonNull
  public final TextView orderPtzShare;

  /**
   * Like orderPinRy and orderSingleList, this RecyclerView is stored as found, with no adapter,
   * layout manager or item decoration applied by the binding.
   */
  @NonNull
  public final RecyclerView orderPtzSingleList;

  /**
   * orderSingle and orderAll are the two ConstraintLayout children. Each is required like every
   * other field, even if a caller only uses one of them.
   */
  @NonNull
  public final ConstraintLayout orderSingle;

  @NonNull
  public final RecyclerView orderSingleList;

  @NonNull
  public final TextBorderView orderSingleName;

  @NonNull
  public final TextView orderSingleNum;

  @NonNull
  public final ImageView orderSinglePic;

  @NonNull
  public final TextView orderSinglePurchaseNum;

  @NonNull
  public final TextView orderSinglePurchasePrice;

  @NonNull
  public final TextView orderSingleStatus;

  @NonNull
  public final LinearLayout orderYjs;

  @NonNull
  public final TextView orderYjsDelete;

  @NonNull
  public final LinearLayout orderYwc;

  @NonNull
  public final TextView orderYwcDelete;

  @NonNull
  public final TextView orderYwcPurchase;

  @NonNull
  public final RelativeLayout relative;

  /**
   * scroll1 and scroll2 are the only NestedScrollView fields. The binding reads and sets nothing
   * on them, so their scroll position is whatever the views already carry.
   */
  @NonNull
  public final NestedScrollView scroll1;

  @NonNull
  public final NestedScrollView scroll2;

  @NonNull
  public final TextView text3;

  /**
   * view1 to view3 are held as plain View, so callers must cast them to use any subclass methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private ItemMineOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull ConstraintLayout orderAll, @NonNull TextBorderView orderAllName,
      @NonNull TextView orderAllNum, @NonNull TextView orderAllNumber,
      @NonNull ImageView orderAllPic, @NonNull TextView orderAllPrice,
      @NonNull TextView orderAllPurchaseNum, @NonNull TextView orderAllPurchasePrice,
      @NonNull TextView orderAllStatus, @NonNull LinearLayout orderDfh,
      @NonNull TextView orderDfhConnect, @NonNull TextView orderDfhPush,
      @NonNull LinearLayout orderDsh, @NonNull TextView orderDshCheck,
      @NonNull TextView orderDshConnect, @NonNull RecyclerView orderPinRy,
      @NonNull LinearLayout orderPtz, @NonNull TextView orderPtzCancel,
      @NonNull TextBorderView orderPtzName, @NonNull TextView orderPtzNum,
      @NonNull ImageView orderPtzPic, @NonNull TextView orderPtzPurchaseNum,
      @NonNull TextView orderPtzPurchasePrice, @NonNull TextView orderPtzRemainder,
      @NonNull TextView orderPtzShare, @NonNull RecyclerView orderPtzSingleList,
      @NonNull ConstraintLayout orderSingle, @NonNull RecyclerView orderSingleList,
      @NonNull TextBorderView orderSingleName, @NonNull TextView orderSingleNum,
      @NonNull ImageView orderSinglePic, @NonNull TextView orderSinglePurchaseNum,
      @NonNull TextView orderSinglePurchasePrice, @NonNull TextView orderSingleStatus,
      @NonNull LinearLayout orderYjs, @NonNull TextView orderYjsDelete,
      @NonNull LinearLayout orderYwc, @NonNull TextView orderYwcDelete,
      @NonNull TextView orderYwcPurchase, @NonNull RelativeLayout relative,
      @NonNull NestedScrollView scroll1, @NonNull NestedScrollView scroll2, @NonNull TextView text3,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.orderAll = orderAll;
    this.orderAllName = orderAllName;
    this.orderAllNum = orderAllNum;
    this.orderAllNumber = orderAllNumber;
    this.orderAllPic = orderAllPic;
    this.orderAllPrice = orderAllPrice;
    this.orderAllPurchaseNum = orderAllPurchaseNum;
    this.orderAllPurchasePrice = orderAllPurchasePrice;
    this.orderAllStatus = orderAllStatus;
    this.orderDfh = orderDfh;
    this.orderDfhConnect = orderDfhConnect;
    this.orderDfhPush = orderDfhPush;
    this.orderDsh = orderDsh;
    this.orderDshCheck = orderDshCheck;
    this.orderDshConnect = orderDshConnect;
    this.orderPinRy = orderPinRy;
    this.orderPtz = orderPtz;
    this.orderPtzCancel = orderPtzCancel;
    this.orderPtzName = orderPtzName;
    this.orderPtzNum = orderPtzNum;
    this.orderPtzPic = orderPtzPic;
    this.orderPtzPurchaseNum = orderPtzPurchaseNum;
    this.orderPtzPurchasePrice = orderPtzPurchasePrice;
    this.orderPtzRemainder = orderPtzRemainder;
    this.orderPtzShare = orderPtzShare;
    this.orderPtzSingleList = orderPtzSingleList;
    this.orderSingle = orderSingle;
    this.orderSingleList = orderSingleList;
    this.orderSingleName = orderSingleName;
    this.orderSingleNum = orderSingleNum;
    this.orderSinglePic = orderSinglePic;
    this.orderSinglePurchaseNum = orderSinglePurchaseNum;
    this.orderSinglePurchasePrice = orderSinglePurchasePrice;
    this.orderSingleStatus = orderSingleStatus;
    this.orderYjs = orderYjs;
    this.orderYjsDelete = orderYjsDelete;
    this.orderYwc = orderYwc;
    this.orderYwcDelete = orderYwcDelete;
    this.orderYwcPurchase = orderYwcPurchase;
    this.relative = relative;
    this.scroll1 = scroll1;
    this.scroll2 = scroll2;
    this.text3 = text3;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the RelativeLayout that was passed to bind. Changes made through it show up in the
   * same tree the fields point into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent the inflater has nothing to
   * build layout params from, so the root's layout_ attributes are dropped until it is added to a
   * container.
   */
  @NonNull
  public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params of the right kind for it.
    // Because attachToRoot is false here, inflate returns the new root itself, not the parent.
    View root = inflater.inflate(R.layout.item_mine_order, parent, false);
    // Attaching by hand keeps the returned view as the new root. With attachToParent true the
    // parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional add, so the lookups see the same tree whether or not it was
    // attached.
    return bind(root);
  }

  /**
   * Resolves all fields from a tree the caller already has. findViewById searches the root and its
   * descendants, so each child may sit at any depth under rootView.
   */
  @NonNull
  public static ItemMineOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set, so execution skips the return
    // and reaches the error below.
    missingId: {
      id = R.id.image2;
      // The generic findViewById result is cast to ImageView on assignment. A view of another
      // class under image2 throws ClassCastException here instead of reaching the null check.
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = rootView.findViewById(id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.order_all;
      ConstraintLayout orderAll = rootView.findViewById(id);
      if (orderAll == null) {
        break missingId;
      }

      id = R.id.order_all_name;
      // As with the other two TextBorderView lookups, this succeeds only if the view under the id
      // is a TextBorderView. Any other view class fails the cast.
      TextBorderView orderAllName = rootView.findViewById(id);
      if (orderAllName == null) {
        break missingId;
      }

      id = R.id.order_all_num;
      // order_all_num and order_all_number are separate ids bound to separate fields, and both
      // must exist.
      TextView orderAllNum = rootView.findViewById(id);
      if (orderAllNum == null) {
        break missingId;
      }

      id = R.id.order_all_number;
      TextView orderAllNumber = rootView.findViewById(id);
      if (orderAllNumber == null) {
        break missingId;
      }

      id = R.id.order_all_pic;
      ImageView orderAllPic = rootView.findViewById(id);
      if (orderAllPic == null) {
        break missingId;
      }

      id = R.id.order_all_price;
      TextView orderAllPrice = rootView.findViewById(id);
      if (orderAllPrice == null) {
        break missingId;
      }

      id = R.id.order_all_purchase_num;
      TextView orderAllPurchaseNum = rootView.findViewById(id);
      if (orderAllPurchaseNum == null) {
        break missingId;
      }

      id = R.id.order_all_purchase_price;
      TextView orderAllPurchasePrice = rootView.findViewById(id);
      if (orderAllPurchasePrice == null) {
        break missingId;
      }

      id = R.id.order_all_status;
      TextView orderAllStatus = rootView.findViewById(id);
      if (orderAllStatus == null) {
        break missingId;
      }

      id = R.id.order_dfh;
      // A container such as order_dfh sorts before the ids that share its prefix, such as
      // order_dfh_connect. A missing container is therefore reported ahead of its children.
      LinearLayout orderDfh = rootView.findViewById(id);
      if (orderDfh == null) {
        break missingId;
      }

      id = R.id.order_dfh_connect;
      TextView orderDfhConnect = rootView.findViewById(id);
      if (orderDfhConnect == null) {
        break missingId;
      }

      id = R.id.order_dfh_push;
      TextView orderDfhPush = rootView.findViewById(id);
      if (orderDfhPush == null) {
        break missingId;
      }

      id = R.id.order_dsh;
      LinearLayout orderDsh = rootView.findViewById(id);
      if (orderDsh == null) {
        break missingId;
      }

      id = R.id.order_dsh_check;
      TextView orderDshCheck = rootView.findViewById(id);
      if (orderDshCheck == null) {
        break missingId;
      }

      id = R.id.order_dsh_connect;
      TextView orderDshConnect = rootView.findViewById(id);
      if (orderDshConnect == null) {
        break missingId;
      }

      id = R.id.order_pin_ry;
      RecyclerView orderPinRy = rootView.findViewById(id);
      if (orderPinRy == null) {
        break missingId;
      }

      id = R.id.order_ptz;
      LinearLayout orderPtz = rootView.findViewById(id);
      if (orderPtz == null) {
        break missingId;
      }

      id = R.id.order_ptz_cancel;
      TextView orderPtzCancel = rootView.findViewById(id);
      if (orderPtzCancel == null) {
        break missingId;
      }

      id = R.id.order_ptz_name;
      TextBorderView orderPtzName = rootView.findViewById(id);
      if (orderPtzName == null) {
        break missingId;
      }

      id = R.id.order_ptz_num;
      TextView orderPtzNum = rootView.findViewById(id);
      if (orderPtzNum == null) {
        break missingId;
      }

      id = R.id.order_ptz_pic;
      ImageView orderPtzPic = rootView.findViewById(id);
      if (orderPtzPic == null) {
        break missingId;
      }

      id = R.id.order_ptz_purchase_num;
      TextView orderPtzPurchaseNum = rootView.findViewById(id);
      if (orderPtzPurchaseNum == null) {
        break missingId;
      }

      id = R.id.order_ptz_purchase_price;
      TextView orderPtzPurchasePrice = rootView.findViewById(id);
      if (orderPtzPurchasePrice == null) {
        break missingId;
      }

      id = R.id.order_ptz_remainder;
      TextView orderPtzRemainder = rootView.findViewById(id);
      if (orderPtzRemainder == null) {
        break missingId;
      }

      id = R.id.order_ptz_share;
      TextView orderPtzShare = rootView.findViewById(id);
      if (orderPtzShare == null) {
        break missingId;
      }

      id = R.id.order_ptz_single_list;
      RecyclerView orderPtzSingleList = rootView.findViewById(id);
      if (orderPtzSingleList == null) {
        break missingId;
      }

      id = R.id.order_single;
      ConstraintLayout orderSingle = rootView.findViewById(id);
      if (orderSingle == null) {
        break missingId;
      }

      id = R.id.order_single_list;
      RecyclerView orderSingleList = rootView.findViewById(id);
      if (orderSingleList == null) {
        break missingId;
      }

      id = R.id.order_single_name;
      TextBorderView orderSingleName = rootView.findViewById(id);
      if (orderSingleName == null) {
        break missingId;
      }

      id = R.id.order_single_num;
      TextView orderSingleNum = rootView.findViewById(id);
      if (orderSingleNum == null) {
        break missingId;
      }

      id = R.id.order_single_pic;
      ImageView orderSinglePic = rootView.findViewById(id);
      if (orderSinglePic == null) {
        break missingId;
      }

      id = R.id.order_single_purchase_num;
      TextView orderSinglePurchaseNum = rootView.findViewById(id);
      if (orderSinglePurchaseNum == null) {
        break missingId;
      }

      id = R.id.order_single_purchase_price;
      TextView orderSinglePurchasePrice = rootView.findViewById(id);
      if (orderSinglePurchasePrice == null) {
        break missingId;
      }

      id = R.id.order_single_status;
      TextView orderSingleStatus = rootView.findViewById(id);
      if (orderSingleStatus == null) {
        break missingId;
      }

      id = R.id.order_yjs;
      LinearLayout orderYjs = rootView.findViewById(id);
      if (orderYjs == null) {
        break missingId;
      }

      id = R.id.order_yjs_delete;
      TextView orderYjsDelete = rootView.findViewById(id);
      if (orderYjsDelete == null) {
        break missingId;
      }

      id = R.id.order_ywc;
      LinearLayout orderYwc = rootView.findViewById(id);
      if (orderYwc == null) {
        break missingId;
      }

      id = R.id.order_ywc_delete;
      TextView orderYwcDelete = rootView.findViewById(id);
      if (orderYwcDelete == null) {
        break missingId;
      }

      id = R.id.order_ywc_purchase;
      TextView orderYwcPurchase = rootView.findViewById(id);
      if (orderYwcPurchase == null) {
        break missingId;
      }

      id = R.id.relative;
      // If the root view itself had the id relative, this would return the root, because the
      // search checks the starting view before its children.
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.scroll1;
      NestedScrollView scroll1 = rootView.findViewById(id);
      if (scroll1 == null) {
        break missingId;
      }

      id = R.id.scroll2;
      NestedScrollView scroll2 = rootView.findViewById(id);
      if (scroll2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.view1;
      // Lookups typed as plain View accept any view class, so view1, view2 and view3 can fail only
      // by being absent.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      // This is the last lookup in alphabetical order, so a missing view3 is reported only when
      // every earlier id was found.
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast last. A tree whose root is not a RelativeLayout throws ClassCastException
      // only after all child lookups have passed.
      return new ItemMineOrderBinding((RelativeLayout) rootView, image2, image3, image4, linear1,
          linear2, linear3, orderAll, orderAllName, orderAllNum, orderAllNumber, orderAllPic,
          orderAllPrice, orderAllPurchaseNum, orderAllPurchasePrice, orderAllStatus, orderDfh,
          orderDfhConnect, orderDfhPush, orderDsh, orderDshCheck, orderDshConnect, orderPinRy,
          orderPtz, orderPtzCancel, orderPtzName, orderPtzNum, orderPtzPic, orderPtzPurchaseNum,
          orderPtzPurchasePrice, orderPtzRemainder, orderPtzShare, orderPtzSingleList, orderSingle,
          orderSingleList, orderSingleName, orderSingleNum, orderSinglePic, orderSinglePurchaseNum,
          orderSinglePurchasePrice, orderSingleStatus, orderYjs, orderYjsDelete, orderYwc,
          orderYwcDelete, orderYwcPurchase, relative, scroll1, scroll2, text3, view1, view2, view3);
    }
    // getResourceName turns the failed id into a name of the form package:type/entry. For example,
    // a missing order_ptz_share yields a message ending in id/order_ptz_share.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a layout that lacks a required id fails when bind
    // runs, not later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
