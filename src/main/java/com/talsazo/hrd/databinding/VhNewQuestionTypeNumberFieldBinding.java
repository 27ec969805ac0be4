/*
 * Binds the layout ResourceIds.layout.vh_new_question_type_number_field to a LinearLayout root and
 * nine required children, among them an EditTextCustom and the extra LinearLayout
 * layoutEdtNumberField. Creation goes either through inflate and then bind, or through bind alone
 * on a view built elsewhere. bind is the one place the constructor is called, and it checks every
 * child first. As a result, callers can use any public field without null checks, and a layout
 * missing an id fails at bind time.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhNewQuestionTypeNumberFieldBinding implements ViewBinding {
  /**
   * The view given to bind; getRoot exposes it with the narrower LinearLayout type.
   */
  private final LinearLayout rootView;

  public final EditTextCustom edtNumberField;

  public final TextViewCustom iconOptional;

  public final LinearLayout layoutAnswer;

  public final LinearLayout layoutEdtNumberField;

  public final TextViewCustom tvAnswerNumberField;

  public final TextViewCustom tvErrorField;

  public final TextViewCustom tvQuestionNumber;

  public final TextViewCustom tvSubTitle;

  public final TextViewCustom tvTitle;

  /**
   * Assignments only; all validation happens in bind before this runs.
   */
  private VhNewQuestionTypeNumberFieldBinding(LinearLayout rootView,
      EditTextCustom edtNumberField, TextViewCustom iconOptional,
      LinearLayout layoutAnswer, LinearLayout layoutEdtNumberField,
      TextViewCustom tvAnswerNumberField, TextViewCustom tvErrorField,
      TextViewCustom tvQuestionNumber, TextViewCustom tvSubTitle,
      TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.edtNumberField = edtNumberField;
    this.iconOptional = iconOptional;
    this.layoutAnswer = layoutAnswer;
    this.layoutEdtNumberField = layoutEdtNumberField;
    this.tvAnswerNumberField = tvAnswerNumberField;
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
   * Convenience form with no parent, so the root is not attached and keeps no layout parameters
   * from a container.
   */
  public static VhNewQuestionTypeNumberFieldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater for layout parameters only. Attachment is done separately
   * with addView, so the returned root is this layout's own root. If attachToParent is true,
   * parent must not be null.
   */
  public static VhNewQuestionTypeNumberFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_new_question_type_number_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in alphabetical order of the field names, so with both edtNumberField and
   * tvTitle absent, the exception names edtNumberField. Lookups go through
   * ViewBindings.findChildViewById, which searches the children of rootView.
   */
  public static VhNewQuestionTypeNumberFieldBinding bind(View rootView) {
    // Each missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = ResourceIds.id.edtNumberField;
      EditTextCustom edtNumberField = ViewBindings.findChildViewById(rootView, id);
      if (edtNumberField == null) {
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

      id = ResourceIds.id.layoutEdtNumberField;
      LinearLayout layoutEdtNumberField = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdtNumberField == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAnswerNumberField;
      TextViewCustom tvAnswerNumberField = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNumberField == null) {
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

      // All nine children are non-null at this point. The cast requires the top view of the
      // inflated layout to be a LinearLayout.
      return new VhNewQuestionTypeNumberFieldBinding((LinearLayout) rootView, edtNumberField,
          iconOptional, layoutAnswer, layoutEdtNumberField, tvAnswerNumberField, tvErrorField,
          tvQuestionNumber, tvSubTitle, tvTitle);
    }
    // getResourceName maps the failing id back to its resource name, so the message shows a
    // readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
