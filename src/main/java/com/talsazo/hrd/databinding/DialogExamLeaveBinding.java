/*
 * Inflates or wraps the dialog_exam_leave layout and exposes its two RelativeLayout buttons and
 * four TextViewCustom labels as final fields. Both inflate overloads end in bind. bind looks up
 * every required child by id under the root and builds the instance only when all six are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * The constructor is private, and bind is its only caller, so every public field points to a view
 * found under the same root.
 */
public final class DialogExamLeaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final RelativeLayout btnSubmit;

  @NonNull
  public final TextViewCustom tvCancel;

  @NonNull
  public final TextViewCustom tvMessage;

  @NonNull
  public final TextViewCustom tvSubmit;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Receives views that bind has already checked for null, so no argument is checked again here.
   */
  private DialogExamLeaveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnCancel, @NonNull RelativeLayout btnSubmit,
      @NonNull TextViewCustom tvCancel, @NonNull TextViewCustom tvMessage,
      @NonNull TextViewCustom tvSubmit, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params. Attaching is
    // done separately below so that bind always receives the layout's own root rather than the
    // parent, which an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_exam_leave, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamLeaveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id holding the
    // view that was not found. For example, if btnCancel and btnSubmit are present but tvCancel is
    // absent, id is R.id.tvCancel and the message below names it.
    missingId: {
      id = R.id.btnCancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextViewCustom tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextViewCustom tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextViewCustom tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; any other root type raises
      // ClassCastException, but only after all six lookups have succeeded.
      return new DialogExamLeaveBinding((RelativeLayout) rootView, btnCancel, btnSubmit, tvCancel,
          tvMessage, tvSubmit, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; an id
    // unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
