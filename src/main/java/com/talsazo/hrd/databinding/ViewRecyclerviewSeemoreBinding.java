/*
 * Gives typed access to the views of the view_recyclerview_seemore layout: a title text, a
 * RecyclerView, and a see-more button built from a LinearLayout, an icon and a text. Both inflate
 * overloads build the view tree and pass its root to bind, which finds the five children by id and
 * is the only caller of the private constructor. The binding keeps only these references, so it is
 * tied to that one inflated tree.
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

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewRecyclerviewSeemoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public static ViewRecyclerviewSeemoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes produce no LayoutParams, and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerviewSeemoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies LayoutParams and addView below does
    // the attaching, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.layout.view_recyclerview_seemore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewRecyclerviewSeemoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSeeMore, @NonNull ImageView iconSeeMore,
      @NonNull RecyclerView rvItem, @NonNull TextViewCustom tvSeeMore,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.iconSeeMore = iconSeeMore;
    this.rvItem = rvItem;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewRecyclerviewSeemoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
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

      // The cast runs only after all five lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new ViewRecyclerviewSeemoreBinding((LinearLayout) rootView, btnSeeMore, iconSeeMore,
          rvItem, tvSeeMore, tvTitle);
    }
    // getResourceName turns the int id into a name such as package:id/tvTitle for the message;
    // checks run in field order, so if both iconSeeMore and tvTitle are absent only iconSeeMore is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
