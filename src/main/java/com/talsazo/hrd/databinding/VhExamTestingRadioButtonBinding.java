/*
 * Binds a single-choice question: a LinearLayout root with the question text, material area,
 * regrade block and a LinearLayout that holds the choices. inflate builds the tree and passes it
 * to bind. bind finds four children by id and fails on the first absent one, and getRoot exposes
 * the bound root.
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

public final class VhExamTestingRadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up: bind passes the root for both rootView and container, so both fields refer to
   * the same view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout layoutQuestionMaterial;

  @NonNull
  public final LinearLayout layoutRegraded;

  /**
   * The field is typed as LinearLayout, so any RadioGroup-specific calls on it would need a cast
   * by the caller.
   */
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final TextViewCustom tvQuestion;

  @NonNull
  public final TextViewCustom tvRegraded;

  @NonNull
  public static VhExamTestingRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment; the root then gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhExamTestingRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; addView below does the attaching and requires a non-null
    // parent when attachToParent is true.
    View view = inflater.inflate(R.layout.vh_exam_testing_radio_button, parent, false);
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

  private VhExamTestingRadioButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout layoutQuestionMaterial,
      @NonNull LinearLayout layoutRegraded, @NonNull LinearLayout radioGroup,
      @NonNull TextViewCustom tvQuestion, @NonNull TextViewCustom tvRegraded) {
    this.rootView = rootView;
    this.container = container;
    this.layoutQuestionMaterial = layoutQuestionMaterial;
    this.layoutRegraded = layoutRegraded;
    this.radioGroup = radioGroup;
    this.tvQuestion = tvQuestion;
    this.tvRegraded = tvRegraded;
  }

  @NonNull
  public static VhExamTestingRadioButtonBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException ahead
    // of any missing-view error.
    LinearLayout rootView_ = (LinearLayout) rootView;
    int viewId;
    missingId: {
      viewId = R.id.layoutQuestionMaterial;
      LinearLayout layoutQuestionMaterial = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutQuestionMaterial == null) break missingId;

      viewId = R.id.layoutRegraded;
      LinearLayout layoutRegraded = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutRegraded == null) break missingId;

      // Lookups run in order: if layoutRegraded is found but radioGroup is not, the error names
      // radioGroup and tvQuestion is never searched.
      viewId = R.id.radioGroup;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, viewId);
      if (radioGroup == null) break missingId;

      viewId = R.id.tvQuestion;
      TextViewCustom tvQuestion = ViewBindings.findChildViewById(rootView, viewId);
      if (tvQuestion == null) break missingId;

      viewId = R.id.tvRegraded;
      TextViewCustom tvRegraded = ViewBindings.findChildViewById(rootView, viewId);
      if (tvRegraded == null) break missingId;

      return new VhExamTestingRadioButtonBinding(rootView_, rootView_, layoutQuestionMaterial,
          layoutRegraded, radioGroup, tvQuestion, tvRegraded);
    }
    // viewId keeps the id of the failed lookup, and getResourceName turns it into the full name
    // shown in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
