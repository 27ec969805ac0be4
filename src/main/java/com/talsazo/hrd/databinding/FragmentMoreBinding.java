/*
 * Wraps a view tree whose root is a LinearLayout and exposes its required children as typed final
 * fields, all resolved once in bind. Both inflate overloads end in bind. bind looks up the toolbar
 * include, the loading view, the list and the credit include, and wraps each include in its own
 * binding class. If any child is absent it throws, so no binding with a null child is ever built.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.santalu.emptyview.EmptyView;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * getRoot returns this value, and the public rootView field below holds the same LinearLayout,
   * because bind passes the cast root for both.
   */
  private final LinearLayout rootView_;

  public final ViewToolbarBinding includeToolBar;

  public final EmptyView loadingView;

  public final LinearLayout rootView;

  public final RecyclerView rvItem;

  public final ViewCreditBinding tvend;

  private FragmentMoreBinding(LinearLayout rootView_,
      ViewToolbarBinding includeToolBar, EmptyView loadingView,
      LinearLayout rootView, RecyclerView rvItem, ViewCreditBinding tvend) {
    this.rootView_ = rootView_;
    this.includeToolBar = includeToolBar;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvend = tvend;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  public static FragmentMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With a parent and attach set to false, the inflater builds layout params from the parent
    // without adding the view, and the add happens below. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(ResourceIds.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMoreBinding bind(View rootView) {
    // Each required child is looked up in turn; on the first missing one, id names it in the error.
    int id;
    missingId: {
      id = ResourceIds.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a LinearLayout fails
      // with ClassCastException instead of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvend;
      View tvend = ViewBindings.findChildViewById(rootView, id);
      if (tvend == null) {
        break missingId;
      }
      ViewCreditBinding binding_tvend = ViewCreditBinding.bind(tvend);

      return new FragmentMoreBinding((LinearLayout) rootView, binding_includeToolBar, loadingView,
          root, rvItem, binding_tvend);
    }
    // id still holds the last lookup tried, so the message names the first absent view, for
    // example rvItem when the toolbar and loading view were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
