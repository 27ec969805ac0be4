/*
 * Wraps a list screen layout whose root is a LinearLayout, keeping typed references to its
 * toolbar, empty-state panels, loading view, RecyclerView and bottom schedule bar. Both inflate
 * overloads end in bind, and callers can also call bind on a view they already hold. bind looks up
 * each required child by id in a fixed order and binds the three included sub-layouts through
 * their own bind methods. It stops at the first id it cannot find, and the result holds only the
 * final references it was given.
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
 * A view binding for the layout <b>view_recyclerview_toolbar.xml</b>.
 */
public final class ViewRecyclerviewToolbarBinding implements ViewBinding {
  /**
   * Same object as rootView, since bind passes the root view for both; getRoot returns it.
   */
  @NonNull
  private final LinearLayout root;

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
  public final ViewBottomClickScheduleBinding viewBottomClickSchedule;

  @NonNull
  public final ViewNoResultBinding viewNoResult;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null.
   */
  private ViewRecyclerviewToolbarBinding(@NonNull LinearLayout root,
      @NonNull ViewToolbarBinding includeToolBar, @NonNull LinearLayout layoutNoContent,
      @NonNull EmptyView loadingView, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItem, @NonNull ViewBottomClickScheduleBinding viewBottomClickSchedule,
      @NonNull ViewNoResultBinding viewNoResult) {
    this.root = root;
    this.includeToolBar = includeToolBar;
    this.layoutNoContent = layoutNoContent;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.viewBottomClickSchedule = viewBottomClickSchedule;
    this.viewNoResult = viewNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewRecyclerviewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerviewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params and inflate returns the
    // layout root itself rather than the parent.
    View root = inflater.inflate(ResourceIds.layout.view_recyclerview_toolbar, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerviewToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view; for
    // example, with no layoutNoContent child, id still holds ResourceIds.id.layoutNoContent when
    // the message is built.
    missingId: {
      id = ResourceIds.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The include is bound at once, so a missing child inside the toolbar layout fails in
      // ViewToolbarBinding.bind before any later id here is checked.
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
      // ClassCastException only after the first three lookups have passed.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = ResourceIds.id.rvItem;
      // findChildViewById is generic, so a view with this id but of another type fails with
      // ClassCastException at this assignment, not with the missing-view error.
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      // Looked up under view_bottom_click_schedule, so the layout must declare that id rather than
      // viewBottomClickSchedule.
      id = ResourceIds.id.view_bottom_click_schedule;
      View viewBottomClickSchedule = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomClickSchedule == null) {
        break missingId;
      }
      ViewBottomClickScheduleBinding binding_viewBottomClickSchedule = ViewBottomClickScheduleBinding.bind(viewBottomClickSchedule);

      id = ResourceIds.id.viewNoResult;
      View viewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResult == null) {
        break missingId;
      }
      ViewNoResultBinding binding_viewNoResult = ViewNoResultBinding.bind(viewNoResult);

      return new ViewRecyclerviewToolbarBinding((LinearLayout) rootView, binding_includeToolBar,
          layoutNoContent, loadingView, rootView2, rvItem, binding_viewBottomClickSchedule,
          binding_viewNoResult);
    }
    // Turns the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
