/*
 * Binds the enroll-form layout's views to typed fields so callers reach them without repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by id, wraps the included toolbar in its own ViewToolbarBinding, and calls the
 * private constructor only when all eight children are found. A missing child stops the search at
 * once and raises a NullPointerException naming its id, so a returned binding never carries a null
 * field.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.NoSwipePagerCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

public final class ActivityEnrollFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustom btnBack;

  @NonNull
  public final ButtonCustom btnNext;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final TextViewCustom tvCountSection;

  @NonNull
  public final TextViewCustom tvName;

  /**
   * Holds the toolbar's own binding rather than the include's bare view, so the toolbar's children
   * are reached through this object.
   */
  @NonNull
  public final ViewToolbarBinding viewToolbar;

  @NonNull
  public final NoSwipePagerCustom vpEnrollForm;

  private ActivityEnrollFormBinding(@NonNull LinearLayout rootView, @NonNull ButtonCustom btnBack,
      @NonNull ButtonCustom btnNext, @NonNull LinearLayout layoutBottom,
      @NonNull EmptyView loadingView, @NonNull TextViewCustom tvCountSection,
      @NonNull TextViewCustom tvName, @NonNull ViewToolbarBinding viewToolbar,
      @NonNull NoSwipePagerCustom vpEnrollForm) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.layoutBottom = layoutBottom;
    this.loadingView = loadingView;
    this.tvCountSection = tvCountSection;
    this.tvName = tvName;
    this.viewToolbar = viewToolbar;
    this.vpEnrollForm = vpEnrollForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving attachment to the explicit addView below. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(ResourceIds.layout.activity_enroll_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollFormBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this fixed order and the first null leaves the block, so when several views
    // are missing only the earliest one in the sequence is reported.
    missingId: {
      id = ResourceIds.id.btnBack;
      ButtonCustom btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ResourceIds.id.btnNext;
      ButtonCustom btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCountSection;
      TextViewCustom tvCountSection = ViewBindings.findChildViewById(rootView, id);
      if (tvCountSection == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.view_toolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }
      // The include's view is wrapped as soon as it is found, so any failure inside
      // ViewToolbarBinding.bind surfaces here, before the pager is looked up.
      ViewToolbarBinding binding_viewToolbar = ViewToolbarBinding.bind(viewToolbar);

      id = ResourceIds.id.vpEnrollForm;
      NoSwipePagerCustom vpEnrollForm = ViewBindings.findChildViewById(rootView, id);
      if (vpEnrollForm == null) {
        break missingId;
      }

      return new ActivityEnrollFormBinding((LinearLayout) rootView, btnBack, btnNext, layoutBottom,
          loadingView, tvCountSection, tvName, binding_viewToolbar, vpEnrollForm);
    }
    // Reached only through a break. For example, if btnBack and btnNext are found but layoutBottom
    // is not, id still holds layoutBottom's id, and getResourceName turns it into its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
