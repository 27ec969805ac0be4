/*
 * Exposes the views of view_recyclerview_seemore_vertical through typed fields, with a
 * ConstraintLayout root and six required children: title text, RecyclerView, a see-more
 * LinearLayout with its icon and text, and viewLine. Control goes from inflate to bind to the
 * private constructor; bind is also the entry point for a view tree inflated elsewhere. The field
 * set and lookup order match the seemore_new binding; only the layout resource differs.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewRecyclerviewSeemoreVerticalBinding implements ViewBinding {
  /**
   * Kept private and returned as a ConstraintLayout by getRoot, which narrows the return type of
   * ViewBinding.getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSeeMore;

  @NonNull
  public final ImageView iconSeeMore;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvSeeMore;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public static ViewRecyclerviewSeemoreVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerviewSeemoreVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when attachToParent is true, so parent's
    // LayoutParams apply to the root and addView below attaches it exactly once.
    View root = inflater.inflate(ResourceIds.layout.view_recyclerview_seemore_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewRecyclerviewSeemoreVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSeeMore, @NonNull ImageView iconSeeMore,
      @NonNull RecyclerView rvItem, @NonNull TextViewCustom tvSeeMore,
      @NonNull TextViewCustom tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.iconSeeMore = iconSeeMore;
    this.rvItem = rvItem;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ViewRecyclerviewSeemoreVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores the id before the lookup, so on a break id names the failed child; for
    // example, if rvItem is absent, the btnSeeMore and iconSeeMore lookups succeeded and id equals
    // the rvItem id.
    missingId: {
      id = ResourceIds.id.btnSeeMore;
      LinearLayout btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = ResourceIds.id.iconSeeMore;
      ImageView iconSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (iconSeeMore == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSeeMore;
      TextViewCustom tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six views were found; casting a root that is not a ConstraintLayout
      // throws ClassCastException, not the missing-view exception.
      return new ViewRecyclerviewSeemoreVerticalBinding((ConstraintLayout) rootView, btnSeeMore,
          iconSeeMore, rvItem, tvSeeMore, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
