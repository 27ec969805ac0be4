/*
 * Binds the inner filter layer layout, giving typed access to a child spinner and the two
 * LinearLayouts around it. inflate creates the tree and defers to bind, which finds all three by
 * ID or throws with the name of the first missing one.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;

public final class VhFilterOptionInnerLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutChild;

  @NonNull
  public final LinearLayout layoutChildSpinner;

  @NonNull
  public final Spinner spinnerChildItem;

  private VhFilterOptionInnerLayerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutChild, @NonNull LinearLayout layoutChildSpinner,
      @NonNull Spinner spinnerChildItem) {
    this.rootView = rootView;
    this.layoutChild = layoutChild;
    this.layoutChildSpinner = layoutChildSpinner;
    this.spinnerChildItem = spinnerChildItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhFilterOptionInnerLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhFilterOptionInnerLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater. Calling with attachToParent true
    // and a null parent ends in NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.vh_filter_option_inner_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhFilterOptionInnerLayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order layoutChild, layoutChildSpinner, spinnerChildItem. The first null
    // breaks out, so only one missing ID is ever reported.
    missingId: {
      id = ResourceIds.id.layoutChild;
      LinearLayout layoutChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutChild == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutChildSpinner;
      LinearLayout layoutChildSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildSpinner == null) {
        break missingId;
      }

      id = ResourceIds.id.spinnerChildItem;
      Spinner spinnerChildItem = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChildItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new VhFilterOptionInnerLayerBinding((LinearLayout) rootView, layoutChild,
          layoutChildSpinner, spinnerChildItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
