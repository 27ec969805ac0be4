/*
 * Holds the nine child views of a drop-down question row under a LinearLayout root: a Spinner
 * spinnerItem, the LinearLayouts layoutAnswer and layoutDropdown, a plain View viewLine and five
 * TextViewCustom views. inflate builds the row from its layout and passes it to bind, which
 * resolves each child by ID in a fixed order. A holder is built only when all nine are found; the
 * first missing one ends the lookup and is named in the thrown exception.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhQuestionTypeDropDownFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom iconOptional;

  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final LinearLayout layoutDropdown;

  @NonNull
  public final Spinner spinnerItem;

  @NonNull
  public final TextViewCustom tvAnswerDropdown;

  @NonNull
  public final TextViewCustom tvQuestionNumber;

  @NonNull
  public final TextViewCustom tvSubTitle;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public static VhQuestionTypeDropDownFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhQuestionTypeDropDownFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and the check below adds
    // the row when asked, which requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_question_type_drop_down_field, parent, false);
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
   * Private, so each holder comes from bind after all nine views were found.
   */
  private VhQuestionTypeDropDownFieldBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom iconOptional, @NonNull LinearLayout layoutAnswer,
      @NonNull LinearLayout layoutDropdown, @NonNull Spinner spinnerItem,
      @NonNull TextViewCustom tvAnswerDropdown, @NonNull TextViewCustom tvQuestionNumber,
      @NonNull TextViewCustom tvSubTitle, @NonNull TextViewCustom tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.iconOptional = iconOptional;
    this.layoutAnswer = layoutAnswer;
    this.layoutDropdown = layoutDropdown;
    this.spinnerItem = spinnerItem;
    this.tvAnswerDropdown = tvAnswerDropdown;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static VhQuestionTypeDropDownFieldBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id already set to the view it was looking for. For
    // instance, if every view up to tvTitle is found but viewLine is missing, id is
    // ResourceIds.id.viewLine and the error names it.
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

      id = ResourceIds.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new VhQuestionTypeDropDownFieldBinding((LinearLayout) rootView, iconOptional,
          layoutAnswer, layoutDropdown, spinnerItem, tvAnswerDropdown, tvQuestionNumber, tvSubTitle,
          tvTitle, viewLine);
    }
    // getResourceName turns id into its package:type/entry name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
