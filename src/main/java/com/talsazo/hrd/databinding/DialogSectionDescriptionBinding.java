/*
 * Binds the section-description dialog layout to nine child views under a RelativeLayout root: two
 * ImageViews, two LinearLayouts and five TextViewCustom fields. Either inflate overload creates
 * the tree from ResourceIds.layout.dialog_section_description and passes the root to bind. bind
 * requires all nine views and throws on the first one it cannot find. The result only keeps
 * references; it sets no text and attaches no listeners.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogSectionDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Resolved and null-checked like the other views, so the layout must keep a view with this id
   * even if callers never read the field.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final TextViewCustom tvDescription;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvSort;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Private; bind is the only path that creates an instance, after all nine views were found.
   */
  private DialogSectionDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView imageView2, @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout layoutDescription, @NonNull TextViewCustom tvDate,
      @NonNull TextViewCustom tvDescription, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvSort, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imageView2 = imageView2;
    this.layoutDate = layoutDate;
    this.layoutDescription = layoutDescription;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSectionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the layout-param attributes declared on the
    // layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSectionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root even when parent is given; the
    // parent is then used only for layout params.
    View root = inflater.inflate(ResourceIds.layout.dialog_section_description, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSectionDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order runs from btnClose to tvTitle; the first failed lookup decides which id the
    // exception reports.
    missingId: {
      id = ResourceIds.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ResourceIds.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDescription;
      LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescription;
      TextViewCustom tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSort;
      TextViewCustom tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a RelativeLayout.
      return new DialogSectionDescriptionBinding((RelativeLayout) rootView, btnClose, imageView2,
          layoutDate, layoutDescription, tvDate, tvDescription, tvName, tvSort, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without tvSort yields the message prefix followed by the full resource
    // name of tvSort.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
