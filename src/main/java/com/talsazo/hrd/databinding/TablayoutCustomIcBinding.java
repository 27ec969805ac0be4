/*
 * Holds typed references to the views of tablayout_custom_ic: the root LinearLayout, exposed again
 * as navTab, plus a background frame and an icon, with no text views. inflate builds the tree
 * unattached, adds it to the parent if asked, then calls bind. bind throws a NullPointerException
 * naming the first missing ID.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.R;

public final class TablayoutCustomIcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout navTab;

  @NonNull
  public final FrameLayout tabBg;

  @NonNull
  public final ImageView tabIcon;

  private TablayoutCustomIcBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout navTab,
      @NonNull FrameLayout tabBg, @NonNull ImageView tabIcon) {
    this.rootView = rootView;
    this.navTab = navTab;
    this.tabBg = tabBg;
    this.tabIcon = tabIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutCustomIcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutCustomIcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the value passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.tablayout_custom_ic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutCustomIcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as navTab, so it must be a LinearLayout or this cast throws
      // ClassCastException.
      LinearLayout navTab = (LinearLayout) rootView;

      id = R.id.tab_bg;
      FrameLayout tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      // Both navTab and rootView refer to the same root object.
      return new TablayoutCustomIcBinding((LinearLayout) rootView, navTab, tabBg, tabIcon);
    }
    // tab_bg is checked before tab_icon, so if both are missing, tab_bg is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
