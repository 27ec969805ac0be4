/*
 * Binds a LinearLayout root with an ImageView field ic and two TextViewCustom fields, tv and
 * tvInfoType, into an immutable holder. The inflate overloads load the layout and pass its root to
 * bind. bind looks up the three children in order and constructs the holder only when all three
 * are present. tvInfoType reuses an id also bound by the info-type layout, but each lookup
 * searches only under the root it is given, so the two layouts do not interfere.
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

public final class ViewLayoutImgTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final TextViewCustom tv;

  @NonNull
  public final TextViewCustom tvInfoType;

  private ViewLayoutImgTextviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ic,
      @NonNull TextViewCustom tv, @NonNull TextViewCustom tvInfoType) {
    this.rootView = rootView;
    this.ic = ic;
    this.tv = tv;
    this.tvInfoType = tvInfoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutImgTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, so it gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutImgTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(ResourceIds.layout.view_layout_img_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutImgTextviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = ResourceIds.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = ResourceIds.id.tv;
      TextViewCustom tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInfoType;
      TextViewCustom tvInfoType = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoType == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a top element that is not a LinearLayout throws
      // ClassCastException.
      return new ViewLayoutImgTextviewBinding((LinearLayout) rootView, ic, tv, tvInfoType);
    }
    // For example, if tvInfoType is absent, ic and tv were found and id holds tvInfoType's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
