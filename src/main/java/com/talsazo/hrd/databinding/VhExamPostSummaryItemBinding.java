/*
 * Gives typed, final references to the views of the vh_exam_post_summary_item layout, so a caller
 * can reach each one without its own findViewById calls. Both inflate overloads end in bind, which
 * can also be called directly on a view inflated elsewhere. bind looks up the eleven required
 * child ids in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Only when every lookup succeeds does it cast the root to
 * ConstraintLayout and call the private constructor.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhExamPostSummaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustom answerKeyTextView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final LinearLayout layoutRegrade;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final TextViewCustom tvRegraded;

  @NonNull
  public final TextViewCustom tvResult;

  @NonNull
  public final TextViewCustom tvScoreAnnouncement;

  @NonNull
  public final TextViewCustom tvStatus;

  @NonNull
  public final TextViewCustom tvSubmissionTime;

  @NonNull
  public final TextViewCustom tvTestRound;

  /**
   * Private, so instances come from bind, which has already rejected any null child before calling
   * it.
   */
  private VhExamPostSummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom answerKeyTextView, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imgArrowRight, @NonNull LinearLayout layoutRegrade,
      @NonNull LinearLayout layoutResult, @NonNull TextViewCustom tvRegraded,
      @NonNull TextViewCustom tvResult, @NonNull TextViewCustom tvScoreAnnouncement,
      @NonNull TextViewCustom tvStatus, @NonNull TextViewCustom tvSubmissionTime,
      @NonNull TextViewCustom tvTestRound) {
    this.rootView = rootView;
    this.answerKeyTextView = answerKeyTextView;
    this.constraintLayout = constraintLayout;
    this.imgArrowRight = imgArrowRight;
    this.layoutRegrade = layoutRegrade;
    this.layoutResult = layoutResult;
    this.tvRegraded = tvRegraded;
    this.tvResult = tvResult;
    this.tvScoreAnnouncement = tvScoreAnnouncement;
    this.tvStatus = tvStatus;
    this.tvSubmissionTime = tvSubmissionTime;
    this.tvTestRound = tvTestRound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so the layout_
   * attributes on the XML root are not applied.
   */
  @NonNull
  public static VhExamPostSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build layout params from the XML root.
   * attachToRoot is false because with true the inflater would return the parent, and bind needs
   * the inflated root itself; attaching is done afterwards by addView.
   */
  @NonNull
  public static VhExamPostSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vh_exam_post_summary_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when a break leaves the block, id still holds the
   * id that failed. For example, if only tvStatus is absent, the first eight lookups succeed, the
   * ninth breaks, and the exception names tvStatus; the views after it are never searched.
   */
  @NonNull
  public static VhExamPostSummaryItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break and reaches the error
    // path.
    int id;
    // Any break jumps past the return below, so the code after the block runs only when a view is
    // missing.
    missingId: {
      id = R.id.answerKeyTextView;
      // The locals' types assume the XML declares each id with exactly this view class. A
      // different class fails here with a ClassCastException, not with the missing-view error
      // below.
      TextViewCustom answerKeyTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerKeyTextView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgArrowRight;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.layoutRegrade;
      LinearLayout layoutRegrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegrade == null) {
        break missingId;
      }

      id = R.id.layoutResult;
      LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.tvRegraded;
      TextViewCustom tvRegraded = ViewBindings.findChildViewById(rootView, id);
      if (tvRegraded == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextViewCustom tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvScoreAnnouncement;
      TextViewCustom tvScoreAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextViewCustom tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubmissionTime;
      TextViewCustom tvSubmissionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionTime == null) {
        break missingId;
      }

      id = R.id.tvTestRound;
      TextViewCustom tvTestRound = ViewBindings.findChildViewById(rootView, id);
      if (tvTestRound == null) {
        break missingId;
      }

      // The root cast comes after all lookups; a root that is not a ConstraintLayout fails here
      // with ClassCastException even when every child was found.
      return new VhExamPostSummaryItemBinding((ConstraintLayout) rootView, answerKeyTextView,
          constraintLayout, imgArrowRight, layoutRegrade, layoutResult, tvRegraded, tvResult,
          tvScoreAnnouncement, tvStatus, tvSubmissionTime, tvTestRound);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
