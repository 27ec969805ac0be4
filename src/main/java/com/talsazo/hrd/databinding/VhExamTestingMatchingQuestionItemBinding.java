/*
 * Binds a matching question row: a LinearLayout root holding the question number, name and image,
 * a multi-selection spinner, answer and correct-answer blocks with titles and check icons, and a
 * regrade block. inflate turns the layout into views and calls bind. bind resolves all seventeen
 * child views by id in a fixed order, and the first absent one stops the search and raises an
 * error naming it. Callers then reach each part through the public fields, and getRoot returns the
 * row itself.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.MultiSelectionSpinnerCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhExamTestingMatchingQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconCheckCorrectAnswer;

  @NonNull
  public final ImageView iconCheckYourAnswer;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final LinearLayout layoutCorrectAnswer;

  /**
   * Typed as CardView, unlike the other layout fields, so the element with this id must be a
   * CardView or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView layoutImageQuestion;

  @NonNull
  public final LinearLayout layoutRegraded;

  @NonNull
  public final LinearLayout layoutShowAnswer;

  @NonNull
  public final LinearLayout layoutSpinnerMulti;

  @NonNull
  public final LinearLayout layoutYourAnswer;

  /**
   * A custom spinner type; the assignment in bind casts whatever view carries this id, so the
   * layout must use this class or a subclass.
   */
  @NonNull
  public final MultiSelectionSpinnerCustom spinnerMulti;

  @NonNull
  public final TextViewCustom tvCorrectAnswer;

  @NonNull
  public final TextViewCustom tvCorrectAnswerTitle;

  @NonNull
  public final TextViewCustom tvQuestionName;

  @NonNull
  public final TextViewCustom tvQuestionNumber;

  @NonNull
  public final TextViewCustom tvRegraded;

  @NonNull
  public final TextViewCustom tvYourAnswer;

  @NonNull
  public final TextViewCustom tvYourAnswerTitle;

  @NonNull
  public static VhExamTestingMatchingQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment; with a null parent the root's layout parameters
    // from the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhExamTestingMatchingQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; addView attaches afterwards and needs a non-null
    // parent when attachToParent is true.
    View view = inflater.inflate(R.layout.vh_exam_testing_matching_question_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the same view that inflate produced.
    return rootView;
  }

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private VhExamTestingMatchingQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconCheckCorrectAnswer, @NonNull ImageView iconCheckYourAnswer,
      @NonNull ImageView imgQuestion, @NonNull LinearLayout layoutCorrectAnswer,
      @NonNull CardView layoutImageQuestion, @NonNull LinearLayout layoutRegraded,
      @NonNull LinearLayout layoutShowAnswer, @NonNull LinearLayout layoutSpinnerMulti,
      @NonNull LinearLayout layoutYourAnswer, @NonNull MultiSelectionSpinnerCustom spinnerMulti,
      @NonNull TextViewCustom tvCorrectAnswer, @NonNull TextViewCustom tvCorrectAnswerTitle,
      @NonNull TextViewCustom tvQuestionName, @NonNull TextViewCustom tvQuestionNumber,
      @NonNull TextViewCustom tvRegraded, @NonNull TextViewCustom tvYourAnswer,
      @NonNull TextViewCustom tvYourAnswerTitle) {
    this.rootView = rootView;
    this.iconCheckCorrectAnswer = iconCheckCorrectAnswer;
    this.iconCheckYourAnswer = iconCheckYourAnswer;
    this.imgQuestion = imgQuestion;
    this.layoutCorrectAnswer = layoutCorrectAnswer;
    this.layoutImageQuestion = layoutImageQuestion;
    this.layoutRegraded = layoutRegraded;
    this.layoutShowAnswer = layoutShowAnswer;
    this.layoutSpinnerMulti = layoutSpinnerMulti;
    this.layoutYourAnswer = layoutYourAnswer;
    this.spinnerMulti = spinnerMulti;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvCorrectAnswerTitle = tvCorrectAnswerTitle;
    this.tvQuestionName = tvQuestionName;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvRegraded = tvRegraded;
    this.tvYourAnswer = tvYourAnswer;
    this.tvYourAnswerTitle = tvYourAnswerTitle;
  }

  @NonNull
  public static VhExamTestingMatchingQuestionItemBinding bind(@NonNull View rootView) {
    // viewId is set before each lookup so that, on failure, it still holds the id that was being
    // searched.
    int viewId;
    missingId: {
      // Lookups run in this order and only the first missing id is reported: if both imgQuestion
      // and tvRegraded are absent, the error names imgQuestion and the later ids are never
      // searched.
      viewId = R.id.iconCheckCorrectAnswer;
      ImageView iconCheckCorrectAnswer = ViewBindings.findChildViewById(rootView, viewId);
      if (iconCheckCorrectAnswer == null) break missingId;

      viewId = R.id.iconCheckYourAnswer;
      ImageView iconCheckYourAnswer = ViewBindings.findChildViewById(rootView, viewId);
      if (iconCheckYourAnswer == null) break missingId;

      viewId = R.id.imgQuestion;
      ImageView imgQuestion = ViewBindings.findChildViewById(rootView, viewId);
      if (imgQuestion == null) break missingId;

      viewId = R.id.layoutCorrectAnswer;
      LinearLayout layoutCorrectAnswer = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutCorrectAnswer == null) break missingId;

      viewId = R.id.layoutImageQuestion;
      CardView layoutImageQuestion = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutImageQuestion == null) break missingId;

      viewId = R.id.layoutRegraded;
      LinearLayout layoutRegraded = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutRegraded == null) break missingId;

      viewId = R.id.layoutShowAnswer;
      LinearLayout layoutShowAnswer = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutShowAnswer == null) break missingId;

      viewId = R.id.layoutSpinnerMulti;
      LinearLayout layoutSpinnerMulti = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutSpinnerMulti == null) break missingId;

      viewId = R.id.layoutYourAnswer;
      LinearLayout layoutYourAnswer = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutYourAnswer == null) break missingId;

      viewId = R.id.spinnerMulti;
      MultiSelectionSpinnerCustom spinnerMulti = ViewBindings.findChildViewById(rootView, viewId);
      if (spinnerMulti == null) break missingId;

      viewId = R.id.tvCorrectAnswer;
      TextViewCustom tvCorrectAnswer = ViewBindings.findChildViewById(rootView, viewId);
      if (tvCorrectAnswer == null) break missingId;

      viewId = R.id.tvCorrectAnswerTitle;
      TextViewCustom tvCorrectAnswerTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (tvCorrectAnswerTitle == null) break missingId;

      viewId = R.id.tvQuestionName;
      TextViewCustom tvQuestionName = ViewBindings.findChildViewById(rootView, viewId);
      if (tvQuestionName == null) break missingId;

      viewId = R.id.tvQuestionNumber;
      TextViewCustom tvQuestionNumber = ViewBindings.findChildViewById(rootView, viewId);
      if (tvQuestionNumber == null) break missingId;

      viewId = R.id.tvRegraded;
      TextViewCustom tvRegraded = ViewBindings.findChildViewById(rootView, viewId);
      if (tvRegraded == null) break missingId;

      viewId = R.id.tvYourAnswer;
      TextViewCustom tvYourAnswer = ViewBindings.findChildViewById(rootView, viewId);
      if (tvYourAnswer == null) break missingId;

      viewId = R.id.tvYourAnswerTitle;
      TextViewCustom tvYourAnswerTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (tvYourAnswerTitle == null) break missingId;

      // The root is cast only after all seventeen lookups, so missing children are reported before
      // a non-LinearLayout root could throw ClassCastException.
      return new VhExamTestingMatchingQuestionItemBinding((LinearLayout) rootView,
          iconCheckCorrectAnswer, iconCheckYourAnswer, imgQuestion, layoutCorrectAnswer,
          layoutImageQuestion, layoutRegraded, layoutShowAnswer, layoutSpinnerMulti, layoutYourAnswer,
          spinnerMulti, tvCorrectAnswer, tvCorrectAnswerTitle, tvQuestionName, tvQuestionNumber,
          tvRegraded, tvYourAnswer, tvYourAnswerTitle);
    }
    // The message carries the full resource name of the failed id; for example, when only the last
    // lookup fails it names tvYourAnswerTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
