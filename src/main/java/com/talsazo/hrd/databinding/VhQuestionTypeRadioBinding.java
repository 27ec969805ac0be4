/*
 * Exposes the views of the vh_question_type_radio layout, a LinearLayout root with a RadioGroup,
 * an answer LinearLayout and several TextViewCustom labels, as final typed fields. inflate builds
 * the tree from the layout resource and hands its root to bind; bind finds eight required children
 * by id in a fixed order and either builds the binding or throws naming the first id absent.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhQuestionTypeRadioBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextViewCustom iconOptional;

  public final LinearLayout layoutAnswer;

  /**
   * Only the group itself is bound; any buttons it holds have no field of their own.
   */
  public final RadioGroup radioGroup;

  public final TextViewCustom tvAnswerRadio;

  public final TextViewCustom tvErrorField;

  public final TextViewCustom tvQuestionNumber;

  public final TextViewCustom tvSubTitle;

  public final TextViewCustom tvTitle;

  public static VhQuestionTypeRadioBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach; the caller adds getRoot()
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  public static VhQuestionTypeRadioBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
    // Inflating with attach false returns the layout root that bind expects, not parent; attaching
    // is done separately so this holds either way.
    View root = inflater.inflate(com.talsazo.hrd.ResourceIds.layout.vh_question_type_radio, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private VhQuestionTypeRadioBinding(LinearLayout rootView, TextViewCustom iconOptional,
      LinearLayout layoutAnswer, RadioGroup radioGroup, TextViewCustom tvAnswerRadio,
      TextViewCustom tvErrorField, TextViewCustom tvQuestionNumber, TextViewCustom tvSubTitle,
      TextViewCustom tvTitle) {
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

  /**
   * rootView must be a LinearLayout whose descendants carry all eight ids; findChildViewById skips
   * rootView itself.
   */
  public static VhQuestionTypeRadioBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = com.talsazo.hrd.ResourceIds.id.iconOptional;
      // If iconOptional is absent it is reported even when later views are missing too, since this
      // check runs first.
      TextViewCustom iconOptional = ViewBindings.findChildViewById(rootView, id);
      if (iconOptional == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.layoutAnswer;
      LinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.tvAnswerRadio;
      TextViewCustom tvAnswerRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerRadio == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.tvErrorField;
      TextViewCustom tvErrorField = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorField == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.tvQuestionNumber;
      TextViewCustom tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.tvSubTitle;
      TextViewCustom tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all eight views found, so the binding never holds a null field.
      return new VhQuestionTypeRadioBinding((LinearLayout) rootView, iconOptional, layoutAnswer,
          radioGroup, tvAnswerRadio, tvErrorField, tvQuestionNumber, tvSubTitle, tvTitle);
    }
    // getResourceName gives the package:id/name form of the failed id, for example
    // package:id/radioGroup when the group is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
