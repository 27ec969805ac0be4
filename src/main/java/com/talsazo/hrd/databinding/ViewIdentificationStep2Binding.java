/*
 * Binds the identification step-two layout to one immutable holder with typed public fields for
 * its OTP request button, OTP input, email texts and step texts. Callers can use either inflate
 * overload, and both end in bind, or they can pass an already inflated root straight to bind. bind
 * looks up eleven child ids under the root. It builds the holder only after every lookup succeeds,
 * so a returned binding never holds a null view. getRoot returns the LinearLayout that every
 * lookup searched.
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

public final class ViewIdentificationStep2Binding implements ViewBinding {
  /**
   * Holds the root that getRoot returns. It is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom btnRequestOTP;

  @NonNull
  public final EditTextCustom edtOTPField;

  @NonNull
  public final LinearLayout layoutRequestOTP;

  @NonNull
  public final TextViewCustom tvDescriptionStep2;

  @NonNull
  public final TextViewCustom tvEmailTitle;

  @NonNull
  public final TextViewCustom tvEmailUser;

  @NonNull
  public final TextViewCustom tvHeaderStep2;

  @NonNull
  public final TextViewCustom tvOTPDescription;

  @NonNull
  public final TextViewCustom tvOTPWarning;

  @NonNull
  public final TextViewCustom tvOTPnote;

  @NonNull
  public final TextViewCustom tvStepStep2;

  /**
   * The constructor is private, so a holder can only come from bind, which has already rejected
   * every null child.
   */
  private ViewIdentificationStep2Binding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom btnRequestOTP, @NonNull EditTextCustom edtOTPField,
      @NonNull LinearLayout layoutRequestOTP, @NonNull TextViewCustom tvDescriptionStep2,
      @NonNull TextViewCustom tvEmailTitle, @NonNull TextViewCustom tvEmailUser,
      @NonNull TextViewCustom tvHeaderStep2, @NonNull TextViewCustom tvOTPDescription,
      @NonNull TextViewCustom tvOTPWarning, @NonNull TextViewCustom tvOTPnote,
      @NonNull TextViewCustom tvStepStep2) {
    this.rootView = rootView;
    this.btnRequestOTP = btnRequestOTP;
    this.edtOTPField = edtOTPField;
    this.layoutRequestOTP = layoutRequestOTP;
    this.tvDescriptionStep2 = tvDescriptionStep2;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEmailUser = tvEmailUser;
    this.tvHeaderStep2 = tvHeaderStep2;
    this.tvOTPDescription = tvOTPDescription;
    this.tvOTPWarning = tvOTPWarning;
    this.tvOTPnote = tvOTPnote;
    this.tvStepStep2 = tvStepStep2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdentificationStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIdentificationStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it only supplies layout params
    // and attaching is done on the next lines. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(ResourceIds.layout.view_identification_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIdentificationStep2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = ResourceIds.id.btnRequestOTP;
      // The lookup returns null when no view under the root has this id. A view that has the id
      // but is of another class fails at this assignment with ClassCastException instead of
      // reaching the break.
      TextViewCustom btnRequestOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestOTP == null) {
        break missingId;
      }

      id = ResourceIds.id.edtOTPField;
      EditTextCustom edtOTPField = ViewBindings.findChildViewById(rootView, id);
      if (edtOTPField == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutRequestOTP;
      LinearLayout layoutRequestOTP = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestOTP == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescription_step2;
      TextViewCustom tvDescriptionStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionStep2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvEmailTitle;
      TextViewCustom tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvEmailUser;
      TextViewCustom tvEmailUser = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailUser == null) {
        break missingId;
      }

      id = ResourceIds.id.tvHeader_step2;
      TextViewCustom tvHeaderStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderStep2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOTPDescription;
      TextViewCustom tvOTPDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOTPDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOTPWarning;
      TextViewCustom tvOTPWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvOTPWarning == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOTPnote;
      TextViewCustom tvOTPnote = ViewBindings.findChildViewById(rootView, id);
      if (tvOTPnote == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStep_step2;
      TextViewCustom tvStepStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepStep2 == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so the layout's top element must be a
      // LinearLayout. A root of any other class throws ClassCastException here instead of the
      // missing-view error.
      return new ViewIdentificationStep2Binding((LinearLayout) rootView, btnRequestOTP,
          edtOTPField, layoutRequestOTP, tvDescriptionStep2, tvEmailTitle, tvEmailUser,
          tvHeaderStep2, tvOTPDescription, tvOTPWarning, tvOTPnote, tvStepStep2);
    }
    // This point is reached only through a break, with id holding the lookup that failed. For
    // example, if tvHeader_step2 is absent, the six lookups before it succeeded, id was just set
    // to tvHeader_step2's id, and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
