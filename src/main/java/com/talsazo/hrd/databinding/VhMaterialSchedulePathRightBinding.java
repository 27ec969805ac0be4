/*
 * Binds the vh_material_schedule_path_right layout to typed references, in the same shape as the
 * left-side binding: the same twenty-two child ids, the same view classes and a ConstraintLayout
 * root. inflate reads the layout resource and forwards the root to bind, and bind checks each
 * child in a fixed order before building the instance through the private constructor. Every field
 * is final and non-null once an instance exists. Callers use the public fields for the children
 * and getRoot for the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhMaterialSchedulePathRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView imgElement;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final ImageView imgSection;

  @NonNull
  public final ImageView imgSlot;

  @NonNull
  public final ImageView imgStroke;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutIcon;

  /**
   * The only layout* field typed as ConstraintLayout. The remaining layout* fields are
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout layoutLineBottom;

  @NonNull
  public final LinearLayout layoutNumberSection;

  @NonNull
  public final LinearLayout layoutSlot;

  /**
   * The line1 to line4 views are held as ImageView, so each of these ids must resolve to an
   * ImageView.
   */
  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView line3;

  @NonNull
  public final ImageView line4;

  /**
   * The tv* fields use TextViewCustom, so a view of another class at these ids fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final TextViewCustom tvEnd;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvNumberSection;

  @NonNull
  public final TextViewCustom tvType;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, which is what keeps
   * each field non-null.
   */
  private VhMaterialSchedulePathRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDate, @NonNull ImageView imgElement, @NonNull ImageView imgEnd,
      @NonNull ImageView imgSection, @NonNull ImageView imgSlot, @NonNull ImageView imgStroke,
      @NonNull ImageView imgUser, @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout layoutDetail, @NonNull LinearLayout layoutIcon,
      @NonNull ConstraintLayout layoutLineBottom, @NonNull LinearLayout layoutNumberSection,
      @NonNull LinearLayout layoutSlot, @NonNull ImageView line1, @NonNull ImageView line2,
      @NonNull ImageView line3, @NonNull ImageView line4, @NonNull TextViewCustom tvDate,
      @NonNull TextViewCustom tvEnd, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvNumberSection, @NonNull TextViewCustom tvType) {
    this.rootView = rootView;
    this.imgDate = imgDate;
    this.imgElement = imgElement;
    this.imgEnd = imgEnd;
    this.imgSection = imgSection;
    this.imgSlot = imgSlot;
    this.imgStroke = imgStroke;
    this.imgUser = imgUser;
    this.layoutDate = layoutDate;
    this.layoutDetail = layoutDetail;
    this.layoutIcon = layoutIcon;
    this.layoutLineBottom = layoutLineBottom;
    this.layoutNumberSection = layoutNumberSection;
    this.layoutSlot = layoutSlot;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.tvDate = tvDate;
    this.tvEnd = tvEnd;
    this.tvName = tvName;
    this.tvNumberSection = tvNumberSection;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhMaterialSchedulePathRightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no LayoutParams from a parent, so its
    // layout_* attributes are dropped until it is added to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhMaterialSchedulePathRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the new root and not the parent.
    // The parent, when given, is still used to build LayoutParams for the root.
    View root = inflater.inflate(ResourceIds.layout.vh_material_schedule_path_right, parent, false);
    // The root is added to the parent manually. Passing true with a null parent throws, since
    // parent is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so inflated and existing views go through the same id
    // checks.
    return bind(root);
  }

  @NonNull
  public static VhMaterialSchedulePathRightBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that, after a break, it still holds the id whose lookup
    // returned null.
    int id;
    // The success path returns from inside this block. Breaking out leads straight to the
    // exception, so reaching the lines after the block always means a missing child.
    missingId: {
      // Lookups run in declaration order and stop at the first miss. For example, with imgSlot
      // absent, id holds imgSlot's id when the break happens, and later ids are never checked.
      id = ResourceIds.id.imgDate;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = ResourceIds.id.imgElement;
      ImageView imgElement = ViewBindings.findChildViewById(rootView, id);
      if (imgElement == null) {
        break missingId;
      }

      id = ResourceIds.id.imgEnd;
      ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = ResourceIds.id.imgSection;
      ImageView imgSection = ViewBindings.findChildViewById(rootView, id);
      if (imgSection == null) {
        break missingId;
      }

      id = ResourceIds.id.imgSlot;
      ImageView imgSlot = ViewBindings.findChildViewById(rootView, id);
      if (imgSlot == null) {
        break missingId;
      }

      id = ResourceIds.id.imgStroke;
      ImageView imgStroke = ViewBindings.findChildViewById(rootView, id);
      if (imgStroke == null) {
        break missingId;
      }

      id = ResourceIds.id.imgUser;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDetail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutIcon;
      LinearLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutLineBottom;
      ConstraintLayout layoutLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutNumberSection;
      LinearLayout layoutNumberSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberSection == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSlot;
      LinearLayout layoutSlot = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlot == null) {
        break missingId;
      }

      id = ResourceIds.id.line1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = ResourceIds.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = ResourceIds.id.line3;
      ImageView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = ResourceIds.id.line4;
      ImageView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvEnd;
      TextViewCustom tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNumberSection;
      TextViewCustom tvNumberSection = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSection == null) {
        break missingId;
      }

      id = ResourceIds.id.tvType;
      TextViewCustom tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. This throws ClassCastException if the layout's top
      // element is any other class, even though every child was found.
      return new VhMaterialSchedulePathRightBinding((ConstraintLayout) rootView, imgDate, imgElement,
          imgEnd, imgSection, imgSlot, imgStroke, imgUser, layoutDate, layoutDetail, layoutIcon,
          layoutLineBottom, layoutNumberSection, layoutSlot, line1, line2, line3, line4, tvDate,
          tvEnd, tvName, tvNumberSection, tvType);
    }
    // getResourceName gives the package:type/entry name for the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing children are reported as a NullPointerException at bind time, so no partly bound
    // instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
