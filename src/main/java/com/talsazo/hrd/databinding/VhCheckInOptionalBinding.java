/*
 * Connects the vh_check_in_optional layout to a RecyclerView and two custom text views. bind
 * resolves the three views by id and returns a binding only when every one is present. inflate
 * loads the layout, optionally attaches it to a parent, and delegates to bind.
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

public final class VhCheckInOptionalBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvCheckInOptional;

  public final TextViewCustom tvCheckInCount;

  public final TextViewCustom tvTitle;

  private VhCheckInOptionalBinding(LinearLayout rootView,
      RecyclerView rvCheckInOptional, TextViewCustom tvCheckInCount,
      TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.rvCheckInOptional = rvCheckInOptional;
    this.tvCheckInCount = tvCheckInCount;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VhCheckInOptionalBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  public static VhCheckInOptionalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes layout params here; attaching happens afterwards and
    // only on request.
    View root = inflater.inflate(ResourceIds.layout.vh_check_in_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhCheckInOptionalBinding bind(View rootView) {
    // Each lookup stores its id first so the failure path can name the missing view.
    int id;
    missingId: {
      // The RecyclerView is looked up first, so if it and another view are both absent, the
      // message names the RecyclerView's id.
      id = ResourceIds.id.rvCheckInOptional;
      RecyclerView rvCheckInOptional = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckInOptional == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCheckInCount;
      TextViewCustom tvCheckInCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInCount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A top view that is not a LinearLayout fails this cast with ClassCastException.
      return new VhCheckInOptionalBinding((LinearLayout) rootView, rvCheckInOptional,
          tvCheckInCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
