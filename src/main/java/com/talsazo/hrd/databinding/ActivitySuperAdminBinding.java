/*
 * Binds the super-admin layout, whose root is a LinearLayout holding two buttons. inflate builds
 * it from ResourceIds.layout.activity_super_admin, and bind finds btnHideDict, then btnQrCode, by
 * id. The first one missing aborts with a NullPointerException naming it; otherwise a holder with
 * final fields is returned.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;

public final class ActivitySuperAdminBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnHideDict;

  public final Button btnQrCode;

  private ActivitySuperAdminBinding(LinearLayout rootView, Button btnHideDict,
      Button btnQrCode) {
    this.rootView = rootView;
    this.btnHideDict = btnHideDict;
    this.btnQrCode = btnQrCode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySuperAdminBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySuperAdminBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root, not the parent, is returned; attaching
    // follows when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.activity_super_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySuperAdminBinding bind(View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = ResourceIds.id.btnHideDict;
      Button btnHideDict = ViewBindings.findChildViewById(rootView, id);
      if (btnHideDict == null) {
        break missingId;
      }

      id = ResourceIds.id.btnQrCode;
      Button btnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCode == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type throws ClassCastException here.
      return new ActivitySuperAdminBinding((LinearLayout) rootView, btnHideDict, btnQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
