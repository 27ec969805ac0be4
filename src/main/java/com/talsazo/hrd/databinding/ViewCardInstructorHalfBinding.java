/*
 * Holds typed references to the view_card_instructor_half layout, a LinearLayout root holding a
 * profile image and a name text. inflate creates the root and passes it to bind, which finds both
 * children by id or throws a NullPointerException naming the missing one.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewCardInstructorHalfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextViewCustom tvName;

  private ViewCardInstructorHalfBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProfile, @NonNull TextViewCustom tvName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardInstructorHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardInstructorHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams and attaching is done by addView, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.view_card_instructor_half, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardInstructorHalfBinding bind(@NonNull View rootView) {
    // imgProfile is checked first, so if both views are missing the error names imgProfile.
    int id;
    missingId: {
      id = ResourceIds.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-LinearLayout root throws
      // ClassCastException while a missing child still gives the NullPointerException.
      return new ViewCardInstructorHalfBinding((LinearLayout) rootView, imgProfile, tvName);
    }
    // getResourceName yields the package:id/entry form, e.g. ending in :id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
