/*
 * Gives typed access to the single custom text view inside the view_badge_notification_count
 * layout. Both inflate methods inflate the layout and pass its root to bind. bind finds the text
 * view below the root or throws, naming its id. The root itself must be a LinearLayout for the
 * cast in bind to succeed.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewBadgeNotificationCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvBadgeNotification;

  private ViewBadgeNotificationCountBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom tvBadgeNotification) {
    this.rootView = rootView;
    this.tvBadgeNotification = tvBadgeNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBadgeNotificationCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added by addView
   * after inflating with attachment off. The parent is still passed to inflate so that the root's
   * layout params are built for it.
   */
  @NonNull
  public static ViewBadgeNotificationCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_badge_notification_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBadgeNotificationCountBinding bind(@NonNull View rootView) {
    // Ids are checked in order; the first missing one is reported by name.
    int id;
    // With only one id, the throw can be reached only when tvBadgeNotification is absent, and the
    // message then ends in id/tvBadgeNotification.
    missingId: {
      id = ResourceIds.id.tvBadgeNotification;
      TextViewCustom tvBadgeNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeNotification == null) {
        break missingId;
      }

      return new ViewBadgeNotificationCountBinding((LinearLayout) rootView, tvBadgeNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
