/*
 * Gives typed access to the seventeen children of the dialog_event_share layout, among them
 * several LinearLayout entries, images, labels, a nested ConstraintLayout and two TextBorderView
 * instances from the project's view package. The inflate overloads create the layout and pass the
 * root to bind. bind finds every child by ID in a fixed order and builds the binding only if all
 * of them exist. Otherwise it resolves the ID of the first absent view to a name and throws a
 * NullPointerException. The fields are final and public, so callers use them directly and must
 * bind again to point at a different tree.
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

public final class DialogEventShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextBorderView, so the view with this ID in the layout must be that class or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextBorderView date;

  @NonNull
  public final ImageView dialogMarketShareCode;

  /**
   * The five dialogMarketShare LinearLayout fields are bound as containers rather than as their
   * inner views, so listeners or state set on them apply to the whole group.
   */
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
  public final ImageView eventPicture;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView marketShareCancel;

  /**
   * A ConstraintLayout nested inside the root, kept separately so code can work with this subtree
   * on its own.
   */
  @NonNull
  public final ConstraintLayout marketShareExport;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextBorderView shareName;

  @NonNull
  public final TextView text1;

  /**
   * Private, so the only way to build an instance is bind, which guarantees every argument is
   * non-null.
   */
  private DialogEventShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextBorderView date,
      @NonNull ImageView dialogMarketShareCode, @NonNull LinearLayout dialogMarketShareKj,
      @NonNull LinearLayout dialogMarketSharePyq, @NonNull LinearLayout dialogMarketShareQq,
      @NonNull LinearLayout dialogMarketShareWx, @NonNull LinearLayout dialogMarketShareXc,
      @NonNull ImageView eventPicture, @NonNull ImageView icon, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull TextView marketShareCancel,
      @NonNull ConstraintLayout marketShareExport, @NonNull TextView name,
      @NonNull TextBorderView shareName, @NonNull TextView text1) {
    this.rootView = rootView;
    this.date = date;
    this.dialogMarketShareCode = dialogMarketShareCode;
    this.dialogMarketShareKj = dialogMarketShareKj;
    this.dialogMarketSharePyq = dialogMarketSharePyq;
    this.dialogMarketShareQq = dialogMarketShareQq;
    this.dialogMarketShareWx = dialogMarketShareWx;
    this.dialogMarketShareXc = dialogMarketShareXc;
    this.eventPicture = eventPicture;
    this.icon = icon;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.marketShareCancel = marketShareCancel;
    this.marketShareExport = marketShareExport;
    this.name = name;
    this.shareName = shareName;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root keeps only the layout params declared in its own XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attaching happens afterwards by
    // hand so the returned view is the root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_event_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before the search; a break therefore carries the first
    // missing ID out of the block, and any views after it are not looked up.
    missingId: {
      id = R.id.date;
      // findViewById is generic, so the result is cast to the declared type; a view with this ID
      // but of another class raises ClassCastException rather than taking the missing-view path.
      TextBorderView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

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

      id = R.id.event_picture;
      ImageView eventPicture = rootView.findViewById(id);
      if (eventPicture == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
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

      id = R.id.market_share_cancel;
      TextView marketShareCancel = rootView.findViewById(id);
      if (marketShareCancel == null) {
        break missingId;
      }

      // Worked case: if this nested layout is absent, the fourteen lookups before it succeeded, id
      // is R.id.market_share_export, and name, shareName and text1 are never searched.
      id = R.id.market_share_export;
      ConstraintLayout marketShareExport = rootView.findViewById(id);
      if (marketShareExport == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.share_name;
      TextBorderView shareName = rootView.findViewById(id);
      if (shareName == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // Only the root needs an explicit cast; the layout must use a ConstraintLayout as its top
      // element.
      return new DialogEventShareBinding((ConstraintLayout) rootView, date, dialogMarketShareCode,
          dialogMarketShareKj, dialogMarketSharePyq, dialogMarketShareQq, dialogMarketShareWx,
          dialogMarketShareXc, eventPicture, icon, image1, image2, image3, marketShareCancel,
          marketShareExport, name, shareName, text1);
    }
    // getResourceName converts the stored ID into its package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
