/*
 * Binds the new total layout, whose root is a ConstraintLayout holding one TextViewCustom, to a
 * typed holder. Each inflate overload ends in bind, and bind also accepts a tree inflated
 * elsewhere. The child is looked up once, and the holder keeps both references for its life.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewTotalNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustom tvTotal;

  @NonNull
  public static ViewTotalNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and gives it no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTotalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, and addView attaches
    // it only when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_total_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewTotalNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewCustom tvTotal) {
    this.rootView = rootView;
    this.tvTotal = tvTotal;
  }

  @SuppressWarnings("ResourceType")
  @NonNull
  public static ViewTotalNewBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing child so the error can name it.
    int id;
    missingId: {
      TextViewCustom tvTotal = ViewBindings.findChildViewById(rootView, ResourceIds.id.tvTotal);
      // A null result skips construction and falls through to the named error.
      if (tvTotal == null) {
        id = ResourceIds.id.tvTotal;
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewTotalNewBinding((ConstraintLayout) rootView, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
