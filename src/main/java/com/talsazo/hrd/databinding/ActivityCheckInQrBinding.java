/*
 * Binds the QR check-in layout, a LinearLayout root holding a content frame, a camera-switch icon
 * and a toolbar wrapped in its own binding. inflate and bind work as in the other bindings, and a
 * missing view fails construction with that view's resource name.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;

public final class ActivityCheckInQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView iconSwitchCamera;

  /**
   * Nested binding for the view at the view_toolbar id; toolbar widgets are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding viewToolbar;

  @NonNull
  public static ActivityCheckInQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the returned view is the layout root, not the parent.
    View root = inflater.inflate(ResourceIds.layout.activity_check_in_qr, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityCheckInQrBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ImageView iconSwitchCamera,
      @NonNull ViewToolbarBinding viewToolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.iconSwitchCamera = iconSwitchCamera;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivityCheckInQrBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = ResourceIds.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ResourceIds.id.iconSwitchCamera;
      ImageView iconSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (iconSwitchCamera == null) {
        break missingId;
      }

      id = ResourceIds.id.view_toolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }
      // The nested bind runs before construction, so an exception it throws propagates straight
      // out of this bind.
      ViewToolbarBinding binding_viewToolbar = ViewToolbarBinding.bind(viewToolbar);

      // The root is cast only after all three lookups succeed; a non-LinearLayout root throws
      // ClassCastException.
      return new ActivityCheckInQrBinding((LinearLayout) rootView, contentFrame, iconSwitchCamera,
          binding_viewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
