/*
 * Binds the minimal list item layout, a LinearLayout root with an image, a bottom line view and a
 * custom text view for the item name. inflate produces the view tree, and bind resolves the three
 * children in order. A binding is returned only when all three exist; otherwise the call throws an
 * error that names the first missing id.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhItemListMinimalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemList;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextViewCustom tvItemListName;

  private VhItemListMinimalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemList, @NonNull View lineBottom,
      @NonNull TextViewCustom tvItemListName) {
    this.rootView = rootView;
    this.imgItemList = imgItemList;
    this.lineBottom = lineBottom;
    this.tvItemListName = tvItemListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhItemListMinimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhItemListMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The flag is honored below, which requires a
    // non-null parent when it is true.
    View root = inflater.inflate(ResourceIds.layout.vh_item_list_minimal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhItemListMinimalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the exception below.
    int id;
    missingId: {
      id = ResourceIds.id.imgItemList;
      // The image is looked up first, so it is the one reported when several children are missing.
      ImageView imgItemList = ViewBindings.findChildViewById(rootView, id);
      if (imgItemList == null) {
        break missingId;
      }

      id = ResourceIds.id.lineBottom;
      // lineBottom is typed as View, so any kind of view under this id satisfies the lookup. Only
      // its absence fails.
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.tvItemListName;
      TextViewCustom tvItemListName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemListName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all three lookups have passed.
      return new VhItemListMinimalBinding((LinearLayout) rootView, imgItemList, lineBottom,
          tvItemListName);
    }
    // The message is built from id, which at this point holds the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
