/*
 * Holds typed references to the sync progress layout: a LinearLayout root with an included
 * toolbar, a loading view, a RecyclerView of items and a title text. inflate builds the layout and
 * delegates to bind. bind resolves each child by id in order and throws on the first one missing,
 * so every field of a returned instance is set.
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

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

public final class ActivitySyncProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included toolbar, found in this layout under the id includeToolBar.
   */
  @NonNull
  public final ViewToolbarBinding includeToolBar;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvTitleName;

  private ActivitySyncProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarBinding includeToolBar, @NonNull EmptyView loadingView,
      @NonNull RecyclerView rvItem, @NonNull TextViewCustom tvTitleName) {
    this.rootView = rootView;
    this.includeToolBar = includeToolBar;
    this.loadingView = loadingView;
    this.rvItem = rvItem;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; addView attaches the root
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sync_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncProgressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Turns the included root into its own binding; a child missing inside the toolbar throws
      // from there, before loadingView is looked up.
      ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);

      id = R.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      // If the layout declares a different view type under this id, the assignment throws
      // ClassCastException, not NullPointerException.
      TextViewCustom tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySyncProgressBinding((LinearLayout) rootView, binding_includeToolBar,
          loadingView, rvItem, tvTitleName);
    }
    // id holds whichever lookup broke out, so the message names that view, for example one ending
    // in id/rvItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
