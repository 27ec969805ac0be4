/*
 * Binds a filter option row to typed fields: a title, a spinner inside its holder, a category area
 * and a further child container. Both inflate overloads hand the new root to bind, which resolves
 * five children in order. It returns the binding only if all five are present, and otherwise
 * throws with the name of the first missing id.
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
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhNewFilterOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutChildInfinity;

  @NonNull
  public final LinearLayout layoutSpinner;

  @NonNull
  public final Spinner spinnerItem;

  @NonNull
  public final TextViewCustom tvFilterTitle;

  @NonNull
  public static VhNewFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not applied, and the view is left detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhNewFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind always gets the inflated root; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.layout.vh_new_filter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private VhNewFilterOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCategory, @NonNull LinearLayout layoutChildInfinity,
      @NonNull LinearLayout layoutSpinner, @NonNull Spinner spinnerItem,
      @NonNull TextViewCustom tvFilterTitle) {
    this.rootView = rootView;
    this.layoutCategory = layoutCategory;
    this.layoutChildInfinity = layoutChildInfinity;
    this.layoutSpinner = layoutSpinner;
    this.spinnerItem = spinnerItem;
    this.tvFilterTitle = tvFilterTitle;
  }

  @NonNull
  public static VhNewFilterOptionBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // Example: if layoutCategory and layoutChildInfinity exist but layoutSpinner does not, the
    // block breaks with id equal to ResourceIds.id.layoutSpinner, and spinnerItem is never looked
    // up.
    missingId: {
      id = ResourceIds.id.layoutCategory;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutChildInfinity;
      LinearLayout layoutChildInfinity = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildInfinity == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSpinner;
      LinearLayout layoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner == null) {
        break missingId;
      }

      id = ResourceIds.id.spinnerItem;
      // Found by id anywhere below the root, so spinnerItem need not sit inside layoutSpinner for
      // the lookup to succeed.
      Spinner spinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvFilterTitle;
      TextViewCustom tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all five lookups succeed.
      return new VhNewFilterOptionBinding((LinearLayout) rootView, layoutCategory,
          layoutChildInfinity, layoutSpinner, spinnerItem, tvFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
