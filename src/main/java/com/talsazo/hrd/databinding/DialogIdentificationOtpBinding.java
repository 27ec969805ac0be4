/*
 * Inflates or wraps the dialog_identification_otp layout. It exposes a back label, containers, two
 * progress bars, a confirm label and three nested step bindings. Both inflate overloads funnel
 * into bind, which resolves the eleven required ids in a fixed order. Each of the three step views
 * is turned into its own binding as soon as it is found. An instance is built only once every
 * lookup has succeeded; the first missing id ends the search and is reported in a
 * NullPointerException.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.ScrollViewCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogIdentificationOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustom btnBack;

  @NonNull
  public final ConstraintLayout btnConfirmProgress;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final ScrollViewCustom layoutScrollView;

  /**
   * Holds the binding that ViewIdentificationStep1Binding.bind built from the view with id
   * layoutStep1, not the raw view.
   */
  @NonNull
  public final ViewIdentificationStep1Binding layoutStep1;

  /**
   * Holds the result of ViewIdentificationStep2Binding.bind on the layoutStep2 view, built during
   * this class's bind.
   */
  @NonNull
  public final ViewIdentificationStep2Binding layoutStep2;

  /**
   * Holds the result of ViewIdentificationStep3Binding.bind on the layoutStep3 view, built during
   * this class's bind.
   */
  @NonNull
  public final ViewIdentificationStep3Binding layoutStep3;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewCustom tvConfirmBtn;

  /**
   * Private, and called only from bind after all nine direct views have been checked for null and
   * all three nested bindings have been built.
   */
  private DialogIdentificationOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustom btnBack, @NonNull ConstraintLayout btnConfirmProgress,
      @NonNull LinearLayout layoutBtn, @NonNull LinearLayout layoutDialog,
      @NonNull ScrollViewCustom layoutScrollView, @NonNull ViewIdentificationStep1Binding layoutStep1,
      @NonNull ViewIdentificationStep2Binding layoutStep2,
      @NonNull ViewIdentificationStep3Binding layoutStep3, @NonNull ProgressBar loadingView,
      @NonNull ProgressBar progressBar, @NonNull TextViewCustom tvConfirmBtn) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmProgress = btnConfirmProgress;
    this.layoutBtn = layoutBtn;
    this.layoutDialog = layoutDialog;
    this.layoutScrollView = layoutScrollView;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.layoutStep3 = layoutStep3;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.tvConfirmBtn = tvConfirmBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdentificationOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdentificationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so parent only supplies layout params. The view
    // handed to bind is then always the layout's root, not the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.dialog_identification_otp, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdentificationOtpBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found. For
    // example, if everything up to layoutStep1 is present but layoutStep2 is absent, id is
    // R.id.layoutStep2. The layoutStep1 binding already built is then dropped and the exception
    // names layoutStep2.
    missingId: {
      id = R.id.btnBack;
      TextViewCustom btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirmProgress;
      ConstraintLayout btnConfirmProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmProgress == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutDialog;
      LinearLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.layoutScrollView;
      ScrollViewCustom layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layoutStep1;
      // Looked up as a plain View because the field stores the nested binding. The view is
      // converted right after the null check.
      View layoutStep1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep1 == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method. It is raised
      // before loadingView, progressBar and tvConfirmBtn are checked.
      ViewIdentificationStep1Binding binding_layoutStep1 = ViewIdentificationStep1Binding.bind(layoutStep1);

      id = R.id.layoutStep2;
      View layoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep2 == null) {
        break missingId;
      }
      ViewIdentificationStep2Binding binding_layoutStep2 = ViewIdentificationStep2Binding.bind(layoutStep2);

      id = R.id.layoutStep3;
      View layoutStep3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep3 == null) {
        break missingId;
      }
      ViewIdentificationStep3Binding binding_layoutStep3 = ViewIdentificationStep3Binding.bind(layoutStep3);

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvConfirmBtn;
      TextViewCustom tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; any other root type raises
      // ClassCastException once all lookups have passed.
      return new DialogIdentificationOtpBinding((RelativeLayout) rootView, btnBack,
          btnConfirmProgress, layoutBtn, layoutDialog, layoutScrollView, binding_layoutStep1,
          binding_layoutStep2, binding_layoutStep3, loadingView, progressBar, tvConfirmBtn);
    }
    // getResourceName converts the id left by the break into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
