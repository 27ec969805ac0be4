/*
 * Wraps the views of the vh_review_score layout so callers reach them through typed final fields
 * instead of repeated id lookups. The two inflate methods inflate that layout and hand its root to
 * bind. bind finds each of 23 required child views by id and stops with a NullPointerException
 * naming the first absent id; otherwise it passes the root and all views to the private
 * constructor. Instances hold nothing beyond these references, and each binding refers only to the
 * view tree it was bound from.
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
import android.widget.RatingBar;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhReviewScoreBinding implements ViewBinding {
  /**
   * Root of the tree the lookups ran against; it is typed LinearLayout because bind casts the root
   * to that type before construction.
   */
  private final LinearLayout rootView;

  /**
   * Set once by the constructor from the view bind found under R.id.progressBar1; like every
   * public field here it is final and is never null in a binding that was built.
   */
  public final ProgressBar progressBar1;

  public final ProgressBar progressBar2;

  public final ProgressBar progressBar3;

  public final ProgressBar progressBar4;

  public final ProgressBar progressBar5;

  /**
   * The only RatingBar in this binding, looked up under R.id.ratingBar.
   */
  public final RatingBar ratingBar;

  /**
   * The Java name drops the underscore of R.id.rating_star1; ratingStar2 through ratingStar5
   * follow the same pattern.
   */
  public final ImageView ratingStar1;

  public final ImageView ratingStar2;

  public final ImageView ratingStar3;

  public final ImageView ratingStar4;

  public final ImageView ratingStar5;

  /**
   * Bound from R.id.tx_1; tx2 to tx5 are named the same way from tx_2 to tx_5.
   */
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

  public final TextViewCustom txScore;

  /**
   * Private, so instances come only from bind, which passes only non-null views found under the
   * root. The argument order must match the call in bind: many parameters share a type, so a swap
   * would still compile.
   */
  private VhReviewScoreBinding(LinearLayout rootView, ProgressBar progressBar1,
      ProgressBar progressBar2, ProgressBar progressBar3,
      ProgressBar progressBar4, ProgressBar progressBar5,
      RatingBar ratingBar, ImageView ratingStar1, ImageView ratingStar2,
      ImageView ratingStar3, ImageView ratingStar4,
      ImageView ratingStar5, TextViewCustom tx1, TextViewCustom tx2,
      TextViewCustom tx3, TextViewCustom tx4, TextViewCustom tx5,
      TextViewCustom txRatings, TextViewCustom txRatingsCount1,
      TextViewCustom txRatingsCount2, TextViewCustom txRatingsCount3,
      TextViewCustom txRatingsCount4, TextViewCustom txRatingsCount5,
      TextViewCustom txScore) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.ratingBar = ratingBar;
    this.ratingStar1 = ratingStar1;
    this.ratingStar2 = ratingStar2;
    this.ratingStar3 = ratingStar3;
    this.ratingStar4 = ratingStar4;
    this.ratingStar5 = ratingStar5;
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
    this.txScore = txScore;
  }

  /**
   * Satisfies ViewBinding; returns the same LinearLayout that bind was given, not a copy.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VhReviewScoreBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the layout's root element are not
    // resolved against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static VhReviewScoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. The parent is used only to build the root's
    // layout parameters, and attaching is done by hand below, so the inflated root, not the
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.vh_review_score, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws before bind runs.
      parent.addView(root);
    }
    // Any missing child view makes bind throw, so an inflate call either returns a complete
    // binding or fails.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere; the root must be a LinearLayout containing all 23
   * ids, or this method throws.
   */
  public static VhReviewScoreBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is declared outside the labeled block so it stays readable after a break. Each step
    // assigns it before its null check, so after a break it holds exactly the id that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if rating_star3 is
      // absent, the five progress bars, the RatingBar and two stars are found, id is left as
      // R.id.rating_star3, and no later id is checked.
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

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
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

      id = R.id.txScore;
      TextViewCustom txScore = ViewBindings.findChildViewById(rootView, id);
      if (txScore == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeeded. The cast happens last, so a root of another
      // type with every child present fails with ClassCastException rather than the missing-view
      // error.
      return new VhReviewScoreBinding((LinearLayout) rootView, progressBar1, progressBar2,
          progressBar3, progressBar4, progressBar5, ratingBar, ratingStar1, ratingStar2, ratingStar3,
          ratingStar4, ratingStar5, tx1, tx2, tx3, tx4, tx5, txRatings, txRatingsCount1,
          txRatingsCount2, txRatingsCount3, txRatingsCount4, txRatingsCount5, txScore);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message; it throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name, so a layout lacking a
    // required view fails at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
