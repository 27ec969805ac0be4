/*
 * Gives typed access to the three child views of the view_bottom_schedule_navigation layout under
 * a LinearLayout root. Both inflate overloads create the tree and call bind. bind resolves the
 * children by ID in a fixed order and wraps them in an immutable holder, throwing a
 * NullPointerException that names the first ID it could not find.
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

public final class ViewBottomScheduleNavigationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the given root to be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView iconBackSchedule;

  public final ImageView iconNextSchedule;

  public final TextViewCustom tvNameBottomSchedule;

  private ViewBottomScheduleNavigationBinding(LinearLayout rootView, ImageView iconBackSchedule,
      ImageView iconNextSchedule, TextViewCustom tvNameBottomSchedule) {
    this.rootView = rootView;
    this.iconBackSchedule = iconBackSchedule;
    this.iconNextSchedule = iconNextSchedule;
    this.tvNameBottomSchedule = tvNameBottomSchedule;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewBottomScheduleNavigationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewBottomScheduleNavigationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.view_bottom_schedule_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBottomScheduleNavigationBinding bind(View rootView) {
    int id;
    // findChildViewById searches only the descendants of rootView, so a child ID is never matched
    // by the root itself; id keeps the last ID tried for the error path.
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

      id = ResourceIds.id.tvNameBottomSchedule;
      TextViewCustom tvNameBottomSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBottomSchedule == null) {
        break missingId;
      }

      return new ViewBottomScheduleNavigationBinding((LinearLayout) rootView, iconBackSchedule,
          iconNextSchedule, tvNameBottomSchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
