/*
 * Binds a list layout whose LinearLayout root holds a RecyclerView, an EmptyView loading
 * indicator, a no-content LinearLayout and an included no-result layout wrapped in its own
 * ViewNoResultBinding. Both inflate overloads end in bind, which looks up the four children in
 * order and stops at the first missing one. The root is exposed twice, through getRoot and through
 * viewRecyclerviewRootView, and both refer to the same object.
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
 * Binding for {@code ResourceIds.layout.view_recyclerview}.
 */
public final class ViewRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNoContent;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final RecyclerView rvItem;

  /**
   * Held as a nested binding built from the view_no_result child, not as the child view itself.
   */
  @NonNull
  public final ViewNoResultBinding viewNoResult;

  @NonNull
  public final LinearLayout viewRecyclerviewRootView;

  private ViewRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNoContent, @NonNull EmptyView loadingView,
      @NonNull RecyclerView rvItem, @NonNull ViewNoResultBinding viewNoResult,
      @NonNull LinearLayout viewRecyclerviewRootView) {
    this.rootView = rootView;
    this.layoutNoContent = layoutNoContent;
    this.loadingView = loadingView;
    this.rvItem = rvItem;
    this.viewNoResult = viewNoResult;
    this.viewRecyclerviewRootView = viewRecyclerviewRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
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

      // The include is found by its id and then bound separately. Only the null checks in this
      // block lead to the message below; anything thrown by ViewNoResultBinding.bind passes
      // straight out of this method.
      id = ResourceIds.id.view_no_result;
      View viewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResult == null) {
        break missingId;
      }
      ViewNoResultBinding binding_viewNoResult = ViewNoResultBinding.bind(viewNoResult);

      // No lookup here: the root itself is reused, so viewRecyclerviewRootView and getRoot return
      // the same LinearLayout. A root of any other type throws ClassCastException.
      LinearLayout view_recyclerview_root_view = (LinearLayout) rootView;

      return new ViewRecyclerviewBinding((LinearLayout) rootView, layoutNoContent, loadingView,
          rvItem, binding_viewNoResult, view_recyclerview_root_view);
    }
    // Reached only via break. id then holds the first of layoutNoContent, loadingView, rvItem or
    // view_no_result that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
