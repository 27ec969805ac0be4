/*
 * Wraps the banner row layout, whose root is a LinearLayout, and holds direct references to that
 * root and its single required image. inflate builds the view tree and passes it to bind. bind
 * finds the image, fails fast if it is absent, and then builds the holder through the private
 * constructor. bind can also be called alone on a view that was inflated elsewhere.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;

public final class VhHomeBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public static VhHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent; parent
    // only supplies layout parameters.
    View root = inflater.inflate(ResourceIds.layout.vh_home_banner_item, parent, false);
    // A true flag with a null parent throws a NullPointerException on addView, so callers that
    // attach must pass a parent.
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

  private VhHomeBannerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
  }

  @NonNull
  public static VhHomeBannerItemBinding bind(@NonNull View rootView) {
    @SuppressLint("ResourceType")
    ImageView imgBanner = ViewBindings.findChildViewById(rootView, ResourceIds.id.imgBanner);
    if (imgBanner == null) {
      String missingId = rootView.getResources().getResourceName(ResourceIds.id.imgBanner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout root is a LinearLayout; any other root type throws
    // ClassCastException here.
    return new VhHomeBannerItemBinding((LinearLayout) rootView, imgBanner);
  }
}
