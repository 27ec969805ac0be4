/*
 * Binds the summary activity layout. inflate creates the tree from
 * ResourceIds.layout.activity_summary and passes it to bind. bind resolves the buttons, icons,
 * containers, loading view, list and text views by id in a fixed order and wraps the included
 * toolbar in a ViewToolbarBinding. The first missing view ends the lookups with a
 * NullPointerException carrying its resource name; otherwise the private constructor stores every
 * view in final fields. The public rootView field here is a separate child LinearLayout, not the
 * top-level RelativeLayout returned by getRoot.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

public final class ActivitySummaryBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; not the same view as the public rootView field.
   */
  private final RelativeLayout root;

  public final ButtonCustom btnBack;

  public final ButtonCustom btnSubmit;

  public final ImageView iconExpenses;

  public final ImageView iconSchedule;

  public final LinearLayout layoutButton;

  public final LinearLayout layoutSchedule;

  /**
   * Nested binding for the included toolbar, built from the view with id layoutToolBar.
   */
  public final ViewToolbarBinding layoutToolBar;

  public final EmptyView loadingView;

  /**
   * A LinearLayout found inside the root under id rootView, not the root itself; use getRoot for
   * the top-level view.
   */
  public final LinearLayout rootView;

  public final RecyclerView rvItem;

  public final TextViewCustom tvExpenseTitle;

  public final TextViewCustom tvName;

  public final TextViewCustom tvStartEndDate;

  public final TextViewCustom tvStartEndDateTitle;

  private ActivitySummaryBinding(RelativeLayout rootView,
      ButtonCustom btnBack, ButtonCustom btnSubmit,
      ImageView iconExpenses, ImageView iconSchedule,
      LinearLayout layoutButton, LinearLayout layoutSchedule,
      ViewToolbarBinding layoutToolBar, EmptyView loadingView,
      LinearLayout rootView1, RecyclerView rvItem,
      TextViewCustom tvExpenseTitle, TextViewCustom tvName,
      TextViewCustom tvStartEndDate, TextViewCustom tvStartEndDateTitle) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.iconExpenses = iconExpenses;
    this.iconSchedule = iconSchedule;
    this.layoutButton = layoutButton;
    this.layoutSchedule = layoutSchedule;
    this.layoutToolBar = layoutToolBar;
    this.loadingView = loadingView;
    this.rootView = rootView1;
    this.rvItem = rvItem;
    this.tvExpenseTitle = tvExpenseTitle;
    this.tvName = tvName;
    this.tvStartEndDate = tvStartEndDate;
    this.tvStartEndDateTitle = tvStartEndDateTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static ActivitySummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's own root; a non-null parent
    // still supplies layout params, and attaching happens below.
    View root = inflater.inflate(ResourceIds.layout.activity_summary, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView, after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the summary layout's RelativeLayout root; returns a binding with every
   * field non-null, or throws.
   */
  public static ActivitySummaryBinding bind(View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = ResourceIds.id.btnBack;
      ButtonCustom btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSubmit;
      ButtonCustom btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ResourceIds.id.iconExpenses;
      ImageView iconExpenses = ViewBindings.findChildViewById(rootView, id);
      if (iconExpenses == null) {
        break missingId;
      }

      id = ResourceIds.id.iconSchedule;
      ImageView iconSchedule = ViewBindings.findChildViewById(rootView, id);
      if (iconSchedule == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSchedule;
      LinearLayout layoutSchedule = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchedule == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and handed to ViewToolbarBinding.bind,
      // whose own exceptions propagate unchanged.
      ViewToolbarBinding binding_layoutToolBar = ViewToolbarBinding.bind(layoutToolBar);

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.id.rootView;
      // Searched by id like any other child, so the layout must contain a LinearLayout with id
      // rootView in addition to its RelativeLayout root.
      LinearLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvExpenseTitle;
      TextViewCustom tvExpenseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStartEndDate;
      TextViewCustom tvStartEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEndDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStartEndDateTitle;
      TextViewCustom tvStartEndDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEndDateTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivitySummaryBinding((RelativeLayout) rootView, btnBack, btnSubmit, iconExpenses,
          iconSchedule, layoutButton, layoutSchedule, binding_layoutToolBar, loadingView, rootView1,
          rvItem, tvExpenseTitle, tvName, tvStartEndDate, tvStartEndDateTitle);
    }
    // Reached only by a break, with id holding the first missing view in lookup order; btnBack is
    // reported even if btnSubmit is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
