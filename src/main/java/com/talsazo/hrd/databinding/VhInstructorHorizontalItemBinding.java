/*
 * Binds the horizontal instructor item layout, a RelativeLayout holding an arrow image, a circular
 * instructor image and two custom text views for name and position. inflate builds the view tree
 * and passes it to bind. bind checks the four children in a fixed order and builds the binding
 * only when all of them are found. Otherwise it throws an error that names the first absent id.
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
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhInstructorHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final CircleImageView imgInstructor;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvPosition;

  private VhInstructorHorizontalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrowRight, @NonNull CircleImageView imgInstructor,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvPosition) {
    this.rootView = rootView;
    this.imgArrowRight = imgArrowRight;
    this.imgInstructor = imgInstructor;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhInstructorHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhInstructorHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, even when a parent is given. The parent only
    // supplies layout params, and attaching is left to the step below.
    View root = inflater.inflate(ResourceIds.layout.vh_instructor_horizontal_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, so callers that pass no parent must pass false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhInstructorHorizontalItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the exception below.
    int id;
    missingId: {
      id = ResourceIds.id.imgArrowRight;
      // The children are checked in declaration order: arrow, image, name, then position. That
      // order decides which id the error reports when several are absent.
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = ResourceIds.id.imgInstructor;
      // The found view is cast to CircleImageView when it is assigned. A plain ImageView under
      // this id would throw ClassCastException, not the missing-view error.
      CircleImageView imgInstructor = ViewBindings.findChildViewById(rootView, id);
      if (imgInstructor == null) {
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

      // Only the root is cast here. It must be a RelativeLayout, or this throws ClassCastException
      // after all four lookups have succeeded.
      return new VhInstructorHorizontalItemBinding((RelativeLayout) rootView, imgArrowRight,
          imgInstructor, tvName, tvPosition);
    }
    // getResourceName turns the failing numeric id into its resource name, so the message points
    // to the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
