/*
 * Connects a type layout's icon and its category and type text views to final fields, so UI code
 * sets them without searching the hierarchy. Every path meets in bind, which either yields a
 * binding with all three references or throws NullPointerException.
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

public final class ViewLayoutTypeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView icTypeLayoutType;

  public final TextViewCustom tvCategoryLayoutType;

  public final TextViewCustom tvTypeLayoutType;

  private ViewLayoutTypeBinding(LinearLayout rootView,
      ImageView icTypeLayoutType, TextViewCustom tvCategoryLayoutType,
      TextViewCustom tvTypeLayoutType) {
    this.rootView = rootView;
    this.icTypeLayoutType = icTypeLayoutType;
    this.tvCategoryLayoutType = tvCategoryLayoutType;
    this.tvTypeLayoutType = tvTypeLayoutType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no container; the result is detached, and adding it later is
   * up to the caller.
   */
  public static ViewLayoutTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLayoutTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_layout_type, parent, false);
    // Attaching happens only after inflation, so the returned binding always wraps the layout root
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLayoutTypeBinding bind(View rootView) {
    int id;
    missingId: {
      // Order matters for the message: icType is checked first, so a layout missing both the icon
      // and tvType reports the icon.
      id = ResourceIds.id.icType_layoutType;
      ImageView icTypeLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (icTypeLayoutType == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCategory_layoutType;
      TextViewCustom tvCategoryLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLayoutType == null) {
        break missingId;
      }

      id = ResourceIds.id.tvType_layoutType;
      TextViewCustom tvTypeLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLayoutType == null) {
        break missingId;
      }

      return new ViewLayoutTypeBinding((LinearLayout) rootView, icTypeLayoutType,
          tvCategoryLayoutType, tvTypeLayoutType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as an exception rather than as a null field, so callers can use
    // every public field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
