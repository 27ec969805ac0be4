/*
 * Binds the floating-button variant of the match list layout: a LinearLayout root with a floating
 * action button, a swipe refresh container, a list, loading and no-content views, and an included
 * no-result layout. inflate builds the layout from resources and then defers to bind. bind
 * resolves the six child ids in a fixed order and throws on the first one that is absent. After
 * construction all fields are final and non-null, so callers can use them without null checks.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsazo.hrd.ResourceIds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.santalu.emptyview.EmptyView;

public final class ViewRecyclerviewMatchFloatingbuttonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton floatForm;

  @NonNull
  public final LinearLayout layoutNoContent;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds a binding object for the included layout rather than a plain View, so the include's
   * children are reached through that binding's own fields.
   */
  @NonNull
  public final ViewNoResultBinding viewNoResult;

  @NonNull
  public final LinearLayout viewRecyclerviewRootView;

  private ViewRecyclerviewMatchFloatingbuttonBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton floatForm, @NonNull LinearLayout layoutNoContent,
      @NonNull EmptyView loadingView, @NonNull RecyclerView rvItem,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewNoResultBinding viewNoResult,
      @NonNull LinearLayout viewRecyclerviewRootView) {
    this.rootView = rootView;
    this.floatForm = floatForm;
    this.layoutNoContent = layoutNoContent;
    this.loadingView = loadingView;
    this.rvItem = rvItem;
    this.swipeRefresh = swipeRefresh;
    this.viewNoResult = viewNoResult;
    this.viewRecyclerviewRootView = viewRecyclerviewRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerviewMatchFloatingbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerviewMatchFloatingbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only and attaches manually when asked, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_recyclerview_match_floatingbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerviewMatchFloatingbuttonBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path below. Because id is
    // reassigned before each search, the exception names exactly the view that was missing,
    // checked in the order floatForm, layoutNoContent, loadingView, rvItem, swipeRefresh,
    // view_no_result.
    missingId: {
      id = ResourceIds.id.floatForm;
      FloatingActionButton floatForm = ViewBindings.findChildViewById(rootView, id);
      if (floatForm == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutNoContent;
      LinearLayout layoutNoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoContent == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ResourceIds.id.view_no_result;
      View viewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResult == null) {
        break missingId;
      }
      // Only the include's root is located here by id; resolving its inner views is handed to
      // ViewNoResultBinding.bind.
      ViewNoResultBinding binding_viewNoResult = ViewNoResultBinding.bind(viewNoResult);

      // The cast relies on the layout root being a LinearLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      LinearLayout viewRecyclerviewRootView = (LinearLayout) rootView;

      return new ViewRecyclerviewMatchFloatingbuttonBinding((LinearLayout) rootView, floatForm,
          layoutNoContent, loadingView, rvItem, swipeRefresh, binding_viewNoResult,
          viewRecyclerviewRootView);
    }
    // getResourceName turns the failing int id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
