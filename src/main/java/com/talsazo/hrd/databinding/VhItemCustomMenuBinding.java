/*
 * Binds the custom menu item layout, a ConstraintLayout root with one custom text view. inflate
 * creates the view and hands it to bind, which requires that single child and wraps both views in
 * the binding.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhItemCustomMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustom tvItem;

  private VhItemCustomMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhItemCustomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhItemCustomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. Attaching is done by hand below, and
    // only when requested.
    View root = inflater.inflate(ResourceIds.layout.vh_item_custom_menu, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhItemCustomMenuBinding bind(@NonNull View rootView) {
    // A missing required child jumps to the exception below.
    int id;
    missingId: {
      id = ResourceIds.id.tvItem;
      // The search covers only the root's descendants. tvItem must be a TextViewCustom, or the
      // assignment throws ClassCastException.
      TextViewCustom tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new VhItemCustomMenuBinding((ConstraintLayout) rootView, tvItem);
    }
    // With a single lookup, a failure here always reports tvItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
