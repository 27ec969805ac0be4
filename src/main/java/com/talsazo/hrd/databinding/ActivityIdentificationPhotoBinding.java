/*
 * Gives direct access to the child views of the activity_identification_photo layout through final
 * fields. Both inflate overloads parse the layout and pass its root to bind. bind looks up each
 * required child by id and either builds an instance holding all of them or throws at the first
 * one it cannot find. The constructor is private, so bind is the only way to get an instance, and
 * every public field is non-null once one exists.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ActivityIdentificationPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnConfirmProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewCustom tvCancel;

  @NonNull
  public final TextViewCustom tvConfirmBtn;

  @NonNull
  public final View viewline1;

  @NonNull
  public final WebView webview;

  /**
   * Private, so instances come only from bind after all of its null checks have passed.
   */
  private ActivityIdentificationPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnConfirmProgress, @NonNull ProgressBar progressBar,
      @NonNull TextViewCustom tvCancel, @NonNull TextViewCustom tvConfirmBtn,
      @NonNull View viewline1, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnConfirmProgress = btnConfirmProgress;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvConfirmBtn = tvConfirmBtn;
    this.viewline1 = viewline1;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached anywhere nor given layout params by a
   * container.
   */
  @NonNull
  public static ActivityIdentificationPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentificationPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root rather than the parent;
    // attaching, when requested, happens by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_identification_photo, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this dereference throws
      // NullPointerException, so callers must supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentificationPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is assigned before each lookup, so on break it holds the id that failed; the order of
    // these checks decides which view is reported when several are missing.
    missingId: {
      id = R.id.btnConfirmProgress;
      ConstraintLayout btnConfirmProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextViewCustom tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirmBtn;
      TextViewCustom tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.viewline1;
      View viewline1 = ViewBindings.findChildViewById(rootView, id);
      if (viewline1 == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityIdentificationPhotoBinding((ConstraintLayout) rootView,
          btnConfirmProgress, progressBar, tvCancel, tvConfirmBtn, viewline1, webview);
    }
    // For example, if tvCancel is absent, the block exits with id equal to R.id.tvCancel and the
    // message ends with a name of the form package:id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
