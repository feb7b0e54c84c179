/*
 * Gives typed access to the views of the dialog_anime_score layout: several images, an input
 * field, a name label, five star radio buttons, a LinearLayout and a spacer view. Both inflate
 * overloads end in bind, which is the only path to an instance because the constructor is private.
 * bind looks up the thirteen children in a fixed order and stops at the first one that is absent.
 * If one is absent, no binding is built; the ID of that view is turned into a readable name and
 * thrown as a NullPointerException. Callers keep the returned object and read its final fields
 * instead of repeating findViewById.
 */
package com.prilalio.bengbeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilalio.bengbeng.R;

/**
 * All view fields are final, so a binding always points at the views of the single tree passed to
 * bind; to get fresh views, inflate or bind again.
 */
public final class DialogAnimeScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogAnimeScoreBg;

  @NonNull
  public final ImageView dialogAnimeScoreDismiss;

  @NonNull
  public final ImageView dialogAnimeScoreImg;

  @NonNull
  public final EditText dialogAnimeScoreInput;

  @NonNull
  public final TextView dialogAnimeScoreName;

  @NonNull
  public final ImageView dialogAnimeScoreRelease;

  /**
   * The five stars are kept as separate RadioButton fields rather than a list, so code that treats
   * them as a set must name each one.
   */
  @NonNull
  public final RadioButton dialogAnimeScoreStar1;

  @NonNull
  public final RadioButton dialogAnimeScoreStar2;

  @NonNull
  public final RadioButton dialogAnimeScoreStar3;

  @NonNull
  public final RadioButton dialogAnimeScoreStar4;

  @NonNull
  public final RadioButton dialogAnimeScoreStar5;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final View span1;

  private DialogAnimeScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogAnimeScoreBg, @NonNull ImageView dialogAnimeScoreDismiss,
      @NonNull ImageView dialogAnimeScoreImg, @NonNull EditText dialogAnimeScoreInput,
      @NonNull TextView dialogAnimeScoreName, @NonNull ImageView dialogAnimeScoreRelease,
      @NonNull RadioButton dialogAnimeScoreStar1, @NonNull RadioButton dialogAnimeScoreStar2,
      @NonNull RadioButton dialogAnimeScoreStar3, @NonNull RadioButton dialogAnimeScoreStar4,
      @NonNull RadioButton dialogAnimeScoreStar5, @NonNull LinearLayout line1,
      @NonNull View span1) {
    this.rootView = rootView;
    this.dialogAnimeScoreBg = dialogAnimeScoreBg;
    this.dialogAnimeScoreDismiss = dialogAnimeScoreDismiss;
    this.dialogAnimeScoreImg = dialogAnimeScoreImg;
    this.dialogAnimeScoreInput = dialogAnimeScoreInput;
    this.dialogAnimeScoreName = dialogAnimeScoreName;
    this.dialogAnimeScoreRelease = dialogAnimeScoreRelease;
    this.dialogAnimeScoreStar1 = dialogAnimeScoreStar1;
    this.dialogAnimeScoreStar2 = dialogAnimeScoreStar2;
    this.dialogAnimeScoreStar3 = dialogAnimeScoreStar3;
    this.dialogAnimeScoreStar4 = dialogAnimeScoreStar4;
    this.dialogAnimeScoreStar5 = dialogAnimeScoreStar5;
    this.line1 = line1;
    this.span1 = span1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, typed narrowly so callers get
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static DialogAnimeScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no container: no parent, no attachment, and the root keeps the
    // layout params declared in its own XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnimeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params, and attaching is done by hand afterwards,
    // so the returned View is always the inflated root. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_anime_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnimeScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a shared exit: any failed lookup breaks to the code after it, with
    // id still set to that lookup's ID.
    missingId: {
      id = R.id.dialog_anime_score_bg;
      ImageView dialogAnimeScoreBg = rootView.findViewById(id);
      if (dialogAnimeScoreBg == null) {
        break missingId;
      }

      id = R.id.dialog_anime_score_dismiss;
      ImageView dialogAnimeScoreDismiss = rootView.findViewById(id);
      if (dialogAnimeScoreDismiss == null) {
        break missingId;
      }

      id = R.id.dialog_anime_score_img;
      ImageView dialogAnimeScoreImg = rootView.findViewById(id);
      if (dialogAnimeScoreImg == null) {
        break missingId;
      }

      id = R.id.dialog_anime_score_input;
      EditText dialogAnimeScoreInput = rootView.findViewById(id);
      if (dialogAnimeScoreInput == null) {
        break missingId;
      }

      id = R.id.dialog_anime_score_name;
      TextView dialogAnimeScoreName = rootView.findViewById(id);
      if (dialogAnimeScoreName == null) {
        break missingId;
      }

      id = R.id.dialog_anime_score_release;
      ImageView dialogAnimeScoreRelease = rootView.findViewById(id);
      if (dialogAnimeScoreRelease == null) {
        break missingId;
      }

      // The five star buttons are looked up one after another; e.g. if only star3 is missing,
      // star1 and star2 are found, id becomes R.id.dialog_anime_score_star3, and star4 and star5
      // are never searched.
      id = R.id.dialog_anime_score_star1;
      RadioButton dialogAnimeScoreStar1 = rootView.findViewById(id);
      if (dialogAnimeScoreStar1 == null) {
        break missingId;
      }

      id = R.id.dialog_anime_score_star2;
      RadioButton dialogAnimeScoreStar2 = rootView.findViewById(id);
      if (dialogAnimeScoreStar2 == null) {
        break missingId;
      }

      id = R.id.dialog_anime_score_star3;
      RadioButton dialogAnimeScoreStar3 = rootView.findViewById(id);
      if (dialogAnimeScoreStar3 == null) {
        break missingId;
      }

      id = R.id.dialog_anime_score_star4;
      RadioButton dialogAnimeScoreStar4 = rootView.findViewById(id);
      if (dialogAnimeScoreStar4 == null) {
        break missingId;
      }

      id = R.id.dialog_anime_score_star5;
      RadioButton dialogAnimeScoreStar5 = rootView.findViewById(id);
      if (dialogAnimeScoreStar5 == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.span1;
      View span1 = rootView.findViewById(id);
      if (span1 == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups returned non-null. The cast still needs the
      // root itself to be a ConstraintLayout.
      return new DialogAnimeScoreBinding((ConstraintLayout) rootView, dialogAnimeScoreBg,
          dialogAnimeScoreDismiss, dialogAnimeScoreImg, dialogAnimeScoreInput, dialogAnimeScoreName,
          dialogAnimeScoreRelease, dialogAnimeScoreStar1, dialogAnimeScoreStar2,
          dialogAnimeScoreStar3, dialogAnimeScoreStar4, dialogAnimeScoreStar5, line1, span1);
    }
    // getResourceName maps the stored integer ID to its package:type/entry string, so the
    // exception names the absent view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
