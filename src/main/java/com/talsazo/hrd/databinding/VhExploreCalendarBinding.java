/*
 * Holds typed references to the seven required child views of the calendar row layout, so callers
 * reach them without repeated lookups. Both inflate overloads create the view tree and pass its
 * root to bind, and bind can also be called on a root inflated elsewhere. bind finds each required
 * child by ID and either builds the immutable binding or throws, naming the first ID that was not
 * found.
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

public final class VhExploreCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconCalendar;

  @NonNull
  public final ImageView iconPublicRequest;

  @NonNull
  public final TextViewCustom ivTabRed;

  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final LinearLayout layoutPublicRequest;

  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final TextViewCustom tvPublicRequest;

  private VhExploreCalendarBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconCalendar,
      @NonNull ImageView iconPublicRequest, @NonNull TextViewCustom ivTabRed,
      @NonNull LinearLayout layoutCalendar, @NonNull LinearLayout layoutPublicRequest,
      @NonNull TextViewCustom tvDate, @NonNull TextViewCustom tvPublicRequest) {
    this.rootView = rootView;
    this.iconCalendar = iconCalendar;
    this.iconPublicRequest = iconPublicRequest;
    this.ivTabRed = ivTabRed;
    this.layoutCalendar = layoutCalendar;
    this.layoutPublicRequest = layoutPublicRequest;
    this.tvDate = tvDate;
    this.tvPublicRequest = tvPublicRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhExploreCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhExploreCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and parent only supplies the layout params generated
    // for the root. Attaching is done by hand next, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.vh_explore_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhExploreCalendarBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after any break, it still holds the ID that came back
    // null, which the error message below reads.
    int id;
    // A null lookup breaks out of this labelled block and skips the return. Lookups run in a fixed
    // order, so if both iconCalendar and tvDate were absent the error would name iconCalendar.
    missingId: {
      id = ResourceIds.id.iconCalendar;
      ImageView iconCalendar = ViewBindings.findChildViewById(rootView, id);
      if (iconCalendar == null) {
        break missingId;
      }

      id = ResourceIds.id.iconPublicRequest;
      ImageView iconPublicRequest = ViewBindings.findChildViewById(rootView, id);
      if (iconPublicRequest == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_tab_red;
      TextViewCustom ivTabRed = ViewBindings.findChildViewById(rootView, id);
      if (ivTabRed == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCalendar;
      LinearLayout layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPublicRequest;
      LinearLayout layoutPublicRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublicRequest == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPublicRequest;
      TextViewCustom tvPublicRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicRequest == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new VhExploreCalendarBinding((LinearLayout) rootView, iconCalendar, iconPublicRequest,
          ivTabRed, layoutCalendar, layoutPublicRequest, tvDate, tvPublicRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
