/*
 * Binds the vh_exam_pre_condition_item layout, whose root is a ConstraintLayout holding a button,
 * two inner ConstraintLayouts and five text views. Both inflate overloads inflate the layout
 * without attaching it through the inflater, then call bind. bind finds each required id in a
 * fixed order, leaves a labeled block at the first one missing and throws a NullPointerException
 * naming it. When every lookup succeeds, the root is cast and the private constructor stores each
 * view in a final field.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhExamPreConditionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCustom btnSeeMore;

  /**
   * A child found by the id constraintLayout, a different view from the root, which is reached
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout layoutDescription;

  @NonNull
  public final TextViewCustom tvInfo;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvPassFullScore;

  @NonNull
  public final TextViewCustom tvSubmissionTime;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Private; bind is its caller and passes only views it has checked for null.
   */
  private VhExamPreConditionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCustom btnSeeMore, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout layoutDescription, @NonNull TextViewCustom tvInfo,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvPassFullScore,
      @NonNull TextViewCustom tvSubmissionTime, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.constraintLayout = constraintLayout;
    this.layoutDescription = layoutDescription;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPassFullScore = tvPassFullScore;
    this.tvSubmissionTime = tvSubmissionTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhExamPreConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater apply the XML root's layout params. Attaching is left to
   * addView so that bind gets the inflated root rather than the parent.
   */
  @NonNull
  public static VhExamPreConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vh_exam_pre_condition_item, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup, so after a break it names the first missing view. For
   * example, if layoutDescription and tvTitle are both absent, btnSeeMore and constraintLayout are
   * found, the third lookup breaks, and only layoutDescription is reported.
   */
  @NonNull
  public static VhExamPreConditionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSeeMore;
      // Each local's type assumes the view type declared in the XML. A mismatch throws a
      // ClassCastException instead of the "Missing required view" error.
      ButtonCustom btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      ConstraintLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextViewCustom tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPassFullScore;
      TextViewCustom tvPassFullScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPassFullScore == null) {
        break missingId;
      }

      id = R.id.tvSubmissionTime;
      TextViewCustom tvSubmissionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs after all eight lookups; a root of another type throws
      // ClassCastException here.
      return new VhExamPreConditionItemBinding((ConstraintLayout) rootView, btnSeeMore,
          constraintLayout, layoutDescription, tvInfo, tvName, tvPassFullScore, tvSubmissionTime,
          tvTitle);
    }
    // Resolves the int id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
