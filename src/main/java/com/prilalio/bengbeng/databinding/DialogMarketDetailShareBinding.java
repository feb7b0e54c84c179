/*
 * Keeps typed references to the sixteen required views of the dialog_market_detail_share layout,
 * so callers read them as fields instead of looking each one up again. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks each view up by id in a fixed order,
 * then either returns a binding or throws naming the first id it could not find. Fields are final
 * and set only through the private constructor, so every existing binding has all of its views
 * present and never switches to other views.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.view.TextBorderView;

public final class DialogMarketDetailShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogMarketShareCode;

  @NonNull
  public final LinearLayout dialogMarketShareKj;

  @NonNull
  public final LinearLayout dialogMarketSharePyq;

  @NonNull
  public final LinearLayout dialogMarketShareQq;

  @NonNull
  public final LinearLayout dialogMarketShareWx;

  @NonNull
  public final LinearLayout dialogMarketShareXc;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView marketDetailPriceAll;

  @NonNull
  public final TextView marketShareCancel;

  @NonNull
  public final ConstraintLayout marketShareExport;

  @NonNull
  public final ImageView marketShareImg;

  /**
   * Declared as TextBorderView, so the view with id market_share_name in the layout must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final TextBorderView marketShareName;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView unit;

  /**
   * Private, so bind is the only way to build an instance, and every argument that reaches it has
   * already passed a null check.
   */
  private DialogMarketDetailShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogMarketShareCode, @NonNull LinearLayout dialogMarketShareKj,
      @NonNull LinearLayout dialogMarketSharePyq, @NonNull LinearLayout dialogMarketShareQq,
      @NonNull LinearLayout dialogMarketShareWx, @NonNull LinearLayout dialogMarketShareXc,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull TextView marketDetailPriceAll, @NonNull TextView marketShareCancel,
      @NonNull ConstraintLayout marketShareExport, @NonNull ImageView marketShareImg,
      @NonNull TextBorderView marketShareName, @NonNull TextView text1, @NonNull TextView unit) {
    this.rootView = rootView;
    this.dialogMarketShareCode = dialogMarketShareCode;
    this.dialogMarketShareKj = dialogMarketShareKj;
    this.dialogMarketSharePyq = dialogMarketSharePyq;
    this.dialogMarketShareQq = dialogMarketShareQq;
    this.dialogMarketShareWx = dialogMarketShareWx;
    this.dialogMarketShareXc = dialogMarketShareXc;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.marketDetailPriceAll = marketDetailPriceAll;
    this.marketShareCancel = marketShareCancel;
    this.marketShareExport = marketShareExport;
    this.marketShareImg = marketShareImg;
    this.marketShareName = marketShareName;
    this.text1 = text1;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout params on the root are dropped and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater would return the parent
    // instead of the layout's root; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_market_detail_share, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Runs after the optional attach, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogMarketDetailShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // findViewById checks rootView itself and then its descendants, and the result is cast to
      // the local's type, so a view with this id but of another class fails with
      // ClassCastException rather than reaching the null check.
      id = R.id.dialog_market_share_code;
      ImageView dialogMarketShareCode = rootView.findViewById(id);
      if (dialogMarketShareCode == null) {
        break missingId;
      }

      id = R.id.dialog_market_share_kj;
      LinearLayout dialogMarketShareKj = rootView.findViewById(id);
      if (dialogMarketShareKj == null) {
        break missingId;
      }

      id = R.id.dialog_market_share_pyq;
      LinearLayout dialogMarketSharePyq = rootView.findViewById(id);
      if (dialogMarketSharePyq == null) {
        break missingId;
      }

      id = R.id.dialog_market_share_qq;
      LinearLayout dialogMarketShareQq = rootView.findViewById(id);
      if (dialogMarketShareQq == null) {
        break missingId;
      }

      id = R.id.dialog_market_share_wx;
      LinearLayout dialogMarketShareWx = rootView.findViewById(id);
      if (dialogMarketShareWx == null) {
        break missingId;
      }

      id = R.id.dialog_market_share_xc;
      LinearLayout dialogMarketShareXc = rootView.findViewById(id);
      if (dialogMarketShareXc == null) {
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

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.market_detail_price_all;
      TextView marketDetailPriceAll = rootView.findViewById(id);
      if (marketDetailPriceAll == null) {
        break missingId;
      }

      id = R.id.market_share_cancel;
      TextView marketShareCancel = rootView.findViewById(id);
      // Example: if market_share_cancel is absent while the ten ids before it resolve, the break
      // leaves id equal to R.id.market_share_cancel and the lookups after it never run.
      if (marketShareCancel == null) {
        break missingId;
      }

      id = R.id.market_share_export;
      ConstraintLayout marketShareExport = rootView.findViewById(id);
      if (marketShareExport == null) {
        break missingId;
      }

      id = R.id.market_share_img;
      ImageView marketShareImg = rootView.findViewById(id);
      if (marketShareImg == null) {
        break missingId;
      }

      id = R.id.market_share_name;
      TextBorderView marketShareName = rootView.findViewById(id);
      if (marketShareName == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root a precondition of bind: any other root type throws
      // ClassCastException, but only after all sixteen lookups succeed.
      return new DialogMarketDetailShareBinding((ConstraintLayout) rootView, dialogMarketShareCode,
          dialogMarketShareKj, dialogMarketSharePyq, dialogMarketShareQq, dialogMarketShareWx,
          dialogMarketShareXc, image1, image2, image3, marketDetailPriceAll, marketShareCancel,
          marketShareExport, marketShareImg, marketShareName, text1, unit);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like "Missing required view with ID: <package>:id/market_share_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
