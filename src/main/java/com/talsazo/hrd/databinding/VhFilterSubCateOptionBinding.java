/*
 * Binds the sub-category filter layout: a title and four numbered spinners with four numbered
 * LinearLayouts, and the root LinearLayout itself exposed as layoutFilterSubcategory. It can be
 * inflated on its own, and VhFilterOptionBinding also binds it by passing an included root to
 * bind. bind resolves the nine looked-up children by ID and throws, naming the first one missing.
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

public final class VhFilterSubCateOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout layoutFilterSubcategory;

  /**
   * The containers and spinners are separate fields. bind looks each one up on its own, all four
   * containers first, then the spinners.
   */
  @NonNull
  public final LinearLayout layoutSpinner1;

  @NonNull
  public final LinearLayout layoutSpinner2;

  @NonNull
  public final LinearLayout layoutSpinner3;

  @NonNull
  public final LinearLayout layoutSpinner4;

  @NonNull
  public final Spinner spinnerItem1;

  @NonNull
  public final Spinner spinnerItem2;

  @NonNull
  public final Spinner spinnerItem3;

  @NonNull
  public final Spinner spinnerItem4;

  @NonNull
  public final TextViewCustom tvFilterSubcateTitle;

  private VhFilterSubCateOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFilterSubcategory, @NonNull LinearLayout layoutSpinner1,
      @NonNull LinearLayout layoutSpinner2, @NonNull LinearLayout layoutSpinner3,
      @NonNull LinearLayout layoutSpinner4, @NonNull Spinner spinnerItem1,
      @NonNull Spinner spinnerItem2, @NonNull Spinner spinnerItem3, @NonNull Spinner spinnerItem4,
      @NonNull TextViewCustom tvFilterSubcateTitle) {
    this.rootView = rootView;
    this.layoutFilterSubcategory = layoutFilterSubcategory;
    this.layoutSpinner1 = layoutSpinner1;
    this.layoutSpinner2 = layoutSpinner2;
    this.layoutSpinner3 = layoutSpinner3;
    this.layoutSpinner4 = layoutSpinner4;
    this.spinnerItem1 = spinnerItem1;
    this.spinnerItem2 = spinnerItem2;
    this.spinnerItem3 = spinnerItem3;
    this.spinnerItem4 = spinnerItem4;
    this.tvFilterSubcateTitle = tvFilterSubcateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhFilterSubCateOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhFilterSubCateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. parent, when present, only supplies layout params, and the
    // addView below needs it non-null if attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.vh_filter_sub_cate_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhFilterSubCateOptionBinding bind(@NonNull View rootView) {
    // Left unassigned here. The first break can only come after id is set for layoutSpinner1, so
    // it is always assigned before the error path reads it.
    int id;
    missingId: {
      // The root is reused as this field without a lookup, so it cannot be missing. The cast
      // throws ClassCastException when the root, possibly an included view passed in by
      // VhFilterOptionBinding, is not a LinearLayout.
      LinearLayout layoutFilterSubcategory = (LinearLayout) rootView;

      id = ResourceIds.id.layoutSpinner1;
      LinearLayout layoutSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner1 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSpinner2;
      LinearLayout layoutSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner2 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSpinner3;
      LinearLayout layoutSpinner3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner3 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSpinner4;
      LinearLayout layoutSpinner4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner4 == null) {
        break missingId;
      }

      // Spinners are checked only after all four containers are found, so a missing container is
      // reported before any missing spinner.
      id = ResourceIds.id.spinnerItem1;
      Spinner spinnerItem1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItem1 == null) {
        break missingId;
      }

      id = ResourceIds.id.spinnerItem2;
      Spinner spinnerItem2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItem2 == null) {
        break missingId;
      }

      id = ResourceIds.id.spinnerItem3;
      Spinner spinnerItem3 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItem3 == null) {
        break missingId;
      }

      id = ResourceIds.id.spinnerItem4;
      Spinner spinnerItem4 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItem4 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvFilterSubcateTitle;
      TextViewCustom tvFilterSubcateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSubcateTitle == null) {
        break missingId;
      }

      return new VhFilterSubCateOptionBinding((LinearLayout) rootView, layoutFilterSubcategory,
          layoutSpinner1, layoutSpinner2, layoutSpinner3, layoutSpinner4, spinnerItem1, spinnerItem2,
          spinnerItem3, spinnerItem4, tvFilterSubcateTitle);
    }
    // When this binding is nested, this exception propagates out of VhFilterOptionBinding.bind
    // with this layout's child ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
