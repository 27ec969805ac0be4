/*
 * Binds the two children of a card layout whose root is a LinearLayout, an ImageView and a
 * TextViewCustom, to final fields: either inflate method builds the tree and hands it to bind,
 * which returns a binding only when both children are found and otherwise throws naming the
 * missing id.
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

public final class ViewCardNewContentProviderHalfBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgProfile;

  public final TextViewCustom tvName;

  public static ViewCardNewContentProviderHalfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCardNewContentProviderHalfBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout params and attaching
    // happens below; parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.view_card_new_content_provider_half, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewCardNewContentProviderHalfBinding(LinearLayout rootView,
      ImageView imgProfile, TextViewCustom tvName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.tvName = tvName;
  }

  public static ViewCardNewContentProviderHalfBinding bind(View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = ResourceIds.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // Reached only if imgProfile was found, so when both views are missing the message names
      // imgProfile.
      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a missing child is reported before a
      // root that is not a LinearLayout fails with ClassCastException.
      return new ViewCardNewContentProviderHalfBinding((LinearLayout) rootView, imgProfile, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
