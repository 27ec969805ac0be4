/*
 * Binds the vh_review_score_new layout: inflate loads that layout and passes its root to bind.
 * bind resolves 31 required child views by id and hands them, with the root, to a private
 * constructor that stores them in final public fields. Lookup stops at the first id not found and
 * raises a NullPointerException naming it, so a returned binding never has a null field. Several
 * ids are the same ones VhReviewScoreBinding looks up, such as the progressBar, rating_star, tx_
 * and txRatings ids. It has no RatingBar or txScore, and it adds icon, layout and tv fields.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhReviewScoreNewBinding implements ViewBinding {
  /**
   * Root as cast in bind; getRoot returns it unchanged.
   */
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a layout missing R.id.iconPen reports that id even if other views
   * are also missing.
   */
  public final ImageView iconPen;

  /**
   * iconStar1 to iconStar5 come from R.id.iconStar1 to R.id.iconStar5, ids distinct from the
   * rating_star ones bound to ratingStar1 to ratingStar5.
   */
  public final ImageView iconStar1;

  public final ImageView iconStar2;

  public final ImageView iconStar3;

  public final ImageView iconStar4;

  public final ImageView iconStar5;

  /**
   * Typed RelativeLayout. If the view under R.id.layoutComment has another type, the generic
   * findChildViewById result is cast on assignment in bind and fails with ClassCastException.
   */
  public final RelativeLayout layoutComment;

  /**
   * Bound from R.id.layoutIconPen, a separate id from the one iconPen uses.
   */
  public final RelativeLayout layoutIconPen;

  /**
   * progressBar1 to progressBar5 use the same R.id constants as the progress bars of
   * VhReviewScoreBinding, since R.id values are shared across the app's layouts.
   */
  public final ProgressBar progressBar1;

  public final ProgressBar progressBar2;

  public final ProgressBar progressBar3;

  public final ProgressBar progressBar4;

  public final ProgressBar progressBar5;

  /**
   * Bound from R.id.rating_star1; the Java name drops the underscore, as tx1 does from tx_1.
   */
  public final ImageView ratingStar1;

  public final ImageView ratingStar2;

  public final ImageView ratingStar3;

  public final ImageView ratingStar4;

  public final ImageView ratingStar5;

  /**
   * tvScore and tvTitle are looked up after the rating stars and before tx1, which fixes where
   * they fall in the failure order.
   */
  public final TextViewCustom tvScore;

  public final TextViewCustom tvTitle;

  public final TextViewCustom tx1;

  public final TextViewCustom tx2;

  public final TextViewCustom tx3;

  public final TextViewCustom tx4;

  public final TextViewCustom tx5;

  public final TextViewCustom txRatings;

  public final TextViewCustom txRatingsCount1;

  public final TextViewCustom txRatingsCount2;

  public final TextViewCustom txRatingsCount3;

  public final TextViewCustom txRatingsCount4;

  public final TextViewCustom txRatingsCount5;

  /**
   * Private: only bind calls it, after every lookup has succeeded. The 31 view parameters follow
   * the lookup order, and since many share a type, a reordered argument would compile and silently
   * swap views.
   */
  private VhReviewScoreNewBinding(LinearLayout rootView, ImageView iconPen,
      ImageView iconStar1, ImageView iconStar2, ImageView iconStar3,
      ImageView iconStar4, ImageView iconStar5,
      RelativeLayout layoutComment, RelativeLayout layoutIconPen,
      ProgressBar progressBar1, ProgressBar progressBar2,
      ProgressBar progressBar3, ProgressBar progressBar4,
      ProgressBar progressBar5, ImageView ratingStar1,
      ImageView ratingStar2, ImageView ratingStar3, ImageView ratingStar4,
      ImageView ratingStar5, TextViewCustom tvScore,
      TextViewCustom tvTitle, TextViewCustom tx1, TextViewCustom tx2,
      TextViewCustom tx3, TextViewCustom tx4, TextViewCustom tx5,
      TextViewCustom txRatings, TextViewCustom txRatingsCount1,
      TextViewCustom txRatingsCount2, TextViewCustom txRatingsCount3,
      TextViewCustom txRatingsCount4, TextViewCustom txRatingsCount5) {
    this.rootView = rootView;
    this.iconPen = iconPen;
    this.iconStar1 = iconStar1;
    this.iconStar2 = iconStar2;
    this.iconStar3 = iconStar3;
    this.iconStar4 = iconStar4;
    this.iconStar5 = iconStar5;
    this.layoutComment = layoutComment;
    this.layoutIconPen = layoutIconPen;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.ratingStar1 = ratingStar1;
    this.ratingStar2 = ratingStar2;
    this.ratingStar3 = ratingStar3;
    this.ratingStar4 = ratingStar4;
    this.ratingStar5 = ratingStar5;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tx1 = tx1;
    this.tx2 = tx2;
    this.tx3 = tx3;
    this.tx4 = tx4;
    this.tx5 = tx5;
    this.txRatings = txRatings;
    this.txRatingsCount1 = txRatingsCount1;
    this.txRatingsCount2 = txRatingsCount2;
    this.txRatingsCount3 = txRatingsCount3;
    this.txRatingsCount4 = txRatingsCount4;
    this.txRatingsCount5 = txRatingsCount5;
  }

  /**
   * Satisfies ViewBinding; gives back the LinearLayout passed to bind.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VhReviewScoreNewBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a root that is in no hierarchy and whose
    // layout parameters come from no container.
    return inflate(inflater, null, false);
  }

  public static VhReviewScoreNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A non-null parent is used only to create the root's layout
    // parameters, and this call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.vh_review_score_new, parent, false);
    if (attachToParent) {
      // Attaches manually when requested; parent must be non-null in that case.
      parent.addView(root);
    }
    // Returns whatever bind produces, so any missing view surfaces as an exception from inflate.
    return bind(root);
  }

  /**
   * Also usable with a root inflated elsewhere; it must be a LinearLayout with all 31 ids
   * somewhere below it.
   */
  public static VhReviewScoreNewBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block is a single exit for every failure: each break skips the constructor call
    // and lands on the error path with id already set.
    missingId: {
      // Example: a layout lacking only tvTitle gets through iconPen, the five icon stars, both
      // layouts, five bars, five rating stars and tvScore. After those 19 successful lookups it
      // breaks at the 20th, with id equal to R.id.tvTitle.
      id = R.id.iconPen;
      ImageView iconPen = ViewBindings.findChildViewById(rootView, id);
      if (iconPen == null) {
        break missingId;
      }

      id = R.id.iconStar1;
      ImageView iconStar1 = ViewBindings.findChildViewById(rootView, id);
      if (iconStar1 == null) {
        break missingId;
      }

      id = R.id.iconStar2;
      ImageView iconStar2 = ViewBindings.findChildViewById(rootView, id);
      if (iconStar2 == null) {
        break missingId;
      }

      id = R.id.iconStar3;
      ImageView iconStar3 = ViewBindings.findChildViewById(rootView, id);
      if (iconStar3 == null) {
        break missingId;
      }

      id = R.id.iconStar4;
      ImageView iconStar4 = ViewBindings.findChildViewById(rootView, id);
      if (iconStar4 == null) {
        break missingId;
      }

      id = R.id.iconStar5;
      ImageView iconStar5 = ViewBindings.findChildViewById(rootView, id);
      if (iconStar5 == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      RelativeLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layoutIconPen;
      RelativeLayout layoutIconPen = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconPen == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.progressBar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.rating_star1;
      ImageView ratingStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar1 == null) {
        break missingId;
      }

      id = R.id.rating_star2;
      ImageView ratingStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar2 == null) {
        break missingId;
      }

      id = R.id.rating_star3;
      ImageView ratingStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar3 == null) {
        break missingId;
      }

      id = R.id.rating_star4;
      ImageView ratingStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar4 == null) {
        break missingId;
      }

      id = R.id.rating_star5;
      ImageView ratingStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar5 == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextViewCustom tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tx_1;
      TextViewCustom tx1 = ViewBindings.findChildViewById(rootView, id);
      if (tx1 == null) {
        break missingId;
      }

      id = R.id.tx_2;
      TextViewCustom tx2 = ViewBindings.findChildViewById(rootView, id);
      if (tx2 == null) {
        break missingId;
      }

      id = R.id.tx_3;
      TextViewCustom tx3 = ViewBindings.findChildViewById(rootView, id);
      if (tx3 == null) {
        break missingId;
      }

      id = R.id.tx_4;
      TextViewCustom tx4 = ViewBindings.findChildViewById(rootView, id);
      if (tx4 == null) {
        break missingId;
      }

      id = R.id.tx_5;
      TextViewCustom tx5 = ViewBindings.findChildViewById(rootView, id);
      if (tx5 == null) {
        break missingId;
      }

      id = R.id.txRatings;
      TextViewCustom txRatings = ViewBindings.findChildViewById(rootView, id);
      if (txRatings == null) {
        break missingId;
      }

      id = R.id.txRatingsCount1;
      TextViewCustom txRatingsCount1 = ViewBindings.findChildViewById(rootView, id);
      if (txRatingsCount1 == null) {
        break missingId;
      }

      id = R.id.txRatingsCount2;
      TextViewCustom txRatingsCount2 = ViewBindings.findChildViewById(rootView, id);
      if (txRatingsCount2 == null) {
        break missingId;
      }

      id = R.id.txRatingsCount3;
      TextViewCustom txRatingsCount3 = ViewBindings.findChildViewById(rootView, id);
      if (txRatingsCount3 == null) {
        break missingId;
      }

      id = R.id.txRatingsCount4;
      TextViewCustom txRatingsCount4 = ViewBindings.findChildViewById(rootView, id);
      if (txRatingsCount4 == null) {
        break missingId;
      }

      id = R.id.txRatingsCount5;
      TextViewCustom txRatingsCount5 = ViewBindings.findChildViewById(rootView, id);
      if (txRatingsCount5 == null) {
        break missingId;
      }

      // Runs only once every lookup has returned a view. The root cast is the last check, so a
      // root of the wrong type fails with ClassCastException, not the missing-view message.
      return new VhReviewScoreNewBinding((LinearLayout) rootView, iconPen, iconStar1, iconStar2,
          iconStar3, iconStar4, iconStar5, layoutComment, layoutIconPen, progressBar1, progressBar2,
          progressBar3, progressBar4, progressBar5, ratingStar1, ratingStar2, ratingStar3,
          ratingStar4, ratingStar5, tvScore, tvTitle, tx1, tx2, tx3, tx4, tx5, txRatings,
          txRatingsCount1, txRatingsCount2, txRatingsCount3, txRatingsCount4, txRatingsCount5);
    }
    // Converts the failing numeric id to its full resource name for the message; an id unknown to
    // the root's resources raises Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a missing view at bind time as a NullPointerException that names it, instead of
    // leaving a null field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
