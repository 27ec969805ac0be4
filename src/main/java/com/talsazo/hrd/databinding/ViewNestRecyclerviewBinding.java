/*
 * Binds a layout that places a loading EmptyView and a RecyclerView under a NestedScrollView root.
 * inflate builds the tree, and bind finds both children by id. The holder exposes the two children
 * as fields and the root through getRoot. If either child is absent, bind throws with its resource
 * name.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.santalu.emptyview.EmptyView;

public final class ViewNestRecyclerviewBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final EmptyView loadingView;

  public final RecyclerView rvItem;

  private ViewNestRecyclerviewBinding(NestedScrollView rootView,
      EmptyView loadingView, RecyclerView rvItem) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rvItem = rvItem;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ViewNestRecyclerviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater give the root matching LayoutParams. addView attaches the
   * root only on request, and then parent must not be null.
   */
  public static ViewNestRecyclerviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_nest_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewNestRecyclerviewBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // loadingView is looked up before rvItem, so it is the name reported when both are missing.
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

      // The cast throws ClassCastException if the root is not a NestedScrollView.
      return new ViewNestRecyclerviewBinding((NestedScrollView) rootView, loadingView, rvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
