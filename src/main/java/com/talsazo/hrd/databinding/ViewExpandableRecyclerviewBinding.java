/*
 * Collects the children of the view_expandable_recyclerview layout into one object, so callers
 * reach each one through a typed final field instead of repeated lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up every required child by id in a
 * fixed order and throws on the first one that is absent. The finished object only holds
 * references and never changes the views itself.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ViewExpandableRecyclerviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever root it receives to LinearLayout, so a root of any
   * other type fails with ClassCastException, but only after all children were found.
   */
  private final LinearLayout rootView;

  public final ExpandableLayout expandableLayout;

  public final ImageView imgToggle;

  public final ConstraintLayout layoutHeaderExpand;

  public final LinearLayout layoutLinearExpand;

  public final View lineBottom;

  public final View lineTop;

  public final EmptyView loadingView;

  public final RecyclerView rvItem;

  public final TextViewCustom tvName;

  /**
   * Always the same object as rootView, because bind casts the one root view twice and passes it
   * for both parameters.
   */
  public final LinearLayout viewRecyclerviewRootView;

  private ViewExpandableRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout expandableLayout, @NonNull ImageView imgToggle,
      @NonNull ConstraintLayout layoutHeaderExpand, @NonNull LinearLayout layoutLinearExpand,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull EmptyView loadingView,
      @NonNull RecyclerView rvItem, @NonNull TextViewCustom tvName,
      @NonNull LinearLayout viewRecyclerviewRootView) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.imgToggle = imgToggle;
    this.layoutHeaderExpand = layoutHeaderExpand;
    this.layoutLinearExpand = layoutLinearExpand;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.loadingView = loadingView;
    this.rvItem = rvItem;
    this.tvName = tvName;
    this.viewRecyclerviewRootView = viewRecyclerviewRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandableRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for the
    // root from that parent without adding it; adding happens below, only on request.
    View root = inflater.inflate(ResourceIds.layout.view_expandable_recyclerview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandableRecyclerviewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // Each step stores the id before the lookup, so after a break the id still names the view that
    // was missing. For example, if expandableLayout and imgToggle are found but layoutHeaderExpand
    // is not, the exception names layoutHeaderExpand and the later views are never searched.
    missingId: {
      id = ResourceIds.id.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.imgToggle;
      ImageView imgToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgToggle == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutHeaderExpand;
      ConstraintLayout layoutHeaderExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderExpand == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutLinearExpand;
      LinearLayout layoutLinearExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinearExpand == null) {
        break missingId;
      }

      id = ResourceIds.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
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

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // No lookup is needed here because this field is the root itself rather than a child.
      LinearLayout viewRecyclerviewRootView = (LinearLayout) rootView;

      return new ViewExpandableRecyclerviewBinding((LinearLayout) rootView, expandableLayout,
          imgToggle, layoutHeaderExpand, layoutLinearExpand, lineBottom, lineTop, loadingView,
          rvItem, tvName, viewRecyclerviewRootView);
    }
    // Turns the numeric id into its resource name so the exception message is readable; this line
    // is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
