/*
 * Binds the view_tag_type layout to a LinearLayout root and its tvTagType text view. Inflating
 * goes through bind, which looks up tvTagType by id. bind either returns the binding or throws a
 * NullPointerException carrying the id's resource name.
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

public final class ViewTagTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvTagType;

  private ViewTagTypeBinding(@NonNull LinearLayout rootView, @NonNull TextViewCustom tvTagType) {
    this.rootView = rootView;
    this.tvTagType = tvTagType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_tag_type, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the caller controls attaching while the root still goes to
      // bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagTypeBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child view for the error message.
    int id;
    missingId: {
      id = ResourceIds.id.tvTagType;
      TextViewCustom tvTagType = ViewBindings.findChildViewById(rootView, id);
      if (tvTagType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ViewTagTypeBinding((LinearLayout) rootView, tvTagType);
    }
    // Turns the failing int id into its package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
