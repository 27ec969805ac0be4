/*
 * Binds the three child views of the vh_testing_section_item layout, under a LinearLayout root, to
 * typed fields. inflate builds the tree and calls bind. bind looks up each child and builds the
 * binding only when all three are found, otherwise it throws, naming the first one missing.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhTestingSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvSectionName;

  @NonNull
  public final TextViewCustom tvSectionNo;

  /**
   * Plain View type, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View viewSectionSelected;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private VhTestingSectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom tvSectionName, @NonNull TextViewCustom tvSectionNo,
      @NonNull View viewSectionSelected) {
    this.rootView = rootView;
    this.tvSectionName = tvSectionName;
    this.tvSectionNo = tvSectionNo;
    this.viewSectionSelected = viewSectionSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhTestingSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhTestingSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item's own root comes back for bind. The parent is used only for
    // layout params.
    View root = inflater.inflate(ResourceIds.layout.vh_testing_section_item, parent, false);
    // Attaching needs a non-null parent, because addView is called on it as is.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhTestingSectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // With tvSectionName and viewSectionSelected both missing, the break happens at tvSectionName,
    // the first check, and only that name is reported.
    missingId: {
      id = ResourceIds.id.tvSectionName;
      TextViewCustom tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSectionNo;
      TextViewCustom tvSectionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionNo == null) {
        break missingId;
      }

      id = ResourceIds.id.viewSectionSelected;
      View viewSectionSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionSelected == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new VhTestingSectionItemBinding((LinearLayout) rootView, tvSectionName, tvSectionNo,
          viewSectionSelected);
    }
    // Converts the id to a resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
