/*
 * Wraps the view tree of the fragment_mine layout, whose root is a ConstraintLayout, and exposes
 * its required child views as final fields so callers skip repeated lookups. Both inflate
 * overloads inflate the layout resource and hand its root to bind. bind finds every child by id
 * and then either builds the binding through the private constructor or throws on the first absent
 * view. The fields are final and point into the tree returned by getRoot, and the class never
 * replaces or re-finds them.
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
import androidx.viewpager2.widget.ViewPager2;

import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.view.TextBorderView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The top of the tree, kept private and handed out only through getRoot. bind casts the passed
   * view to ConstraintLayout, so a layout with a different root class fails with
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout address;

  @NonNull
  public final RelativeLayout dfhButton;

  @NonNull
  public final TextView dfhNum;

  @NonNull
  public final RelativeLayout dshButton;

  @NonNull
  public final TextView dshNum;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout mineAllOrder;

  @NonNull
  public final LinearLayout mineCollect;

  @NonNull
  public final LinearLayout mineHave;

  @NonNull
  public final ImageView mineHead;

  @NonNull
  public final ImageView mineIdentify;

  /**
   * This field's type comes from the AndroidX ViewPager2 library. The layout must declare that
   * class at mine_logistics_vp, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 mineLogisticsVp;

  /**
   * TextBorderView is a class of this app, so the layout must declare it at mine_name. A plain
   * TextView there makes the typed assignment in bind throw ClassCastException instead of a
   * missing-view error.
   */
  @NonNull
  public final TextBorderView mineName;

  @NonNull
  public final LinearLayout mineNoLogistics;

  @NonNull
  public final ImageView mineService;

  @NonNull
  public final ImageView mineSetting;

  @NonNull
  public final TextView mineUserId;

  @NonNull
  public final RelativeLayout ptzButton;

  @NonNull
  public final TextView ptzNum;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final ImageView topBg;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * non-null. It stores each reference in the field of the same name and does no checks of its
   * own.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout address,
      @NonNull RelativeLayout dfhButton, @NonNull TextView dfhNum,
      @NonNull RelativeLayout dshButton, @NonNull TextView dshNum, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView line1, @NonNull LinearLayout line2,
      @NonNull LinearLayout line3, @NonNull LinearLayout mineAllOrder,
      @NonNull LinearLayout mineCollect, @NonNull LinearLayout mineHave,
      @NonNull ImageView mineHead, @NonNull ImageView mineIdentify,
      @NonNull ViewPager2 mineLogisticsVp, @NonNull TextBorderView mineName,
      @NonNull LinearLayout mineNoLogistics, @NonNull ImageView mineService,
      @NonNull ImageView mineSetting, @NonNull TextView mineUserId,
      @NonNull RelativeLayout ptzButton, @NonNull TextView ptzNum, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.address = address;
    this.dfhButton = dfhButton;
    this.dfhNum = dfhNum;
    this.dshButton = dshButton;
    this.dshNum = dshNum;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.image1 = image1;
    this.image2 = image2;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.mineAllOrder = mineAllOrder;
    this.mineCollect = mineCollect;
    this.mineHave = mineHave;
    this.mineHead = mineHead;
    this.mineIdentify = mineIdentify;
    this.mineLogisticsVp = mineLogisticsVp;
    this.mineName = mineName;
    this.mineNoLogistics = mineNoLogistics;
    this.mineService = mineService;
    this.mineSetting = mineSetting;
    this.mineUserId = mineUserId;
    this.ptzButton = ptzButton;
    this.ptzNum = ptzNum;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.topBg = topBg;
  }

  /**
   * Satisfies ViewBinding by returning the same ConstraintLayout that was passed to bind, the
   * ancestor of every view the public fields hold.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attaching. Without a parent,
   * the root's layout attributes are not turned into layout params, and the caller must add the
   * root to a container itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than the parent, which
    // bind needs. The parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws, the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and stops at the first one that is
   * absent. Each step writes id before the lookup, so a null result breaks out with id naming that
   * view. For example, if dfh_num is absent, address and dfh_button are found, id is R.id.dfh_num,
   * and the exception names dfh_num. The constructor runs only when every lookup succeeds.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for a flag. break missingId jumps straight to the error code
    // after the block, while the success path returns from inside it, so that code runs only on
    // failure.
    missingId: {
      id = R.id.address;
      // findViewById searches rootView and all its descendants, so a view may sit at any depth.
      // The result is cast to the declared type, so a view of another class with this id throws
      // ClassCastException rather than being reported as missing.
      LinearLayout address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.dfh_button;
      RelativeLayout dfhButton = rootView.findViewById(id);
      if (dfhButton == null) {
        break missingId;
      }

      id = R.id.dfh_num;
      TextView dfhNum = rootView.findViewById(id);
      if (dfhNum == null) {
        break missingId;
      }

      id = R.id.dsh_button;
      RelativeLayout dshButton = rootView.findViewById(id);
      if (dshButton == null) {
        break missingId;
      }

      id = R.id.dsh_num;
      TextView dshNum = rootView.findViewById(id);
      if (dshNum == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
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

      id = R.id.line1;
      ImageView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.mine_all_order;
      LinearLayout mineAllOrder = rootView.findViewById(id);
      if (mineAllOrder == null) {
        break missingId;
      }

      id = R.id.mine_collect;
      LinearLayout mineCollect = rootView.findViewById(id);
      if (mineCollect == null) {
        break missingId;
      }

      id = R.id.mine_have;
      LinearLayout mineHave = rootView.findViewById(id);
      if (mineHave == null) {
        break missingId;
      }

      id = R.id.mine_head;
      ImageView mineHead = rootView.findViewById(id);
      if (mineHead == null) {
        break missingId;
      }

      id = R.id.mine_identify;
      ImageView mineIdentify = rootView.findViewById(id);
      if (mineIdentify == null) {
        break missingId;
      }

      id = R.id.mine_logistics_vp;
      ViewPager2 mineLogisticsVp = rootView.findViewById(id);
      if (mineLogisticsVp == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextBorderView mineName = rootView.findViewById(id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_no_logistics;
      LinearLayout mineNoLogistics = rootView.findViewById(id);
      if (mineNoLogistics == null) {
        break missingId;
      }

      id = R.id.mine_service;
      ImageView mineService = rootView.findViewById(id);
      if (mineService == null) {
        break missingId;
      }

      id = R.id.mine_setting;
      ImageView mineSetting = rootView.findViewById(id);
      if (mineSetting == null) {
        break missingId;
      }

      id = R.id.mine_user_id;
      TextView mineUserId = rootView.findViewById(id);
      if (mineUserId == null) {
        break missingId;
      }

      id = R.id.ptz_button;
      RelativeLayout ptzButton = rootView.findViewById(id);
      if (ptzButton == null) {
        break missingId;
      }

      id = R.id.ptz_num;
      TextView ptzNum = rootView.findViewById(id);
      if (ptzNum == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      // The cast succeeds only if the passed view is a ConstraintLayout. The argument order
      // mirrors the constructor's parameter list one to one and must be kept in step with it.
      return new FragmentMineBinding((ConstraintLayout) rootView, address, dfhButton, dfhNum,
          dshButton, dshNum, icon1, icon2, icon3, image1, image2, line1, line2, line3, mineAllOrder,
          mineCollect, mineHave, mineHead, mineIdentify, mineLogisticsVp, mineName, mineNoLogistics,
          mineService, mineSetting, mineUserId, ptzButton, ptzNum, text1, text2, text3, topBg);
    }
    // Reached only through a break, so id holds the id of the first absent view. getResourceName
    // expands it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
