/*
 * Wraps the photo source dialog layout in typed fields: a RelativeLayout root with camera and
 * select text views and a LinearLayout child. bind finds the three children by id and throws,
 * naming the first one missing.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogChangeProfileImageCustomBinding implements ViewBinding {
  /**
   * This is the actual layout root, which getRoot returns; the field named rootView does not hold
   * the root.
   */
  private final RelativeLayout rootLayout;

  public final TextViewCustom btnCamera;

  public final TextViewCustom btnSelect;

  /**
   * This is a child found by the id rootView, distinct from the layout root and from the bind
   * parameter of the same name.
   */
  public final LinearLayout rootView;

  public static DialogChangeProfileImageCustomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogChangeProfileImageCustomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.dialog_change_profile_image_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  private DialogChangeProfileImageCustomBinding(RelativeLayout rootLayout,
      TextViewCustom btnCamera, TextViewCustom btnSelect,
      LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.btnCamera = btnCamera;
    this.btnSelect = btnSelect;
    this.rootView = rootView;
  }

  public static DialogChangeProfileImageCustomBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ResourceIds.id.btnCamera;
      TextViewCustom btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSelect;
      TextViewCustom btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = ResourceIds.id.rootView;
      // This local has a different name because a local called rootView would collide with the
      // parameter, which Java rejects.
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      // Only the root is cast, and it must be a RelativeLayout; the child with id rootView must be
      // a LinearLayout.
      return new DialogChangeProfileImageCustomBinding((RelativeLayout) rootView, btnCamera,
          btnSelect, rootViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
