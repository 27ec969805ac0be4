/*
 * Binds the vh_live_info layout, exposing its icons, section containers, custom text views and a
 * Chronometer as typed fields. The inflate overloads inflate the layout, optionally add it to the
 * parent, and delegate to bind. bind looks up fourteen children one after another and either
 * constructs the binding or throws an exception that names the first one it could not find. The
 * root appears twice: the private rootLayout returned by getRoot and the public rootView field
 * hold the same LinearLayout.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhLiveInfoBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind fills it from the view it was given, cast to LinearLayout.
   */
  private final LinearLayout rootLayout;

  public final ImageView iconFavorite;

  public final ImageView iconTimeStream;

  public final ImageView iconViews;

  public final LinearLayout layoutFavorite;

  public final LinearLayout layoutTime;

  public final LinearLayout layoutTimeStream;

  public final LinearLayout layoutTitle;

  /**
   * Public alias of the root. bind sets it from the same view as rootLayout, so any change made
   * through either field affects one view.
   */
  public final LinearLayout rootView;

  public final TextViewCustom tvDateStart;

  public final TextViewCustom tvDuration;

  /**
   * Typed as Chronometer rather than TextViewCustom, so callers can use its base, start and stop
   * methods.
   */
  public final Chronometer tvDurationLive;

  public final TextViewCustom tvFavorite;

  public final TextViewCustom tvSession;

  public final TextViewCustom tvTime;

  public final TextViewCustom tvTitle;

  public static VhLiveInfoBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static VhLiveInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from it without
    // adding the view; adding is done separately below.
    View root = inflater.inflate(ResourceIds.layout.vh_live_info, parent, false);
    // Passing true here with a null parent fails at addView, so a parent is required whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  private VhLiveInfoBinding(LinearLayout rootLayout, ImageView iconFavorite,
      ImageView iconTimeStream, ImageView iconViews,
      LinearLayout layoutFavorite, LinearLayout layoutTime,
      LinearLayout layoutTimeStream, LinearLayout layoutTitle,
      LinearLayout rootView, TextViewCustom tvDateStart,
      TextViewCustom tvDuration, Chronometer tvDurationLive,
      TextViewCustom tvFavorite, TextViewCustom tvSession,
      TextViewCustom tvTime, TextViewCustom tvTitle) {
    this.rootLayout = rootLayout;
    this.iconFavorite = iconFavorite;
    this.iconTimeStream = iconTimeStream;
    this.iconViews = iconViews;
    this.layoutFavorite = layoutFavorite;
    this.layoutTime = layoutTime;
    this.layoutTimeStream = layoutTimeStream;
    this.layoutTitle = layoutTitle;
    this.rootView = rootView;
    this.tvDateStart = tvDateStart;
    this.tvDuration = tvDuration;
    this.tvDurationLive = tvDurationLive;
    this.tvFavorite = tvFavorite;
    this.tvSession = tvSession;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Looks up the fourteen children in alphabetical field order and stops at the first one not
   * found, leaving its id for the error message.
   */
  public static VhLiveInfoBinding bind(View rootView) {
    // The first child view that is not found leaves its id in "id" for the error message.
    int id;
    missingId: {
      id = ResourceIds.id.iconFavorite;
      ImageView iconFavorite = ViewBindings.findChildViewById(rootView, id);
      if (iconFavorite == null) {
        break missingId;
      }

      id = ResourceIds.id.iconTimeStream;
      ImageView iconTimeStream = ViewBindings.findChildViewById(rootView, id);
      if (iconTimeStream == null) {
        break missingId;
      }

      id = ResourceIds.id.iconViews;
      ImageView iconViews = ViewBindings.findChildViewById(rootView, id);
      if (iconViews == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutFavorite;
      LinearLayout layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTime;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTimeStream;
      LinearLayout layoutTimeStream = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeStream == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The root is cast between the layoutTitle and tvDateStart lookups. A root that is not a
      // LinearLayout throws ClassCastException here, before the remaining seven views are checked,
      // and never reaches the NullPointerException below.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = ResourceIds.id.tvDateStart;
      TextViewCustom tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDuration;
      TextViewCustom tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDurationLive;
      // The result is cast to Chronometer on assignment. A view of another class registered under
      // tvDurationLive raises ClassCastException instead of being treated as missing.
      Chronometer tvDurationLive = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLive == null) {
        break missingId;
      }

      id = ResourceIds.id.tvFavorite;
      TextViewCustom tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSession;
      TextViewCustom tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTime;
      TextViewCustom tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for rootLayout, so rootLayout and rootView end up referring to one
      // object.
      return new VhLiveInfoBinding((LinearLayout) rootView, iconFavorite, iconTimeStream, iconViews,
          layoutFavorite, layoutTime, layoutTimeStream, layoutTitle, rootView_, tvDateStart,
          tvDuration, tvDurationLive, tvFavorite, tvSession, tvTime, tvTitle);
    }
    // Example: if every view up to tvFavorite is found and tvSession is absent, id still holds
    // ResourceIds.id.tvSession and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
