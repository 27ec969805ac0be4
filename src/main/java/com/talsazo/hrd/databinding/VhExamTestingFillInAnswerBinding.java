/*
 * Binds the vh_exam_testing_fill_in_answer layout, whose LinearLayout root is stored twice, so
 * getRoot and the public container field return the same object. bind casts the root first and
 * then finds eight required child ids in a fixed order. It throws a NullPointerException that
 * names the first one missing; otherwise it builds the instance from those views.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhExamTestingFillInAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through container show on getRoot and the other way
   * round.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditTextCustom edtAnswer;

  @NonNull
  public final RelativeLayout layoutAnswer;

  @NonNull
  public final LinearLayout layoutQuestionList;

  @NonNull
  public final LinearLayout layoutQuestionMaterial;

  @NonNull
  public final LinearLayout layoutRegraded;

  @NonNull
  public final TextViewCustom tvAnswerTitle;

  @NonNull
  public final TextViewCustom tvQuestion;

  @NonNull
  public final TextViewCustom tvRegraded;

  private VhExamTestingFillInAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull EditTextCustom edtAnswer,
      @NonNull RelativeLayout layoutAnswer, @NonNull LinearLayout layoutQuestionList,
      @NonNull LinearLayout layoutQuestionMaterial, @NonNull LinearLayout layoutRegraded,
      @NonNull TextViewCustom tvAnswerTitle, @NonNull TextViewCustom tvQuestion,
      @NonNull TextViewCustom tvRegraded) {
    this.rootView = rootView;
    this.container = container;
    this.edtAnswer = edtAnswer;
    this.layoutAnswer = layoutAnswer;
    this.layoutQuestionList = layoutQuestionList;
    this.layoutQuestionMaterial = layoutQuestionMaterial;
    this.layoutRegraded = layoutRegraded;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvQuestion = tvQuestion;
    this.tvRegraded = tvRegraded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout_ attributes are not applied.
   */
  @NonNull
  public static VhExamTestingFillInAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhExamTestingFillInAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, which the container
    // cast in bind depends on; with true, the parent would come back instead.
    View root = inflater.inflate(R.layout.vh_exam_testing_fill_in_answer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhExamTestingFillInAnswerBinding bind(@NonNull View rootView) {
    int id;
    // The container cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any id is checked, and no missing-view message is produced.
    missingId: {
      // The root layout itself serves as the container
      LinearLayout container = (LinearLayout) rootView;

      // From here each lookup sets id first. For example, if only tvQuestion is absent, the first
      // six lookups succeed and the exception names tvQuestion.
      id = R.id.edtAnswer;
      EditTextCustom edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      RelativeLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = R.id.layoutQuestionList;
      LinearLayout layoutQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionList == null) {
        break missingId;
      }

      id = R.id.layoutQuestionMaterial;
      LinearLayout layoutQuestionMaterial = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionMaterial == null) {
        break missingId;
      }

      id = R.id.layoutRegraded;
      LinearLayout layoutRegraded = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegraded == null) {
        break missingId;
      }

      id = R.id.tvAnswerTitle;
      TextViewCustom tvAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextViewCustom tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvRegraded;
      TextViewCustom tvRegraded = ViewBindings.findChildViewById(rootView, id);
      if (tvRegraded == null) {
        break missingId;
      }

      // The root is cast again here; both casts yield the same object, which is passed as rootView
      // and as container.
      return new VhExamTestingFillInAnswerBinding((LinearLayout) rootView, container, edtAnswer,
          layoutAnswer, layoutQuestionList, layoutQuestionMaterial, layoutRegraded, tvAnswerTitle,
          tvQuestion, tvRegraded);
    }
    // Names the missing id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
