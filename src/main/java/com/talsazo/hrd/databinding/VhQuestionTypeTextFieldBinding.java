/*
 * Gives typed access to the views of the vh_question_type_text_field layout, with one final field
 * per required descendant plus the LinearLayout root. Callers either inflate the layout through
 * one of the two inflate methods, which forward the new tree to bind, or call bind on a tree they
 * already hold. bind finds all seven descendants in a fixed order and builds the binding only if
 * each was found. Otherwise it throws a NullPointerException naming the first id that failed.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhQuestionTypeTextFieldBinding implements ViewBinding {
  /**
   * The tree's root as given to bind, returned by getRoot; bind's cast means any root type other
   * than LinearLayout is rejected with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCustom edtTextField;

  @NonNull
  public final TextViewCustom iconOptional;

  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final TextViewCustom tvAnswerTextField;

  @NonNull
  public final TextViewCustom tvQuestionNumber;

  @NonNull
  public final TextViewCustom tvSubTitle;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Only bind calls this private constructor, after checking each view, so every field is set once
   * and is non-null.
   */
  private VhQuestionTypeTextFieldBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCustom edtTextField, @NonNull TextViewCustom iconOptional,
      @NonNull LinearLayout layoutAnswer, @NonNull TextViewCustom tvAnswerTextField,
      @NonNull TextViewCustom tvQuestionNumber, @NonNull TextViewCustom tvSubTitle,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.edtTextField = edtTextField;
    this.iconOptional = iconOptional;
    this.layoutAnswer = layoutAnswer;
    this.tvAnswerTextField = tvAnswerTextField;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhQuestionTypeTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the root is left
    // unattached and its layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhQuestionTypeTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the view handed
    // to bind is always the layout's own root rather than the parent; the addView below then needs
    // a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_question_type_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhQuestionTypeTextFieldBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view is named in the error.
    int id;
    missingId: {
      id = ResourceIds.id.edtTextField;
      EditTextCustom edtTextField = ViewBindings.findChildViewById(rootView, id);
      if (edtTextField == null) {
        // break leaves the labelled block, skipping the later lookups and the return, and falls
        // through to the error code with id still set to this view's id.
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

      // Lookup order follows the field names, so if iconOptional and tvTitle were both missing,
      // the error would name iconOptional.
      return new VhQuestionTypeTextFieldBinding((LinearLayout) rootView, edtTextField,
          iconOptional, layoutAnswer, tvAnswerTextField, tvQuestionNumber, tvSubTitle, tvTitle);
    }
    // getResourceName turns the int id into a readable package:type/name string; an id unknown to
    // these resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
