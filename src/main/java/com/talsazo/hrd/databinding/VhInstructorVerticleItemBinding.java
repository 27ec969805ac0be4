/*
 * Binds the vertical instructor item layout, a LinearLayout root holding an instructor image, a
 * RelativeLayout card and two custom text views. Both inflate overloads inflate the same layout
 * and go through bind. bind finds each child under the root, in order, and returns a filled
 * binding only when all four are present. The first absent one becomes a NullPointerException that
 * carries its resource name.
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
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhInstructorVerticleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInstructor;

  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvPosition;

  private VhInstructorVerticleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInstructor, @NonNull RelativeLayout layoutCard,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvPosition) {
    this.rootView = rootView;
    this.imgInstructor = imgInstructor;
    this.layoutCard = layoutCard;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhInstructorVerticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhInstructorVerticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the inflated root stays detached until
    // the explicit addView below runs.
    View root = inflater.inflate(ResourceIds.layout.vh_instructor_verticle_item, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but it must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhInstructorVerticleItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the exception below.
    int id;
    missingId: {
      id = ResourceIds.id.imgInstructor;
      // imgInstructor is typed as a plain ImageView here, so any ImageView subclass placed under
      // this id is accepted.
      ImageView imgInstructor = ViewBindings.findChildViewById(rootView, id);
      if (imgInstructor == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCard;
      // layoutCard must be a RelativeLayout inside the root. A different view type under this id
      // throws ClassCastException on assignment.
      RelativeLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPosition;
      TextViewCustom tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found, so a wrong root
      // type surfaces last.
      return new VhInstructorVerticleItemBinding((LinearLayout) rootView, imgInstructor, layoutCard,
          tvName, tvPosition);
    }
    // Because id is updated before each lookup, it names the child that failed. For example, a
    // missing tvName with imgInstructor and layoutCard present reports tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
