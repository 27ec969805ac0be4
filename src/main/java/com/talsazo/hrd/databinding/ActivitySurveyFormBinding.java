/*
 * Holds typed references to the survey form layout's views: a LinearLayout root, back and next
 * buttons in a bottom bar, a loading view, an included toolbar and a pager that cannot be swiped.
 * Callers get an instance from inflate, which inflates the layout and passes the root to bind, or
 * they call bind on a root inflated elsewhere, because the constructor is private. bind looks up
 * each child by id in a fixed order and stops at the first one that is absent, so any instance it
 * returns holds every view.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.NoSwipePagerCustom;
import com.santalu.emptyview.EmptyView;

public final class ActivitySurveyFormBinding implements ViewBinding {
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

  /**
   * Holds the binding of the included toolbar layout, not its root view; that binding is built by
   * ViewToolbarBinding.bind during this class's bind.
   */
  @NonNull
  public final ViewToolbarBinding viewToolbar;

  @NonNull
  public final NoSwipePagerCustom vpSurveyForm;

  private ActivitySurveyFormBinding(@NonNull LinearLayout rootView, @NonNull ButtonCustom btnBack,
      @NonNull ButtonCustom btnNext, @NonNull LinearLayout layoutBottom,
      @NonNull EmptyView loadingView, @NonNull ViewToolbarBinding viewToolbar,
      @NonNull NoSwipePagerCustom vpSurveyForm) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.layoutBottom = layoutBottom;
    this.loadingView = loadingView;
    this.viewToolbar = viewToolbar;
    this.vpSurveyForm = vpSurveyForm;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here; the
    // root is added by hand below when asked. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_survey_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyFormBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBack;
      ButtonCustom btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ButtonCustom btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }
      // ViewToolbarBinding.bind throws if the toolbar's own children are missing, before
      // vpSurveyForm is ever looked up.
      ViewToolbarBinding binding_viewToolbar = ViewToolbarBinding.bind(viewToolbar);

      id = R.id.vpSurveyForm;
      NoSwipePagerCustom vpSurveyForm = ViewBindings.findChildViewById(rootView, id);
      if (vpSurveyForm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySurveyFormBinding((LinearLayout) rootView, btnBack, btnNext, layoutBottom,
          loadingView, binding_viewToolbar, vpSurveyForm);
    }
    // Reached only through a break, so id names the first view not found; a missing next button
    // gives a name of the form package:id/btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
