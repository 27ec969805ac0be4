/*
 * Binds the custom alert dialog layout, whose root is a RelativeLayout. inflate loads the layout
 * detached and passes its root to bind. bind resolves eight children by ID: a
 * confirm-with-progress container, a plain button label, an icon, the dialog's LinearLayout, a
 * progress bar, a confirm label, a description and a header. It returns a binding only when all
 * eight are found; otherwise it throws a NullPointerException naming the first missing ID in
 * lookup order.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogAlertCustomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout btnConfirmProgress;

  @NonNull
  public final TextViewCustom btnNormalText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewCustom tvConfirmBtn;

  @NonNull
  public final TextViewCustom tvDescription;

  @NonNull
  public final TextViewCustom tvHeader;

  /**
   * Exposed only through getRoot, typed as the layout's root RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private, so a binding is only built by bind, after each view has been checked as non-null.
   */
  private DialogAlertCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout btnConfirmProgress, @NonNull TextViewCustom btnNormalText,
      @NonNull ImageView icon, @NonNull LinearLayout layoutDialog,
      @NonNull ProgressBar progressBar, @NonNull TextViewCustom tvConfirmBtn,
      @NonNull TextViewCustom tvDescription, @NonNull TextViewCustom tvHeader) {
    this.rootView = rootView;
    this.btnConfirmProgress = btnConfirmProgress;
    this.btnNormalText = btnNormalText;
    this.icon = icon;
    this.layoutDialog = layoutDialog;
    this.progressBar = progressBar;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own root view, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(ResourceIds.layout.dialog_alert_custom, parent, false);
    if (attachToParent) {
      // The root is attached by hand here, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertCustomBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups go btnConfirmProgress, btnNormalText, icon, layoutDialog, progressBar,
      // tvConfirmBtn, tvDescription, tvHeader; if several are absent, only the first in this order
      // is reported.
      id = ResourceIds.id.btnConfirmProgress;
      ConstraintLayout btnConfirmProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.btnNormalText;
      TextViewCustom btnNormalText = ViewBindings.findChildViewById(rootView, id);
      if (btnNormalText == null) {
        break missingId;
      }

      id = ResourceIds.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDialog;
      LinearLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.tvConfirmBtn;
      TextViewCustom tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescription;
      TextViewCustom tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.tvHeader;
      TextViewCustom tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type throws
      // ClassCastException here rather than the missing-view error.
      return new DialogAlertCustomBinding((RelativeLayout) rootView, btnConfirmProgress,
          btnNormalText, icon, layoutDialog, progressBar, tvConfirmBtn, tvDescription, tvHeader);
    }
    // id holds the failing lookup's ID; for example, if icon is absent, id is still
    // ResourceIds.id.icon when the block breaks, and the message carries that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
