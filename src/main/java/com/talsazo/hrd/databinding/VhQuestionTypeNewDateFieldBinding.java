/*
 * Binds the views of the vh_question_type_new_date_field layout, a LinearLayout root holding an
 * EditTextCustom, several TextViewCustom labels and an answer LinearLayout. inflate builds the
 * tree from that layout and hands its root to bind, which finds eight required children by id in a
 * fixed order. The result is a binding with no null fields, or a NullPointerException naming the
 * first id that was not found.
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

public final class VhQuestionTypeNewDateFieldBinding implements ViewBinding {
  /**
   * Kept only for getRoot; every view field below is a descendant of it.
   */
  private final LinearLayout rootView;

  public final EditTextCustom edtDateField;

  public final TextViewCustom iconOptional;

  public final LinearLayout layoutAnswer;

  public final TextViewCustom tvAnswerDateField;

  public final TextViewCustom tvErrorField;

  public final TextViewCustom tvQuestionNumber;

  public final TextViewCustom tvSubTitle;

  public final TextViewCustom tvTitle;

  public static VhQuestionTypeNewDateFieldBinding inflate(LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached and the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  public static VhQuestionTypeNewDateFieldBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent) {
    // parent is given with attach false so layout params fit parent while the inflated root, not
    // parent, is returned.
    View root = inflater.inflate(com.talsazo.hrd.ResourceIds.layout.vh_question_type_new_date_field, parent, false);
    // A null parent here with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private VhQuestionTypeNewDateFieldBinding(LinearLayout rootView, EditTextCustom edtDateField,
      TextViewCustom iconOptional, LinearLayout layoutAnswer, TextViewCustom tvAnswerDateField,
      TextViewCustom tvErrorField, TextViewCustom tvQuestionNumber, TextViewCustom tvSubTitle,
      TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.edtDateField = edtDateField;
    this.iconOptional = iconOptional;
    this.layoutAnswer = layoutAnswer;
    this.tvAnswerDateField = tvAnswerDateField;
    this.tvErrorField = tvErrorField;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * rootView must be a LinearLayout with all eight ids below it; a match on rootView itself does
   * not count, because findChildViewById searches only its children and their descendants.
   */
  public static VhQuestionTypeNewDateFieldBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = com.talsazo.hrd.ResourceIds.id.edtDateField;
      // A view with this id but another class fails with ClassCastException here, not at the null
      // check.
      EditTextCustom edtDateField = ViewBindings.findChildViewById(rootView, id);
      if (edtDateField == null) {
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

      id = com.talsazo.hrd.ResourceIds.id.tvAnswerDateField;
      TextViewCustom tvAnswerDateField = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDateField == null) {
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

      // Every check above passed, so all eight fields are non-null when the constructor runs.
      return new VhQuestionTypeNewDateFieldBinding((LinearLayout) rootView, edtDateField, iconOptional,
          layoutAnswer, tvAnswerDateField, tvErrorField, tvQuestionNumber, tvSubTitle, tvTitle);
    }
    // Maps the id of the failed check to its package:id/name form; a missing tvErrorField gives a
    // message ending in id/tvErrorField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
