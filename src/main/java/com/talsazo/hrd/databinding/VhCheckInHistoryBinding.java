/*
 * Connects the vh_check_in_history layout to a RecyclerView and two text views. inflate loads the
 * layout and optionally adds it to a parent, then bind resolves the three children by id. bind
 * returns a binding only if all three exist and otherwise throws with the name of the first
 * missing id.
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

public final class VhCheckInHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvCheckInProgress;

  public final TextViewCustom tvCheckInCount;

  public final TextViewCustom tvTitle;

  private VhCheckInHistoryBinding(LinearLayout rootView,
      RecyclerView rvCheckInProgress, TextViewCustom tvCheckInCount,
      TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.rvCheckInProgress = rvCheckInProgress;
    this.tvCheckInCount = tvCheckInCount;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VhCheckInHistoryBinding inflate(LayoutInflater inflater) {
    // Calls the three-argument form with a null parent, so no layout params come from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static VhCheckInHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_check_in_history, parent, false);
    if (attachToParent) {
      // This runs only when attaching is requested; a null parent here throws, because the
      // inflater call above never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhCheckInHistoryBinding bind(View rootView) {
    // Each lookup stores its id first so the failure path can name the missing view.
    int id;
    missingId: {
      id = ResourceIds.id.rvCheckInProgress;
      RecyclerView rvCheckInProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckInProgress == null) {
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

      // The root cast needs a LinearLayout top view, or it throws ClassCastException.
      return new VhCheckInHistoryBinding((LinearLayout) rootView, rvCheckInProgress, tvCheckInCount,
          tvTitle);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
