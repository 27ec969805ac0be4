/*
 * Gives typed access to the views of the view_search_total layout: a filter icon, its container
 * and three custom text views. An instance comes from either inflate overload, which inflates the
 * layout and passes the root to bind, or from calling bind directly on a view that is already
 * inflated. bind resolves each child once and stores it in a final field, so the references stay
 * fixed for the life of the binding. If the layout lacks any of the five children, bind throws
 * NullPointerException naming the id that is missing.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewSearchTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icFilter;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final TextViewCustom tvCount;

  @NonNull
  public final TextViewCustom tvFilter;

  @NonNull
  public final TextViewCustom tvTotal;

  /**
   * Private, so every instance comes from bind, which passes only children it actually found.
   */
  private ViewSearchTotalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icFilter,
      @NonNull ConstraintLayout layoutFilter, @NonNull TextViewCustom tvCount,
      @NonNull TextViewCustom tvFilter, @NonNull TextViewCustom tvTotal) {
    this.rootView = rootView;
    this.icFilter = icFilter;
    this.layoutFilter = layoutFilter;
    this.tvCount = tvCount;
    this.tvFilter = tvFilter;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater: the parent, when given, only supplies layout params,
    // and the explicit addView below does the attaching. attachToParent set to true with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.view_search_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewSearchTotalBinding.bind(root);
  }

  @NonNull
  public static ViewSearchTotalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = ResourceIds.id.icFilter;
      ImageView icFilter = ViewBindings.findChildViewById(rootView, id);
      if (icFilter == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutFilter;
      ConstraintLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCount;
      TextViewCustom tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvFilter;
      TextViewCustom tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTotal;
      TextViewCustom tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type fails
      // here with ClassCastException.
      return new ViewSearchTotalBinding((ConstraintLayout) rootView, icFilter, layoutFilter,
          tvCount, tvFilter, tvTotal);
    }
    // Reached only by a break, when id still holds the id that was just tried. If tvCount and
    // tvTotal are both absent, the lookups stop at tvCount, so only tvCount is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
