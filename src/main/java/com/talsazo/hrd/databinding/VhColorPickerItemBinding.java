/*
 * Builds a holder for a colour-picker item: a ConstraintLayout root with a selection icon and a
 * colour image. inflate creates the item and passes it to bind. bind looks up both images and
 * either wraps them with the root or throws NullPointerException naming the missing id.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;

public final class VhColorPickerItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView iconSelected;

   @NonNull
   public final ImageView imgColor;

   private VhColorPickerItemBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView iconSelected, @NonNull ImageView imgColor) {
    this.rootView = rootView;
    this.iconSelected = iconSelected;
    this.imgColor = imgColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhColorPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhColorPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the item root, not parent, is returned. When attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(ResourceIds.layout.vh_color_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhColorPickerItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checked first, so if both images are missing, the message names iconSelected.
      id = ResourceIds.id.iconSelected;
      ImageView iconSelected = ViewBindings.findChildViewById(rootView, id);
      if (iconSelected == null) {
        break missingId;
      }

      id = ResourceIds.id.imgColor;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a root of the wrong class throws
      // ClassCastException rather than the missing-view error.
      return new VhColorPickerItemBinding((ConstraintLayout) rootView, iconSelected, imgColor);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
