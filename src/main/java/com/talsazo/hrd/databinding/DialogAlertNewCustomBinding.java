/*
 * Binds the newer alert dialog layout, rooted at a LinearLayout, to eleven typed views. These are
 * cancel, close and confirm buttons, a confirm-with-progress container, an icon, two divider
 * views, a progress bar, and text views for the description, detail and title. inflate inflates
 * the layout detached and sends its root to bind, which resolves the views one by one by ID. The
 * binding is only constructed inside bind, after every lookup returns non-null. The first null
 * lookup ends the search and becomes a NullPointerException carrying that ID's resource name.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogAlertNewCustomBinding implements ViewBinding {
  @NonNull
  public final TextViewCustom btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextViewCustom btnConfirm;

  @NonNull
  public final ConstraintLayout btnConfirmProgress;

  @NonNull
  public final ImageView icon;

  /**
   * Held as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View layoutLine1;

  @NonNull
  public final View layoutLine2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewCustom tvDescription;

  @NonNull
  public final TextViewCustom tvDetail;

  @NonNull
  public final TextViewCustom tvTitleHeader;

  /**
   * The inflated root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes the root first, then the views in the same order as the call at the end of bind.
   */
  private DialogAlertNewCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom btnCancel, @NonNull ImageView btnClose,
      @NonNull TextViewCustom btnConfirm, @NonNull ConstraintLayout btnConfirmProgress,
      @NonNull ImageView icon, @NonNull View layoutLine1, @NonNull View layoutLine2,
      @NonNull ProgressBar progressBar, @NonNull TextViewCustom tvDescription,
      @NonNull TextViewCustom tvDetail, @NonNull TextViewCustom tvTitleHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnConfirmProgress = btnConfirmProgress;
    this.icon = icon;
    this.layoutLine1 = layoutLine1;
    this.layoutLine2 = layoutLine2;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvDetail = tvDetail;
    this.tvTitleHeader = tvTitleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertNewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertNewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot true would return the parent rather than the layout root, so
    // attaching is deferred to the next step and bind receives the layout's own root.
    View root = inflater.inflate(ResourceIds.layout.dialog_alert_new_custom, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertNewCustomBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The eleven IDs are tried in this order, so when several are missing the error names the
      // earliest; for example, btnCancel is reported ahead of tvDetail.
      id = ResourceIds.id.btnCancel;
      TextViewCustom btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ResourceIds.id.btnConfirm;
      TextViewCustom btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ResourceIds.id.btnConfirmProgress;
      ConstraintLayout btnConfirmProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutLine1;
      // layoutLine1 and layoutLine2 are required like the rest, so a layout without either divider
      // fails to bind.
      View layoutLine1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine1 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutLine2;
      View layoutLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine2 == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescription;
      TextViewCustom tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDetail;
      TextViewCustom tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleHeader;
      TextViewCustom tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root type
      // differs.
      return new DialogAlertNewCustomBinding((LinearLayout) rootView, btnCancel, btnClose,
          btnConfirm, btnConfirmProgress, icon, layoutLine1, layoutLine2, progressBar, tvDescription,
          tvDetail, tvTitleHeader);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
