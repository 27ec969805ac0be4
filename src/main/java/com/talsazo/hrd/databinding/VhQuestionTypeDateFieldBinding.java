/*
 * Holds the seven child views of a date-field question row under a LinearLayout root: the
 * EditTextCustom edtDateField, the layoutAnswer LinearLayout and five TextViewCustom views.
 * Inflating runs into bind, which finds each child by ID in a fixed order and constructs the
 * holder once all are found. The fields are final and set once in the private constructor, so a
 * holder always refers to the views of the one row it was bound to.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhQuestionTypeDateFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCustom edtDateField;

  @NonNull
  public final TextViewCustom iconOptional;

  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final TextViewCustom tvAnswerDateField;

  @NonNull
  public final TextViewCustom tvQuestionNumber;

  @NonNull
  public final TextViewCustom tvSubTitle;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public static VhQuestionTypeDateFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is built without layout params from any container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhQuestionTypeDateFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; adding the row to it is left to the
    // check below.
    View root = inflater.inflate(ResourceIds.layout.vh_question_type_date_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so holders come only from bind, which has already checked every argument for null.
   */
  private VhQuestionTypeDateFieldBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCustom edtDateField, @NonNull TextViewCustom iconOptional,
      @NonNull LinearLayout layoutAnswer, @NonNull TextViewCustom tvAnswerDateField,
      @NonNull TextViewCustom tvQuestionNumber, @NonNull TextViewCustom tvSubTitle,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.edtDateField = edtDateField;
    this.iconOptional = iconOptional;
    this.layoutAnswer = layoutAnswer;
    this.tvAnswerDateField = tvAnswerDateField;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VhQuestionTypeDateFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so when one fails and control breaks out, the throw
      // reads the ID of that lookup. With edtDateField present and iconOptional absent, the
      // message names iconOptional.
      id = ResourceIds.id.edtDateField;
      EditTextCustom edtDateField = ViewBindings.findChildViewById(rootView, id);
      if (edtDateField == null) {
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

      id = ResourceIds.id.tvAnswerDateField;
      TextViewCustom tvAnswerDateField = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDateField == null) {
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

      return new VhQuestionTypeDateFieldBinding((LinearLayout) rootView, edtDateField, iconOptional,
          layoutAnswer, tvAnswerDateField, tvQuestionNumber, tvSubTitle, tvTitle);
    }
    // Reached only by a break above; getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
