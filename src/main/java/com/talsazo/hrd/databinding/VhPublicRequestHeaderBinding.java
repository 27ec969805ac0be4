/*
 * Binds the header layout of a public request. inflate builds the view tree, and bind looks up
 * each of the eight named children by id. bind then either returns a binding whose final fields
 * point at those children or throws when one is absent. The root LinearLayout is held twice: in a
 * private field behind getRoot and in the public rootView field.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhPublicRequestHeaderBinding implements ViewBinding {
  /**
   * Same object as rootView; kept private so that getRoot is the ViewBinding entry point to it.
   */
  private final LinearLayout rootView_;

  public final ImageView imgCover;

  public final LinearLayout layoutContentProvider;

  public final LinearLayout rootView;

  public final TextViewCustom tvCategory;

  public final TextViewCustom tvContentProvider;

  public final TextViewCustom tvContentProviderName;

  public final TextViewCustom tvId;

  public final TextViewCustom tvName;

  public final TextViewCustom tvProvider;

  private VhPublicRequestHeaderBinding(LinearLayout rootView_, ImageView imgCover,
      LinearLayout layoutContentProvider, LinearLayout rootView,
      TextViewCustom tvCategory, TextViewCustom tvContentProvider,
      TextViewCustom tvContentProviderName, TextViewCustom tvId,
      TextViewCustom tvName, TextViewCustom tvProvider) {
    this.rootView_ = rootView_;
    this.imgCover = imgCover;
    this.layoutContentProvider = layoutContentProvider;
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvContentProvider = tvContentProvider;
    this.tvContentProviderName = tvContentProviderName;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvProvider = tvProvider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent and leaves the root unattached.
   */
  public static VhPublicRequestHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to inflate only for generating layout parameters, then attaches by hand
   * afterwards, so bind receives the header root itself rather than parent. When attachToParent is
   * true, parent must be non-null.
   */
  public static VhPublicRequestHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_public_request_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the constructor's parameter order, so the first absent view in that order
   * decides the error message. For example, with imgCover and tvName both missing, only the
   * imgCover id is named.
   */
  public static VhPublicRequestHeaderBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = ResourceIds.id.imgCover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutContentProvider;
      LinearLayout layoutContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentProvider == null) {
        break missingId;
      }

      // The cast sits after the first two lookups. A root that is not a LinearLayout fails with
      // ClassCastException only once imgCover and layoutContentProvider have both been found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = ResourceIds.id.tvCategory;
      TextViewCustom tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentProvider;
      TextViewCustom tvContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvContentProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentProviderName;
      TextViewCustom tvContentProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentProviderName == null) {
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

      id = ResourceIds.id.tvProvider;
      TextViewCustom tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      // The argument order must match the constructor. Most parameters are TextViewCustom, so a
      // swap would compile without error.
      return new VhPublicRequestHeaderBinding((LinearLayout) rootView, imgCover,
          layoutContentProvider, rootView_, tvCategory, tvContentProvider, tvContentProviderName,
          tvId, tvName, tvProvider);
    }
    // Reached only by a break from the block above, with id still set to the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
