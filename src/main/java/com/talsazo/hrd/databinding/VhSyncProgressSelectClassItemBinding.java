/*
 * Binds the views of the vh_sync_progress_select_class_item layout to typed fields. inflate builds
 * the view tree from that layout and hands its root to bind. bind looks up nine child views by id
 * and passes them, with the root, to the private constructor. A caller that already holds such a
 * tree can call bind directly. The root must be a LinearLayout and all nine ids must be found, or
 * bind throws and no binding is created.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhSyncProgressSelectClassItemBinding implements ViewBinding {
  /**
   * Top of the bound tree. Unlike the public child fields it stays private and is reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconUnlimited;

  @NonNull
  public final LinearLayout layoutEnrolled;

  @NonNull
  public final LinearLayout layoutUnlimited;

  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final TextViewCustom tvEnrolled;

  @NonNull
  public final TextViewCustom tvId;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvUnlimited;

  @NonNull
  public final TextViewCustom tvWarning;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private VhSyncProgressSelectClassItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconUnlimited, @NonNull LinearLayout layoutEnrolled,
      @NonNull LinearLayout layoutUnlimited, @NonNull TextViewCustom tvDate,
      @NonNull TextViewCustom tvEnrolled, @NonNull TextViewCustom tvId,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvUnlimited,
      @NonNull TextViewCustom tvWarning) {
    this.rootView = rootView;
    this.iconUnlimited = iconUnlimited;
    this.layoutEnrolled = layoutEnrolled;
    this.layoutUnlimited = layoutUnlimited;
    this.tvDate = tvDate;
    this.tvEnrolled = tvEnrolled;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvUnlimited = tvUnlimited;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhSyncProgressSelectClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhSyncProgressSelectClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it. Attaching is
    // always false here so that the inflater returns the item's own root, which bind needs.
    // Attaching, when asked for, is done by hand below.
    View root = inflater.inflate(ResourceIds.layout.vh_sync_progress_select_class_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhSyncProgressSelectClassItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Ids are checked in the order below. If both tvDate and tvName are absent, the break happens
    // at tvDate, so the exception names only tvDate.
    missingId: {
      id = ResourceIds.id.iconUnlimited;
      ImageView iconUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (iconUnlimited == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutEnrolled;
      LinearLayout layoutEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnrolled == null) {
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

      id = ResourceIds.id.tvWarning;
      TextViewCustom tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout. Any other root class throws
      // ClassCastException here, after all nine lookups have succeeded.
      return new VhSyncProgressSelectClassItemBinding((LinearLayout) rootView, iconUnlimited,
          layoutEnrolled, layoutUnlimited, tvDate, tvEnrolled, tvId, tvName, tvUnlimited,
          tvWarning);
    }
    // Turns the numeric id into its resource name, so the message says which view is absent
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
