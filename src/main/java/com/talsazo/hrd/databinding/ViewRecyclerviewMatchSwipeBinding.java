/*
 * Binds the swipe-to-refresh variant of the match list layout: a LinearLayout root with a swipe
 * refresh container, a list, loading and no-content views, and an included no-result layout.
 * inflate creates the views and calls bind, which finds each required child under the given root
 * and stops at the first one that is absent. A returned instance always has every field populated.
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
import com.santalu.emptyview.EmptyView;

public final class ViewRecyclerviewMatchSwipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNoContent;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding for the included no-result layout, built by that layout's own binding class
   * during bind.
   */
  @NonNull
  public final ViewNoResultBinding viewNoResult;

  /**
   * The same object as the private rootView, exposed publicly alongside getRoot.
   */
  @NonNull
  public final LinearLayout viewRecyclerviewRootView;

  private ViewRecyclerviewMatchSwipeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNoContent, @NonNull EmptyView loadingView,
      @NonNull RecyclerView rvItem, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ViewNoResultBinding viewNoResult, @NonNull LinearLayout viewRecyclerviewRootView) {
    this.rootView = rootView;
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
  public static ViewRecyclerviewMatchSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerviewMatchSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the root is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_recyclerview_match_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerviewMatchSwipeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break leaves the block it holds the first
    // missing view's id. For example, a layout without swipeRefresh reports that name even if
    // view_no_result is also absent.
    missingId: {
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
      // Only the include's root is found here; its inner views are resolved by
      // ViewNoResultBinding.bind.
      ViewNoResultBinding binding_viewNoResult = ViewNoResultBinding.bind(viewNoResult);

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // at this cast.
      LinearLayout viewRecyclerviewRootView = (LinearLayout) rootView;

      return new ViewRecyclerviewMatchSwipeBinding((LinearLayout) rootView, layoutNoContent,
          loadingView, rvItem, swipeRefresh, binding_viewNoResult, viewRecyclerviewRootView);
    }
    // Converts the int id left by the failed step into its full resource name, so the exception
    // text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
