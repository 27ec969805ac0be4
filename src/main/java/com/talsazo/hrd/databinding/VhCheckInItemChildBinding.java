/*
 * Connects the vh_check_in_item_child layout to six typed views: two images, a nested LinearLayout
 * and three custom text views. inflate loads the layout and can add it to a parent, then bind
 * looks up each child by id in a fixed order. A binding is built only when all six are found, so
 * its public final fields are never null; otherwise bind throws an exception naming the first
 * missing id.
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

public final class VhCheckInItemChildBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose LinearLayout return type narrows the ViewBinding contract.
   */
  private final LinearLayout rootView;

  public final ImageView imgCheckInChild;

  public final ImageView imgTimeChildren;

  public final LinearLayout layoutTime;

  public final TextViewCustom tvDateChild;

  public final TextViewCustom tvNameChild;

  public final TextViewCustom tvTimeChild;

  private VhCheckInItemChildBinding(LinearLayout rootView,
      ImageView imgCheckInChild, ImageView imgTimeChildren,
      LinearLayout layoutTime, TextViewCustom tvDateChild,
      TextViewCustom tvNameChild, TextViewCustom tvTimeChild) {
    this.rootView = rootView;
    this.imgCheckInChild = imgCheckInChild;
    this.imgTimeChildren = imgTimeChildren;
    this.layoutTime = layoutTime;
    this.tvDateChild = tvDateChild;
    this.tvNameChild = tvNameChild;
    this.tvTimeChild = tvTimeChild;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VhCheckInItemChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhCheckInItemChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params; attaching is
    // left to the addView below and needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_check_in_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhCheckInItemChildBinding bind(View rootView) {
    // Each lookup stores its id first so the failure path can name the missing view.
    int id;
    missingId: {
      id = ResourceIds.id.imgCheckInChild;
      ImageView imgCheckInChild = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckInChild == null) {
        break missingId;
      }

      id = ResourceIds.id.imgTimeChildren;
      ImageView imgTimeChildren = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeChildren == null) {
        break missingId;
      }

      // layoutTime is typed as a LinearLayout, so the view with this id must be one, or the
      // assignment fails with ClassCastException.
      id = ResourceIds.id.layoutTime;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDateChild;
      TextViewCustom tvDateChild = ViewBindings.findChildViewById(rootView, id);
      if (tvDateChild == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNameChild;
      TextViewCustom tvNameChild = ViewBindings.findChildViewById(rootView, id);
      if (tvNameChild == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTimeChild;
      TextViewCustom tvTimeChild = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeChild == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, only after all six lookups have succeeded.
      return new VhCheckInItemChildBinding((LinearLayout) rootView, imgCheckInChild, imgTimeChildren,
          layoutTime, tvDateChild, tvNameChild, tvTimeChild);
    }
    // id names whichever lookup broke out: with both images present but layoutTime absent, the
    // message reports layoutTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
