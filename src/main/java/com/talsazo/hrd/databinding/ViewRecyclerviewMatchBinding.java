/*
 * Holds typed references to the views of the view_recyclerview_match layout. inflate creates the
 * layout from resources and passes the new root to bind, and bind can also be called directly on a
 * root that was inflated elsewhere. bind looks up each required child by id and either returns a
 * fully populated instance or throws, so every public field is set once and is never null
 * afterward.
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

public final class ViewRecyclerviewMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNoContent;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final RecyclerView rvItem;

  /**
   * Same object as rootView: the layout root is exposed under this public name as well as through
   * getRoot.
   */
  @NonNull
  public final LinearLayout viewRecyclerviewRootView;

  private ViewRecyclerviewMatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNoContent, @NonNull EmptyView loadingView,
      @NonNull RecyclerView rvItem, @NonNull LinearLayout viewRecyclerviewRootView) {
    this.rootView = rootView;
    this.layoutNoContent = layoutNoContent;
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
  public static ViewRecyclerviewMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerviewMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params from it, but the inflater is never
    // allowed to attach; attaching is done just below. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(ResourceIds.layout.view_recyclerview_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerviewMatchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id holding the first
    // missing view. For example, if layoutNoContent and loadingView are found but rvItem is not,
    // the message names rvItem.
    missingId: {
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

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even though every child lookup succeeded.
      LinearLayout viewRecyclerviewRootView = (LinearLayout) rootView;

      return new ViewRecyclerviewMatchBinding((LinearLayout) rootView, layoutNoContent, loadingView,
          rvItem, viewRecyclerviewRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
