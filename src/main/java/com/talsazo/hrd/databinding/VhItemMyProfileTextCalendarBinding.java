/*
 * Binds the vh_item_my_profile_text_calendar layout to final fields for its eleven required child
 * views. inflate builds the tree and hands the root to bind. bind looks up each view by ID in a
 * fixed order, stops at the first one that is absent and throws with its resource name, and
 * otherwise constructs the binding. A returned instance therefore has all fields set and never
 * repeats a lookup.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * The class registers no listeners and sets no text; it only exposes the views.
 */
public final class VhItemMyProfileTextCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final TextViewCustom icOptional;

  @NonNull
  public final LinearLayout layoutAge;

  @NonNull
  public final LinearLayout layoutData;

  /**
   * Typed as ConstraintLayout, unlike layoutAge and layoutData, so the view that the layout holds
   * at this ID must be of that type.
   */
  @NonNull
  public final ConstraintLayout layoutDatePick;

  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final TextViewCustom tvDescAge;

  @NonNull
  public final TextViewCustom tvDetail;

  @NonNull
  public final TextViewCustom tvErrorField;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvTitleAge;

  private VhItemMyProfileTextCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ic, @NonNull TextViewCustom icOptional, @NonNull LinearLayout layoutAge,
      @NonNull LinearLayout layoutData, @NonNull ConstraintLayout layoutDatePick,
      @NonNull TextViewCustom tvDate, @NonNull TextViewCustom tvDescAge,
      @NonNull TextViewCustom tvDetail, @NonNull TextViewCustom tvErrorField,
      @NonNull TextViewCustom tvTitle, @NonNull TextViewCustom tvTitleAge) {
    this.rootView = rootView;
    this.ic = ic;
    this.icOptional = icOptional;
    this.layoutAge = layoutAge;
    this.layoutData = layoutData;
    this.layoutDatePick = layoutDatePick;
    this.tvDate = tvDate;
    this.tvDescAge = tvDescAge;
    this.tvDetail = tvDetail;
    this.tvErrorField = tvErrorField;
    this.tvTitle = tvTitle;
    this.tvTitleAge = tvTitleAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhItemMyProfileTextCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so the caller adds the returned root to a parent if one is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhItemMyProfileTextCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the result is always the layout's own root; parent only
    // provides layout params.
    View root = inflater.inflate(ResourceIds.layout.vh_item_my_profile_text_calendar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, because this branch runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhItemMyProfileTextCalendarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Labeled block: a break from any of the eleven checks skips the return and falls through to
    // the throw below.
    missingId: {
      // Order matters for the report: if both ic and tvTitleAge were missing, the break at ic
      // fires first and the message names ic.
      id = ResourceIds.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = ResourceIds.id.icOptional;
      TextViewCustom icOptional = ViewBindings.findChildViewById(rootView, id);
      if (icOptional == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAge;
      LinearLayout layoutAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAge == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutData;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDatePick;
      // findChildViewById is generic, so a view with this ID but of another type would fail with
      // ClassCastException at this assignment rather than return null.
      ConstraintLayout layoutDatePick = ViewBindings.findChildViewById(rootView, id);
      if (layoutDatePick == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescAge;
      TextViewCustom tvDescAge = ViewBindings.findChildViewById(rootView, id);
      if (tvDescAge == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDetail;
      TextViewCustom tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.tvErrorField;
      TextViewCustom tvErrorField = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorField == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleAge;
      TextViewCustom tvTitleAge = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAge == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after every child lookup has passed.
      return new VhItemMyProfileTextCalendarBinding((ConstraintLayout) rootView, ic, icOptional,
          layoutAge, layoutData, layoutDatePick, tvDate, tvDescAge, tvDetail, tvErrorField,
          tvTitle, tvTitleAge);
    }
    // id is left at the failed lookup's ID, so this names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
