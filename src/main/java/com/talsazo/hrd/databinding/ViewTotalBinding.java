/*
 * Binds the total layout, whose root is a LinearLayout holding one TextViewCustom, to a typed
 * holder. Both inflate overloads build the view tree and pass it to bind, which can also take a
 * tree inflated elsewhere. bind looks the child up once, and the holder keeps both references for
 * its life.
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

public final class ViewTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvTotal;

  @NonNull
  public static ViewTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout's own root while still using
    // parent for layout params, and addView below does any attaching. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_total, parent, false);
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

  private ViewTotalBinding(@NonNull LinearLayout rootView, @NonNull TextViewCustom tvTotal) {
    this.rootView = rootView;
    this.tvTotal = tvTotal;
  }

  @SuppressWarnings("ResourceType")
  @NonNull
  public static ViewTotalBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing child so the error can name it.
    int id;
    missingId: {
      TextViewCustom tvTotal = ViewBindings.findChildViewById(rootView, ResourceIds.id.tvTotal);
      // Null means no view under the root has this ID, so control leaves the block for the
      // exception below.
      if (tvTotal == null) {
        id = ResourceIds.id.tvTotal;
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewTotalBinding((LinearLayout) rootView, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
