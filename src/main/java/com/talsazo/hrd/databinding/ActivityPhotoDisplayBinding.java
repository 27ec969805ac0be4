/*
 * Wraps the photo display layout in an object with a final reference to each of its parts: a
 * RelativeLayout holding an exit ImageView and a SubsamplingScaleImageView. The inflate overloads
 * inflate the layout and hand its root to bind. bind looks up btnExit and then imgPhotoDisplay and
 * throws naming the first one missing; otherwise it builds the object.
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
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class ActivityPhotoDisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final SubsamplingScaleImageView imgPhotoDisplay;

  private ActivityPhotoDisplayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnExit,
      @NonNull SubsamplingScaleImageView imgPhotoDisplay) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.imgPhotoDisplay = imgPhotoDisplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. A true attachToParent adds the root by hand
    // below and then needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.activity_photo_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoDisplayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = ResourceIds.id.btnExit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = ResourceIds.id.imgPhotoDisplay;
      // The assignment casts the lookup result, so a view of another type under this id throws a
      // ClassCastException rather than the missing-view error.
      SubsamplingScaleImageView imgPhotoDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoDisplay == null) {
        break missingId;
      }

      return new ActivityPhotoDisplayBinding((RelativeLayout) rootView, btnExit, imgPhotoDisplay);
    }
    // Reached only by a break, with id holding whichever of the two lookups failed;
    // getResourceName gives its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
