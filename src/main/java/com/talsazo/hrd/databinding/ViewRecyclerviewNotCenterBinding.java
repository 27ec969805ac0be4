/*
 * Binds a LinearLayout layout that holds only a loading view and a list. inflate builds the views
 * from resources and calls bind, which requires both children and otherwise throws, naming the
 * missing one. There is no include and no public alias for the root, so getRoot is the only way to
 * reach it.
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

public final class ViewRecyclerviewNotCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final RecyclerView rvItem;

  private ViewRecyclerviewNotCenterBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView loadingView, @NonNull RecyclerView rvItem) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerviewNotCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerviewNotCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only when attachToParent is true, which needs a non-null
    // parent; passing parent to the inflater supplies its layout params.
    View root = inflater.inflate(ResourceIds.layout.view_recyclerview_not_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerviewNotCenterBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so the error path reports the view that was missing;
    // loadingView is checked first, so it is reported when both children are absent.
    missingId: {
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

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ViewRecyclerviewNotCenterBinding((LinearLayout) rootView, loadingView, rvItem);
    }
    // Turns the id of the missing view into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
