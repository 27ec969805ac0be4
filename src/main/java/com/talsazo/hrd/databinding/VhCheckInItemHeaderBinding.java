/*
 * Connects the vh_check_in_item_header layout to seven child views: three images, a nested
 * LinearLayout and three custom text views. inflate loads the layout, attaches it to the parent
 * only on request, and passes the root to bind. bind resolves each child by id in declaration
 * order and constructs the binding only when all seven exist; otherwise it throws with the first
 * missing id's name.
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

public final class VhCheckInItemHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * btnExpand is typed as an ImageView, so whatever carries this id in the layout must be an
   * ImageView or a subclass of it.
   */
  public final ImageView btnExpand;

  public final ImageView imgCheckIn;

  public final ImageView imgTime;

  public final LinearLayout layoutTime;

  public final TextViewCustom tvDateStart;

  public final TextViewCustom tvName;

  public final TextViewCustom tvTime;

  private VhCheckInItemHeaderBinding(LinearLayout rootView,
      ImageView btnExpand, ImageView imgCheckIn, ImageView imgTime,
      LinearLayout layoutTime, TextViewCustom tvDateStart,
      TextViewCustom tvName, TextViewCustom tvTime) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.imgCheckIn = imgCheckIn;
    this.imgTime = imgTime;
    this.layoutTime = layoutTime;
    this.tvDateStart = tvDateStart;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VhCheckInItemHeaderBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout's root params are not resolved against any container and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  public static VhCheckInItemHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which therefore never attaches; the
    // explicit addView below attaches only when asked and requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_check_in_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhCheckInItemHeaderBinding bind(View rootView) {
    // Each lookup stores its id first so the failure path can name the missing view.
    int id;
    missingId: {
      // Lookups stop at the first absent view and later ids are not checked, so the message
      // reports only one missing view.
      id = ResourceIds.id.btnExpand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = ResourceIds.id.imgCheckIn;
      ImageView imgCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckIn == null) {
        break missingId;
      }

      id = ResourceIds.id.imgTime;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTime;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDateStart;
      TextViewCustom tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTime;
      TextViewCustom tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new VhCheckInItemHeaderBinding((LinearLayout) rootView, btnExpand, imgCheckIn, imgTime,
          layoutTime, tvDateStart, tvName, tvTime);
    }
    // If, for example, btnExpand and imgCheckIn resolve but imgTime does not, id still holds
    // imgTime's id and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
