/*
 * Binds the learning-date question layout, which has a LinearLayout root and ten named children;
 * iconOptional is typed TextViewCustom, not an image view. Callers either inflate the layout or
 * pass an existing view to bind. bind resolves the children in field order and returns a holder
 * whose fields never change, or throws naming the first absent child.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhQuestionTypeLearningDateFieldBinding implements ViewBinding {
  /**
   * Kept as LinearLayout because bind casts the root to that type before constructing.
   */
  private final LinearLayout rootView;

  public final ImageView iconDate;

  public final TextViewCustom iconOptional;

  public final LinearLayout layoutAnswer;

  public final LinearLayout layoutDate;

  public final LinearLayout layoutDateEdittext;

  public final TextViewCustom tvAnswerLearningDate;

  public final TextViewCustom tvDate;

  public final TextViewCustom tvQuestionNumber;

  public final TextViewCustom tvSubTitle;

  public final TextViewCustom tvTitle;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private VhQuestionTypeLearningDateFieldBinding(LinearLayout rootView,
      ImageView iconDate, TextViewCustom iconOptional,
      LinearLayout layoutAnswer, LinearLayout layoutDate,
      LinearLayout layoutDateEdittext, TextViewCustom tvAnswerLearningDate,
      TextViewCustom tvDate, TextViewCustom tvQuestionNumber,
      TextViewCustom tvSubTitle, TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.iconDate = iconDate;
    this.iconOptional = iconOptional;
    this.layoutAnswer = layoutAnswer;
    this.layoutDate = layoutDate;
    this.layoutDateEdittext = layoutDateEdittext;
    this.tvAnswerLearningDate = tvAnswerLearningDate;
    this.tvDate = tvDate;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root inflates without container layout params and stays detached.
   */
  public static VhQuestionTypeLearningDateFieldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhQuestionTypeLearningDateFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the row root that bind needs; the optional
    // addView below attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_question_type_learning_date_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhQuestionTypeLearningDateFieldBinding bind(View rootView) {
    // Look up every required child in order; the first missing one is reported by its id.
    int id;
    // Example: if tvDate is missing, the break runs with id equal to tvDate's id,
    // tvQuestionNumber, tvSubTitle and tvTitle are never looked up, and the exception names
    // tvDate.
    missingId: {
      id = ResourceIds.id.iconDate;
      ImageView iconDate = ViewBindings.findChildViewById(rootView, id);
      if (iconDate == null) {
        break missingId;
      }

      id = ResourceIds.id.iconOptional;
      TextViewCustom iconOptional = ViewBindings.findChildViewById(rootView, id);
      if (iconOptional == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAnswer;
      LinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDateEdittext;
      LinearLayout layoutDateEdittext = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateEdittext == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAnswerLearningDate;
      TextViewCustom tvAnswerLearningDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerLearningDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvQuestionNumber;
      TextViewCustom tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubTitle;
      TextViewCustom tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new VhQuestionTypeLearningDateFieldBinding((LinearLayout) rootView, iconDate,
          iconOptional, layoutAnswer, layoutDate, layoutDateEdittext, tvAnswerLearningDate, tvDate,
          tvQuestionNumber, tvSubTitle, tvTitle);
    }
    // The id still holds the failed lookup, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
