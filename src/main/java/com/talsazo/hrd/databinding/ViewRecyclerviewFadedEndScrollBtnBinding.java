/*
 * Binds a LinearLayout list layout holding an EmptyView loading indicator and a RecyclerView; the
 * root itself is also exposed as viewRecyclerviewRootView. Both inflate overloads pass the
 * inflated root to bind. bind looks up the two children in order and throws NullPointerException
 * naming the first missing one.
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
 * Binding for {@code ResourceIds.layout.view_recyclerview_faded_end_scroll_btn}.
 */
public final class ViewRecyclerviewFadedEndScrollBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final LinearLayout viewRecyclerviewRootView;

  private ViewRecyclerviewFadedEndScrollBtnBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView loadingView, @NonNull RecyclerView rvItem,
      @NonNull LinearLayout viewRecyclerviewRootView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rvItem = rvItem;
    this.viewRecyclerviewRootView = viewRecyclerviewRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerviewFadedEndScrollBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerviewFadedEndScrollBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is the LinearLayout rather than the
    // parent. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(ResourceIds.layout.view_recyclerview_faded_end_scroll_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerviewFadedEndScrollBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the break path below report the exact missing view. If
      // loadingView is absent, rvItem is never searched.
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

      // Reuses the root instead of doing a lookup, so viewRecyclerviewRootView and getRoot return
      // the same object. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout view_recyclerview_root_view = (LinearLayout) rootView;

      return new ViewRecyclerviewFadedEndScrollBtnBinding((LinearLayout) rootView, loadingView,
          rvItem, view_recyclerview_root_view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
