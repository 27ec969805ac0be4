/*
 * Binds a layout rooted at a LinearLayout that holds a table of icons and text views, and exposes
 * each of its fourteen children as a typed final field. The two inflate methods create the view
 * hierarchy and delegate to bind. bind resolves all fourteen children in a fixed order, and the
 * constructor simply stores what bind found. If any child is absent, bind throws a
 * NullPointerException naming that id and no binding is created, so callers never see a partly
 * filled one.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * The class is final and its constructor private, so bind is the only way to get an instance.
 */
public final class ViewMaterialDurationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting the view it was given, so it is the same object
   * the caller passed in or the inflater produced.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are public and final: callers may change what the views show but cannot swap which view
   * a field refers to.
   */
  @NonNull
  public final ImageView iconDayLeft;

  @NonNull
  public final ImageView iconExpiry;

  @NonNull
  public final ImageView iconTimeSpending;

  @NonNull
  public final ImageView iconTotalTime;

  @NonNull
  public final LinearLayout layoutDurationTable;

  @NonNull
  public final TextViewCustom tvContentCount;

  @NonNull
  public final TextViewCustom tvDayLeft;

  @NonNull
  public final TextViewCustom tvDayLeftTitle;

  @NonNull
  public final TextViewCustom tvExpiry;

  @NonNull
  public final TextViewCustom tvExpiryTitle;

  @NonNull
  public final TextViewCustom tvTimeSpending;

  @NonNull
  public final TextViewCustom tvTimeSpendingTitle;

  @NonNull
  public final TextViewCustom tvTotalTime;

  @NonNull
  public final TextViewCustom tvTotalTimeTitle;

  /**
   * Parameter order must match the argument order in bind's constructor call, because many
   * parameters share a type and a swap would still compile but wire the wrong view to a field.
   */
  private ViewMaterialDurationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconDayLeft, @NonNull ImageView iconExpiry,
      @NonNull ImageView iconTimeSpending, @NonNull ImageView iconTotalTime,
      @NonNull LinearLayout layoutDurationTable, @NonNull TextViewCustom tvContentCount,
      @NonNull TextViewCustom tvDayLeft, @NonNull TextViewCustom tvDayLeftTitle,
      @NonNull TextViewCustom tvExpiry, @NonNull TextViewCustom tvExpiryTitle,
      @NonNull TextViewCustom tvTimeSpending, @NonNull TextViewCustom tvTimeSpendingTitle,
      @NonNull TextViewCustom tvTotalTime, @NonNull TextViewCustom tvTotalTimeTitle) {
    this.rootView = rootView;
    this.iconDayLeft = iconDayLeft;
    this.iconExpiry = iconExpiry;
    this.iconTimeSpending = iconTimeSpending;
    this.iconTotalTime = iconTotalTime;
    this.layoutDurationTable = layoutDurationTable;
    this.tvContentCount = tvContentCount;
    this.tvDayLeft = tvDayLeft;
    this.tvDayLeftTitle = tvDayLeftTitle;
    this.tvExpiry = tvExpiry;
    this.tvExpiryTitle = tvExpiryTitle;
    this.tvTimeSpending = tvTimeSpending;
    this.tvTimeSpendingTitle = tvTimeSpendingTitle;
    this.tvTotalTime = tvTotalTime;
    this.tvTotalTimeTitle = tvTotalTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMaterialDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result stays detached until the caller adds getRoot
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMaterialDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the returned view is the layout's own
    // root rather than the parent; attaching happens below, only on request.
    View root = inflater.inflate(ResourceIds.layout.view_material_duration, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMaterialDurationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // If several children are missing, only the first in this order is reported; for example,
      // with both iconExpiry and tvTotalTime absent, the message names iconExpiry.
      id = ResourceIds.id.iconDayLeft;
      ImageView iconDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconDayLeft == null) {
        break missingId;
      }

      id = ResourceIds.id.iconExpiry;
      ImageView iconExpiry = ViewBindings.findChildViewById(rootView, id);
      if (iconExpiry == null) {
        break missingId;
      }

      id = ResourceIds.id.iconTimeSpending;
      ImageView iconTimeSpending = ViewBindings.findChildViewById(rootView, id);
      if (iconTimeSpending == null) {
        break missingId;
      }

      id = ResourceIds.id.iconTotalTime;
      ImageView iconTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (iconTotalTime == null) {
        break missingId;
      }

      // A nested LinearLayout found among the root's descendants, separate from the root itself.
      id = ResourceIds.id.layoutDurationTable;
      LinearLayout layoutDurationTable = ViewBindings.findChildViewById(rootView, id);
      if (layoutDurationTable == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentCount;
      TextViewCustom tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDayLeft;
      TextViewCustom tvDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLeft == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDayLeftTitle;
      TextViewCustom tvDayLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLeftTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvExpiry;
      TextViewCustom tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = ResourceIds.id.tvExpiryTitle;
      TextViewCustom tvExpiryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTimeSpending;
      TextViewCustom tvTimeSpending = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSpending == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTimeSpendingTitle;
      TextViewCustom tvTimeSpendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSpendingTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTotalTime;
      TextViewCustom tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTotalTimeTitle;
      TextViewCustom tvTotalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimeTitle == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded here; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ViewMaterialDurationBinding((LinearLayout) rootView, iconDayLeft, iconExpiry,
          iconTimeSpending, iconTotalTime, layoutDurationTable, tvContentCount, tvDayLeft,
          tvDayLeftTitle, tvExpiry, tvExpiryTitle, tvTimeSpending, tvTimeSpendingTitle,
          tvTotalTime, tvTotalTimeTitle);
    }
    // Only a break reaches this point, with id set to the failed lookup; getResourceName maps that
    // id to its package-qualified name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
