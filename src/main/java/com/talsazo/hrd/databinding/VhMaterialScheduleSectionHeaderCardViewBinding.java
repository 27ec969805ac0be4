/*
 * Binds the vh_material_schedule_section_header_card_view layout, whose root is a LinearLayout, to
 * six typed child references. inflate builds the view tree and calls bind. bind checks each child
 * in order and either builds the instance or throws, naming the first missing id. The RecyclerView
 * is only looked up here, and no adapter or layout manager is set on it.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhMaterialScheduleSectionHeaderCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icDoc;

  /**
   * A ConstraintLayout nested inside the LinearLayout root. Its lookup in bind fails with
   * ClassCastException if the view at this id is another class.
   */
  @NonNull
  public final ConstraintLayout layoutSessionHeader;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvDuration;

  @NonNull
  public final TextViewCustom tvSectionName;

  @NonNull
  public final TextViewCustom tvSortSection;

  private VhMaterialScheduleSectionHeaderCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icDoc, @NonNull ConstraintLayout layoutSessionHeader,
      @NonNull RecyclerView rvItem, @NonNull TextViewCustom tvDuration,
      @NonNull TextViewCustom tvSectionName, @NonNull TextViewCustom tvSortSection) {
    this.rootView = rootView;
    this.icDoc = icDoc;
    this.layoutSessionHeader = layoutSessionHeader;
    this.rvItem = rvItem;
    this.tvDuration = tvDuration;
    this.tvSectionName = tvSectionName;
    this.tvSortSection = tvSortSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhMaterialScheduleSectionHeaderCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container, so its layout_* attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhMaterialScheduleSectionHeaderCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, while the
    // parent, if any, still shapes the LayoutParams.
    View root = inflater.inflate(ResourceIds.layout.vh_material_schedule_section_header_card_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, since parent is not checked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhMaterialScheduleSectionHeaderCardViewBinding bind(@NonNull View rootView) {
    // Held outside the labeled block so that, after a break, it names the lookup that failed.
    int id;
    // Stops at the first null lookup. If icDoc exists but rvItem does not, id ends as rvItem's id,
    // and tvDuration and the later ids are not checked.
    missingId: {
      id = ResourceIds.id.icDoc;
      ImageView icDoc = ViewBindings.findChildViewById(rootView, id);
      if (icDoc == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSessionHeader;
      ConstraintLayout layoutSessionHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSessionHeader == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDuration;
      TextViewCustom tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSectionName;
      TextViewCustom tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSortSection;
      TextViewCustom tvSortSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSection == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise a ClassCastException is thrown after all
      // six lookups have passed.
      return new VhMaterialScheduleSectionHeaderCardViewBinding((LinearLayout) rootView, icDoc,
          layoutSessionHeader, rvItem, tvDuration, tvSectionName, tvSortSection);
    }
    // Converts the int id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
