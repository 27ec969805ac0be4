/*
 * Wraps the layout ResourceIds.layout.vh_new_question_type_drop_down_field and gives typed access
 * to its LinearLayout root and nine required children, including a single Spinner. Callers either
 * call inflate, which creates the view and then delegates to bind, or call bind directly on a view
 * created elsewhere. bind throws a NullPointerException naming the first absent id, so a returned
 * binding always holds non-null views.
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

public final class VhNewQuestionTypeDropDownFieldBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type before construction.
   */
  private final LinearLayout rootView;

  public final TextViewCustom iconOptional;

  public final LinearLayout layoutAnswer;

  public final LinearLayout layoutDropdown;

  public final Spinner spinnerItem;

  public final TextViewCustom tvAnswerDropdown;

  public final TextViewCustom tvErrorField;

  public final TextViewCustom tvQuestionNumber;

  public final TextViewCustom tvSubTitle;

  public final TextViewCustom tvTitle;

  /**
   * Only bind constructs instances, and only after its null checks, so these fields are set once
   * and are never null.
   */
  private VhNewQuestionTypeDropDownFieldBinding(LinearLayout rootView,
      TextViewCustom iconOptional, LinearLayout layoutAnswer,
      LinearLayout layoutDropdown, Spinner spinnerItem,
      TextViewCustom tvAnswerDropdown, TextViewCustom tvErrorField,
      TextViewCustom tvQuestionNumber, TextViewCustom tvSubTitle,
      TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.iconOptional = iconOptional;
    this.layoutAnswer = layoutAnswer;
    this.layoutDropdown = layoutDropdown;
    this.spinnerItem = spinnerItem;
    this.tvAnswerDropdown = tvAnswerDropdown;
    this.tvErrorField = tvErrorField;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that bind received, not one of its children.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root comes back unattached and without
   * layout parameters derived from a parent.
   */
  public static VhNewQuestionTypeDropDownFieldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView is called here instead of letting the inflater attach. With attachment, the inflater
   * would return the parent rather than this layout's root, and bind needs the root. A true
   * attachToParent requires a non-null parent.
   */
  public static VhNewQuestionTypeDropDownFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_new_question_type_drop_down_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ViewBindings.findChildViewById call searches below rootView for one id, and a single null
   * result is enough to skip construction entirely. For example, a layout without tvSubTitle
   * passes the first seven checks and then breaks with id equal to ResourceIds.id.tvSubTitle.
   */
  public static VhNewQuestionTypeDropDownFieldBinding bind(View rootView) {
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

      id = ResourceIds.id.spinnerItem;
      Spinner spinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItem == null) {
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

      // The cast is reached only after all nine lookups succeed. A root that is not a LinearLayout
      // fails here with ClassCastException.
      return new VhNewQuestionTypeDropDownFieldBinding((LinearLayout) rootView, iconOptional,
          layoutAnswer, layoutDropdown, spinnerItem, tvAnswerDropdown, tvErrorField,
          tvQuestionNumber, tvSubTitle, tvTitle);
    }
    // Reached only through a break, because a full chain of successful lookups returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
