/*
 * Binds a LinearLayout layout holding an included new-explore toolbar, a list and a loading view.
 * inflate creates the views and then calls bind. bind wraps the include in
 * ViewNewExploreToolbarBinding, finds the remaining children, and throws on the first one that is
 * missing. The root is stored both privately for getRoot and publicly as rootView.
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

public final class ViewRecyclerviewNestedviewNewExploreToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field holds this same object.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * A binding for the included toolbar layout, typed to ViewNewExploreToolbarBinding, so the
   * toolbar's children are reached through its fields.
   */
  @NonNull
  public final ViewNewExploreToolbarBinding includeToolBar;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  private ViewRecyclerviewNestedviewNewExploreToolbarBinding(@NonNull LinearLayout root,
      @NonNull ViewNewExploreToolbarBinding includeToolBar, @NonNull EmptyView loadingView,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvItem) {
    this.root = root;
    this.includeToolBar = includeToolBar;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewRecyclerviewNestedviewNewExploreToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerviewNestedviewNewExploreToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params but never attaches through the inflater;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.layout.view_recyclerview_nestedview_new_explore_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerviewNestedviewNewExploreToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves the first missing view's id. For
    // example, if the include and loadingView exist but rvItem does not, the message names rvItem.
    missingId: {
      id = ResourceIds.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The include's inner views are resolved by ViewNewExploreToolbarBinding.bind rather than in
      // this block.
      ViewNewExploreToolbarBinding binding_includeToolBar = ViewNewExploreToolbarBinding.bind(includeToolBar);

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Casting here, before the rvItem lookup, means a root of another type fails with
      // ClassCastException ahead of any missing-rvItem error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      return new ViewRecyclerviewNestedviewNewExploreToolbarBinding((LinearLayout) rootView,
          binding_includeToolBar, loadingView, rootView_, rvItem);
    }
    // getResourceName converts the failing int id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
