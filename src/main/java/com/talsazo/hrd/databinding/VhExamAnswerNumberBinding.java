/*
 * Binds the vh_exam_answer_number layout, exposing two check icons, four nested LinearLayouts and
 * six custom text views under a LinearLayout root as public final fields. The two inflate methods
 * create the tree and hand it to bind; bind can also be called directly on an existing view. bind
 * checks all twelve children in a fixed order and builds the instance only if none is missing.
 * Otherwise it throws a NullPointerException that names the first absent child.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhExamAnswerNumberBinding implements ViewBinding {
  /**
   * Kept separately from the children; getRoot returns it, and it comes from casting the view
   * given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconCheckCorrectAnswer;

  @NonNull
  public final ImageView iconCheckYourAnswer;

  @NonNull
  public final LinearLayout layoutCorrectAnswer;

  @NonNull
  public final LinearLayout layoutQuestionMaterial;

  @NonNull
  public final LinearLayout layoutRegraded;

  @NonNull
  public final LinearLayout layoutYourAnswer;

  @NonNull
  public final TextViewCustom tvCorrectAnswer;

  @NonNull
  public final TextViewCustom tvCorrectAnswerTitle;

  @NonNull
  public final TextViewCustom tvQuestion;

  @NonNull
  public final TextViewCustom tvRegraded;

  @NonNull
  public final TextViewCustom tvYourAnswer;

  @NonNull
  public final TextViewCustom tvYourAnswerTitle;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private VhExamAnswerNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconCheckCorrectAnswer, @NonNull ImageView iconCheckYourAnswer,
      @NonNull LinearLayout layoutCorrectAnswer, @NonNull LinearLayout layoutQuestionMaterial,
      @NonNull LinearLayout layoutRegraded, @NonNull LinearLayout layoutYourAnswer,
      @NonNull TextViewCustom tvCorrectAnswer, @NonNull TextViewCustom tvCorrectAnswerTitle,
      @NonNull TextViewCustom tvQuestion, @NonNull TextViewCustom tvRegraded,
      @NonNull TextViewCustom tvYourAnswer, @NonNull TextViewCustom tvYourAnswerTitle) {
    this.rootView = rootView;
    this.iconCheckCorrectAnswer = iconCheckCorrectAnswer;
    this.iconCheckYourAnswer = iconCheckYourAnswer;
    this.layoutCorrectAnswer = layoutCorrectAnswer;
    this.layoutQuestionMaterial = layoutQuestionMaterial;
    this.layoutRegraded = layoutRegraded;
    this.layoutYourAnswer = layoutYourAnswer;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvCorrectAnswerTitle = tvCorrectAnswerTitle;
    this.tvQuestion = tvQuestion;
    this.tvRegraded = tvRegraded;
    this.tvYourAnswer = tvYourAnswer;
    this.tvYourAnswerTitle = tvYourAnswerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhExamAnswerNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached; the caller adds getRoot() to a container when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhExamAnswerNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing parent here only shapes the root's
    // layout params, and the real attach happens in the addView call below.
    View root = inflater.inflate(ResourceIds.layout.vh_exam_answer_number, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path even though the parameter is marked nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhExamAnswerNumberBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // The labeled block gives every failed lookup one shared exit. Because id is reassigned just
    // before each search, the value it holds on leaving always matches the child that was not
    // found.
    missingId: {
      id = ResourceIds.id.iconCheckCorrectAnswer;
      ImageView iconCheckCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckCorrectAnswer == null) {
        break missingId;
      }

      id = ResourceIds.id.iconCheckYourAnswer;
      ImageView iconCheckYourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckYourAnswer == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCorrectAnswer;
      LinearLayout layoutCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCorrectAnswer == null) {
        break missingId;
      }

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

      id = ResourceIds.id.layoutYourAnswer;
      LinearLayout layoutYourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutYourAnswer == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCorrectAnswer;
      TextViewCustom tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCorrectAnswerTitle;
      TextViewCustom tvCorrectAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswerTitle == null) {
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

      // The LinearLayout cast happens only once all twelve children are found, so an unexpected
      // root type surfaces as a ClassCastException, not as a missing-view error.
      return new VhExamAnswerNumberBinding((LinearLayout) rootView, iconCheckCorrectAnswer,
          iconCheckYourAnswer, layoutCorrectAnswer, layoutQuestionMaterial, layoutRegraded,
          layoutYourAnswer, tvCorrectAnswer, tvCorrectAnswerTitle, tvQuestion, tvRegraded,
          tvYourAnswer, tvYourAnswerTitle);
    }
    // Example: if layoutYourAnswer is absent, the first five lookups pass, the sixth breaks with
    // id set to ResourceIds.id.layoutYourAnswer, and its resolved entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
