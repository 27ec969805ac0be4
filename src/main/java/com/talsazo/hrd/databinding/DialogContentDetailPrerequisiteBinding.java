/*
 * Binds the two TextViewCustom labels of the dialog_content_detail_prerequisite layout, whose root
 * is a LinearLayout. inflate builds the tree without attaching it and then calls bind, which
 * builds the binding only if both labels are found by id. Otherwise bind throws with the missing
 * view's resource name.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogContentDetailPrerequisiteBinding implements ViewBinding {
  public final TextViewCustom tvNamePrerequisite;

  public final TextViewCustom tvType;

  private final LinearLayout rootView;

  private DialogContentDetailPrerequisiteBinding(LinearLayout rootView,
      TextViewCustom tvNamePrerequisite, TextViewCustom tvType) {
    this.rootView = rootView;
    this.tvNamePrerequisite = tvNamePrerequisite;
    this.tvType = tvType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogContentDetailPrerequisiteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogContentDetailPrerequisiteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; parent, when given,
    // only supplies LayoutParams. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(ResourceIds.layout.dialog_content_detail_prerequisite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogContentDetailPrerequisiteBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below, skipping the constructor call. If
    // tvNamePrerequisite is missing, tvType is never looked up.
    missingId: {
      id = ResourceIds.id.tvNamePrerequisite;
      TextViewCustom tvNamePrerequisite = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePrerequisite == null) {
        break missingId;
      }

      id = ResourceIds.id.tvType;
      TextViewCustom tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogContentDetailPrerequisiteBinding((LinearLayout) rootView, tvNamePrerequisite,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
