/*
 * Binds the views of the activity_market_order layout to typed final fields, so callers reach them
 * without their own lookups. A caller starts at one of the two inflate methods, or at bind for a
 * tree that is already inflated. inflate builds the tree and hands its root to bind. bind looks up
 * all twenty-four child views by id and passes them, with the root, to the private constructor.
 * The root must be a ConstraintLayout and every listed id must be present; otherwise bind throws
 * and no binding is created.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.view.TextBorderView;

/**
 * Each instance is fixed once built: every field is final and set from a non-null lookup result,
 * so callers never need null checks on these views.
 */
public final class ActivityMarketOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout address;

  @NonNull
  public final RelativeLayout customTitleLayout;

  @NonNull
  public final ImageView customTitleLeft;

  @NonNull
  public final TextView customTitleText;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView marketOrderAddAddress;

  @NonNull
  public final TextView marketOrderAddress;

  @NonNull
  public final RelativeLayout marketOrderAllPay;

  @NonNull
  public final ImageView marketOrderItemImg;

  @NonNull
  public final TextBorderView marketOrderItemName;

  @NonNull
  public final RadioButton marketOrderPayWx;

  @NonNull
  public final LinearLayout marketOrderPayWxButton;

  @NonNull
  public final RadioButton marketOrderPayZfb;

  @NonNull
  public final LinearLayout marketOrderPayZfbButton;

  @NonNull
  public final ConstraintLayout marketOrderPurchaseAll;

  /**
   * Only found here; the binding sets no adapter or layout manager on this list, so the caller
   * must supply them before any rows appear.
   */
  @NonNull
  public final RecyclerView marketOrderPurchaseSingleRy;

  @NonNull
  public final RelativeLayout marketOrderSinglePay;

  @NonNull
  public final ImageView marketOrderSinglePayButton;

  @NonNull
  public final TextView marketOrderSinglePayButtonText;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView totalPrice;

  /**
   * Private, so an instance can only come from bind (directly or through inflate), which has
   * already checked every argument for null.
   */
  private ActivityMarketOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout address, @NonNull RelativeLayout customTitleLayout,
      @NonNull ImageView customTitleLeft, @NonNull TextView customTitleText,
      @NonNull RadioGroup group, @NonNull ImageView imgBg,
      @NonNull ImageView marketOrderAddAddress, @NonNull TextView marketOrderAddress,
      @NonNull RelativeLayout marketOrderAllPay, @NonNull ImageView marketOrderItemImg,
      @NonNull TextBorderView marketOrderItemName, @NonNull RadioButton marketOrderPayWx,
      @NonNull LinearLayout marketOrderPayWxButton, @NonNull RadioButton marketOrderPayZfb,
      @NonNull LinearLayout marketOrderPayZfbButton,
      @NonNull ConstraintLayout marketOrderPurchaseAll,
      @NonNull RecyclerView marketOrderPurchaseSingleRy,
      @NonNull RelativeLayout marketOrderSinglePay, @NonNull ImageView marketOrderSinglePayButton,
      @NonNull TextView marketOrderSinglePayButtonText, @NonNull TextView num,
      @NonNull TextView price, @NonNull TextView text2, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.address = address;
    this.customTitleLayout = customTitleLayout;
    this.customTitleLeft = customTitleLeft;
    this.customTitleText = customTitleText;
    this.group = group;
    this.imgBg = imgBg;
    this.marketOrderAddAddress = marketOrderAddAddress;
    this.marketOrderAddress = marketOrderAddress;
    this.marketOrderAllPay = marketOrderAllPay;
    this.marketOrderItemImg = marketOrderItemImg;
    this.marketOrderItemName = marketOrderItemName;
    this.marketOrderPayWx = marketOrderPayWx;
    this.marketOrderPayWxButton = marketOrderPayWxButton;
    this.marketOrderPayZfb = marketOrderPayZfb;
    this.marketOrderPayZfbButton = marketOrderPayZfbButton;
    this.marketOrderPurchaseAll = marketOrderPurchaseAll;
    this.marketOrderPurchaseSingleRy = marketOrderPurchaseSingleRy;
    this.marketOrderSinglePay = marketOrderSinglePay;
    this.marketOrderSinglePayButton = marketOrderSinglePayButton;
    this.marketOrderSinglePayButtonText = marketOrderSinglePayButtonText;
    this.num = num;
    this.price = price;
    this.text2 = text2;
    this.totalPrice = totalPrice;
  }

  /**
   * Returns the root view, not a copy, so adding it to a window or parent attaches the very views
   * held in the public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root gets no LayoutParams from a container, and
   * its own layout width and height attributes are not applied until something adds it to one.
   */
  @NonNull
  public static ActivityMarketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the code calls
   * parent.addView on it directly.
   */
  @NonNull
  public static ActivityMarketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach.
    // LayoutInflater returns the parent instead of the new root when it attaches, and bind needs
    // the layout's own root. Passing parent still lets the inflater build LayoutParams suited to
    // that parent.
    View root = inflater.inflate(R.layout.activity_market_order, parent, false);
    // Adding the root by hand afterwards gives the same tree as attaching during inflation, while
    // keeping root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. findViewById searches rootView and all
   * its descendants, so each view may sit at any depth.
   */
  @NonNull
  public static ActivityMarketOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in id for the error below.
    int id;
    missingId: {
      // Lookups run in field order and the first null ends the search, so a tree missing both
      // address and price reports only address.
      id = R.id.address;
      RelativeLayout address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.custom_title_layout;
      RelativeLayout customTitleLayout = rootView.findViewById(id);
      if (customTitleLayout == null) {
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

      id = R.id.group;
      RadioGroup group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.market_order_add_address;
      ImageView marketOrderAddAddress = rootView.findViewById(id);
      if (marketOrderAddAddress == null) {
        break missingId;
      }

      id = R.id.market_order_address;
      TextView marketOrderAddress = rootView.findViewById(id);
      if (marketOrderAddress == null) {
        break missingId;
      }

      id = R.id.market_order_all_pay;
      RelativeLayout marketOrderAllPay = rootView.findViewById(id);
      if (marketOrderAllPay == null) {
        break missingId;
      }

      id = R.id.market_order_item_img;
      ImageView marketOrderItemImg = rootView.findViewById(id);
      if (marketOrderItemImg == null) {
        break missingId;
      }

      id = R.id.market_order_item_name;
      TextBorderView marketOrderItemName = rootView.findViewById(id);
      if (marketOrderItemName == null) {
        break missingId;
      }

      id = R.id.market_order_pay_wx;
      RadioButton marketOrderPayWx = rootView.findViewById(id);
      if (marketOrderPayWx == null) {
        break missingId;
      }

      id = R.id.market_order_pay_wx_button;
      LinearLayout marketOrderPayWxButton = rootView.findViewById(id);
      if (marketOrderPayWxButton == null) {
        break missingId;
      }

      id = R.id.market_order_pay_zfb;
      RadioButton marketOrderPayZfb = rootView.findViewById(id);
      if (marketOrderPayZfb == null) {
        break missingId;
      }

      id = R.id.market_order_pay_zfb_button;
      LinearLayout marketOrderPayZfbButton = rootView.findViewById(id);
      if (marketOrderPayZfbButton == null) {
        break missingId;
      }

      id = R.id.market_order_purchase_all;
      ConstraintLayout marketOrderPurchaseAll = rootView.findViewById(id);
      if (marketOrderPurchaseAll == null) {
        break missingId;
      }

      id = R.id.market_order_purchase_single_ry;
      RecyclerView marketOrderPurchaseSingleRy = rootView.findViewById(id);
      if (marketOrderPurchaseSingleRy == null) {
        break missingId;
      }

      id = R.id.market_order_single_pay;
      RelativeLayout marketOrderSinglePay = rootView.findViewById(id);
      if (marketOrderSinglePay == null) {
        break missingId;
      }

      id = R.id.market_order_single_pay_button;
      ImageView marketOrderSinglePayButton = rootView.findViewById(id);
      if (marketOrderSinglePayButton == null) {
        break missingId;
      }

      id = R.id.market_order_single_pay_button_text;
      TextView marketOrderSinglePayButtonText = rootView.findViewById(id);
      if (marketOrderSinglePayButtonText == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reaching this line means all twenty-four lookups returned views. The cast throws
      // ClassCastException instead of the error below if the root is not a ConstraintLayout.
      return new ActivityMarketOrderBinding((ConstraintLayout) rootView, address,
          customTitleLayout, customTitleLeft, customTitleText, group, imgBg, marketOrderAddAddress,
          marketOrderAddress, marketOrderAllPay, marketOrderItemImg, marketOrderItemName,
          marketOrderPayWx, marketOrderPayWxButton, marketOrderPayZfb, marketOrderPayZfbButton,
          marketOrderPurchaseAll, marketOrderPurchaseSingleRy, marketOrderSinglePay,
          marketOrderSinglePayButton, marketOrderSinglePayButtonText, num, price, text2, totalPrice);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.prilalio.bengbeng:id/address" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches the caller of bind or inflate, so a layout edit that drops or renames
    // one of these ids fails as soon as the screen is inflated, before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
