/*
 * Binds a numeric-answer question: a LinearLayout root with the question text and material area,
 * an answer title, a custom edit text inside a RelativeLayout, and a regrade block. inflate
 * creates the views from the layout and calls bind. bind finds seven children by id in a fixed
 * order and throws on the first missing one. getRoot returns the root that was bound.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhExamTestingNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must use EditTextCustom or a subclass for this id, because the typed local in bind
   * casts the found view.
   */
  @NonNull
  public final EditTextCustom edtNumber;

  /**
   * A RelativeLayout, unlike the LinearLayout containers beside it, so the typed assignment in
   * bind fails if the layout changes this element's type.
   */
  @NonNull
  public final RelativeLayout layoutNumber;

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

  @NonNull
  public static VhExamTestingNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment; the root then gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhExamTestingNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; addView attaches afterwards and needs a non-null
    // parent when attachToParent is true.
    View view = inflater.inflate(R.layout.vh_exam_testing_number, parent, false);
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

  private VhExamTestingNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCustom edtNumber, @NonNull RelativeLayout layoutNumber,
      @NonNull LinearLayout layoutQuestionMaterial, @NonNull LinearLayout layoutRegraded,
      @NonNull TextViewCustom tvAnswerTitle, @NonNull TextViewCustom tvQuestion,
      @NonNull TextViewCustom tvRegraded) {
    this.rootView = rootView;
    this.edtNumber = edtNumber;
    this.layoutNumber = layoutNumber;
    this.layoutQuestionMaterial = layoutQuestionMaterial;
    this.layoutRegraded = layoutRegraded;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvQuestion = tvQuestion;
    this.tvRegraded = tvRegraded;
  }

  @NonNull
  public static VhExamTestingNumberBinding bind(@NonNull View rootView) {
    // viewId is updated before every lookup, so on failure it names the child being searched at
    // that moment.
    int viewId;
    missingId: {
      // edtNumber is searched first: if it is missing, the error names it even when other children
      // are also absent.
      viewId = R.id.edtNumber;
      EditTextCustom edtNumber = ViewBindings.findChildViewById(rootView, viewId);
      if (edtNumber == null) break missingId;

      viewId = R.id.layoutNumber;
      RelativeLayout layoutNumber = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutNumber == null) break missingId;

      viewId = R.id.layoutQuestionMaterial;
      LinearLayout layoutQuestionMaterial = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutQuestionMaterial == null) break missingId;

      viewId = R.id.layoutRegraded;
      LinearLayout layoutRegraded = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutRegraded == null) break missingId;

      viewId = R.id.tvAnswerTitle;
      TextViewCustom tvAnswerTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (tvAnswerTitle == null) break missingId;

      viewId = R.id.tvQuestion;
      TextViewCustom tvQuestion = ViewBindings.findChildViewById(rootView, viewId);
      if (tvQuestion == null) break missingId;

      viewId = R.id.tvRegraded;
      TextViewCustom tvRegraded = ViewBindings.findChildViewById(rootView, viewId);
      if (tvRegraded == null) break missingId;

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // non-LinearLayout root would throw ClassCastException.
      return new VhExamTestingNumberBinding((LinearLayout) rootView, edtNumber, layoutNumber,
          layoutQuestionMaterial, layoutRegraded, tvAnswerTitle, tvQuestion, tvRegraded);
    }
    // For example, if every child but tvRegraded is found, viewId is R.id.tvRegraded and the
    // message carries its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
