/*
 * Gives typed access to the three child views of the view_bottom_playlist_navigation layout, whose
 * root is a LinearLayout. The inflate overloads build the tree and both end in bind. bind finds
 * each child by ID and returns an immutable holder, or throws a NullPointerException naming the
 * first missing ID.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewBottomPlaylistNavigationBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a different top element fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView iconBackContent;

  public final ImageView iconNextContent;

  public final TextViewCustom tvContentPosition;

  private ViewBottomPlaylistNavigationBinding(LinearLayout rootView, ImageView iconBackContent,
      ImageView iconNextContent, TextViewCustom tvContentPosition) {
    this.rootView = rootView;
    this.iconBackContent = iconBackContent;
    this.iconNextContent = iconNextContent;
    this.tvContentPosition = tvContentPosition;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewBottomPlaylistNavigationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewBottomPlaylistNavigationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not parent, is returned; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_bottom_playlist_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBottomPlaylistNavigationBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it on the missing view; for example, if only
    // tvContentPosition is absent, both icons are found and id ends as the tvContentPosition ID.
    missingId: {
      id = ResourceIds.id.iconBackContent;
      ImageView iconBackContent = ViewBindings.findChildViewById(rootView, id);
      if (iconBackContent == null) {
        break missingId;
      }

      id = ResourceIds.id.iconNextContent;
      ImageView iconNextContent = ViewBindings.findChildViewById(rootView, id);
      if (iconNextContent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentPosition;
      TextViewCustom tvContentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPosition == null) {
        break missingId;
      }

      return new ViewBottomPlaylistNavigationBinding((LinearLayout) rootView, iconBackContent,
          iconNextContent, tvContentPosition);
    }
    // That ID's resource name becomes the message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
