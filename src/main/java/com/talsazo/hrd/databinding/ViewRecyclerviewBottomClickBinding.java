/*
 * Binds a RelativeLayout screen holding an EmptyView loading indicator, a RecyclerView and an
 * included bottom-click layout wrapped in its own ViewBottomClickFullBinding. The public field
 * rootView and the private rootView_ behind getRoot both hold the same RelativeLayout, the root
 * passed to bind; the trailing underscore keeps the two field names apart. Both inflate overloads
 * end in bind, which throws for the first missing child.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.santalu.emptyview.EmptyView;

/**
 * Binding for {@code ResourceIds.layout.view_recyclerview_bottom_click}.
 */
public final class ViewRecyclerviewBottomClickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final ViewBottomClickFullBinding viewBottomClickFull;

  private ViewRecyclerviewBottomClickBinding(@NonNull RelativeLayout rootView_,
      @NonNull EmptyView loadingView, @NonNull RelativeLayout rootView, @NonNull RecyclerView rvItem,
      @NonNull ViewBottomClickFullBinding viewBottomClickFull) {
    this.rootView_ = rootView_;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.viewBottomClickFull = viewBottomClickFull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewRecyclerviewBottomClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerviewBottomClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params and may be null. attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(ResourceIds.layout.view_recyclerview_bottom_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerviewBottomClickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a RelativeLayout therefore throws
      // ClassCastException after loadingView is found but before rvItem is checked.
      RelativeLayout view_recyclerview_root_view = (RelativeLayout) rootView;

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      // The include is located by its id and then handed to ViewBottomClickFullBinding.bind. Only
      // a missing include reaches the message below from this step.
      id = ResourceIds.id.view_bottom_click_full;
      View viewBottomClickFull = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomClickFull == null) {
        break missingId;
      }
      ViewBottomClickFullBinding binding_viewBottomClickFull = ViewBottomClickFullBinding.bind(viewBottomClickFull);

      return new ViewRecyclerviewBottomClickBinding((RelativeLayout) rootView, loadingView,
          view_recyclerview_root_view, rvItem, binding_viewBottomClickFull);
    }
    // id names the first required view not found, checked in the order loadingView, rvItem,
    // view_bottom_click_full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
