/*
 * Binds a linear layout holding a circular profile image and a check icon to typed fields.
 * Inflating goes through bind, which finds the icon first and then the image. It throws with the
 * resource name of whichever lookup fails first, so if both are absent only the icon's id is
 * reported.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhMyProfileImageChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public static VhMyProfileImageChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhMyProfileImageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does it only
    // when asked, and then needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_my_profile_image_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private VhMyProfileImageChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconCheck, @NonNull CircleImageView imgProfile) {
    this.rootView = rootView;
    this.iconCheck = iconCheck;
    this.imgProfile = imgProfile;
  }

  @NonNull
  public static VhMyProfileImageChangeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      id = ResourceIds.id.iconCheck;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // Reached only with both views found, so every field is non-null; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new VhMyProfileImageChangeBinding((LinearLayout) rootView, iconCheck, imgProfile);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
