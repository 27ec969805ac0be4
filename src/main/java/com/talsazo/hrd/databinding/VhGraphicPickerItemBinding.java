/*
 * Binds the graphic picker item layout, a ConstraintLayout root with one required image. inflate
 * creates the tree and delegates to bind, which finds imgGraphic by ID and throws a
 * NullPointerException naming it if it is absent.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;

public final class VhGraphicPickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGraphic;

  private VhGraphicPickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGraphic) {
    this.rootView = rootView;
    this.imgGraphic = imgGraphic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhGraphicPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhGraphicPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent by hand when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(ResourceIds.layout.vh_graphic_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhGraphicPickerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.imgGraphic;
      ImageView imgGraphic = ViewBindings.findChildViewById(rootView, id);
      if (imgGraphic == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not a ConstraintLayout.
      return new VhGraphicPickerItemBinding((ConstraintLayout) rootView, imgGraphic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
