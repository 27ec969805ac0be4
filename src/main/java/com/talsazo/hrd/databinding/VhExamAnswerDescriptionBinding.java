/*
 * Binds the vh_exam_answer_description layout: a LinearLayout root with two nested LinearLayouts
 * and six custom text views, each kept in a public final field. Callers either inflate through one
 * of the two inflate methods or pass an existing view to bind. Both routes end in bind, which
 * resolves all eight children by id before the private constructor runs. The binding keeps no
 * other state, so it stays tied to the view tree it was built from. Binding stops with a
 * NullPointerException at the first child id that is not found.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhExamAnswerDescriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the bound view itself to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutQuestionMaterial;

  @NonNull
  public final LinearLayout layoutRegraded;

  @NonNull
  public final TextViewCustom tvQuestion;

  @NonNull
  public final TextViewCustom tvRegraded;

  @NonNull
  public final TextViewCustom tvYourAnswer;

  @NonNull
  public final TextViewCustom tvYourAnswerTitle;

  @NonNull
  public final TextViewCustom tvYourScore;

  @NonNull
  public final TextViewCustom tvYourScoreTitle;

  private VhExamAnswerDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutQuestionMaterial, @NonNull LinearLayout layoutRegraded,
      @NonNull TextViewCustom tvQuestion, @NonNull TextViewCustom tvRegraded,
      @NonNull TextViewCustom tvYourAnswer, @NonNull TextViewCustom tvYourAnswerTitle,
      @NonNull TextViewCustom tvYourScore, @NonNull TextViewCustom tvYourScoreTitle) {
    this.rootView = rootView;
    this.layoutQuestionMaterial = layoutQuestionMaterial;
    this.layoutRegraded = layoutRegraded;
    this.tvQuestion = tvQuestion;
    this.tvRegraded = tvRegraded;
    this.tvYourAnswer = tvYourAnswer;
    this.tvYourAnswerTitle = tvYourAnswerTitle;
    this.tvYourScore = tvYourScore;
    this.tvYourScoreTitle = tvYourScoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhExamAnswerDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhExamAnswerDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when a parent is given. When attachToParent is true, the
    // explicit addView below attaches the root exactly once, and parent must then be non-null.
    View root = inflater.inflate(ResourceIds.layout.vh_exam_answer_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhExamAnswerDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Lookups run in the order of the constructor's parameters. The first null jumps past the
    // return to the throw below, so later children are not searched.
    missingId: {
      id = ResourceIds.id.layoutQuestionMaterial;
      LinearLayout layoutQuestionMaterial = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionMaterial == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutRegraded;
      LinearLayout layoutRegraded = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegraded == null) {
        break missingId;
      }

      id = ResourceIds.id.tvQuestion;
      TextViewCustom tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRegraded;
      TextViewCustom tvRegraded = ViewBindings.findChildViewById(rootView, id);
      if (tvRegraded == null) {
        break missingId;
      }

      id = ResourceIds.id.tvYourAnswer;
      TextViewCustom tvYourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvYourAnswer == null) {
        break missingId;
      }

      id = ResourceIds.id.tvYourAnswerTitle;
      TextViewCustom tvYourAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYourAnswerTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvYourScore;
      TextViewCustom tvYourScore = ViewBindings.findChildViewById(rootView, id);
      if (tvYourScore == null) {
        break missingId;
      }

      id = ResourceIds.id.tvYourScoreTitle;
      TextViewCustom tvYourScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYourScoreTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed. A root that is not a
      // LinearLayout fails with a ClassCastException instead of the missing-view message.
      return new VhExamAnswerDescriptionBinding((LinearLayout) rootView, layoutQuestionMaterial,
          layoutRegraded, tvQuestion, tvRegraded, tvYourAnswer, tvYourAnswerTitle, tvYourScore,
          tvYourScoreTitle);
    }
    // Example: if layoutRegraded is absent, id was last set to ResourceIds.id.layoutRegraded, and
    // getResourceName turns it into the package:type/entry string appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
