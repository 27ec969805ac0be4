/*
 * Wraps the vh_detail_related_item_background layout, whose LinearLayout root has no child views
 * bound, so the binding only exposes that root through getRoot. inflate builds the layout and
 * hands it to bind, which checks only the root for null before wrapping it.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsazo.hrd.ResourceIds;

public final class VhDetailRelatedItemBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VhDetailRelatedItemBackgroundBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhDetailRelatedItemBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhDetailRelatedItemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_detail_related_item_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhDetailRelatedItemBackgroundBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit null check is the only validation; a
    // null root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VhDetailRelatedItemBackgroundBinding((LinearLayout) rootView);
  }
}
