/*
 * Binds the vh_likert_survey_question layout. inflate loads it, bind finds eleven child views by
 * id under a ConstraintLayout root, and the private constructor stores them as public final
 * fields. The eleven are seven image views, ivValue1 to ivValue7, plus min and max labels and
 * question name and number text views. Lookups run in field order and stop at the first missing
 * id, which becomes the message of a NullPointerException; no binding is returned unless every
 * view exists.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhLikertSurveyQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivValue1 through ivValue7 are seven separate fields, each with its own id. Changing how many
   * the layout has means changing the fields, the constructor and bind together.
   */
  @NonNull
  public final AppCompatImageView ivValue1;

  @NonNull
  public final AppCompatImageView ivValue2;

  @NonNull
  public final AppCompatImageView ivValue3;

  @NonNull
  public final AppCompatImageView ivValue4;

  @NonNull
  public final AppCompatImageView ivValue5;

  @NonNull
  public final AppCompatImageView ivValue6;

  @NonNull
  public final AppCompatImageView ivValue7;

  @NonNull
  public final TextViewCustom tvLabelMax;

  @NonNull
  public final TextViewCustom tvLabelMin;

  @NonNull
  public final TextViewCustom tvQuestionName;

  @NonNull
  public final TextViewCustom tvQuestionNumber;

  /**
   * Reached only from bind after all eleven lookups succeeded, so every field is non-null once an
   * instance exists.
   */
  private VhLikertSurveyQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivValue1, @NonNull AppCompatImageView ivValue2,
      @NonNull AppCompatImageView ivValue3, @NonNull AppCompatImageView ivValue4,
      @NonNull AppCompatImageView ivValue5, @NonNull AppCompatImageView ivValue6,
      @NonNull AppCompatImageView ivValue7, @NonNull TextViewCustom tvLabelMax,
      @NonNull TextViewCustom tvLabelMin, @NonNull TextViewCustom tvQuestionName,
      @NonNull TextViewCustom tvQuestionNumber) {
    this.rootView = rootView;
    this.ivValue1 = ivValue1;
    this.ivValue2 = ivValue2;
    this.ivValue3 = ivValue3;
    this.ivValue4 = ivValue4;
    this.ivValue5 = ivValue5;
    this.ivValue6 = ivValue6;
    this.ivValue7 = ivValue7;
    this.tvLabelMax = tvLabelMax;
    this.tvLabelMin = tvLabelMin;
    this.tvQuestionName = tvQuestionName;
    this.tvQuestionNumber = tvQuestionNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhLikertSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhLikertSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params; addView
    // attaches the root when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.vh_likert_survey_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhLikertSurveyQuestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id tracks the view being searched for. If ivValue1 to ivValue4 are found and ivValue5 is
      // not, the break leaves id at ResourceIds.id.ivValue5 and the error names that view.
      id = ResourceIds.id.ivValue1;
      AppCompatImageView ivValue1 = ViewBindings.findChildViewById(rootView, id);
      if (ivValue1 == null) {
        break missingId;
      }

      id = ResourceIds.id.ivValue2;
      AppCompatImageView ivValue2 = ViewBindings.findChildViewById(rootView, id);
      if (ivValue2 == null) {
        break missingId;
      }

      id = ResourceIds.id.ivValue3;
      AppCompatImageView ivValue3 = ViewBindings.findChildViewById(rootView, id);
      if (ivValue3 == null) {
        break missingId;
      }

      id = ResourceIds.id.ivValue4;
      AppCompatImageView ivValue4 = ViewBindings.findChildViewById(rootView, id);
      if (ivValue4 == null) {
        break missingId;
      }

      id = ResourceIds.id.ivValue5;
      AppCompatImageView ivValue5 = ViewBindings.findChildViewById(rootView, id);
      if (ivValue5 == null) {
        break missingId;
      }

      id = ResourceIds.id.ivValue6;
      AppCompatImageView ivValue6 = ViewBindings.findChildViewById(rootView, id);
      if (ivValue6 == null) {
        break missingId;
      }

      id = ResourceIds.id.ivValue7;
      AppCompatImageView ivValue7 = ViewBindings.findChildViewById(rootView, id);
      if (ivValue7 == null) {
        break missingId;
      }

      // Labels and text views are checked after all seven image views, so a layout missing both an
      // image and a label reports the image.
      id = ResourceIds.id.tvLabelMax;
      TextViewCustom tvLabelMax = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMax == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLabelMin;
      TextViewCustom tvLabelMin = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMin == null) {
        break missingId;
      }

      id = ResourceIds.id.tvQuestionName;
      TextViewCustom tvQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvQuestionNumber;
      TextViewCustom tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout; any other type throws a
      // ClassCastException.
      return new VhLikertSurveyQuestionBinding((ConstraintLayout) rootView, ivValue1, ivValue2,
          ivValue3, ivValue4, ivValue5, ivValue6, ivValue7, tvLabelMax, tvLabelMin, tvQuestionName,
          tvQuestionNumber);
    }
    // The resource name, not the raw integer, goes into the message, so the failing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
