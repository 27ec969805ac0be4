/*
 * Maps the view_recyclerview_seemore_new layout, rooted in a ConstraintLayout, onto typed fields:
 * a title, a RecyclerView, a see-more button made of a layout, an icon and a text, and a plain
 * View named viewLine. inflate creates the tree and hands its root to bind. bind looks up the six
 * children by id, stops at the first one not found, and otherwise calls the private constructor.
 * Nothing is cached beyond the references, so each bind call searches the tree again.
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

public final class ViewRecyclerviewSeemoreNewBinding implements ViewBinding {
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

  /**
   * Typed only as View, so any widget type carrying the viewLine id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public static ViewRecyclerviewSeemoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so placing the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerviewSeemoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false limits parent to supplying LayoutParams; a true attachToParent
    // is carried out by addView, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_recyclerview_seemore_new, parent, false);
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

  private ViewRecyclerviewSeemoreNewBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewRecyclerviewSeemoreNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = ResourceIds.id.btnSeeMore;
      // findChildViewById is generic, so a view with this id but a type other than LinearLayout
      // throws ClassCastException at this assignment rather than taking the missing-id path.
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

      return new ViewRecyclerviewSeemoreNewBinding((ConstraintLayout) rootView, btnSeeMore,
          iconSeeMore, rvItem, tvSeeMore, tvTitle, viewLine);
    }
    // id still holds the last id tried, which is the missing one; getResourceName gives its full
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
