/*
 * Binds a ConstraintLayout root inflated from view_header_full to typed references for a header
 * image, a flexbox layout, a linear layout, a horizontal scroll view and a title text. bind
 * resolves the five children in order and throws a NullPointerException naming the first missing
 * id, so a returned binding always holds all five.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewHeaderFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final FlexboxLayout layoutItemTag;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextViewCustom tvTitle;

  private ViewHeaderFullBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHeader,
      @NonNull FlexboxLayout layoutItemTag, @NonNull LinearLayout layoutTag,
      @NonNull HorizontalScrollView scrollView, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.layoutItemTag = layoutItemTag;
    this.layoutTag = layoutTag;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout parameters but never attached by the inflater.
    // addView runs only when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(ResourceIds.layout.view_header_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderFullBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step records its id before searching. If layoutTag is absent after imgHeader and
    // layoutItemTag resolve, the break leaves the layoutTag id and scrollView and tvTitle are
    // skipped.
    missingId: {
      // The id constant is img_header while the field is imgHeader.
      id = ResourceIds.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutItemTag;
      FlexboxLayout layoutItemTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemTag == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTag;
      LinearLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = ResourceIds.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a ConstraintLayout or ClassCastException is
      // thrown.
      return new ViewHeaderFullBinding((ConstraintLayout) rootView, imgHeader, layoutItemTag,
          layoutTag, scrollView, tvTitle);
    }
    // Turns the saved numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
