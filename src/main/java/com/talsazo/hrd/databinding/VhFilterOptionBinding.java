/*
 * Binds the filter option layout: a title, a spinner with its container, a category container and
 * an included sub-category block. bind resolves the plain children by ID and binds the included
 * block through VhFilterSubCateOptionBinding.bind. The result therefore carries a nested binding
 * whose own fields reach the four sub-category spinners.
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

public final class VhFilterOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view. Its getRoot() is the included view that bind found by ID.
   */
  @NonNull
  public final VhFilterSubCateOptionBinding filterSubCateOption;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutSpinner;

  @NonNull
  public final Spinner spinnerItem;

  @NonNull
  public final TextViewCustom tvFilterTitle;

  private VhFilterOptionBinding(@NonNull LinearLayout rootView,
      @NonNull VhFilterSubCateOptionBinding filterSubCateOption,
      @NonNull LinearLayout layoutCategory, @NonNull LinearLayout layoutSpinner,
      @NonNull Spinner spinnerItem, @NonNull TextViewCustom tvFilterTitle) {
    this.rootView = rootView;
    this.filterSubCateOption = filterSubCateOption;
    this.layoutCategory = layoutCategory;
    this.layoutSpinner = layoutSpinner;
    this.spinnerItem = spinnerItem;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_filter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhFilterOptionBinding bind(@NonNull View rootView) {
    // id always names the last lookup attempted, so after a break it names the missing view.
    int id;
    missingId: {
      id = ResourceIds.id.filterSubCateOption;
      // Looked up as a plain View because only its ID belongs to this layout; the nested binding
      // supplies the typed children.
      View filterSubCateOption = ViewBindings.findChildViewById(rootView, id);
      if (filterSubCateOption == null) {
        break missingId;
      }
      // If the included view lacks one of its own required children, the nested bind throws here
      // and names that child's ID rather than filterSubCateOption. The included root must also be
      // a LinearLayout, because the nested bind casts it.
      VhFilterSubCateOptionBinding binding_filterSubCateOption = VhFilterSubCateOptionBinding.bind(filterSubCateOption);

      id = ResourceIds.id.layoutCategory;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSpinner;
      LinearLayout layoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner == null) {
        break missingId;
      }

      id = ResourceIds.id.spinnerItem;
      Spinner spinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvFilterTitle;
      TextViewCustom tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      return new VhFilterOptionBinding((LinearLayout) rootView, binding_filterSubCateOption,
          layoutCategory, layoutSpinner, spinnerItem, tvFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
