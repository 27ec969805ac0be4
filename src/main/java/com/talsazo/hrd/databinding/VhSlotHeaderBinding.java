/*
 * Binds the views of the vh_slot_header layout to typed fields, following the same
 * inflate-then-bind path as the child-row binding. The inflate methods create the tree and pass
 * its root to bind. bind looks up nine required children by ID in a fixed order and hands them,
 * with the root, to the private constructor. A missing child makes bind throw a
 * NullPointerException naming that view's resource. Otherwise each field is set once, and getRoot
 * returns the LinearLayout root.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhSlotHeaderBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the vh_slot_header layout must have a LinearLayout as
   * its top element.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView btnExpand;

  @androidx.annotation.NonNull
  public final ImageView iconTime;

  @androidx.annotation.NonNull
  public final ImageView imgIdenSectionHeader;

  @androidx.annotation.NonNull
  public final LinearLayout layoutDurationTotal;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutHeader;

  @androidx.annotation.NonNull
  public final LinearLayout layoutName;

  @androidx.annotation.NonNull
  public final TextViewCustom tvDurationTotal;

  @androidx.annotation.NonNull
  public final TextViewCustom tvMaterialCount;

  @androidx.annotation.NonNull
  public final TextViewCustom tvNameHeader;

  private VhSlotHeaderBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView btnExpand, @androidx.annotation.NonNull ImageView iconTime,
      @androidx.annotation.NonNull ImageView imgIdenSectionHeader,
      @androidx.annotation.NonNull LinearLayout layoutDurationTotal,
      @androidx.annotation.NonNull ConstraintLayout layoutHeader,
      @androidx.annotation.NonNull LinearLayout layoutName,
      @androidx.annotation.NonNull TextViewCustom tvDurationTotal,
      @androidx.annotation.NonNull TextViewCustom tvMaterialCount,
      @androidx.annotation.NonNull TextViewCustom tvNameHeader) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.iconTime = iconTime;
    this.imgIdenSectionHeader = imgIdenSectionHeader;
    this.layoutDurationTotal = layoutDurationTotal;
    this.layoutHeader = layoutHeader;
    this.layoutName = layoutName;
    this.tvDurationTotal = tvDurationTotal;
    this.tvMaterialCount = tvMaterialCount;
    this.tvNameHeader = tvNameHeader;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VhSlotHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to add the returned root to
    // a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VhSlotHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned; addView
    // attaches it explicitly when asked, which requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_slot_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VhSlotHeaderBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // The first lookup that returns null breaks out with id still set to that view's ID. For
    // example, if btnExpand and iconTime are found but imgIdenSectionHeader is not, the message
    // names imgIden_sectionHeader, and the six views after it are never searched.
    missingId: {
      id = ResourceIds.id.btnExpand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = ResourceIds.id.iconTime;
      ImageView iconTime = ViewBindings.findChildViewById(rootView, id);
      if (iconTime == null) {
        break missingId;
      }

      id = ResourceIds.id.imgIden_sectionHeader;
      ImageView imgIdenSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgIdenSectionHeader == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDurationTotal;
      LinearLayout layoutDurationTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutDurationTotal == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDurationTotal;
      TextViewCustom tvDurationTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTotal == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMaterialCount;
      TextViewCustom tvMaterialCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialCount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNameHeader;
      TextViewCustom tvNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHeader == null) {
        break missingId;
      }

      // Reached only after all nine lookups found a view; a root of any type other than
      // LinearLayout fails here with ClassCastException.
      return new VhSlotHeaderBinding((LinearLayout) rootView, btnExpand, iconTime,
          imgIdenSectionHeader, layoutDurationTotal, layoutHeader, layoutName, tvDurationTotal,
          tvMaterialCount, tvNameHeader);
    }
    // Resolves the numeric ID to its package:type/entry name, so the exception message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
