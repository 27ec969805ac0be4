/*
 * Binds the session-warning dialog layout to eight child views under a RelativeLayout root. Among
 * them are btnOk, itself a RelativeLayout, and lineBtnSubmit, held as a plain View. inflate builds
 * the tree from ResourceIds.layout.dialog_session_warning_custom and hands the root to bind. bind
 * checks each id in turn and either builds the instance with all eight views or throws, naming the
 * first missing one.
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

public final class DialogSessionWarningCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, not a button class.
   */
  @NonNull
  public final RelativeLayout btnOk;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final LinearLayout layoutAlert;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineBtnSubmit;

  @NonNull
  public final TextViewCustom tvAlert;

  @NonNull
  public final TextViewCustom tvAlertDes;

  @NonNull
  public final TextViewCustom tvAlertSessionList;

  @NonNull
  public final TextViewCustom tvOk;

  /**
   * Arguments arrive in the same order bind looks them up; tvAlert, tvAlertDes, tvAlertSessionList
   * and tvOk share a type, so swapping them would still compile.
   */
  private DialogSessionWarningCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnOk, @NonNull ImageView imgAlert, @NonNull LinearLayout layoutAlert,
      @NonNull View lineBtnSubmit, @NonNull TextViewCustom tvAlert,
      @NonNull TextViewCustom tvAlertDes, @NonNull TextViewCustom tvAlertSessionList,
      @NonNull TextViewCustom tvOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgAlert = imgAlert;
    this.layoutAlert = layoutAlert;
    this.lineBtnSubmit = lineBtnSubmit;
    this.tvAlert = tvAlert;
    this.tvAlertDes = tvAlertDes;
    this.tvAlertSessionList = tvAlertSessionList;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSessionWarningCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSessionWarningCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false; with true it would return
    // parent, and the cast in bind would apply to parent.
    View root = inflater.inflate(ResourceIds.layout.dialog_session_warning_custom, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSessionWarningCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: with imgAlert absent, the break fires after btnOk succeeds, id stays
    // ResourceIds.id.imgAlert, and the six later lookups never run.
    missingId: {
      id = ResourceIds.id.btnOk;
      RelativeLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = ResourceIds.id.imgAlert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAlert;
      LinearLayout layoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = ResourceIds.id.lineBtnSubmit;
      View lineBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (lineBtnSubmit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAlert;
      TextViewCustom tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAlertDes;
      TextViewCustom tvAlertDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDes == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAlertSessionList;
      TextViewCustom tvAlertSessionList = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertSessionList == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOk;
      TextViewCustom tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new DialogSessionWarningCustomBinding((RelativeLayout) rootView, btnOk, imgAlert,
          layoutAlert, lineBtnSubmit, tvAlert, tvAlertDes, tvAlertSessionList, tvOk);
    }
    // getResourceName reports the id as its full resource name so the exception identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
