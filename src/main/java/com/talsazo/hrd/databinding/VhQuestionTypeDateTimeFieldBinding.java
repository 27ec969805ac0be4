/*
 * Holds the seven child views of a date-time-field question row under a LinearLayout root: the
 * EditTextCustom edtDateTimeField, the layoutAnswer LinearLayout and five TextViewCustom views.
 * Both inflate overloads end in bind. Because bind is public, it also accepts a row inflated by
 * other means, as long as that row has the expected children under a LinearLayout root. bind
 * resolves the children in a fixed order and throws for the first one missing.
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

public final class VhQuestionTypeDateTimeFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCustom edtDateTimeField;

  @NonNull
  public final TextViewCustom iconOptional;

  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final TextViewCustom tvAnswerDateTimeField;

  @NonNull
  public final TextViewCustom tvQuestionNumber;

  @NonNull
  public final TextViewCustom tvSubTitle;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public static VhQuestionTypeDateTimeFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: equivalent to calling the three-argument overload with no parent and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhQuestionTypeDateTimeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that this method, not the inflater, decides on
    // attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_question_type_date_time_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, not a child of it.
    return rootView;
  }

  private VhQuestionTypeDateTimeFieldBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCustom edtDateTimeField, @NonNull TextViewCustom iconOptional,
      @NonNull LinearLayout layoutAnswer, @NonNull TextViewCustom tvAnswerDateTimeField,
      @NonNull TextViewCustom tvQuestionNumber, @NonNull TextViewCustom tvSubTitle,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.edtDateTimeField = edtDateTimeField;
    this.iconOptional = iconOptional;
    this.layoutAnswer = layoutAnswer;
    this.tvAnswerDateTimeField = tvAnswerDateTimeField;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VhQuestionTypeDateTimeFieldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and each sets id first, so a break carries the ID of the
    // view that was not found. If edtDateTimeField, iconOptional and layoutAnswer are found but
    // tvAnswerDateTimeField is not, the message names tvAnswerDateTimeField and the last three are
    // never searched.
    missingId: {
      id = ResourceIds.id.edtDateTimeField;
      EditTextCustom edtDateTimeField = ViewBindings.findChildViewById(rootView, id);
      if (edtDateTimeField == null) {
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

      id = ResourceIds.id.tvAnswerDateTimeField;
      TextViewCustom tvAnswerDateTimeField = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDateTimeField == null) {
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

      // Only reached when all seven lookups returned non-null views; a root that is not a
      // LinearLayout fails on this cast with ClassCastException.
      return new VhQuestionTypeDateTimeFieldBinding((LinearLayout) rootView, edtDateTimeField,
          iconOptional, layoutAnswer, tvAnswerDateTimeField, tvQuestionNumber, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
