/*
 * Gives typed access to the message screen layout: a LinearLayout root holding a no-results
 * container, a loading view, the item list and two included layouts. Both inflate overloads end in
 * bind. bind looks up each required view by id in a fixed order and wraps the two included layouts
 * in their own bindings. The first view it cannot find stops binding with an exception.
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

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNoResults;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final ViewMessageSearchBinding viewMessageSearch;

  @NonNull
  public final ViewNoResultBinding viewNoResult;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNoResults, @NonNull EmptyView loadingView,
      @NonNull RecyclerView rvItem, @NonNull ViewMessageSearchBinding viewMessageSearch,
      @NonNull ViewNoResultBinding viewNoResult) {
    this.rootView = rootView;
    this.layoutNoResults = layoutNoResults;
    this.loadingView = loadingView;
    this.rvItem = rvItem;
    this.viewMessageSearch = viewMessageSearch;
    this.viewNoResult = viewNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root itself, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed,
      // and the exception message names that view.
      id = ResourceIds.id.layoutNoResults;
      LinearLayout layoutNoResults = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResults == null) {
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

      id = ResourceIds.id.view_message_search;
      // Included layouts are found as plain views and then handed to their own binding classes.
      // Those binding objects, not the raw views, are stored.
      View viewMessageSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageSearch == null) {
        break missingId;
      }
      ViewMessageSearchBinding binding_viewMessageSearch = ViewMessageSearchBinding.bind(viewMessageSearch);

      id = ResourceIds.id.view_no_result;
      View viewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResult == null) {
        break missingId;
      }
      ViewNoResultBinding binding_viewNoResult = ViewNoResultBinding.bind(viewNoResult);

      // The cast requires the root of the inflated layout to be a LinearLayout.
      return new FragmentMessageBinding((LinearLayout) rootView, layoutNoResults, loadingView,
          rvItem, binding_viewMessageSearch, binding_viewNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
