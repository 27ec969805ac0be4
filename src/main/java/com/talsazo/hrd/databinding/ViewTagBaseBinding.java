/*
 * Gives typed access to the view_tag_base layout, whose only required child is the name text view.
 * inflate inflates the layout and passes the root to bind; bind finds that single child, throws
 * NullPointerException naming its id if absent, and otherwise wraps the root and child in a
 * binding whose final fields stay fixed.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewTagBaseBinding implements ViewBinding {
  /**
   * Root given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvName;

  private ViewTagBaseBinding(@NonNull LinearLayout rootView, @NonNull TextViewCustom tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView does that when requested, and a null parent with
    // attachToParent set to true throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.view_tag_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewTagBaseBinding.bind(root);
  }

  @NonNull
  public static ViewTagBaseBinding bind(@NonNull View rootView) {
    // With a single child there is no chain of lookups, so the failure is thrown right here rather
    // than after a break.
    int id = ResourceIds.id.tvName;
    TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout; another type throws ClassCastException.
    return new ViewTagBaseBinding((LinearLayout) rootView, tvName);
  }
}
