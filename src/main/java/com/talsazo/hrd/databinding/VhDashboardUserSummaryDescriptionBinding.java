/*
 * Binds the small vh_dashboard_user_summary_description layout, a LinearLayout root with one icon
 * and two TextViewCustom views, to public fields. Inflation and direct binding both end in bind,
 * which finds each child by id and builds the instance only when all are present. Otherwise it
 * throws a NullPointerException naming the absent id.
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

public final class VhDashboardUserSummaryDescriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; identical object to the public rootview field.
   */
  private final LinearLayout rootView;

  public final @NonNull ImageView iconType;

  public final @NonNull LinearLayout rootview;

  public final @NonNull TextViewCustom tvPercent;

  public final @NonNull TextViewCustom tvType;

  @NonNull
  public static VhDashboardUserSummaryDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhDashboardUserSummaryDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, not parent, for bind to use.
    View root = inflater.inflate(ResourceIds.layout.vh_dashboard_user_summary_description, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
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
   * Private; bind only calls it after every view has been found, so no field is null.
   */
  private VhDashboardUserSummaryDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconType, @NonNull LinearLayout rootview,
      @NonNull TextViewCustom tvPercent, @NonNull TextViewCustom tvType) {
    this.rootView = rootView;
    this.iconType = iconType;
    this.rootview = rootview;
    this.tvPercent = tvPercent;
    this.tvType = tvType;
  }

  @NonNull
  public static VhDashboardUserSummaryDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block returns; any failed lookup breaks out to the throw.
    missingId: {
      id = ResourceIds.id.iconType;
      // iconType is checked first, so if it and tvType were both absent, only iconType is
      // reported.
      ImageView iconType = ViewBindings.findChildViewById(rootView, id);
      if (iconType == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a non-LinearLayout root throws ClassCastException.
      LinearLayout rootview = (LinearLayout) rootView;

      id = ResourceIds.id.tvPercent;
      TextViewCustom tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvType;
      TextViewCustom tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new VhDashboardUserSummaryDescriptionBinding((LinearLayout) rootView, iconType,
          rootview, tvPercent, tvType);
    }
    // The id still holds the failed lookup, turned into a "package:type/entry" name such as
    // "<package>:id/tvType".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
