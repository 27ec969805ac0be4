/*
 * Gives typed access to the views of the view_bottom_click_schedule layout, which has a
 * RelativeLayout root. The inflate overloads create the tree and both end in bind. bind looks up
 * four required children by ID in declaration order and builds the immutable holder, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewBottomClickScheduleBinding implements ViewBinding {
  /**
   * bind casts the root it receives to RelativeLayout, so the layout's top element must be one.
   */
  private final RelativeLayout rootView;

  public final ImageView iconBackSchedule;

  public final ImageView iconNextSchedule;

  public final LinearLayout layoutBottomSchedule;

  public final TextViewCustom tvNameBottomSchedule;

  private ViewBottomClickScheduleBinding(RelativeLayout rootView, ImageView iconBackSchedule,
      ImageView iconNextSchedule, LinearLayout layoutBottomSchedule,
      TextViewCustom tvNameBottomSchedule) {
    this.rootView = rootView;
    this.iconBackSchedule = iconBackSchedule;
    this.iconNextSchedule = iconNextSchedule;
    this.layoutBottomSchedule = layoutBottomSchedule;
    this.tvNameBottomSchedule = tvNameBottomSchedule;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewBottomClickScheduleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewBottomClickScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(ResourceIds.layout.view_bottom_click_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBottomClickScheduleBinding bind(View rootView) {
    int id;
    // If, say, iconNextSchedule is absent, the break leaves id equal to the iconNextSchedule ID
    // and tvNameBottomSchedule is never looked up.
    missingId: {
      id = ResourceIds.id.iconBackSchedule;
      ImageView iconBackSchedule = ViewBindings.findChildViewById(rootView, id);
      if (iconBackSchedule == null) {
        break missingId;
      }

      id = ResourceIds.id.iconNextSchedule;
      ImageView iconNextSchedule = ViewBindings.findChildViewById(rootView, id);
      if (iconNextSchedule == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBottomSchedule;
      LinearLayout layoutBottomSchedule = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSchedule == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNameBottomSchedule;
      TextViewCustom tvNameBottomSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBottomSchedule == null) {
        break missingId;
      }

      return new ViewBottomClickScheduleBinding((RelativeLayout) rootView, iconBackSchedule,
          iconNextSchedule, layoutBottomSchedule, tvNameBottomSchedule);
    }
    // The resource name of the ID left in id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
