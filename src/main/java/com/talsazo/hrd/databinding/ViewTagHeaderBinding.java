/*
 * Binds the view_tag_header layout: a LinearLayout root and the tvTagNameHeader text view found
 * inside it. Callers either inflate a fresh tree, optionally adding it to a parent, or pass an
 * existing view to bind. Both paths return only when tvTagNameHeader is found and otherwise throw
 * a NullPointerException naming its id.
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

public final class ViewTagHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvTagNameHeader;

  /**
   * Private, so bind is the single place the fields get set and the non-null checks happen.
   */
  private ViewTagHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom tvTagNameHeader) {
    this.rootView = rootView;
    this.tvTagNameHeader = tvTagNameHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens separately, so the layout root is
    // what bind receives.
    View root = inflater.inflate(ResourceIds.layout.view_tag_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child view for the error message.
    int id;
    // id is assigned before the lookup so that after a break it still holds the id that failed.
    missingId: {
      id = ResourceIds.id.tvTagNameHeader;
      TextViewCustom tvTagNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNameHeader == null) {
        break missingId;
      }

      return new ViewTagHeaderBinding((LinearLayout) rootView, tvTagNameHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
