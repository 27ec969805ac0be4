/*
 * Binds a matching question's name block: a LinearLayout root holding the question text, a
 * question-material area and a regrade label. inflate builds the views from the layout and passes
 * them to bind. bind resolves four children by id and throws on the first one that is missing.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhExamTestingMatchingQuestionNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up: bind passes the root for both rootView and container, so they are one object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout layoutQuestionMaterial;

  @NonNull
  public final LinearLayout layoutRegraded;

  @NonNull
  public final TextViewCustom tvQuestion;

  @NonNull
  public final TextViewCustom tvRegraded;

  @NonNull
  public static VhExamTestingMatchingQuestionNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhExamTestingMatchingQuestionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens through addView, which requires a non-null
    // parent whenever attachToParent is true.
    View view = inflater.inflate(R.layout.vh_exam_testing_matching_question_name, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private VhExamTestingMatchingQuestionNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout layoutQuestionMaterial,
      @NonNull LinearLayout layoutRegraded, @NonNull TextViewCustom tvQuestion,
      @NonNull TextViewCustom tvRegraded) {
    this.rootView = rootView;
    this.container = container;
    this.layoutQuestionMaterial = layoutQuestionMaterial;
    this.layoutRegraded = layoutRegraded;
    this.tvQuestion = tvQuestion;
    this.tvRegraded = tvRegraded;
  }

  @NonNull
  public static VhExamTestingMatchingQuestionNameBinding bind(@NonNull View rootView) {
    // Casting first means a non-LinearLayout root fails with ClassCastException before any child
    // is searched.
    LinearLayout rootView_ = (LinearLayout) rootView;
    int viewId;
    missingId: {
      // Search order decides which id the error names: with tvQuestion and tvRegraded both absent,
      // tvQuestion is reported, because the lookup of tvRegraded is never reached.
      viewId = R.id.layoutQuestionMaterial;
      LinearLayout layoutQuestionMaterial = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutQuestionMaterial == null) break missingId;

      viewId = R.id.layoutRegraded;
      LinearLayout layoutRegraded = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutRegraded == null) break missingId;

      viewId = R.id.tvQuestion;
      TextViewCustom tvQuestion = ViewBindings.findChildViewById(rootView, viewId);
      if (tvQuestion == null) break missingId;

      viewId = R.id.tvRegraded;
      TextViewCustom tvRegraded = ViewBindings.findChildViewById(rootView, viewId);
      if (tvRegraded == null) break missingId;

      return new VhExamTestingMatchingQuestionNameBinding(rootView_, rootView_,
          layoutQuestionMaterial, layoutRegraded, tvQuestion, tvRegraded);
    }
    // viewId holds the last id tried, so the message names exactly the child that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
