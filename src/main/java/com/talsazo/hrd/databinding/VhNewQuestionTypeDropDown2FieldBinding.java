/*
 * Inflates or wraps the layout ResourceIds.layout.vh_new_question_type_drop_down_2_field and gives
 * typed references to its LinearLayout root and eleven named children, among them two Spinner
 * views and two dropdown LinearLayout containers. Both inflate overloads end in bind. bind
 * resolves every child id in a fixed order and builds the object only when all of them are found,
 * so no public field is ever null. A view that lacks any of the ids makes bind throw instead of
 * returning a partial binding.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhNewQuestionTypeDropDown2FieldBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, held as a LinearLayout; getRoot returns it.
   */
  private final LinearLayout rootView;

  public final TextViewCustom iconOptional;

  public final LinearLayout layoutAnswer;

  public final LinearLayout layoutDropdown;

  public final LinearLayout layoutDropdown2;

  public final Spinner spinnerItem;

  public final Spinner spinnerItem2;

  public final TextViewCustom tvAnswerDropdown;

  public final TextViewCustom tvErrorField;

  public final TextViewCustom tvQuestionNumber;

  public final TextViewCustom tvSubTitle;

  public final TextViewCustom tvTitle;

  /**
   * Private, so bind is the only caller, and every argument has already been checked for null.
   */
  private VhNewQuestionTypeDropDown2FieldBinding(LinearLayout rootView,
      TextViewCustom iconOptional, LinearLayout layoutAnswer,
      LinearLayout layoutDropdown, LinearLayout layoutDropdown2,
      Spinner spinnerItem, Spinner spinnerItem2,
      TextViewCustom tvAnswerDropdown, TextViewCustom tvErrorField,
      TextViewCustom tvQuestionNumber, TextViewCustom tvSubTitle,
      TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.iconOptional = iconOptional;
    this.layoutAnswer = layoutAnswer;
    this.layoutDropdown = layoutDropdown;
    this.layoutDropdown2 = layoutDropdown2;
    this.spinnerItem = spinnerItem;
    this.spinnerItem2 = spinnerItem2;
    this.tvAnswerDropdown = tvAnswerDropdown;
    this.tvErrorField = tvErrorField;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive layout parameters from, and the root
   * is left detached.
   */
  public static VhNewQuestionTypeDropDown2FieldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attachment, and the view is added afterward by addView.
   * This way the inflater returns the layout's own root rather than the parent, and bind can look
   * up children beneath it. parent still supplies layout parameters. Passing true with a null
   * parent fails at addView.
   */
  public static VhNewQuestionTypeDropDown2FieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_new_question_type_drop_down_2_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that carries every id below, or the final cast throws
   * ClassCastException. Lookups run in alphabetical order of the field names, so when several ids
   * are absent the first one checked is reported. For example, with spinnerItem2 and tvTitle both
   * missing, the message names spinnerItem2.
   */
  public static VhNewQuestionTypeDropDown2FieldBinding bind(View rootView) {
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

      id = ResourceIds.id.layoutDropdown;
      LinearLayout layoutDropdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropdown == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDropdown2;
      LinearLayout layoutDropdown2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropdown2 == null) {
        break missingId;
      }

      id = ResourceIds.id.spinnerItem;
      Spinner spinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItem == null) {
        break missingId;
      }

      id = ResourceIds.id.spinnerItem2;
      Spinner spinnerItem2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItem2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAnswerDropdown;
      TextViewCustom tvAnswerDropdown = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDropdown == null) {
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

      return new VhNewQuestionTypeDropDown2FieldBinding((LinearLayout) rootView, iconOptional,
          layoutAnswer, layoutDropdown, layoutDropdown2, spinnerItem, spinnerItem2,
          tvAnswerDropdown, tvErrorField, tvQuestionNumber, tvSubTitle, tvTitle);
    }
    // id still holds the value assigned just before the failing break. getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
