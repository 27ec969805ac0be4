/*
 * Binds the activity_learning_history_export layout to typed fields: two date text fields with
 * their icons and containers, two radio buttons, an export control built from a LinearLayout and a
 * text view, and an included toolbar binding. Either inflate method inflates the layout and passes
 * its root to bind, which is the single place where children are resolved. bind looks up the
 * twelve children in a fixed order and stops at the first one that is absent. It constructs the
 * binding only when all of them are found; otherwise it throws a NullPointerException naming the
 * missing ID.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ActivityLearningHistoryExportBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its static type is RelativeLayout only because bind casts whatever root
   * it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnExport;

  /**
   * Declared as TextViewCustom rather than EditTextCustom, so callers get a text view here even
   * though the name suggests an editable field. edtDateTo is declared the same way.
   */
  @NonNull
  public final TextViewCustom edtDateFrom;

  @NonNull
  public final TextViewCustom edtDateTo;

  @NonNull
  public final ImageView iconDateFrom;

  @NonNull
  public final ImageView iconDateTo;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutDateEnd;

  @NonNull
  public final LinearLayout layoutDateStart;

  /**
   * Holds the toolbar's own binding object, not its view. Callers reach the toolbar's views
   * through it.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolBar;

  @NonNull
  public final RadioButton radioAllStatus;

  @NonNull
  public final RadioButton radioCompleted;

  @NonNull
  public final TextViewCustom tvBtnExport;

  /**
   * Private so that instances come only from bind, after every child has been checked for null.
   */
  private ActivityLearningHistoryExportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnExport, @NonNull TextViewCustom edtDateFrom,
      @NonNull TextViewCustom edtDateTo, @NonNull ImageView iconDateFrom,
      @NonNull ImageView iconDateTo, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout layoutDateEnd, @NonNull LinearLayout layoutDateStart,
      @NonNull ViewToolbarBinding layoutToolBar, @NonNull RadioButton radioAllStatus,
      @NonNull RadioButton radioCompleted, @NonNull TextViewCustom tvBtnExport) {
    this.rootView = rootView;
    this.btnExport = btnExport;
    this.edtDateFrom = edtDateFrom;
    this.edtDateTo = edtDateTo;
    this.iconDateFrom = iconDateFrom;
    this.iconDateTo = iconDateTo;
    this.layoutButton = layoutButton;
    this.layoutDateEnd = layoutDateEnd;
    this.layoutDateStart = layoutDateStart;
    this.layoutToolBar = layoutToolBar;
    this.radioAllStatus = radioAllStatus;
    this.radioCompleted = radioCompleted;
    this.tvBtnExport = tvBtnExport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningHistoryExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is created detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningHistoryExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets the parent provide layout params
    // without attaching twice. Passing attachToParent true with a null parent would throw
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_learning_history_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningHistoryExportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block to the error lines with id set to the
    // failing ID. A successful run returns from inside the block, so the throw below is never
    // reached.
    missingId: {
      id = R.id.btnExport;
      LinearLayout btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.edtDateFrom;
      TextViewCustom edtDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (edtDateFrom == null) {
        break missingId;
      }

      id = R.id.edtDateTo;
      TextViewCustom edtDateTo = ViewBindings.findChildViewById(rootView, id);
      if (edtDateTo == null) {
        break missingId;
      }

      id = R.id.iconDateFrom;
      ImageView iconDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (iconDateFrom == null) {
        break missingId;
      }

      id = R.id.iconDateTo;
      ImageView iconDateTo = ViewBindings.findChildViewById(rootView, id);
      if (iconDateTo == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutDateEnd;
      LinearLayout layoutDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateEnd == null) {
        break missingId;
      }

      id = R.id.layoutDateStart;
      LinearLayout layoutDateStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateStart == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // The included toolbar is checked only for the presence of its root here; its inner views
      // are bound by ViewToolbarBinding.bind.
      ViewToolbarBinding binding_layoutToolBar = ViewToolbarBinding.bind(layoutToolBar);

      id = R.id.radioAllStatus;
      RadioButton radioAllStatus = ViewBindings.findChildViewById(rootView, id);
      if (radioAllStatus == null) {
        break missingId;
      }

      id = R.id.radioCompleted;
      RadioButton radioCompleted = ViewBindings.findChildViewById(rootView, id);
      if (radioCompleted == null) {
        break missingId;
      }

      id = R.id.tvBtnExport;
      TextViewCustom tvBtnExport = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnExport == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new ActivityLearningHistoryExportBinding((RelativeLayout) rootView, btnExport,
          edtDateFrom, edtDateTo, iconDateFrom, iconDateTo, layoutButton, layoutDateEnd,
          layoutDateStart, binding_layoutToolBar, radioAllStatus, radioCompleted, tvBtnExport);
    }
    // getResourceName turns the numeric ID into its resource name. For example, if radioCompleted
    // is absent, the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
