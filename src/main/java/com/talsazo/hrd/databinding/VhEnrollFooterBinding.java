/*
 * Binds the enrollment footer layout, whose root is a RelativeLayout, to typed fields for its ten
 * required children. The inflate overloads create the tree and delegate to bind. Bind searches for
 * each child by id in field order and calls the private constructor only when every child was
 * found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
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

public final class VhEnrollFooterBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts its argument to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFooter;

  @NonNull
  public final LinearLayout layoutArrowRight;

  /**
   * Unlike the other container children, a RelativeLayout; the lookup's inferred type must match,
   * or the assignment fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutBadge;

  @NonNull
  public final LinearLayout layoutOverallResult;

  @NonNull
  public final TextViewCustom tvBadge;

  @NonNull
  public final TextViewCustom tvDesc;

  @NonNull
  public final TextViewCustom tvDetail;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvNotification;

  @NonNull
  public final TextViewCustom tvTag;

  private VhEnrollFooterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFooter,
      @NonNull LinearLayout layoutArrowRight, @NonNull RelativeLayout layoutBadge,
      @NonNull LinearLayout layoutOverallResult, @NonNull TextViewCustom tvBadge,
      @NonNull TextViewCustom tvDesc, @NonNull TextViewCustom tvDetail,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvNotification,
      @NonNull TextViewCustom tvTag) {
    this.rootView = rootView;
    this.imgFooter = imgFooter;
    this.layoutArrowRight = layoutArrowRight;
    this.layoutBadge = layoutBadge;
    this.layoutOverallResult = layoutOverallResult;
    this.tvBadge = tvBadge;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvNotification = tvNotification;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhEnrollFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the root its layout params during inflation. Attaching is done by hand
   * afterwards and only when asked, so passing true with a null parent throws at addView.
   */
  @NonNull
  public static VhEnrollFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_enroll_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When a child is missing, bind throws after any attach, leaving the root inside parent.
    return bind(root);
  }

  @NonNull
  public static VhEnrollFooterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Ten lookups run from imgFooter to tvTag. The first to return null ends the block. For
    // example, if both tvBadge and tvTag are missing, the error names tvBadge, the fifth lookup.
    missingId: {
      id = ResourceIds.id.imgFooter;
      ImageView imgFooter = ViewBindings.findChildViewById(rootView, id);
      if (imgFooter == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutArrowRight;
      LinearLayout layoutArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutArrowRight == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBadge;
      RelativeLayout layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutOverallResult;
      LinearLayout layoutOverallResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverallResult == null) {
        break missingId;
      }

      id = ResourceIds.id.tvBadge;
      TextViewCustom tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDesc;
      TextViewCustom tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDetail;
      TextViewCustom tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNotification;
      TextViewCustom tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTag;
      TextViewCustom tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only with all ten children found. A root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      return new VhEnrollFooterBinding((RelativeLayout) rootView, imgFooter, layoutArrowRight,
          layoutBadge, layoutOverallResult, tvBadge, tvDesc, tvDetail, tvName, tvNotification, tvTag);
    }
    // id holds the value set before the failing lookup, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
