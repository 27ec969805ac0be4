/*
 * Binds the view_toolbar layout, whose root is an AppBarLayout that also serves as the
 * layoutAppBar field. It also binds four children: toolBar, toolBarLogo, tvPost and tvTitle.
 * inflate builds the tree and passes the root to bind, which casts the root and then looks up the
 * children by id in that order. All four must exist; the first one missing is named in a
 * NullPointerException and no binding is made.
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

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Holds the same object as rootView, exposed publicly since rootView is private.
   */
  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView toolBarLogo;

  @NonNull
  public final TextViewCustom tvPost;

  @NonNull
  public final TextViewCustom tvTitle;

  private ViewToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout layoutAppBar, @NonNull Toolbar toolBar,
      @NonNull ImageView toolBarLogo, @NonNull TextViewCustom tvPost,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.toolBar = toolBar;
    this.toolBarLogo = toolBarLogo;
    this.tvPost = tvPost;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the view is attached afterwards if asked.
    View root = inflater.inflate(ResourceIds.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child view for the error message.
    int id;
    missingId: {
      // The root is the AppBarLayout itself, so it needs a cast rather than a lookup; a root of
      // another type throws ClassCastException.
      AppBarLayout layoutAppBar = (AppBarLayout) rootView;

      // From here each lookup sets id first. For example, with toolBar and toolBarLogo present and
      // tvPost absent, the break leaves id as tvPost and tvTitle is never looked up.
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

      id = ResourceIds.id.tvPost;
      TextViewCustom tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewToolbarBinding((AppBarLayout) rootView, layoutAppBar, toolBar, toolBarLogo,
          tvPost, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
