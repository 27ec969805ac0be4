/*
 * Binds the vh_radio_content layout: a check box, a content image, a LinearLayout container, a
 * bottom line view and a name label. inflate builds the tree unattached, optionally adds it to the
 * parent, and delegates to bind, which finds all five children before constructing the holder.
 * Binding either returns a holder with every field set or throws a NullPointerException naming the
 * first missing id, so callers need not null-check the fields.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhRadioContentBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final CheckBox checkBox;

  public final ImageView imgContent;

  public final LinearLayout layoutChildInfinity;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  public final View lineBottom;

  public final TextViewCustom tvName;

  private VhRadioContentBinding(ConstraintLayout rootView, CheckBox checkBox,
      ImageView imgContent, LinearLayout layoutChildInfinity,
      View lineBottom, TextViewCustom tvName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imgContent = imgContent;
    this.layoutChildInfinity = layoutChildInfinity;
    this.lineBottom = lineBottom;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VhRadioContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhRadioContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the optional addView below does, so the root gets a
    // parent at most once.
    View root = inflater.inflate(ResourceIds.layout.vh_radio_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhRadioContentBinding bind(View rootView) {
    // Looks up each required child; the first missing id is reported by resource name.
    int id;
    missingId: {
      id = ResourceIds.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResourceIds.id.imgContent;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutChildInfinity;
      // findChildViewById is generic, so its result is cast to LinearLayout at this assignment. A
      // child with this id but of another class causes a ClassCastException.
      LinearLayout layoutChildInfinity = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildInfinity == null) {
        break missingId;
      }

      id = ResourceIds.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Construction happens only after all five checks have passed.
      return new VhRadioContentBinding((ConstraintLayout) rootView, checkBox, imgContent,
          layoutChildInfinity, lineBottom, tvName);
    }
    // Example: if checkBox is present but imgContent is missing, control breaks with id set to
    // imgContent, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
