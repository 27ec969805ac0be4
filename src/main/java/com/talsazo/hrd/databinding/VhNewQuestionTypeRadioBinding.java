/*
 * Gives typed access to the views of ResourceIds.layout.vh_new_question_type_radio: a LinearLayout
 * root plus eight required children, one of which is a RadioGroup. inflate builds the view and
 * forwards it to bind. bind checks each child and is the only caller of the constructor, so a
 * binding never exists with a null field. Any absent id surfaces as a NullPointerException from
 * bind that names that id.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhNewQuestionTypeRadioBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, after a cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextViewCustom iconOptional;

  public final LinearLayout layoutAnswer;

  public final RadioGroup radioGroup;

  public final TextViewCustom tvAnswerRadio;

  public final TextViewCustom tvErrorField;

  public final TextViewCustom tvQuestionNumber;

  public final TextViewCustom tvSubTitle;

  public final TextViewCustom tvTitle;

  /**
   * Reachable only from bind, which passes views already checked for null.
   */
  private VhNewQuestionTypeRadioBinding(LinearLayout rootView,
      TextViewCustom iconOptional, LinearLayout layoutAnswer,
      RadioGroup radioGroup, TextViewCustom tvAnswerRadio,
      TextViewCustom tvErrorField, TextViewCustom tvQuestionNumber,
      TextViewCustom tvSubTitle, TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.iconOptional = iconOptional;
    this.layoutAnswer = layoutAnswer;
    this.radioGroup = radioGroup;
    this.tvAnswerRadio = tvAnswerRadio;
    this.tvErrorField = tvErrorField;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root is unattached.
   */
  public static VhNewQuestionTypeRadioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps its return value equal to the layout's root. addView then
   * attaches the root manually when asked. A null parent with attachToParent true throws at
   * addView.
   */
  public static VhNewQuestionTypeRadioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_new_question_type_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eight lookups in alphabetical order of the field names, and the first null breaks out
   * with id set to that view's id. The view found under ResourceIds.id.radioGroup is taken as it
   * is, with nothing checked inside it.
   */
  public static VhNewQuestionTypeRadioBinding bind(View rootView) {
    // Each missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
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

      id = ResourceIds.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAnswerRadio;
      TextViewCustom tvAnswerRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerRadio == null) {
        break missingId;
      }

      id = ResourceIds.id.tvErrorField;
      TextViewCustom tvErrorField = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorField == null) {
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

      // Reached only when every lookup has succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new VhNewQuestionTypeRadioBinding((LinearLayout) rootView, iconOptional, layoutAnswer,
          radioGroup, tvAnswerRadio, tvErrorField, tvQuestionNumber, tvSubTitle, tvTitle);
    }
    // The name is resolved from the id of the lookup that failed, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
