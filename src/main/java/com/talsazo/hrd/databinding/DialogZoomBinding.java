/*
 * Inflates the zoom dialog layout and holds typed references to its RelativeLayout root and its
 * single PhotoView. Both inflate overloads end in bind, which looks the PhotoView up by id and
 * throws if it is absent, so a binding that is returned always holds both views.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.github.chrisbanes.photoview.PhotoView;

public final class DialogZoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView imgZoom;

  @NonNull
  public static DialogZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's own root while still using
    // the parent's layout params; when attachToParent is true the caller must pass a non-null
    // parent.
    View root = inflater.inflate(ResourceIds.layout.dialog_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogZoomBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView imgZoom) {
    this.rootView = rootView;
    this.imgZoom = imgZoom;
  }

  @NonNull
  public static DialogZoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.imgZoom;
      PhotoView imgZoom = ViewBindings.findChildViewById(rootView, id);
      if (imgZoom == null) {
        break missingId;
      }

      return new DialogZoomBinding((RelativeLayout) rootView, imgZoom);
    }
    // Only a break reaches this point, so id still holds the lookup that failed and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
