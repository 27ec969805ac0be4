/*
 * Gives typed access to the views of the view_bottom_click_playlist layout. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind finds five required child
 * views by ID and stores them with the ConstraintLayout root in a holder whose fields never
 * change. A missing ID ends in a NullPointerException naming the first one not found.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ViewBottomClickPlaylistBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so any other root type
   * fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final FloatingActionButton floatBtnChangePathStyle;

  public final ImageView iconBackContent;

  public final ImageView iconNextContent;

  public final LinearLayout layoutBottomPlaylist;

  public final TextViewCustom tvContentPosition;

  private ViewBottomClickPlaylistBinding(ConstraintLayout rootView,
      FloatingActionButton floatBtnChangePathStyle, ImageView iconBackContent,
      ImageView iconNextContent, LinearLayout layoutBottomPlaylist,
      TextViewCustom tvContentPosition) {
    this.rootView = rootView;
    this.floatBtnChangePathStyle = floatBtnChangePathStyle;
    this.iconBackContent = iconBackContent;
    this.iconNextContent = iconNextContent;
    this.layoutBottomPlaylist = layoutBottomPlaylist;
    this.tvContentPosition = tvContentPosition;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewBottomClickPlaylistBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  public static ViewBottomClickPlaylistBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so it returns the inflated root rather
    // than the parent while still using parent for layout params; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(ResourceIds.layout.view_bottom_click_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBottomClickPlaylistBinding bind(View rootView) {
    int id;
    // id always holds the last ID tried, so a break leaves it naming the first missing view and
    // skips the remaining lookups.
    missingId: {
      id = ResourceIds.id.floatBtnChangePathStyle;
      FloatingActionButton floatBtnChangePathStyle = ViewBindings.findChildViewById(rootView, id);
      if (floatBtnChangePathStyle == null) {
        break missingId;
      }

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

      id = ResourceIds.id.layoutBottomPlaylist;
      LinearLayout layoutBottomPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentPosition;
      TextViewCustom tvContentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPosition == null) {
        break missingId;
      }

      return new ViewBottomClickPlaylistBinding((ConstraintLayout) rootView,
          floatBtnChangePathStyle, iconBackContent, iconNextContent, layoutBottomPlaylist,
          tvContentPosition);
    }
    // getResourceName turns the int ID into a name, for example one ending in id/iconBackContent,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
