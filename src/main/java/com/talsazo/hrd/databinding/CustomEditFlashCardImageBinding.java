/*
 * Holds typed references to the flash card image editor layout: four ImageView buttons and a
 * central ImageView inside a RelativeLayout root. inflate creates the layout and calls bind. bind
 * looks up the five children by id in order and throws on the first one missing. The imageLayout
 * field is the root itself.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.R;

public final class CustomEditFlashCardImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView button1;

  @NonNull
  public final ImageView button2;

  @NonNull
  public final ImageView button3;

  @NonNull
  public final ImageView button4;

  /**
   * The root view itself, not a separate child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView img;

  private CustomEditFlashCardImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView button1, @NonNull ImageView button2, @NonNull ImageView button3,
      @NonNull ImageView button4, @NonNull RelativeLayout imageLayout, @NonNull ImageView img) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.imageLayout = imageLayout;
    this.img = img;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditFlashCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditFlashCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; when attachToParent is true the root is attached with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_edit_flash_card_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditFlashCardImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.button1;
      ImageView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      ImageView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      ImageView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      ImageView button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      // There is no lookup for imageLayout because it is the root, cast here. A root that is not a
      // RelativeLayout throws ClassCastException before img is checked.
      RelativeLayout imageLayout = (RelativeLayout) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root is cast again for the private field; both casts yield the same object.
      return new CustomEditFlashCardImageBinding((RelativeLayout) rootView, button1, button2,
          button3, button4, imageLayout, img);
    }
    // For example, if button3 is absent, button1 and button2 have already passed and id holds
    // R.id.button3 when the break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
