/*
 * Binds the instructor list item layout: a LinearLayout root, a circular instructor image, a
 * ConstraintLayout item container and a custom text view. The inflate overloads inflate the layout
 * and delegate to bind. bind looks up the three children in order and builds the binding only when
 * every one is present. Otherwise it throws with the name of the first missing id.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhItemInstructorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgInstructor;

  @NonNull
  public final ConstraintLayout itemInstructor;

  @NonNull
  public final TextViewCustom tvInstructor;

  private VhItemInstructorsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgInstructor, @NonNull ConstraintLayout itemInstructor,
      @NonNull TextViewCustom tvInstructor) {
    this.rootView = rootView;
    this.imgInstructor = imgInstructor;
    this.itemInstructor = itemInstructor;
    this.tvInstructor = tvInstructor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhItemInstructorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhItemInstructorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is attached only through the explicit
    // addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_item_instructors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhItemInstructorsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the exception below.
    int id;
    missingId: {
      id = ResourceIds.id.imgInstructor;
      // Lookups run in the order image, container, text. With both image and text missing, the
      // error names imgInstructor.
      CircleImageView imgInstructor = ViewBindings.findChildViewById(rootView, id);
      if (imgInstructor == null) {
        break missingId;
      }

      id = ResourceIds.id.itemInstructor;
      // itemInstructor is expected to be a ConstraintLayout below the root. A different type under
      // this id fails with ClassCastException, not with the missing-view error.
      ConstraintLayout itemInstructor = ViewBindings.findChildViewById(rootView, id);
      if (itemInstructor == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInstructor;
      TextViewCustom tvInstructor = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructor == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. This is the only point where the root's own type is
      // checked.
      return new VhItemInstructorsBinding((LinearLayout) rootView, imgInstructor, itemInstructor,
          tvInstructor);
    }
    // id holds the id whose lookup returned null, so getResourceName gives the exact entry the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
