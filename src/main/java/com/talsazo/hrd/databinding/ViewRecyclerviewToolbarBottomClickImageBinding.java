/*
 * Wraps a list screen layout whose root is a RelativeLayout, keeping typed references to its app
 * bar, toolbar, title text, loading view and RecyclerView. Both inflate overloads end in bind, and
 * callers can also call bind on a view they already hold. bind looks up five required children in
 * a fixed order; none is an include, so every reference is a plain view. The first missing id
 * aborts binding with an exception naming it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.material.appbar.AppBarLayout;
import com.santalu.emptyview.EmptyView;

/**
 * A view binding for the layout <b>view_recyclerview_toolbar_bottom_click_image.xml</b>.
 */
public final class ViewRecyclerviewToolbarBottomClickImageBinding implements ViewBinding {
  /**
   * Same object as rootView, since bind passes the root view for both; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Only bind calls this, after all five lookups succeeded, so no argument is null.
   */
  private ViewRecyclerviewToolbarBottomClickImageBinding(@NonNull RelativeLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull EmptyView loadingView,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rvItem, @NonNull Toolbar toolBar,
      @NonNull TextViewCustom tvTitle) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewRecyclerviewToolbarBottomClickImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerviewToolbarBottomClickImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params and inflate returns the
    // layout root, not the parent.
    View root = inflater.inflate(ResourceIds.layout.view_recyclerview_toolbar_bottom_click_image, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerviewToolbarBottomClickImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view; for
    // example, if rvItem is absent, id holds ResourceIds.id.rvItem when the message is built.
    missingId: {
      id = ResourceIds.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root cast happens here, so a root that is not a RelativeLayout fails with
      // ClassCastException only after the first two lookups passed.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      // A view with this id that is not a TextViewCustom fails with ClassCastException at this
      // assignment, since findChildViewById is generic.
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewRecyclerviewToolbarBottomClickImageBinding((RelativeLayout) rootView,
          appBarLayout, loadingView, rootView2, rvItem, toolBar, tvTitle);
    }
    // Turns the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
