/*
 * Holds typed references to the children of the vh_exam_answer_fill_in_answer layout: two check
 * icons, five nested LinearLayouts and six custom text views under a LinearLayout root. inflate
 * builds the tree and delegates to bind. bind searches for each of the thirteen children in turn
 * and, only when all are found, calls the private constructor, which copies them into final
 * fields. Because every field is assigned once, a binding never changes which views it points at.
 * A missing child ends binding with an exception naming its resource entry.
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

public final class VhExamAnswerFillInAnswerBinding implements ViewBinding {
  /**
   * The layout's top-level view, and what getRoot returns; it is cast in bind, not looked up like
   * the children.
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
  public final LinearLayout layoutQuestionList;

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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private VhExamAnswerFillInAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconCheckCorrectAnswer, @NonNull ImageView iconCheckYourAnswer,
      @NonNull LinearLayout layoutCorrectAnswer, @NonNull LinearLayout layoutQuestionList,
      @NonNull LinearLayout layoutQuestionMaterial, @NonNull LinearLayout layoutRegraded,
      @NonNull LinearLayout layoutYourAnswer, @NonNull TextViewCustom tvCorrectAnswer,
      @NonNull TextViewCustom tvCorrectAnswerTitle, @NonNull TextViewCustom tvQuestion,
      @NonNull TextViewCustom tvRegraded, @NonNull TextViewCustom tvYourAnswer,
      @NonNull TextViewCustom tvYourAnswerTitle) {
    this.rootView = rootView;
    this.iconCheckCorrectAnswer = iconCheckCorrectAnswer;
    this.iconCheckYourAnswer = iconCheckYourAnswer;
    this.layoutCorrectAnswer = layoutCorrectAnswer;
    this.layoutQuestionList = layoutQuestionList;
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
  public static VhExamAnswerFillInAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no container, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhExamAnswerFillInAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs the root's layout params here. Attaching is done separately below, so
    // the root is never added twice.
    View root = inflater.inflate(ResourceIds.layout.vh_exam_answer_fill_in_answer, parent, false);
    // With attachToParent true, the root becomes parent's last child before bind runs; bind itself
    // never touches parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhExamAnswerFillInAnswerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw. id is updated
    // before every lookup, so at that point it holds exactly the id that failed.
    missingId: {
      id = ResourceIds.id.iconCheckCorrectAnswer;
      // findChildViewById returns null rather than throwing when no view with this id is found
      // under rootView, which is what lets each step fall through to the break.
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

      id = ResourceIds.id.layoutQuestionList;
      LinearLayout layoutQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionList == null) {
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

      // Reached only when all thirteen lookups succeed. The root cast here throws a
      // ClassCastException if the inflated root is not a LinearLayout.
      return new VhExamAnswerFillInAnswerBinding((LinearLayout) rootView,
          iconCheckCorrectAnswer, iconCheckYourAnswer, layoutCorrectAnswer, layoutQuestionList,
          layoutQuestionMaterial, layoutRegraded, layoutYourAnswer, tvCorrectAnswer,
          tvCorrectAnswerTitle, tvQuestion, tvRegraded, tvYourAnswer, tvYourAnswerTitle);
    }
    // Example: a layout without tvQuestion passes the first nine lookups, breaks at the tenth with
    // id equal to ResourceIds.id.tvQuestion, and the message ends with that resolved entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
