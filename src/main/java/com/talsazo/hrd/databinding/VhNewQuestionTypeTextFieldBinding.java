/*
 * Binds ResourceIds.layout.vh_new_question_type_text_field and exposes its LinearLayout root and
 * ten required children: two ImageView fields, one EditTextCustom, and seven TextViewCustom or
 * LinearLayout views. Both inflate overloads end in bind, the only caller of the private
 * constructor. bind looks up every id and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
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
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhNewQuestionTypeTextFieldBinding implements ViewBinding {
  /**
   * Whatever view bind was given, narrowed to LinearLayout; getRoot returns it unchanged.
   */
  private final LinearLayout rootView;

  public final ImageView btnShowPassword;

  public final ImageView btnShowPassword2;

  public final EditTextCustom edtTextField;

  public final TextViewCustom iconOptional;

  public final LinearLayout layoutAnswer;

  public final TextViewCustom tvAnswerTextField;

  public final TextViewCustom tvErrorField;

  public final TextViewCustom tvQuestionNumber;

  public final TextViewCustom tvSubTitle;

  public final TextViewCustom tvTitle;

  /**
   * Stores views that bind has already checked; nothing here checks them again.
   */
  private VhNewQuestionTypeTextFieldBinding(LinearLayout rootView,
      ImageView btnShowPassword, ImageView btnShowPassword2,
      EditTextCustom edtTextField, TextViewCustom iconOptional,
      LinearLayout layoutAnswer, TextViewCustom tvAnswerTextField,
      TextViewCustom tvErrorField, TextViewCustom tvQuestionNumber,
      TextViewCustom tvSubTitle, TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnShowPassword = btnShowPassword;
    this.btnShowPassword2 = btnShowPassword2;
    this.edtTextField = edtTextField;
    this.iconOptional = iconOptional;
    this.layoutAnswer = layoutAnswer;
    this.tvAnswerTextField = tvAnswerTextField;
    this.tvErrorField = tvErrorField;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Covariant override: ViewBinding declares View as the return type, and this returns the
   * LinearLayout root.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The result is detached, and its root has no layout
   * parameters from a parent.
   */
  public static VhNewQuestionTypeTextFieldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so its return value is the inflated root and not
   * parent. addView does the attaching when attachToParent is true, and in that case parent must
   * not be null.
   */
  public static VhNewQuestionTypeTextFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_new_question_type_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of the field names, starting with btnShowPassword and
   * btnShowPassword2. For example, a layout missing only edtTextField passes two checks and breaks
   * on the third, with id set to ResourceIds.id.edtTextField.
   */
  public static VhNewQuestionTypeTextFieldBinding bind(View rootView) {
    // Each missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = ResourceIds.id.btnShowPassword;
      ImageView btnShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.btnShowPassword2;
      ImageView btnShowPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPassword2 == null) {
        break missingId;
      }

      id = ResourceIds.id.edtTextField;
      EditTextCustom edtTextField = ViewBindings.findChildViewById(rootView, id);
      if (edtTextField == null) {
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

      id = ResourceIds.id.tvAnswerTextField;
      TextViewCustom tvAnswerTextField = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTextField == null) {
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

      // Reached only when all ten views have been found. rootView must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new VhNewQuestionTypeTextFieldBinding((LinearLayout) rootView, btnShowPassword,
          btnShowPassword2, edtTextField, iconOptional, layoutAnswer, tvAnswerTextField,
          tvErrorField, tvQuestionNumber, tvSubTitle, tvTitle);
    }
    // The message is built from the resource name of the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
