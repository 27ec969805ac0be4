/*
 * Holds direct references to the views of the forgot-password layout. inflate loads
 * activity_forgot_password and hands the root to bind. bind looks up each required child by id in
 * a fixed order, then either builds the binding with all of them or throws for the first id it
 * cannot find. The fields are final and set once in the private constructor, so every binding
 * returned has a non-null reference for each view.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextInputEditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and layoutBG refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustom btnNext;

  @NonNull
  public final TextViewCustom btnReturnToLogin;

  @NonNull
  public final TextInputEditTextCustom edtEmail;

  @NonNull
  public final ImageView iconAccountLocked;

  @NonNull
  public final ImageView iconError;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout layoutBG;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final View lineEmail;

  @NonNull
  public final TextViewCustom tvError;

  @NonNull
  public final TextViewCustom tvForgotPasswordSuggest;

  @NonNull
  public final TextViewCustom tvForgotPasswordTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView, @NonNull ButtonCustom btnNext,
      @NonNull TextViewCustom btnReturnToLogin, @NonNull TextInputEditTextCustom edtEmail,
      @NonNull ImageView iconAccountLocked, @NonNull ImageView iconError,
      @NonNull RelativeLayout layoutBG, @NonNull LinearLayout layoutEmail,
      @NonNull LinearLayout layoutError, @NonNull View lineEmail, @NonNull TextViewCustom tvError,
      @NonNull TextViewCustom tvForgotPasswordSuggest,
      @NonNull TextViewCustom tvForgotPasswordTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnReturnToLogin = btnReturnToLogin;
    this.edtEmail = edtEmail;
    this.iconAccountLocked = iconAccountLocked;
    this.iconError = iconError;
    this.layoutBG = layoutBG;
    this.layoutEmail = layoutEmail;
    this.layoutError = layoutError;
    this.lineEmail = lineEmail;
    this.tvError = tvError;
    this.tvForgotPasswordSuggest = tvForgotPasswordSuggest;
    this.tvForgotPasswordTitle = tvForgotPasswordTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always receives false here; the root is added explicitly afterwards, while the
    // parent still supplies layout params. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first missing id
      // reaches the error message; for example, with both edtEmail and tvError gone, edtEmail is
      // reported.
      id = ResourceIds.id.btnNext;
      ButtonCustom btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds.id.btnReturnToLogin;
      TextViewCustom btnReturnToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnToLogin == null) {
        break missingId;
      }

      id = ResourceIds.id.edtEmail;
      TextInputEditTextCustom edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = ResourceIds.id.iconAccountLocked;
      ImageView iconAccountLocked = ViewBindings.findChildViewById(rootView, id);
      if (iconAccountLocked == null) {
        break missingId;
      }

      id = ResourceIds.id.iconError;
      ImageView iconError = ViewBindings.findChildViewById(rootView, id);
      if (iconError == null) {
        break missingId;
      }

      // No lookup is needed for layoutBG because it is the root, so this step cannot break out; a
      // root that is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout layoutBG = (RelativeLayout) rootView;

      id = ResourceIds.id.layoutEmail;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = ResourceIds.id.lineEmail;
      View lineEmail = ViewBindings.findChildViewById(rootView, id);
      if (lineEmail == null) {
        break missingId;
      }

      id = ResourceIds.id.tvError;
      TextViewCustom tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = ResourceIds.id.tvForgotPasswordSuggest;
      TextViewCustom tvForgotPasswordSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordSuggest == null) {
        break missingId;
      }

      id = ResourceIds.id.tvForgotPasswordTitle;
      TextViewCustom tvForgotPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordTitle == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, btnNext,
          btnReturnToLogin, edtEmail, iconAccountLocked, iconError, layoutBG, layoutEmail,
          layoutError, lineEmail, tvError, tvForgotPasswordSuggest, tvForgotPasswordTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
