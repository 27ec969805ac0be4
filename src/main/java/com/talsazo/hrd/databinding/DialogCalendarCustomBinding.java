/*
 * Wraps the calendar dialog layout in typed fields: a RelativeLayout root with two calendar views
 * and cancel and submit buttons with their labels. inflate always hands its freshly inflated view
 * to bind. bind checks the six children in a fixed order and stops at the first one missing. The
 * binding keeps no other state, and callers reach every view through the final fields and getRoot.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class DialogCalendarCustomBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout btnCancel;

  public final RelativeLayout btnSubmit;

  public final MaterialCalendarView calendarViewManyDays;

  public final MaterialCalendarView calendarViewOneDay;

  public final TextViewCustom tvCancel;

  public final TextViewCustom tvSubmit;

  public static DialogCalendarCustomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCalendarCustomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards by hand, so root is always the inflated layout and
    // never the parent that inflate returns when attaching.
    View root = inflater.inflate(ResourceIds.layout.dialog_calendar_custom, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogCalendarCustomBinding(RelativeLayout rootView,
      RelativeLayout btnCancel, RelativeLayout btnSubmit,
      MaterialCalendarView calendarViewManyDays,
      MaterialCalendarView calendarViewOneDay, TextViewCustom tvCancel,
      TextViewCustom tvSubmit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.calendarViewManyDays = calendarViewManyDays;
    this.calendarViewOneDay = calendarViewOneDay;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  public static DialogCalendarCustomBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ResourceIds.id.btnCancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSubmit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ResourceIds.id.calendarViewManyDays;
      // findChildViewById is generic, so the cast to MaterialCalendarView happens at this
      // assignment. A view of another type under this id throws ClassCastException instead of
      // breaking to the missing-id path.
      MaterialCalendarView calendarViewManyDays = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewManyDays == null) {
        break missingId;
      }

      id = ResourceIds.id.calendarViewOneDay;
      MaterialCalendarView calendarViewOneDay = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewOneDay == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCancel;
      TextViewCustom tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubmit;
      TextViewCustom tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root itself is only cast, not looked up, so a root that is not a RelativeLayout throws
      // here after all six children were found.
      return new DialogCalendarCustomBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          calendarViewManyDays, calendarViewOneDay, tvCancel, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
