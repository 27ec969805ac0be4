/*
 * Wraps a layout with a ConstraintLayout root and no required children, so binding only checks for
 * null and casts.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsazo.hrd.ResourceIds;

public final class VhDetailContentProviderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private VhDetailContentProviderBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VhDetailContentProviderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhDetailContentProviderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_detail_content_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhDetailContentProviderBinding bind(View rootView) {
    if (rootView == null) {
      // With no child lookups, this is the only check on the argument before the cast.
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new VhDetailContentProviderBinding((ConstraintLayout) rootView);
  }
}
