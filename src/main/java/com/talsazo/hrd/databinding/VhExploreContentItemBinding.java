/*
 * Binds the content item layout, whose root LinearLayout also serves as the layoutcontentitem
 * field. inflate produces the tree and hands it to bind, which resolves the two images and the
 * name text by ID and throws with the missing ID's resource name if any lookup fails.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhExploreContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconContent;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final LinearLayout layoutcontentitem;

  @NonNull
  public final TextViewCustom tvContentName;

  private VhExploreContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconContent, @NonNull ImageView imgContent,
      @NonNull LinearLayout layoutcontentitem, @NonNull TextViewCustom tvContentName) {
    this.rootView = rootView;
    this.iconContent = iconContent;
    this.imgContent = imgContent;
    this.layoutcontentitem = layoutcontentitem;
    this.tvContentName = tvContentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhExploreContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhExploreContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the root is added to
    // parent afterwards, so parent must not be null then.
    View root = inflater.inflate(ResourceIds.layout.vh_explore_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhExploreContentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.iconContent;
      ImageView iconContent = ViewBindings.findChildViewById(rootView, id);
      if (iconContent == null) {
        break missingId;
      }

      id = ResourceIds.id.imgContent;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      // The root itself serves as this field, so there is no lookup or null check and id is left
      // unchanged. layoutcontentitem and getRoot() return the same object, and the cast throws
      // ClassCastException for a non-LinearLayout root.
      LinearLayout layoutcontentitem = (LinearLayout) rootView;

      id = ResourceIds.id.tvContentName;
      TextViewCustom tvContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentName == null) {
        break missingId;
      }

      return new VhExploreContentItemBinding((LinearLayout) rootView, iconContent, imgContent,
          layoutcontentitem, tvContentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
