/*
 * Gives typed access to the child views of one inflated onboarding header layout, so callers use
 * fields instead of repeated id lookups. Both inflate methods turn the layout resource into a view
 * tree and pass its root to bind. bind finds each of the nine required children by id, stops at
 * the first one that is null, and only then builds the holder through the private constructor.
 * Every field is final and set once, so a returned binding never has an empty field.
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

public final class VhOnboardHeaderBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout as the public rootView field, because bind passes the root view
   * for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconMoreInfo;

  @NonNull
  public final ImageView iconPoint;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvCategory;

  @NonNull
  public final TextViewCustom tvId;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvPointHead;

  @NonNull
  public final TextViewCustom tvProvider;

  private VhOnboardHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconMoreInfo,
      @NonNull ImageView iconPoint, @NonNull ImageView imgCover,
      @NonNull LinearLayout layoutPoint, @NonNull LinearLayout rootView1,
      @NonNull TextViewCustom tvCategory, @NonNull TextViewCustom tvId, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvPointHead, @NonNull TextViewCustom tvProvider) {
    this.rootLayout = rootView;
    this.iconMoreInfo = iconMoreInfo;
    this.iconPoint = iconPoint;
    this.imgCover = imgCover;
    this.layoutPoint = layoutPoint;
    this.rootView = rootView1;
    this.tvCategory = tvCategory;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPointHead = tvPointHead;
    this.tvProvider = tvProvider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VhOnboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent; the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhOnboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // expects, rather than the parent. Passing parent still lets the inflater build layout params
    // that fit it.
    View root = inflater.inflate(ResourceIds.layout.vh_onboard_header, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; in that case parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhOnboardHeaderBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a failed lookup it still holds the id of the view that
    // was missing.
    int id;
    // A null lookup breaks out of this labeled block. A full pass returns from inside it, so the
    // code after the block runs only on failure.
    missingId: {
      id = ResourceIds.id.iconMoreInfo;
      ImageView iconMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconMoreInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.iconPoint;
      ImageView iconPoint = ViewBindings.findChildViewById(rootView, id);
      if (iconPoint == null) {
        break missingId;
      }

      id = ResourceIds.id.imgCover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPoint;
      LinearLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      // The root itself fills the rootView field. findChildViewById searches only below the root,
      // so the root's own id cannot be found that way. A root that is not a LinearLayout throws
      // ClassCastException here, after the first four lookups have succeeded.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = ResourceIds.id.tvCategory;
      TextViewCustom tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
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

      id = ResourceIds.id.tvPointHead;
      TextViewCustom tvPointHead = ViewBindings.findChildViewById(rootView, id);
      if (tvPointHead == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProvider;
      TextViewCustom tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      return new VhOnboardHeaderBinding((LinearLayout) rootView, iconMoreInfo, iconPoint, imgCover,
          layoutPoint, rootView1, tvCategory, tvId, tvName, tvPointHead, tvProvider);
    }
    // Turns the numeric id from the failed lookup into its package:type/entry resource name. For
    // example, a missing tvName is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
