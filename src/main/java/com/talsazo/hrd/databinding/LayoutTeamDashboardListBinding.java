/*
 * Holds typed references to the views of layout_team_dashboard_list: a search field with its
 * icons, a filter button and label, a total counter, a no-content block, a loading EmptyView and a
 * RecyclerView. inflate builds the tree unattached, adds it to the parent if asked, then calls
 * bind. bind looks up all twelve children by ID from the root ConstraintLayout and fails on the
 * first one it cannot find.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

public final class LayoutTeamDashboardListBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final EditTextCustom editTextSearch;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ConstraintLayout layoutEditTextSearch;

  @NonNull
  public final LinearLayout layoutNoContent;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final RecyclerView rvItemTeamDashboard;

  @NonNull
  public final TextViewCustom tvFilter;

  @NonNull
  public final TextViewCustom tvNoContent;

  @NonNull
  public final TextViewCustom tvTotal;

  private LayoutTeamDashboardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnFilter, @NonNull EditTextCustom editTextSearch,
      @NonNull ImageView icSearch, @NonNull ImageView imgSearch,
      @NonNull ConstraintLayout layoutEditTextSearch, @NonNull LinearLayout layoutNoContent,
      @NonNull LinearLayout layoutSearch, @NonNull EmptyView loadingView,
      @NonNull RecyclerView rvItemTeamDashboard, @NonNull TextViewCustom tvFilter,
      @NonNull TextViewCustom tvNoContent, @NonNull TextViewCustom tvTotal) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.editTextSearch = editTextSearch;
    this.icSearch = icSearch;
    this.imgSearch = imgSearch;
    this.layoutEditTextSearch = layoutEditTextSearch;
    this.layoutNoContent = layoutNoContent;
    this.layoutSearch = layoutSearch;
    this.loadingView = loadingView;
    this.rvItemTeamDashboard = rvItemTeamDashboard;
    this.tvFilter = tvFilter;
    this.tvNoContent = tvNoContent;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamDashboardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamDashboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that bind always receives this layout's root, not the parent. The parent
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_team_dashboard_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamDashboardListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first missing one stops the search. If several IDs
    // are absent, only the earliest in this sequence is reported.
    missingId: {
      // findChildViewById searches the descendants of rootView, so these views can be nested at
      // any depth, not only as direct children.
      id = R.id.btnFilter;
      LinearLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      // The layout must declare this ID as EditTextCustom, otherwise the assignment throws
      // ClassCastException.
      EditTextCustom editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.icSearch;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layoutEditTextSearch;
      ConstraintLayout layoutEditTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditTextSearch == null) {
        break missingId;
      }

      id = R.id.layoutNoContent;
      LinearLayout layoutNoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoContent == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // The loading view is an EmptyView from the com.santalu.emptyview library, so the layout
      // must use that class for this ID.
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rvItemTeamDashboard;
      RecyclerView rvItemTeamDashboard = ViewBindings.findChildViewById(rootView, id);
      if (rvItemTeamDashboard == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextViewCustom tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvNoContent;
      TextViewCustom tvNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContent == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextViewCustom tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded. A root of another type
      // throws ClassCastException, not the missing-view error.
      return new LayoutTeamDashboardListBinding((ConstraintLayout) rootView, btnFilter,
          editTextSearch, icSearch, imgSearch, layoutEditTextSearch, layoutNoContent, layoutSearch,
          loadingView, rvItemTeamDashboard, tvFilter, tvNoContent, tvTotal);
    }
    // id still holds the ID of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
