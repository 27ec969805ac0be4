/*
 * Binds one answer-choice card of a matching exercise: a CardView root holding an image and two
 * custom text views. inflate builds the view tree from the layout and hands it to bind. bind looks
 * up each child by id and stops at the first one that is absent; getRoot then gives back the same
 * card.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhExamTestingMatchingAnswerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind passes the root card for both, so no child lookup is made for
   * this field.
   */
  @NonNull
  public final CardView choiceLayout;

  @NonNull
  public final ImageView imgChoice;

  @NonNull
  public final TextViewCustom tvChoice;

  @NonNull
  public final TextViewCustom tvQuestionChoice;

  @NonNull
  public static VhExamTestingMatchingAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhExamTestingMatchingAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters; attaching is
    // left to addView below, which needs a non-null parent whenever attachToParent is true.
    View view = inflater.inflate(R.layout.vh_exam_testing_matching_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  private VhExamTestingMatchingAnswerItemBinding(@NonNull CardView rootView,
      @NonNull CardView choiceLayout, @NonNull ImageView imgChoice,
      @NonNull TextViewCustom tvChoice, @NonNull TextViewCustom tvQuestionChoice) {
    this.rootView = rootView;
    this.choiceLayout = choiceLayout;
    this.imgChoice = imgChoice;
    this.tvChoice = tvChoice;
    this.tvQuestionChoice = tvQuestionChoice;
  }

  @NonNull
  public static VhExamTestingMatchingAnswerItemBinding bind(@NonNull View rootView) {
    // The cast runs before any id lookup, so a root that is not a CardView throws
    // ClassCastException rather than the missing-view error.
    CardView rootView_ = (CardView) rootView;
    int viewId;
    missingId: {
      viewId = R.id.imgChoice;
      ImageView imgChoice = ViewBindings.findChildViewById(rootView, viewId);
      if (imgChoice == null) break missingId;

      viewId = R.id.tvChoice;
      TextViewCustom tvChoice = ViewBindings.findChildViewById(rootView, viewId);
      if (tvChoice == null) break missingId;

      viewId = R.id.tvQuestionChoice;
      TextViewCustom tvQuestionChoice = ViewBindings.findChildViewById(rootView, viewId);
      if (tvQuestionChoice == null) break missingId;

      return new VhExamTestingMatchingAnswerItemBinding(rootView_, rootView_, imgChoice, tvChoice, tvQuestionChoice);
    }
    // viewId still holds the id that failed: if imgChoice is found but tvChoice is not, the
    // message names tvChoice and tvQuestionChoice is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
