/*
 * Wraps a list screen layout whose root is a LinearLayout, keeping typed references to a frame
 * container, toolbar include, empty-state panels, loading view and RecyclerView. Both inflate
 * overloads end in bind, and callers can also call bind on a view they already hold. bind looks up
 * six required children in a fixed order, binding the toolbar and no-result includes through their
 * own bind methods as soon as each is found. The first id that cannot be found aborts binding with
 * an exception naming it, so a returned object always has every reference set.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.santalu.emptyview.EmptyView;

/**
 * A view binding for the layout <b>view_recyclerview_toolbar_materiallist.xml</b>.
 */
public final class ViewRecyclerviewToolbarMateriallistBinding implements ViewBinding {
  /**
   * Same object as rootView, since bind passes the root view for both; getRoot returns it.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ViewToolbarBinding includeToolBar;

  @NonNull
  public final LinearLayout layoutNoContent;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final ViewNoResultBinding viewNoResult;

  /**
   * Only bind calls this, after all six lookups succeeded, so no argument is null.
   */
  private ViewRecyclerviewToolbarMateriallistBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout frameLayout, @NonNull ViewToolbarBinding includeToolBar,
      @NonNull LinearLayout layoutNoContent, @NonNull EmptyView loadingView,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvItem,
      @NonNull ViewNoResultBinding viewNoResult) {
    this.root = root;
    this.frameLayout = frameLayout;
    this.includeToolBar = includeToolBar;
    this.layoutNoContent = layoutNoContent;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.viewNoResult = viewNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewRecyclerviewToolbarMateriallistBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerviewToolbarMateriallistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params and inflate returns the
    // layout root, not the parent.
    View root = inflater.inflate(ResourceIds.layout.view_recyclerview_toolbar_materiallist, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerviewToolbarMateriallistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view; for
    // example, if frameLayout is absent, id holds ResourceIds.id.frameLayout when the message is
    // built.
    missingId: {
      id = ResourceIds.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Bound immediately, so a child missing inside the toolbar include fails in
      // ViewToolbarBinding.bind before layoutNoContent is checked.
      ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);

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

      // The root cast happens here, so a root that is not a LinearLayout fails with
      // ClassCastException only after the first four lookups passed.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      // Looked up under view_no_result, so the layout must declare that id; the field keeps the
      // camel-case name viewNoResult.
      id = ResourceIds.id.view_no_result;
      View viewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResult == null) {
        break missingId;
      }
      ViewNoResultBinding binding_viewNoResult = ViewNoResultBinding.bind(viewNoResult);

      return new ViewRecyclerviewToolbarMateriallistBinding((LinearLayout) rootView, frameLayout,
          binding_includeToolBar, layoutNoContent, loadingView, rootView2, rvItem,
          binding_viewNoResult);
    }
    // Turns the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
