/*
 * Wraps a LinearLayout row holding an icon, a nested RecyclerView and two TextViewCustom labels in
 * final fields. inflate inflates the layout without attaching it, optionally adds it to parent,
 * then calls bind. bind checks the four children in the order iconArrowRight, rvItem, tvId, tvName
 * and throws NullPointerException naming the first one absent.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhDependencyProgramItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView iconArrowRight;

  /**
   * The binding only holds this nested list and sets no adapter or layout manager on it.
   */
  public final RecyclerView rvItem;

  public final TextViewCustom tvId;

  public final TextViewCustom tvName;

  private VhDependencyProgramItemBinding(LinearLayout rootView,
      ImageView iconArrowRight, RecyclerView rvItem, TextViewCustom tvId,
      TextViewCustom tvName) {
    this.rootView = rootView;
    this.iconArrowRight = iconArrowRight;
    this.rvItem = rvItem;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VhDependencyProgramItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhDependencyProgramItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams based on parent, yet
    // returns the root itself, which bind needs. Adding it to parent happens next, and only on
    // request.
    View root = inflater.inflate(ResourceIds.layout.vh_dependency_program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhDependencyProgramItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.id.iconArrowRight;
      ImageView iconArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvId;
      TextViewCustom tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed. A root that is not a LinearLayout
      // but has every child throws ClassCastException here, while a root missing a child throws
      // the NullPointerException below first.
      return new VhDependencyProgramItemBinding((LinearLayout) rootView, iconArrowRight, rvItem,
          tvId, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
