/*
 * Gives typed access to the views of the vh_dashboard_session layout: a MaterialCalendarView and
 * three icon and text pairs numbered 1 to 3 under a LinearLayout root. inflate creates the tree
 * and delegates to bind, which resolves every child by id before calling the private constructor.
 * A missing child aborts bind with an exception naming its id, so an instance exists only with
 * every field set.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class VhDashboardSessionBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; the public rootview field holds the same object.
   */
  private final LinearLayout rootView;

  /**
   * Typed as the prolificinteractive MaterialCalendarView, so the view with this id must be that
   * widget or a subclass.
   */
  public final @NonNull MaterialCalendarView calendarView;

  public final @NonNull ImageView iconSession1;

  public final @NonNull ImageView iconSession2;

  public final @NonNull ImageView iconSession3;

  public final @NonNull LinearLayout rootview;

  public final @NonNull TextViewCustom tvSession1;

  public final @NonNull TextViewCustom tvSession2;

  public final @NonNull TextViewCustom tvSession3;

  @NonNull
  public static VhDashboardSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller attaches getRoot() later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhDashboardSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated LinearLayout, not parent, is what bind receives.
    View root = inflater.inflate(ResourceIds.layout.vh_dashboard_session, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private so that bind is the only source of instances and each field is known to be non-null.
   */
  private VhDashboardSessionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull ImageView iconSession1,
      @NonNull ImageView iconSession2, @NonNull ImageView iconSession3,
      @NonNull LinearLayout rootview, @NonNull TextViewCustom tvSession1,
      @NonNull TextViewCustom tvSession2, @NonNull TextViewCustom tvSession3) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.iconSession1 = iconSession1;
    this.iconSession2 = iconSession2;
    this.iconSession3 = iconSession3;
    this.rootview = rootview;
    this.tvSession1 = tvSession1;
    this.tvSession2 = tvSession2;
    this.tvSession3 = tvSession3;
  }

  @NonNull
  public static VhDashboardSessionBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id whose lookup returned null.
    int id;
    // A failed lookup breaks to the throw below the block; completing every lookup returns from
    // inside it.
    missingId: {
      id = ResourceIds.id.calendarView;
      // Checked first, so a layout missing both the calendar and a session text is reported as
      // missing calendarView.
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = ResourceIds.id.iconSession1;
      ImageView iconSession1 = ViewBindings.findChildViewById(rootView, id);
      if (iconSession1 == null) {
        break missingId;
      }

      id = ResourceIds.id.iconSession2;
      ImageView iconSession2 = ViewBindings.findChildViewById(rootView, id);
      if (iconSession2 == null) {
        break missingId;
      }

      id = ResourceIds.id.iconSession3;
      ImageView iconSession3 = ViewBindings.findChildViewById(rootView, id);
      if (iconSession3 == null) {
        break missingId;
      }

      // No lookup is needed for the root; a non-LinearLayout root throws ClassCastException here
      // rather than the missing-id exception.
      LinearLayout rootview = (LinearLayout) rootView;

      id = ResourceIds.id.tvSession1;
      TextViewCustom tvSession1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSession1 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSession2;
      TextViewCustom tvSession2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSession2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSession3;
      TextViewCustom tvSession3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSession3 == null) {
        break missingId;
      }

      // Same root object supplied for both rootView and rootview.
      return new VhDashboardSessionBinding((LinearLayout) rootView, calendarView, iconSession1,
          iconSession2, iconSession3, rootview, tvSession1, tvSession2, tvSession3);
    }
    // getResourceName maps the id to a "package:type/entry" string; a missing tvSession3 gives a
    // message ending in ":id/tvSession3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
