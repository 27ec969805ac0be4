/*
 * Binds a dashboard list layout whose LinearLayout root holds an EmptyView loading indicator and a
 * RecyclerView. Callers either inflate the layout through one of the overloads or bind an existing
 * root. Both routes end in bind, which throws if either child is missing.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.santalu.emptyview.EmptyView;

/**
 * Binding for {@code ResourceIds.layout.view_recyclerview_dashboard}.
 */
public final class ViewRecyclerviewDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView loadingViewDashBoard;

  @NonNull
  public final RecyclerView rvItemDashBoard;

  private ViewRecyclerviewDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView loadingViewDashBoard, @NonNull RecyclerView rvItemDashBoard) {
    this.rootView = rootView;
    this.loadingViewDashBoard = loadingViewDashBoard;
    this.rvItemDashBoard = rvItemDashBoard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerviewDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerviewDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_recyclerview_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerviewDashboardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that breaking out leaves it pointing at the missing view.
    // With loadingViewDashBoard present but rvItemDashBoard absent, the message names
    // rvItemDashBoard.
    missingId: {
      id = ResourceIds.id.loadingViewDashBoard;
      EmptyView loadingViewDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewDashBoard == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItemDashBoard;
      RecyclerView rvItemDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvItemDashBoard == null) {
        break missingId;
      }

      // The root type is checked only by this cast: a root that is not a LinearLayout throws
      // ClassCastException.
      return new ViewRecyclerviewDashboardBinding((LinearLayout) rootView, loadingViewDashBoard,
          rvItemDashBoard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
