/*
 * Holds typed references to the views of new_view_toolbar, whose root AppBarLayout is also exposed
 * as layoutAppBar. inflate builds the tree unattached, adds it to the parent if asked, then calls
 * bind. bind finds the toolbar, logo and two text views by ID and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.material.appbar.AppBarLayout;

public final class NewViewToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView toolBarLogo;

  @NonNull
  public final TextViewCustom tvPost;

  @NonNull
  public final com.talsazo.core.utils.view.TextViewCustom tvTitle;

  private NewViewToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout layoutAppBar,
      @NonNull Toolbar toolBar, @NonNull ImageView toolBarLogo, @NonNull TextViewCustom tvPost,
      @NonNull com.talsazo.core.utils.view.TextViewCustom tvTitle) {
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
  public static NewViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied, so the caller must supply
    // layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root that bind
    // expects. The parent is only consulted for layout params.
    View root = inflater.inflate(R.layout.new_view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewViewToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as both rootView and layoutAppBar, so this cast comes before any lookup. A
      // root of the wrong type throws ClassCastException before any ID is checked.
      AppBarLayout layoutAppBar = (AppBarLayout) rootView;

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBarLogo;
      ImageView toolBarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLogo == null) {
        break missingId;
      }

      id = R.id.tvPost;
      // tvPost uses the TextViewCustom imported from com.talsazo.hrd.custom.view.
      TextViewCustom tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // tvTitle is com.talsazo.core.utils.view.TextViewCustom, a different class from the one
      // tvPost uses. The layout must declare the matching class for each, or this assignment
      // throws ClassCastException.
      com.talsazo.core.utils.view.TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewViewToolbarBinding((AppBarLayout) rootView, layoutAppBar, toolBar, toolBarLogo,
          tvPost, tvTitle);
    }
    // id holds the last ID tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
