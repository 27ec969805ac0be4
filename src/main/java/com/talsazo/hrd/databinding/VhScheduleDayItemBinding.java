/*
 * Looks up the children of the vh_schedule_day_item layout once and holds them as typed final
 * fields, so callers reach each view without repeated id searches. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds every required child by id and only then
 * calls the private constructor. A caller that already holds an inflated root can call bind
 * directly. Nothing in the object changes after construction.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class VhScheduleDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dayLayout;

  @NonNull
  public final View iconType;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final TextViewCustom tvDesc;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvTime;

  private VhScheduleDayItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout dayLayout,
      @NonNull View iconType, @NonNull ImageView imgArrowRight, @NonNull TextViewCustom tvDesc,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvTime) {
    this.rootView = rootView;
    this.dayLayout = dayLayout;
    this.iconType = iconType;
    this.imgArrowRight = imgArrowRight;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhScheduleDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhScheduleDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so bind receives the inflated root itself rather than the
    // parent; the parent is still passed so the root gets layout params from it. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(ResourceIds.layout.vh_schedule_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhScheduleDayItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the id that failed. For example,
    // if tvDesc is absent, the three earlier lookups succeed, id equals ResourceIds.id.tvDesc, and
    // the message names that resource. Because the checks run in field order, only the first
    // missing view is reported.
    missingId: {
      id = ResourceIds.id.dayLayout;
      RelativeLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.iconType;
      View iconType = ViewBindings.findChildViewById(rootView, id);
      if (iconType == null) {
        break missingId;
      }

      id = ResourceIds.id.imgArrowRight;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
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

      id = ResourceIds.id.tvTime;
      TextViewCustom tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException
      // here, after all children were found.
      return new VhScheduleDayItemBinding((LinearLayout) rootView, dayLayout, iconType,
          imgArrowRight, tvDesc, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
