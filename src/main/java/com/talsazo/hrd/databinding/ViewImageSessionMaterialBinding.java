/*
 * Binds a layout with an add image and two numbered groups, each made of an image, a text and a
 * LinearLayout, to typed public fields. Both inflate overloads end in bind. bind resolves seven
 * child ids in order and constructs the holder only when each one is found. The root view is used
 * twice, as the binding's root and as layoutMaterialCount, so those two references always point to
 * the same LinearLayout.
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

public final class ViewImageSessionMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgMaterial1;

  @NonNull
  public final ImageView imgMaterial2;

  @NonNull
  public final LinearLayout layoutMaterial1;

  @NonNull
  public final LinearLayout layoutMaterial2;

  /**
   * This is the same object as rootView, because bind assigns the root here instead of searching
   * for a child id.
   */
  @NonNull
  public final LinearLayout layoutMaterialCount;

  @NonNull
  public final TextViewCustom tvMaterial1;

  @NonNull
  public final TextViewCustom tvMaterial2;

  /**
   * Only bind calls this constructor, and only after all seven lookups succeeded and the root was
   * cast.
   */
  private ViewImageSessionMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAdd, @NonNull ImageView imgMaterial1, @NonNull ImageView imgMaterial2,
      @NonNull LinearLayout layoutMaterial1, @NonNull LinearLayout layoutMaterial2,
      @NonNull LinearLayout layoutMaterialCount, @NonNull TextViewCustom tvMaterial1,
      @NonNull TextViewCustom tvMaterial2) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgMaterial1 = imgMaterial1;
    this.imgMaterial2 = imgMaterial2;
    this.layoutMaterial1 = layoutMaterial1;
    this.layoutMaterial2 = layoutMaterial2;
    this.layoutMaterialCount = layoutMaterialCount;
    this.tvMaterial1 = tvMaterial1;
    this.tvMaterial2 = tvMaterial2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageSessionMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageSessionMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from it while
    // attaching is left to the next lines. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(ResourceIds.layout.view_image_session_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageSessionMaterialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = ResourceIds.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = ResourceIds.id.imgMaterial1;
      ImageView imgMaterial1 = ViewBindings.findChildViewById(rootView, id);
      if (imgMaterial1 == null) {
        break missingId;
      }

      id = ResourceIds.id.imgMaterial2;
      ImageView imgMaterial2 = ViewBindings.findChildViewById(rootView, id);
      if (imgMaterial2 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutMaterial1;
      LinearLayout layoutMaterial1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaterial1 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutMaterial2;
      LinearLayout layoutMaterial2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaterial2 == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is this view. If the layout's top
      // element is not a LinearLayout, this cast throws ClassCastException before the tvMaterial
      // lookups run.
      LinearLayout layoutMaterialCount = (LinearLayout) rootView;

      id = ResourceIds.id.tvMaterial1;
      TextViewCustom tvMaterial1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial1 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMaterial2;
      TextViewCustom tvMaterial2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial2 == null) {
        break missingId;
      }

      return new ViewImageSessionMaterialBinding((LinearLayout) rootView, imgAdd, imgMaterial1,
          imgMaterial2, layoutMaterial1, layoutMaterial2, layoutMaterialCount, tvMaterial1,
          tvMaterial2);
    }
    // For example, if tvMaterial2 is absent, the six earlier lookups passed and id holds
    // tvMaterial2's id, so its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
