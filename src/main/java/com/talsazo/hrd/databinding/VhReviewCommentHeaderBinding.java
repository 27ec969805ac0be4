/*
 * Binds the vh_review_comment_header layout, which holds a circle image, two LinearLayouts, a
 * RecyclerView, a see-more label and a title. Inflation creates the tree unattached, optionally
 * adds it to the parent, then calls bind to resolve all six children in order. A holder is built
 * only when every child is found; the first absent one produces a NullPointerException naming its
 * resource. Nothing here sets an adapter or layout manager on the RecyclerView.
 */
package com.talsazo.hrd.databinding;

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

public final class VhReviewCommentHeaderBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView imgLayoutCircle;

  public final LinearLayout layoutRightArrow;

  public final LinearLayout linearLayout3;

  public final RecyclerView rvItem;

  public final TextViewCustom tvSeeMore;

  public final TextViewCustom tvTitle;

  private VhReviewCommentHeaderBinding(ConstraintLayout rootView,
      ImageView imgLayoutCircle, LinearLayout layoutRightArrow,
      LinearLayout linearLayout3, RecyclerView rvItem,
      TextViewCustom tvSeeMore, TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.imgLayoutCircle = imgLayoutCircle;
    this.layoutRightArrow = layoutRightArrow;
    this.linearLayout3 = linearLayout3;
    this.rvItem = rvItem;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VhReviewCommentHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhReviewCommentHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout parameters apply to the root. A
    // null parent leaves them unapplied.
    View root = inflater.inflate(ResourceIds.layout.vh_review_comment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhReviewCommentHeaderBinding bind(View rootView) {
    // Looks up each required child; the first missing id is reported by resource name.
    int id;
    missingId: {
      // The resource id keeps its underscore, img_layoutCircle, while the field is named
      // imgLayoutCircle.
      id = ResourceIds.id.img_layoutCircle;
      ImageView imgLayoutCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgLayoutCircle == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutRightArrow;
      LinearLayout layoutRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightArrow == null) {
        break missingId;
      }

      id = ResourceIds.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      // The found view is cast to RecyclerView at this assignment; another class under this id
      // raises ClassCastException.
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

      // The root itself must be a ConstraintLayout, or this cast fails.
      return new VhReviewCommentHeaderBinding((ConstraintLayout) rootView, imgLayoutCircle,
          layoutRightArrow, linearLayout3, rvItem, tvSeeMore, tvTitle);
    }
    // id is the last value assigned before the break. For example, a missing tvSeeMore with
    // tvTitle present yields a message naming tvSeeMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
