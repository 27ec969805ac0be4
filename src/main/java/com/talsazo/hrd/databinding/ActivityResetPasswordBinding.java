/*
 * Gives typed, non-null access to the views of the activity_reset_password layout: two password
 * inputs, their two image toggles, an error row with icon and text, title and hint texts, and two
 * tappable controls. Both inflate methods inflate the layout and then call bind, and bind can also
 * wrap a root inflated elsewhere. bind looks up each child by id in a fixed order and stops at the
 * first that is missing, throwing with that id's resource name. The background layout is not a
 * child at all: the root fills that field.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextInputEditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustom btnResetPassword;

  /**
   * Declared as a custom text view, not a button, because bind stores whatever TextViewCustom it
   * finds under this id.
   */
  @NonNull
  public final TextViewCustom btnReturnToLogin;

  @NonNull
  public final ImageView btnShowPassword;

  @NonNull
  public final ImageView btnShowPassword2;

  @NonNull
  public final TextInputEditTextCustom edtConfirmPassword;

  @NonNull
  public final TextInputEditTextCustom edtNewPassword;

  @NonNull
  public final ImageView iconError;

  /**
   * This is the root itself, not a child: bind passes its cast root here, and it is the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout layoutBG;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final TextViewCustom tvError;

  @NonNull
  public final TextViewCustom tvResetPasswordSuggest;

  @NonNull
  public final TextViewCustom tvResetPasswordTitle;

  private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustom btnResetPassword, @NonNull TextViewCustom btnReturnToLogin,
      @NonNull ImageView btnShowPassword, @NonNull ImageView btnShowPassword2,
      @NonNull TextInputEditTextCustom edtConfirmPassword,
      @NonNull TextInputEditTextCustom edtNewPassword, @NonNull ImageView iconError,
      @NonNull RelativeLayout layoutBG, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutPassword, @NonNull TextViewCustom tvError,
      @NonNull TextViewCustom tvResetPasswordSuggest,
      @NonNull TextViewCustom tvResetPasswordTitle) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.btnReturnToLogin = btnReturnToLogin;
    this.btnShowPassword = btnShowPassword;
    this.btnShowPassword2 = btnShowPassword2;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtNewPassword = edtNewPassword;
    this.iconError = iconError;
    this.layoutBG = layoutBG;
    this.layoutError = layoutError;
    this.layoutPassword = layoutPassword;
    this.tvError = tvError;
    this.tvResetPasswordSuggest = tvResetPasswordSuggest;
    this.tvResetPasswordTitle = tvResetPasswordTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A given parent only supplies layout parameters, and
    // addView attaches the root afterwards. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every lookup that returns null breaks out of this labeled block with id still holding the
    // failing id. So the lookup order decides which id is reported when several views are missing.
    missingId: {
      id = ResourceIds.id.btnResetPassword;
      ButtonCustom btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.btnReturnToLogin;
      TextViewCustom btnReturnToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnToLogin == null) {
        break missingId;
      }

      id = ResourceIds.id.btnShowPassword;
      ImageView btnShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.btnShowPassword2;
      ImageView btnShowPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPassword2 == null) {
        break missingId;
      }

      id = ResourceIds.id.edtConfirmPassword;
      TextInputEditTextCustom edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.edtNewPassword;
      TextInputEditTextCustom edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.iconError;
      ImageView iconError = ViewBindings.findChildViewById(rootView, id);
      if (iconError == null) {
        break missingId;
      }

      // The cast runs once the first seven lookups have passed. A root that is not a
      // RelativeLayout throws a ClassCastException here, and no layoutBG id is ever looked up.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = ResourceIds.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPassword;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.tvError;
      TextViewCustom tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = ResourceIds.id.tvResetPasswordSuggest;
      TextViewCustom tvResetPasswordSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPasswordSuggest == null) {
        break missingId;
      }

      id = ResourceIds.id.tvResetPasswordTitle;
      TextViewCustom tvResetPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPasswordTitle == null) {
        break missingId;
      }

      // The root fills two slots in this call: the first argument, stored as rootView, and the
      // layoutBG argument, passed as rootView_.
      return new ActivityResetPasswordBinding((RelativeLayout) rootView, btnResetPassword,
          btnReturnToLogin, btnShowPassword, btnShowPassword2, edtConfirmPassword, edtNewPassword,
          iconError, rootView_, layoutError, layoutPassword, tvError, tvResetPasswordSuggest,
          tvResetPasswordTitle);
    }
    // getResourceName turns the stored id into its full package:id/entry name. If edtNewPassword
    // is the first view missing, the message ends in id/edtNewPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
