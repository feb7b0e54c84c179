/*
 * Binds the thirteen required views of the dialog_market_share_pin layout to public final fields;
 * among them are a RecyclerView, five LinearLayouts and a TextBorderView. Inflation and binding
 * follow the same path as the other bindings: inflate builds the tree and optionally attaches it,
 * then bind resolves each id in a fixed order and throws on the first one it cannot find. Several
 * ids, such as dialog_market_share_kj and market_share_export, are also used by
 * DialogMarketDetailShareBinding. Each lookup searches only the tree given to bind, so the shared
 * ids do not clash.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.view.TextBorderView;

public final class DialogMarketSharePinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialogMarketShareKj;

  @NonNull
  public final ImageView dialogMarketSharePinCode;

  /**
   * Only found here; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView dialogMarketSharePinRy;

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
  public final ConstraintLayout marketShareExport;

  @NonNull
  public final TextView marketSharePinCancel;

  /**
   * Must be a TextBorderView or a subclass in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextBorderView marketSharePinName;

  /**
   * Private and called only from bind, once every lookup has returned a view.
   */
  private DialogMarketSharePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dialogMarketShareKj, @NonNull ImageView dialogMarketSharePinCode,
      @NonNull RecyclerView dialogMarketSharePinRy, @NonNull LinearLayout dialogMarketSharePyq,
      @NonNull LinearLayout dialogMarketShareQq, @NonNull LinearLayout dialogMarketShareWx,
      @NonNull LinearLayout dialogMarketShareXc, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ConstraintLayout marketShareExport, @NonNull TextView marketSharePinCancel,
      @NonNull TextBorderView marketSharePinName) {
    this.rootView = rootView;
    this.dialogMarketShareKj = dialogMarketShareKj;
    this.dialogMarketSharePinCode = dialogMarketSharePinCode;
    this.dialogMarketSharePinRy = dialogMarketSharePinRy;
    this.dialogMarketSharePyq = dialogMarketSharePyq;
    this.dialogMarketShareQq = dialogMarketShareQq;
    this.dialogMarketShareWx = dialogMarketShareWx;
    this.dialogMarketShareXc = dialogMarketShareXc;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.marketShareExport = marketShareExport;
    this.marketSharePinCancel = marketSharePinCancel;
    this.marketSharePinName = marketSharePinName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketSharePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketSharePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_market_share_pin, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call; bind runs afterwards, so a
      // missing view throws with the root already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketSharePinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups include rootView itself and its descendants, and the result is cast to the local's
      // type, so a wrong view class throws ClassCastException instead of breaking.
      id = R.id.dialog_market_share_kj;
      LinearLayout dialogMarketShareKj = rootView.findViewById(id);
      if (dialogMarketShareKj == null) {
        break missingId;
      }

      id = R.id.dialog_market_share_pin_code;
      ImageView dialogMarketSharePinCode = rootView.findViewById(id);
      if (dialogMarketSharePinCode == null) {
        break missingId;
      }

      id = R.id.dialog_market_share_pin_ry;
      RecyclerView dialogMarketSharePinRy = rootView.findViewById(id);
      if (dialogMarketSharePinRy == null) {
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

      id = R.id.market_share_export;
      ConstraintLayout marketShareExport = rootView.findViewById(id);
      if (marketShareExport == null) {
        break missingId;
      }

      // Example: if market_share_pin_cancel is missing but the eleven ids before it resolve, the
      // block is left with id set to it and market_share_pin_name is never checked.
      id = R.id.market_share_pin_cancel;
      TextView marketSharePinCancel = rootView.findViewById(id);
      if (marketSharePinCancel == null) {
        break missingId;
      }

      id = R.id.market_share_pin_name;
      TextBorderView marketSharePinName = rootView.findViewById(id);
      if (marketSharePinName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws after all thirteen lookups
      // have succeeded.
      return new DialogMarketSharePinBinding((ConstraintLayout) rootView, dialogMarketShareKj,
          dialogMarketSharePinCode, dialogMarketSharePinRy, dialogMarketSharePyq,
          dialogMarketShareQq, dialogMarketShareWx, dialogMarketShareXc, image1, image2, image3,
          marketShareExport, marketSharePinCancel, marketSharePinName);
    }
    // The id is turned into its package:type/entry resource name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
