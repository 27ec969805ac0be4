/*
 * Holds typed references to the views of the vh_question_type_number_field layout: a LinearLayout
 * root, an EditTextCustom, an answer LinearLayout and several TextViewCustom labels. Either
 * inflate overload turns that layout resource into a view tree and passes its root to bind. bind
 * resolves eight required children by id, one after another, and builds the binding only if none
 * is missing; otherwise it throws with the name of the first absent id.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhQuestionTypeNumberFieldBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * All view fields are final and non-null once bind returns, since each was checked before the
   * private constructor ran.
   */
  public final EditTextCustom edtNumberField;

  public final TextViewCustom iconOptional;

  public final LinearLayout layoutAnswer;

  public final TextViewCustom tvAnswerNumberField;

  public final TextViewCustom tvErrorField;

  public final TextViewCustom tvQuestionNumber;

  public final TextViewCustom tvSubTitle;

  public final TextViewCustom tvTitle;

  public static VhQuestionTypeNumberFieldBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller is left to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  public static VhQuestionTypeNumberFieldBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout's own root, which bind needs,
    // while parent still informs the layout params.
    View root = inflater.inflate(com.talsazo.hrd.ResourceIds.layout.vh_question_type_number_field, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private VhQuestionTypeNumberFieldBinding(LinearLayout rootView, EditTextCustom edtNumberField,
      TextViewCustom iconOptional, LinearLayout layoutAnswer, TextViewCustom tvAnswerNumberField,
      TextViewCustom tvErrorField, TextViewCustom tvQuestionNumber, TextViewCustom tvSubTitle,
      TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.edtNumberField = edtNumberField;
    this.iconOptional = iconOptional;
    this.layoutAnswer = layoutAnswer;
    this.tvAnswerNumberField = tvAnswerNumberField;
    this.tvErrorField = tvErrorField;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Accepts a root already inflated from this layout; it must be a LinearLayout, and
   * findChildViewById only looks among its children and deeper, never at the root.
   */
  public static VhQuestionTypeNumberFieldBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = com.talsazo.hrd.ResourceIds.id.edtNumberField;
      EditTextCustom edtNumberField = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order, so with edtNumberField and tvTitle both absent the error names
      // edtNumberField.
      if (edtNumberField == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.iconOptional;
      TextViewCustom iconOptional = ViewBindings.findChildViewById(rootView, id);
      if (iconOptional == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.layoutAnswer;
      LinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.tvAnswerNumberField;
      TextViewCustom tvAnswerNumberField = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNumberField == null) {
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

      // Only reached after all eight lookups succeed; the LinearLayout cast fails for any other
      // root class.
      return new VhQuestionTypeNumberFieldBinding((LinearLayout) rootView, edtNumberField, iconOptional,
          layoutAnswer, tvAnswerNumberField, tvErrorField, tvQuestionNumber, tvSubTitle, tvTitle);
    }
    // Turns the last id tried into a resource name such as package:id/tvSubTitle, which becomes
    // the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
