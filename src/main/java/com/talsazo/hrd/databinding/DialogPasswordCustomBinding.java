/*
 * Binds the dialog_password_custom layout, exposing an alert image, alert and suggestion texts,
 * and a return-to-login row with its label. inflate produces the view tree and bind resolves the
 * six required children in order before the private constructor stores them, so every public field
 * is non-null once an instance exists. The root is cast to RelativeLayout in bind, so the layout's
 * root element must be that class.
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
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogPasswordCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, so the element under btnReturnToLogin must be a LinearLayout or a
   * subclass, not a button widget, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnReturnToLogin;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final LinearLayout layoutTextAlert;

  @NonNull
  public final TextViewCustom tvAlert;

  @NonNull
  public final TextViewCustom tvAlertSuggest;

  @NonNull
  public final TextViewCustom tvReturnToLogin;

  private DialogPasswordCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnReturnToLogin, @NonNull ImageView imgAlert,
      @NonNull LinearLayout layoutTextAlert, @NonNull TextViewCustom tvAlert,
      @NonNull TextViewCustom tvAlertSuggest, @NonNull TextViewCustom tvReturnToLogin) {
    this.rootView = rootView;
    this.btnReturnToLogin = btnReturnToLogin;
    this.imgAlert = imgAlert;
    this.layoutTextAlert = layoutTextAlert;
    this.tvAlert = tvAlert;
    this.tvAlertSuggest = tvAlertSuggest;
    this.tvReturnToLogin = tvReturnToLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root for bind; the parent is passed only to
    // size the root's layout params.
    View root = inflater.inflate(ResourceIds.layout.dialog_password_custom, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so a break leaves it naming the failing view; if imgAlert is
    // absent, id equals ResourceIds.id.imgAlert when control reaches the code after the block.
    missingId: {
      id = ResourceIds.id.btnReturnToLogin;
      LinearLayout btnReturnToLogin = ViewBindings.findChildViewById(rootView, id);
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

      id = ResourceIds.id.tvReturnToLogin;
      TextViewCustom tvReturnToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnToLogin == null) {
        break missingId;
      }

      // Reached only when all six children are found; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new DialogPasswordCustomBinding((RelativeLayout) rootView, btnReturnToLogin, imgAlert,
          layoutTextAlert, tvAlert, tvAlertSuggest, tvReturnToLogin);
    }
    // Converts the failing id into its full resource name for the message, so the thrown error
    // identifies which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
