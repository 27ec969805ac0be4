/*
 * Binds the views of the vh_tag_material layout to typed fields. inflate creates the tree and
 * passes its root to bind. bind finds six required children by id and builds the binding through
 * the private constructor. The root must be a LinearLayout, and a missing child stops binding with
 * an exception naming that child.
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
import com.google.android.flexbox.FlexboxLayout;

public final class VhTagMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final FlexboxLayout layoutItemTag;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final TextViewCustom tvFilterName;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvRelateName;

  /**
   * Reached only from bind, so each field is non-null as the annotations state.
   */
  private VhTagMaterialBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutFilter,
      @NonNull FlexboxLayout layoutItemTag, @NonNull LinearLayout layoutTag,
      @NonNull TextViewCustom tvFilterName, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvRelateName) {
    this.rootView = rootView;
    this.layoutFilter = layoutFilter;
    this.layoutItemTag = layoutItemTag;
    this.layoutTag = layoutTag;
    this.tvFilterName = tvFilterName;
    this.tvName = tvName;
    this.tvRelateName = tvRelateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhTagMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhTagMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is this layout's root rather than the
    // parent. The parent only shapes the layout params.
    View root = inflater.inflate(ResourceIds.layout.vh_tag_material, parent, false);
    // A true attachToParent with a null parent fails at addView. Callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhTagMaterialBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // With layoutTag and tvName both absent, checking stops at layoutTag, since it comes first.
    // The message reports layoutTag only.
    missingId: {
      id = ResourceIds.id.layoutFilter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutItemTag;
      // The lookup is generic, so this declared local type fixes the expected class. A view with
      // this id but of another class throws ClassCastException at this assignment instead of
      // returning null.
      FlexboxLayout layoutItemTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemTag == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTag;
      LinearLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = ResourceIds.id.tvFilterName;
      TextViewCustom tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRelateName;
      TextViewCustom tvRelateName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelateName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root class fails here with
      // ClassCastException.
      return new VhTagMaterialBinding((LinearLayout) rootView, layoutFilter, layoutItemTag,
          layoutTag, tvFilterName, tvName, tvRelateName);
    }
    // getResourceName turns the id into a readable name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
