/*
 * Binds the view_tag_with_close_ic layout: a LinearLayout root holding a btnClose image view, a
 * tvTagName text view and an inner viewTag LinearLayout. inflate builds the tree and passes its
 * root to bind, which fetches the three children in that order. The binding is constructed only
 * once all three are found. Otherwise a NullPointerException names the first absent child.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewTagWithCloseIcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextViewCustom tvTagName;

  @NonNull
  public final LinearLayout viewTag;

  /**
   * Private, so every instance comes from bind with all three children already checked.
   */
  private ViewTagWithCloseIcBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextViewCustom tvTagName, @NonNull LinearLayout viewTag) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvTagName = tvTagName;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagWithCloseIcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagWithCloseIcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root comes back and is then attached by hand
    // if requested.
    View root = inflater.inflate(ResourceIds.layout.view_tag_with_close_ic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagWithCloseIcBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child view for the error message.
    int id;
    // Lookups run btnClose, then tvTagName, then viewTag. For example, if btnClose and viewTag
    // exist but tvTagName does not, the checks stop at tvTagName and the message names it; viewTag
    // is never looked up.
    missingId: {
      id = ResourceIds.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTagName;
      TextViewCustom tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      id = ResourceIds.id.viewTag;
      LinearLayout viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      return new ViewTagWithCloseIcBinding((LinearLayout) rootView, btnClose, tvTagName, viewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
