/*
 * Binds the small vh_material_count layout, exposing one image and one custom text view. The
 * inflate overloads inflate the layout and hand the root to bind, which either finds both children
 * and builds the binding or throws a NullPointerException naming the missing one.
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

public final class VhMaterialCountBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView imgSlotType;

  public final TextViewCustom tvSlotType;

  public static VhMaterialCountBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  public static VhMaterialCountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Adding to the parent happens below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_material_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private VhMaterialCountBinding(LinearLayout rootView, ImageView imgSlotType,
      TextViewCustom tvSlotType) {
    this.rootView = rootView;
    this.imgSlotType = imgSlotType;
    this.tvSlotType = tvSlotType;
  }

  /**
   * imgSlotType is checked first; if both views are missing, only imgSlotType is reported.
   */
  public static VhMaterialCountBinding bind(View rootView) {
    // The first child view that is not found leaves its id in "id" for the error message.
    int id;
    missingId: {
      id = ResourceIds.id.imgSlotType;
      ImageView imgSlotType = ViewBindings.findChildViewById(rootView, id);
      if (imgSlotType == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSlotType;
      TextViewCustom tvSlotType = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotType == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException here.
      return new VhMaterialCountBinding((LinearLayout) rootView, imgSlotType, tvSlotType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
