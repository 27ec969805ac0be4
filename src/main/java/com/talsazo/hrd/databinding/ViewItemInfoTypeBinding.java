/*
 * Binds the info-type layout, a LinearLayout root with one TextViewCustom child, tvInfoType, into
 * an immutable holder. The inflate overloads load the layout and pass its root to bind. bind
 * throws rather than return a binding whose text view is null, and getRoot hands back that same
 * root.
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

public final class ViewItemInfoTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvInfoType;

  private ViewItemInfoTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom tvInfoType) {
    this.rootView = rootView;
    this.tvInfoType = tvInfoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemInfoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemInfoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(ResourceIds.layout.view_item_info_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemInfoTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = ResourceIds.id.tvInfoType;
      TextViewCustom tvInfoType = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoType == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout for this cast to succeed.
      return new ViewItemInfoTypeBinding((LinearLayout) rootView, tvInfoType);
    }
    // Because there is only one lookup, id can only be tvInfoType's id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
