/*
 * Connects the vh_class_program_upcoming layout to ten typed child views: an icon, two nested
 * LinearLayouts and seven custom text views. inflate loads the layout, adds it to a parent only on
 * request, and passes the root to bind. bind resolves every child by id in a fixed order, stops at
 * the first one absent and throws an exception naming it. A binding instance therefore exists only
 * when all ten views were found, and every public field is non-null.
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

public final class VhClassProgramUpcomingBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, narrowing the ViewBinding return type.
   */
  private final LinearLayout rootView;

  public final ImageView iconUnlimited;

  public final LinearLayout layoutDate;

  public final LinearLayout layoutUnlimited;

  public final TextViewCustom tvDate;

  public final TextViewCustom tvDay;

  public final TextViewCustom tvEnrolled;

  public final TextViewCustom tvId;

  public final TextViewCustom tvLabel;

  public final TextViewCustom tvName;

  public final TextViewCustom tvUnlimited;

  private VhClassProgramUpcomingBinding(LinearLayout rootView,
      ImageView iconUnlimited, LinearLayout layoutDate,
      LinearLayout layoutUnlimited, TextViewCustom tvDate,
      TextViewCustom tvDay, TextViewCustom tvEnrolled,
      TextViewCustom tvId, TextViewCustom tvLabel,
      TextViewCustom tvName, TextViewCustom tvUnlimited) {
    // The constructor only stores references; all null checking happens in bind before the
    // constructor is called.
    this.rootView = rootView;
    this.iconUnlimited = iconUnlimited;
    this.layoutDate = layoutDate;
    this.layoutUnlimited = layoutUnlimited;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvEnrolled = tvEnrolled;
    this.tvId = tvId;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvUnlimited = tvUnlimited;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VhClassProgramUpcomingBinding inflate(LayoutInflater inflater) {
    // Convenience form with no parent: the view gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static VhClassProgramUpcomingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent's role here is limited to layout
    // params; addView below attaches only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_class_program_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhClassProgramUpcomingBinding bind(View rootView) {
    // Each lookup stores its id first so the failure path can name the missing view.
    int id;
    missingId: {
      id = ResourceIds.id.iconUnlimited;
      ImageView iconUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (iconUnlimited == null) {
        break missingId;
      }

      // layoutDate and layoutUnlimited must be LinearLayouts in the layout, because the generic
      // lookup result is cast on assignment.
      id = ResourceIds.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutUnlimited;
      LinearLayout layoutUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnlimited == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDay;
      TextViewCustom tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = ResourceIds.id.tvEnrolled;
      TextViewCustom tvEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrolled == null) {
        break missingId;
      }

      id = ResourceIds.id.tvId;
      TextViewCustom tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLabel;
      TextViewCustom tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvUnlimited;
      TextViewCustom tvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimited == null) {
        break missingId;
      }

      // All ten lookups have passed; the root cast requires a LinearLayout top view, or it throws
      // ClassCastException.
      return new VhClassProgramUpcomingBinding((LinearLayout) rootView, iconUnlimited, layoutDate,
          layoutUnlimited, tvDate, tvDay, tvEnrolled, tvId, tvLabel, tvName, tvUnlimited);
    }
    // If everything through tvEnrolled resolves but tvId is absent, id holds tvId's id, and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
