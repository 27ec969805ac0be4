/*
 * Gives typed access to the views of the dialog_passcode layout: a card with title, description
 * and passcode texts, a passcode input field, two divider lines, and a button row with cancel,
 * close and submit controls. inflate builds the tree and passes it to bind; bind finds the eleven
 * required children in field order and hands them to the private constructor, which only stores
 * them. A missing id, or a root that is not a ConstraintLayout, makes bind throw, so a binding
 * object exists only when every field is set.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogPasscodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Declared as TextViewCustom rather than ButtonCustom like submitButton, so the layout must use
   * that class under this id or bind fails with ClassCastException.
   */
  @NonNull
  public final TextViewCustom cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextViewCustom descTextView;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView2;

  @NonNull
  public final CardView passcodeDialog;

  /**
   * Uses the project's EditTextCustom; the element under passcodeEditText must be that class or a
   * subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final EditTextCustom passcodeEditText;

  @NonNull
  public final TextViewCustom passcodeTextView;

  @NonNull
  public final TextViewCustom passcodeTitleTextView;

  @NonNull
  public final ButtonCustom submitButton;

  private DialogPasscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull TextViewCustom cancelButton,
      @NonNull ImageView closeButton, @NonNull TextViewCustom descTextView,
      @NonNull View lineView, @NonNull View lineView2, @NonNull CardView passcodeDialog,
      @NonNull EditTextCustom passcodeEditText, @NonNull TextViewCustom passcodeTextView,
      @NonNull TextViewCustom passcodeTitleTextView, @NonNull ButtonCustom submitButton) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.descTextView = descTextView;
    this.lineView = lineView;
    this.lineView2 = lineView2;
    this.passcodeDialog = passcodeDialog;
    this.passcodeEditText = passcodeEditText;
    this.passcodeTextView = passcodeTextView;
    this.passcodeTitleTextView = passcodeTitleTextView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root that bind expects, while
    // the parent still supplies layout params for that root.
    View root = inflater.inflate(ResourceIds.layout.dialog_passcode, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent throws
    // NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasscodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break carries out the id that failed; for example, if
    // cancelButton is missing, id still holds ResourceIds.id.cancelButton and the code after the
    // block reports it, dropping buttonLayout found just before.
    missingId: {
      id = ResourceIds.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.cancelButton;
      TextViewCustom cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ResourceIds.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ResourceIds.id.descTextView;
      TextViewCustom descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = ResourceIds.id.lineView2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = ResourceIds.id.passcodeDialog;
      CardView passcodeDialog = ViewBindings.findChildViewById(rootView, id);
      if (passcodeDialog == null) {
        break missingId;
      }

      id = ResourceIds.id.passcodeEditText;
      EditTextCustom passcodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (passcodeEditText == null) {
        break missingId;
      }

      id = ResourceIds.id.passcodeTextView;
      TextViewCustom passcodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (passcodeTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.passcodeTitleTextView;
      TextViewCustom passcodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (passcodeTitleTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.submitButton;
      ButtonCustom submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogPasscodeBinding((ConstraintLayout) rootView, buttonLayout, cancelButton,
          closeButton, descTextView, lineView, lineView2, passcodeDialog, passcodeEditText,
          passcodeTextView, passcodeTitleTextView, submitButton);
    }
    // Builds the readable package:type/entry name of the failing id for the exception message, so
    // the error points at the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
