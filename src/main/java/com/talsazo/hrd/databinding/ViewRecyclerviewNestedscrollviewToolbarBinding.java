/*
 * Binds a LinearLayout layout holding an included toolbar, a list and a loading view. inflate
 * creates the layout and then calls bind. bind wraps the toolbar include in ViewToolbarBinding and
 * looks up the other children, throwing on the first required view that is absent. The layout root
 * appears twice: in the private root behind getRoot and in the public rootView field.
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

public final class ViewRecyclerviewNestedscrollviewToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * A nested binding for the toolbar include, built by that layout's own binding class.
   */
  @NonNull
  public final ViewToolbarBinding includeToolBar;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  private ViewRecyclerviewNestedscrollviewToolbarBinding(@NonNull LinearLayout root,
      @NonNull ViewToolbarBinding includeToolBar, @NonNull EmptyView loadingView,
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
  public static ViewRecyclerviewNestedscrollviewToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerviewNestedscrollviewToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached manually when requested, and
    // that step needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_recyclerview_nestedscrollview_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerviewNestedscrollviewToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the error below names the first absent view in the order
    // includeToolBar, loadingView, rvItem.
    missingId: {
      id = ResourceIds.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Only the include's root is found here; its inner views are resolved inside
      // ViewToolbarBinding.bind.
      ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast before rvItem is looked up, so a non-LinearLayout root throws
      // ClassCastException even when rvItem is also missing. The trailing underscore avoids a
      // clash with the parameter name.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      return new ViewRecyclerviewNestedscrollviewToolbarBinding((LinearLayout) rootView,
          binding_includeToolBar, loadingView, rootView_, rvItem);
    }
    // Resolves the id left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
