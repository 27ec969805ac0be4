/*
 * Binds the views of the vh_my_library_learning_history section layout: a title text, a
 * RecyclerView for the items and an EmptyView. inflate builds the view tree and calls bind. bind
 * requires all three children. It returns a binding over them, or throws naming the first missing
 * id.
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
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

public final class VhMyLibraryLearningHistoryBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final EmptyView loadingView;

  /**
   * Only found here; nothing in this binding sets an adapter or layout manager, and RecyclerView
   * shows no items until both are set.
   */
  public final RecyclerView rvItem;

  public final TextViewCustom tvTitle;

  private VhMyLibraryLearningHistoryBinding(LinearLayout rootView,
      EmptyView loadingView, RecyclerView rvItem,
      TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rvItem = rvItem;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VhMyLibraryLearningHistoryBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  public static VhMyLibraryLearningHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that a non-null parent only supplies LayoutParams. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.vh_my_library_learning_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhMyLibraryLearningHistoryBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked in this order. If loadingView and tvTitle are both missing, the error names
      // loadingView.
      id = ResourceIds.id.loadingView;
      // The generic result is converted to EmptyView at this assignment, so a view of another
      // class with this id fails with ClassCastException.
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout.
      return new VhMyLibraryLearningHistoryBinding((LinearLayout) rootView, loadingView, rvItem,
          tvTitle);
    }
    // id holds the failed lookup's id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
