/*
 * Holds typed, non-null references to the views with ids in the activity_order_detail layout, so
 * callers can read fields instead of calling findViewById. Control enters through one of the
 * inflate overloads or directly through bind. inflate builds the view tree and hands its root to
 * bind. bind looks up each id under that root in a fixed order and then either calls the private
 * constructor with all of them or throws, naming the first id it could not find. The instance
 * keeps no other state, and its fields are never reassigned after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.view.TextBorderView;

/**
 * Binding class: holds references to the views of activity_order_detail.xml and
 * inflates/binds them to a LinearLayout root.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts the view it receives to LinearLayout, so this is the
   * same object passed to bind or returned by inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressPhone;

  @NonNull
  public final LinearLayout all;

  @NonNull
  public final LinearLayout buttonDfh;

  @NonNull
  public final LinearLayout buttonDsh;

  @NonNull
  public final LinearLayout buttonPtz;

  @NonNull
  public final LinearLayout buttonYjs;

  @NonNull
  public final LinearLayout buttonYwc;

  @NonNull
  public final ImageView customTitleLeft;

  @NonNull
  public final TextView customTitleText;

  @NonNull
  public final TextView deliveryInfo;

  @NonNull
  public final TextView dfhConnect;

  @NonNull
  public final TextView dfhPush;

  @NonNull
  public final TextView dshCheck;

  @NonNull
  public final TextView dshConnect;

  @NonNull
  public final LinearLayout freight;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RelativeLayout kuaidi;

  @NonNull
  public final TextView kuaidiCopy;

  @NonNull
  public final ImageView kuaidiDetail;

  @NonNull
  public final TextView kuaidiId;

  @NonNull
  public final ImageView kuaidiImage;

  @NonNull
  public final TextView kuaidiName;

  /**
   * Typed as plain View, so any view class may carry the line id, and callers get only View
   * methods through it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final RelativeLayout logistics;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView payId;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final ImageView place;

  @NonNull
  public final TextView ptzCancel;

  @NonNull
  public final TextView ptzShare;

  @NonNull
  public final ConstraintLayout purchaseAll;

  @NonNull
  public final ImageView purchaseAllImg;

  /**
   * Declared with the project's TextBorderView type, so the view carrying purchase_all_name in the
   * layout must be that class or a subclass. Otherwise the assignment in bind fails with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final TextBorderView purchaseAllName;

  @NonNull
  public final TextView purchaseAllNum;

  @NonNull
  public final TextView purchaseAllPrice;

  /**
   * Only the RecyclerView reference is kept here. Nothing in this class attaches an adapter or
   * layout manager, so the caller must set those before any items appear.
   */
  @NonNull
  public final RecyclerView purchaseSingle;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView sureTime;

  @NonNull
  public final TextView text2;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView yjsDelete;

  @NonNull
  public final TextView ywcDelete;

  @NonNull
  public final TextView ywcPurchase;

  /**
   * Private so that bind is the only way to build an instance. By the time bind calls it, every
   * argument has passed a null check, which is what backs the NonNull annotations on the public
   * fields.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addressDetail,
      @NonNull ImageView addressIcon, @NonNull TextView addressName, @NonNull TextView addressPhone,
      @NonNull LinearLayout all, @NonNull LinearLayout buttonDfh, @NonNull LinearLayout buttonDsh,
      @NonNull LinearLayout buttonPtz, @NonNull LinearLayout buttonYjs, @NonNull LinearLayout buttonYwc,
      @NonNull ImageView customTitleLeft, @NonNull TextView customTitleText,
      @NonNull TextView deliveryInfo, @NonNull TextView dfhConnect, @NonNull TextView dfhPush,
      @NonNull TextView dshCheck, @NonNull TextView dshConnect, @NonNull LinearLayout freight,
      @NonNull ImageView imgBg, @NonNull RelativeLayout kuaidi, @NonNull TextView kuaidiCopy,
      @NonNull ImageView kuaidiDetail, @NonNull TextView kuaidiId, @NonNull ImageView kuaidiImage,
      @NonNull TextView kuaidiName, @NonNull View line, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull RelativeLayout logistics, @NonNull TextView mainTitle,
      @NonNull TextView orderId, @NonNull TextView payId, @NonNull TextView payTime,
      @NonNull ImageView place, @NonNull TextView ptzCancel, @NonNull TextView ptzShare,
      @NonNull ConstraintLayout purchaseAll, @NonNull ImageView purchaseAllImg,
      @NonNull TextBorderView purchaseAllName, @NonNull TextView purchaseAllNum,
      @NonNull TextView purchaseAllPrice, @NonNull RecyclerView purchaseSingle,
      @NonNull RelativeLayout relative, @NonNull TextView subTitle, @NonNull TextView sureTime,
      @NonNull TextView text2, @NonNull RelativeLayout title, @NonNull TextView totalPrice,
      @NonNull TextView yjsDelete, @NonNull TextView ywcDelete, @NonNull TextView ywcPurchase) {
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.addressIcon = addressIcon;
    this.addressName = addressName;
    this.addressPhone = addressPhone;
    this.all = all;
    this.buttonDfh = buttonDfh;
    this.buttonDsh = buttonDsh;
    this.buttonPtz = buttonPtz;
    this.buttonYjs = buttonYjs;
    this.buttonYwc = buttonYwc;
    this.customTitleLeft = customTitleLeft;
    this.customTitleText = customTitleText;
    this.deliveryInfo = deliveryInfo;
    this.dfhConnect = dfhConnect;
    this.dfhPush = dfhPush;
    this.dshCheck = dshCheck;
    this.dshConnect = dshConnect;
    this.freight = freight;
    this.imgBg = imgBg;
    this.kuaidi = kuaidi;
    this.kuaidiCopy = kuaidiCopy;
    this.kuaidiDetail = kuaidiDetail;
    this.kuaidiId = kuaidiId;
    this.kuaidiImage = kuaidiImage;
    this.kuaidiName = kuaidiName;
    this.line = line;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.logistics = logistics;
    this.mainTitle = mainTitle;
    this.orderId = orderId;
    this.payId = payId;
    this.payTime = payTime;
    this.place = place;
    this.ptzCancel = ptzCancel;
    this.ptzShare = ptzShare;
    this.purchaseAll = purchaseAll;
    this.purchaseAllImg = purchaseAllImg;
    this.purchaseAllName = purchaseAllName;
    this.purchaseAllNum = purchaseAllNum;
    this.purchaseAllPrice = purchaseAllPrice;
    this.purchaseSingle = purchaseSingle;
    this.relative = relative;
    this.subTitle = subTitle;
    this.sureTime = sureTime;
    this.text2 = text2;
    this.title = title;
    this.totalPrice = totalPrice;
    this.yjsDelete = yjsDelete;
    this.ywcDelete = ywcDelete;
    this.ywcPurchase = ywcPurchase;
  }

  /**
   * Returns the same LinearLayout that bind received, which a caller would pass to setContentView
   * or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; attaching it is left to the caller.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and then binds it. When attachToParent is
   * true, parent is dereferenced, so it must be non-null in that case.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while keeping attachment under this method's control. As a result, the returned view
    // is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Added after inflation, so the view keeps the layout params the inflater derived from
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and either returns a binding holding all of them or
   * throws. rootView must be a LinearLayout, since the cast at the constructor call would
   * otherwise throw ClassCastException.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor call and landing on the
    // exception below, with id still holding the id that failed. Lookups run in the order written,
    // so if both address_icon and kuaidi are absent, only address_icon is reported.
    missingId: {
      id = R.id.address_detail;
      // findViewById searches rootView and all its descendants, so the view can sit at any depth.
      // The result is cast to the type of the local variable it is assigned to.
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

      id = R.id.all;
      LinearLayout all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.button_dfh;
      LinearLayout buttonDfh = rootView.findViewById(id);
      if (buttonDfh == null) {
        break missingId;
      }

      id = R.id.button_dsh;
      LinearLayout buttonDsh = rootView.findViewById(id);
      if (buttonDsh == null) {
        break missingId;
      }

      id = R.id.button_ptz;
      LinearLayout buttonPtz = rootView.findViewById(id);
      if (buttonPtz == null) {
        break missingId;
      }

      id = R.id.button_yjs;
      LinearLayout buttonYjs = rootView.findViewById(id);
      if (buttonYjs == null) {
        break missingId;
      }

      id = R.id.button_ywc;
      LinearLayout buttonYwc = rootView.findViewById(id);
      if (buttonYwc == null) {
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

      id = R.id.delivery_info;
      TextView deliveryInfo = rootView.findViewById(id);
      if (deliveryInfo == null) {
        break missingId;
      }

      id = R.id.dfh_connect;
      TextView dfhConnect = rootView.findViewById(id);
      if (dfhConnect == null) {
        break missingId;
      }

      id = R.id.dfh_push;
      TextView dfhPush = rootView.findViewById(id);
      if (dfhPush == null) {
        break missingId;
      }

      id = R.id.dsh_check;
      TextView dshCheck = rootView.findViewById(id);
      if (dshCheck == null) {
        break missingId;
      }

      id = R.id.dsh_connect;
      TextView dshConnect = rootView.findViewById(id);
      if (dshConnect == null) {
        break missingId;
      }

      id = R.id.freight;
      LinearLayout freight = rootView.findViewById(id);
      if (freight == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.kuaidi;
      RelativeLayout kuaidi = rootView.findViewById(id);
      if (kuaidi == null) {
        break missingId;
      }

      id = R.id.kuaidi_copy;
      TextView kuaidiCopy = rootView.findViewById(id);
      if (kuaidiCopy == null) {
        break missingId;
      }

      id = R.id.kuaidi_detail;
      ImageView kuaidiDetail = rootView.findViewById(id);
      if (kuaidiDetail == null) {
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

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.logistics;
      RelativeLayout logistics = rootView.findViewById(id);
      if (logistics == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.pay_id;
      TextView payId = rootView.findViewById(id);
      if (payId == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.place;
      ImageView place = rootView.findViewById(id);
      if (place == null) {
        break missingId;
      }

      id = R.id.ptz_cancel;
      TextView ptzCancel = rootView.findViewById(id);
      if (ptzCancel == null) {
        break missingId;
      }

      id = R.id.ptz_share;
      TextView ptzShare = rootView.findViewById(id);
      if (ptzShare == null) {
        break missingId;
      }

      // The views from here to purchase_single use ConstraintLayout, TextBorderView and
      // RecyclerView types. The layout must declare matching classes for these ids, or the
      // assignment throws before the null check is reached.
      id = R.id.purchase_all;
      ConstraintLayout purchaseAll = rootView.findViewById(id);
      if (purchaseAll == null) {
        break missingId;
      }

      id = R.id.purchase_all_img;
      ImageView purchaseAllImg = rootView.findViewById(id);
      if (purchaseAllImg == null) {
        break missingId;
      }

      id = R.id.purchase_all_name;
      TextBorderView purchaseAllName = rootView.findViewById(id);
      if (purchaseAllName == null) {
        break missingId;
      }

      id = R.id.purchase_all_num;
      TextView purchaseAllNum = rootView.findViewById(id);
      if (purchaseAllNum == null) {
        break missingId;
      }

      id = R.id.purchase_all_price;
      TextView purchaseAllPrice = rootView.findViewById(id);
      if (purchaseAllPrice == null) {
        break missingId;
      }

      id = R.id.purchase_single;
      RecyclerView purchaseSingle = rootView.findViewById(id);
      if (purchaseSingle == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.sure_time;
      TextView sureTime = rootView.findViewById(id);
      if (sureTime == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.yjs_delete;
      TextView yjsDelete = rootView.findViewById(id);
      if (yjsDelete == null) {
        break missingId;
      }

      id = R.id.ywc_delete;
      TextView ywcDelete = rootView.findViewById(id);
      if (ywcDelete == null) {
        break missingId;
      }

      id = R.id.ywc_purchase;
      TextView ywcPurchase = rootView.findViewById(id);
      if (ywcPurchase == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The argument order must match the
      // constructor's parameter list, since many parameters share a type, and a swap would compile
      // but bind the wrong view to a field.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, addressDetail, addressIcon,
          addressName, addressPhone, all, buttonDfh, buttonDsh, buttonPtz, buttonYjs, buttonYwc,
          customTitleLeft, customTitleText, deliveryInfo, dfhConnect, dfhPush, dshCheck, dshConnect,
          freight, imgBg, kuaidi, kuaidiCopy, kuaidiDetail, kuaidiId, kuaidiImage, kuaidiName, line,
          linear1, linear2, logistics, mainTitle, orderId, payId, payTime, place, ptzCancel,
          ptzShare, purchaseAll, purchaseAllImg, purchaseAllName, purchaseAllNum, purchaseAllPrice,
          purchaseSingle, relative, subTitle, sureTime, text2, title, totalPrice, yjsDelete,
          ywcDelete, ywcPurchase);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing address_icon view yields a message ending in ":id/address_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a screen that inflates this layout fails immediately
    // instead of receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
