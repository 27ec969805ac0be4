/*
 * Binds the banner item layout, whose root is a CardView, to a holder exposing that card and its
 * one ImageView. inflate creates the tree and defers to bind. bind fails with a
 * NullPointerException naming the image ID when the image cannot be found under the root.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.talsazo.hrd.ResourceIds;

public final class VhNewsUpdateBannerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public static VhNewsUpdateBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhNewsUpdateBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. Adding to it is a separate step that
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.vh_news_update_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private VhNewsUpdateBannerItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
  }

  @NonNull
  public static VhNewsUpdateBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView. A view of another class that still contains the
      // image ID passes the lookup and then throws ClassCastException here.
      return new VhNewsUpdateBannerItemBinding((CardView) rootView, imgBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
