/*
 * Holds typed references to the flash card text editor layout: four ImageView buttons and an
 * editable text field inside a RelativeLayout root. inflate creates the layout and calls bind.
 * bind resolves the five children by id in order and throws on the first one missing. The
 * textLayout field is the root itself.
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
import com.talsazo.hrd.custom.view.EditTextCustom;

public final class CustomEditFlashCardTextBinding implements ViewBinding {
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
   * Typed as EditTextCustom and found under the id img, so code using it works with a text field.
   */
  @NonNull
  public final EditTextCustom img;

  /**
   * The root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout textLayout;

  private CustomEditFlashCardTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView button1, @NonNull ImageView button2, @NonNull ImageView button3,
      @NonNull ImageView button4, @NonNull EditTextCustom img,
      @NonNull RelativeLayout textLayout) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.img = img;
    this.textLayout = textLayout;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditFlashCardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditFlashCardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is done with addView when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_edit_flash_card_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditFlashCardTextBinding bind(@NonNull View rootView) {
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

      id = R.id.img;
      // If the view under img is not an EditTextCustom, this assignment throws ClassCastException
      // instead of breaking to the error below.
      EditTextCustom img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a wrong root type shows up only once every
      // child has been found.
      RelativeLayout textLayout = (RelativeLayout) rootView;

      return new CustomEditFlashCardTextBinding((RelativeLayout) rootView, button1, button2,
          button3, button4, img, textLayout);
    }
    // id names the first missing view, for example one ending in id/button4 when the first three
    // buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
