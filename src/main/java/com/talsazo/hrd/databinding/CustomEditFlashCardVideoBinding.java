/*
 * Binds the flash-card video editing layout to typed views. inflate loads the layout resource and
 * hands the new view to bind, which finds the four image buttons and the video view by ID and
 * wraps them, together with the root, in a new binding. The root must be a RelativeLayout, and it
 * also serves as imageLayout. bind throws a NullPointerException naming the first required ID it
 * cannot find, so a caller gets either a binding with every field set or no binding at all.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;

public final class CustomEditFlashCardVideoBinding implements ViewBinding {
  @NonNull
  public final ImageView button1;

  @NonNull
  public final ImageView button2;

  @NonNull
  public final ImageView button3;

  @NonNull
  public final ImageView button4;

  @NonNull
  public final RelativeLayout imageLayout;

  /**
   * Root of the inflated layout, returned by getRoot; when built through bind it is the same
   * object as imageLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView video;

  private CustomEditFlashCardVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView button1, @NonNull ImageView button2, @NonNull ImageView button3,
      @NonNull ImageView button4, @NonNull RelativeLayout imageLayout, @NonNull VideoView video) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.imageLayout = imageLayout;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditFlashCardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view: with no parent, no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditFlashCardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and bind gets
    // that view; the parent is still passed so its layout params apply.
    View root = inflater.inflate(ResourceIds.layout.custom_edit_flash_card_video, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditFlashCardVideoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = ResourceIds.id.button1;
      ImageView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = ResourceIds.id.button2;
      ImageView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = ResourceIds.id.button3;
      ImageView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = ResourceIds.id.button4;
      ImageView button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      // imageLayout is not looked up by ID: it is the root view itself cast to RelativeLayout, so
      // the root must be a RelativeLayout or this cast throws ClassCastException.
      RelativeLayout imageLayout = (RelativeLayout) rootView;

      id = ResourceIds.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new CustomEditFlashCardVideoBinding((RelativeLayout) rootView, button1, button2,
          button3, button4, imageLayout, video);
    }
    // id still holds the ID whose lookup returned null, so the message names the first missing
    // view; for example, if all four buttons were found, it is the video ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
