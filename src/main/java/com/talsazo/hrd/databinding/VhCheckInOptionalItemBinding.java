/*
 * Connects the vh_check_in_optional_item layout to an image, a nested LinearLayout and two custom
 * text views. inflate loads the layout, optionally adds it to a parent and hands the root to bind.
 * bind finds each child by id and builds the binding only if all four exist; otherwise it throws
 * with the first missing id's name.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhCheckInOptionalItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the private constructor, so callers read views
   * directly without further lookups.
   */
  public final ImageView imgCheckIn;

  public final LinearLayout layoutTime;

  public final TextViewCustom tvDesc;

  public final TextViewCustom tvName;

  private VhCheckInOptionalItemBinding(LinearLayout rootView,
      ImageView imgCheckIn, LinearLayout layoutTime,
      TextViewCustom tvDesc, TextViewCustom tvName) {
    this.rootView = rootView;
    this.imgCheckIn = imgCheckIn;
    this.layoutTime = layoutTime;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VhCheckInOptionalItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhCheckInOptionalItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view; the addView below does that on request and
    // throws if parent is null.
    View root = inflater.inflate(ResourceIds.layout.vh_check_in_optional_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhCheckInOptionalItemBinding bind(View rootView) {
    // Each lookup stores its id first so the failure path can name the missing view.
    int id;
    missingId: {
      id = ResourceIds.id.imgCheckIn;
      ImageView imgCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckIn == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTime;
      // Typed as LinearLayout, so the view with this id must be a LinearLayout, or
      // ClassCastException is thrown on assignment.
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDesc;
      TextViewCustom tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new VhCheckInOptionalItemBinding((LinearLayout) rootView, imgCheckIn, layoutTime,
          tvDesc, tvName);
    }
    // With imgCheckIn and layoutTime found but tvDesc missing, id holds tvDesc's id and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
