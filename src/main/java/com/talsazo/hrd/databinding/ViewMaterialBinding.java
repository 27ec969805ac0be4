/*
 * Binds a hint layout rooted at a LinearLayout and exposes nine child views, namely a button,
 * images, text views and two nested LinearLayouts, as typed final fields. The inflate methods
 * inflate the layout and pass its root to bind, and bind can also be called directly on a view
 * inflated elsewhere. bind resolves every child by id in a fixed order. It then either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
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
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * Only bind creates instances, so every field is non-null once an instance exists.
 */
public final class ViewMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustom btnHint;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final TextViewCustom hintText;

  @NonNull
  public final ImageView iconAudioHint;

  @NonNull
  public final ImageView iconBtnHint;

  /**
   * These two LinearLayouts are found by id among the root's descendants, unlike the root, which
   * is reached only through getRoot.
   */
  @NonNull
  public final LinearLayout layoutHintButton;

  @NonNull
  public final LinearLayout layoutHintMaterial;

  @NonNull
  public final TextViewCustom tvNameAudioHint;

  @NonNull
  public final TextViewCustom tvNameBtnHint;

  private ViewMaterialBinding(@NonNull LinearLayout rootView, @NonNull ButtonCustom btnHint,
      @NonNull ImageView hintImage, @NonNull TextViewCustom hintText,
      @NonNull ImageView iconAudioHint, @NonNull ImageView iconBtnHint,
      @NonNull LinearLayout layoutHintButton, @NonNull LinearLayout layoutHintMaterial,
      @NonNull TextViewCustom tvNameAudioHint, @NonNull TextViewCustom tvNameBtnHint) {
    this.rootView = rootView;
    this.btnHint = btnHint;
    this.hintImage = hintImage;
    this.hintText = hintText;
    this.iconAudioHint = iconAudioHint;
    this.iconBtnHint = iconBtnHint;
    this.layoutHintButton = layoutHintButton;
    this.layoutHintMaterial = layoutHintMaterial;
    this.tvNameAudioHint = tvNameAudioHint;
    this.tvNameBtnHint = tvNameBtnHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout's own root, not the parent;
    // addView below runs only on request, and then parent must not be null.
    View root = inflater.inflate(ResourceIds.layout.view_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMaterialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = ResourceIds.id.btnHint;
      // The target type comes from the variable, so a view with this id but of another class
      // throws ClassCastException rather than being reported missing.
      ButtonCustom btnHint = ViewBindings.findChildViewById(rootView, id);
      if (btnHint == null) {
        break missingId;
      }

      id = ResourceIds.id.hintImage;
      ImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      id = ResourceIds.id.hintText;
      TextViewCustom hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ResourceIds.id.iconAudioHint;
      ImageView iconAudioHint = ViewBindings.findChildViewById(rootView, id);
      if (iconAudioHint == null) {
        break missingId;
      }

      id = ResourceIds.id.iconBtnHint;
      ImageView iconBtnHint = ViewBindings.findChildViewById(rootView, id);
      if (iconBtnHint == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutHintButton;
      LinearLayout layoutHintButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutHintButton == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutHintMaterial;
      LinearLayout layoutHintMaterial = ViewBindings.findChildViewById(rootView, id);
      if (layoutHintMaterial == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNameAudioHint;
      TextViewCustom tvNameAudioHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAudioHint == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNameBtnHint;
      TextViewCustom tvNameBtnHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBtnHint == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException only when all children were found.
      return new ViewMaterialBinding((LinearLayout) rootView, btnHint, hintImage, hintText,
          iconAudioHint, iconBtnHint, layoutHintButton, layoutHintMaterial, tvNameAudioHint,
          tvNameBtnHint);
    }
    // id still holds the lookup that failed; getResourceName turns it into the resource's full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
