/*
 * Inflates the two-button warning dialog layout, or wraps one already inflated, and keeps
 * references to its root and six child views. The inflate overloads funnel into bind. bind looks
 * up the children in a fixed order, stops at the first one not found and throws a
 * NullPointerException with its resource name. A returned instance therefore has every view
 * filled, under a RelativeLayout root.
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
import android.widget.RelativeLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogWarning2ButtonCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final TextViewCustom tvAlert;

  @NonNull
  public final TextViewCustom tvAlertDes;

  @NonNull
  public final TextViewCustom tvCancel;

  @NonNull
  public final TextViewCustom tvSubmit;

  private DialogWarning2ButtonCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnExit, @NonNull ImageView imgAlert, @NonNull TextViewCustom tvAlert,
      @NonNull TextViewCustom tvAlertDes, @NonNull TextViewCustom tvCancel,
      @NonNull TextViewCustom tvSubmit) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.imgAlert = imgAlert;
    this.tvAlert = tvAlert;
    this.tvAlertDes = tvAlertDes;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarning2ButtonCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarning2ButtonCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a true attachToParent adds the root by hand and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_warning_2_button_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarning2ButtonCustomBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id tracks the ID currently being searched, so it identifies the failing child after a break.
    missingId: {
      // For example, if tvCancel is absent, the first four lookups succeed, id becomes
      // R.id.tvCancel, and the null result sends control to the exception below.
      id = R.id.btnExit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.imgAlert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextViewCustom tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvAlertDes;
      TextViewCustom tvAlertDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDes == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextViewCustom tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextViewCustom tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast fails with ClassCastException if the root
      // is not a RelativeLayout.
      return new DialogWarning2ButtonCustomBinding((RelativeLayout) rootView, btnExit, imgAlert,
          tvAlert, tvAlertDes, tvCancel, tvSubmit);
    }
    // getResourceName gives a name of the form package:id/entry, here naming the child whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
