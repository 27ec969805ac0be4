/*
 * Wraps one inflated info layout so callers reach its two images, the card and the text view
 * through typed fields instead of repeated lookups. Callers get an instance from inflate, which
 * builds the layout and then calls bind, or from bind alone on a view they already hold. bind
 * checks every required child and fails at the first absent one, so a constructed binding never
 * holds a null field.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewLayoutInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout once all lookups succeed, so a root of another
   * type fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView icInfoLayoutInfo;

  public final ImageView imgProviderLayoutInfo;

  public final CardView imgProvidercard;

  public final TextViewCustom tvInfoLayoutInfo;

  private ViewLayoutInfoBinding(LinearLayout rootView, ImageView icInfoLayoutInfo,
      ImageView imgProviderLayoutInfo, CardView imgProvidercard,
      TextViewCustom tvInfoLayoutInfo) {
    this.rootView = rootView;
    this.icInfoLayoutInfo = icInfoLayoutInfo;
    this.imgProviderLayoutInfo = imgProviderLayoutInfo;
    this.imgProvidercard = imgProvidercard;
    this.tvInfoLayoutInfo = tvInfoLayoutInfo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewLayoutInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLayoutInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater: the parent only lends layout parameters, and
    // attaching is done by hand below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.view_layout_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLayoutInfoBinding bind(View rootView) {
    int id;
    missingId: {
      // Each step stores its id before the lookup, so after a break the shared id names exactly
      // the first view not found, and later ids are never checked.
      id = ResourceIds.id.icInfo_layoutInfo;
      ImageView icInfoLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfoLayoutInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProvider_layoutInfo;
      ImageView imgProviderLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgProviderLayoutInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProvidercard;
      CardView imgProvidercard = ViewBindings.findChildViewById(rootView, id);
      if (imgProvidercard == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInfo_layoutInfo;
      TextViewCustom tvInfoLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLayoutInfo == null) {
        break missingId;
      }

      return new ViewLayoutInfoBinding((LinearLayout) rootView, icInfoLayoutInfo,
          imgProviderLayoutInfo, imgProvidercard, tvInfoLayoutInfo);
    }
    // Reached only through a break; turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
