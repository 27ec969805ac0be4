/*
 * Binds the vh_radio_content_child layout, holding a check box, an image and a label whose ids
 * carry a _child suffix. Inflation delegates to bind, which resolves the three children in a fixed
 * order. It then either returns the filled holder or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhRadioContentChildBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final CheckBox checkBoxChild;

  public final ImageView imgContentChild;

  public final TextViewCustom tvNameChild;

  private VhRadioContentChildBinding(ConstraintLayout rootView,
      CheckBox checkBoxChild, ImageView imgContentChild,
      TextViewCustom tvNameChild) {
    this.rootView = rootView;
    this.checkBoxChild = checkBoxChild;
    this.imgContentChild = imgContentChild;
    this.tvNameChild = tvNameChild;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VhRadioContentChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhRadioContentChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the optional addView below does, so the root is
    // parented at most once.
    View root = inflater.inflate(ResourceIds.layout.vh_radio_content_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhRadioContentChildBinding bind(View rootView) {
    // Looks up each required child; the first missing id is reported by resource name.
    int id;
    missingId: {
      // Field names drop the underscore of the resource ids; for example, checkBox_child becomes
      // checkBoxChild.
      id = ResourceIds.id.checkBox_child;
      CheckBox checkBoxChild = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxChild == null) {
        break missingId;
      }

      id = ResourceIds.id.imgContent_child;
      ImageView imgContentChild = ViewBindings.findChildViewById(rootView, id);
      if (imgContentChild == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName_child;
      TextViewCustom tvNameChild = ViewBindings.findChildViewById(rootView, id);
      if (tvNameChild == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other class throws
      // ClassCastException.
      return new VhRadioContentChildBinding((ConstraintLayout) rootView, checkBoxChild,
          imgContentChild, tvNameChild);
    }
    // getResourceName turns the integer id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
