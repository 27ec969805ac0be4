/*
 * Wraps the explore toolbar layout, whose root is an AppBarLayout holding a Toolbar, a logo
 * ImageView and a TextViewCustom title, so callers reach those views through typed fields instead
 * of repeated lookups. inflate builds the tree from view_new_explore_toolbar and hands the root to
 * bind. bind casts the root, finds each child by id, and throws a NullPointerException naming the
 * first id it cannot find. Since the constructor is private and only bind calls it, every field of
 * a returned binding is non-null.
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

import androidx.appcompat.widget.Toolbar;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.material.appbar.AppBarLayout;

public final class ViewNewExploreToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView toolBarLogo;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public static ViewNewExploreToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater so the root's layout parameters are resolved against it, but
   * attachment is left to addView; when attachToParent is true, parent must not be null or addView
   * throws.
   */
  @NonNull
  public static ViewNewExploreToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_new_explore_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  private ViewNewExploreToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout layoutAppBar, @NonNull Toolbar toolBar, @NonNull ImageView toolBarLogo,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.toolBar = toolBar;
    this.toolBarLogo = toolBarLogo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewNewExploreToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an AppBarLayout fails with
      // ClassCastException rather than the missing-id message; layoutAppBar and rootView end up as
      // the same object.
      AppBarLayout layoutAppBar = (AppBarLayout) rootView;

      id = ResourceIds.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = ResourceIds.id.toolBarLogo;
      ImageView toolBarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLogo == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewNewExploreToolbarBinding((AppBarLayout) rootView, layoutAppBar, toolBar,
          toolBarLogo, tvTitle);
    }
    // id still holds the last id tried, so if toolBar is found but toolBarLogo is not, the message
    // names toolBarLogo's resource entry and the tvTitle lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
