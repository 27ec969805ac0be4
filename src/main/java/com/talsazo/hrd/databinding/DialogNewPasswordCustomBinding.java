/*
 * Binds the dialog_new_password_custom layout, a RelativeLayout root with seven required children,
 * to typed final fields. inflate creates the root detached, attaches it only on request, and
 * delegates to bind. bind checks the children in declaration order, and the id variable tracks the
 * current lookup so a failure can name it. Its only exit other than the exception is the private
 * constructor. Afterwards the caller reads views through the public fields and the root through
 * getRoot.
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
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogNewPasswordCustomBinding implements ViewBinding {
  /**
   * This is the root passed to bind and later returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a RelativeLayout rather than a button class, so click listeners go on this
   * container.
   */
  @NonNull
  public final RelativeLayout btnReturnToLogin;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final LinearLayout layoutTextAlert;

  @NonNull
  public final TextViewCustom tvAlert;

  @NonNull
  public final TextViewCustom tvAlertSuggest;

  @NonNull
  public final TextViewCustom tvStatus;

  @NonNull
  public final TextViewCustom tvSubmit;

  @NonNull
  public static DialogNewPasswordCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPasswordCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Adding the root separately below
    // lets bind always receive the inflated root itself, not the parent.
    View root = inflater.inflate(ResourceIds.layout.dialog_new_password_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The argument order must match the call in bind. Four adjacent parameters share TextViewCustom,
   * so a swapped pair would still compile but point fields at the wrong views.
   */
  private DialogNewPasswordCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnReturnToLogin, @NonNull ImageView imgAlert,
      @NonNull LinearLayout layoutTextAlert, @NonNull TextViewCustom tvAlert,
      @NonNull TextViewCustom tvAlertSuggest, @NonNull TextViewCustom tvStatus,
      @NonNull TextViewCustom tvSubmit) {
    this.rootView = rootView;
    this.btnReturnToLogin = btnReturnToLogin;
    this.imgAlert = imgAlert;
    this.layoutTextAlert = layoutTextAlert;
    this.tvAlert = tvAlert;
    this.tvAlertSuggest = tvAlertSuggest;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogNewPasswordCustomBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // This first lookup sets id before the search, so a break here reports btnReturnToLogin.
      id = ResourceIds.id.btnReturnToLogin;
      RelativeLayout btnReturnToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnToLogin == null) {
        break missingId;
      }

      id = ResourceIds.id.imgAlert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTextAlert;
      LinearLayout layoutTextAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextAlert == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAlert;
      TextViewCustom tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAlertSuggest;
      TextViewCustom tvAlertSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertSuggest == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStatus;
      TextViewCustom tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubmit;
      TextViewCustom tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException after all
      // seven lookups succeed.
      return new DialogNewPasswordCustomBinding((RelativeLayout) rootView, btnReturnToLogin,
          imgAlert, layoutTextAlert, tvAlert, tvAlertSuggest, tvStatus, tvSubmit);
    }
    // Suppose the first five views exist and tvStatus does not. Then id holds
    // ResourceIds.id.tvStatus, tvSubmit is never searched, and the thrown message names tvStatus
    // only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
