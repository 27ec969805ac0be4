/*
 * Binds a RelativeLayout root inflated from view_framelayout_toolbar_full_bottom_click to typed
 * references for its app bar, frame, loading view, toolbar, title text and one nested bottom-bar
 * binding. The inflate overloads create the root and pass it to bind. bind resolves each required
 * child by id in declaration order and throws on the first one missing, so every returned instance
 * has all fields set.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.material.appbar.AppBarLayout;
import com.santalu.emptyview.EmptyView;

public final class ViewFramelayoutToolbarFullBottomClickBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; bind gets it by a cast rather than a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Built by that binding's own bind method from the child found under view_bottom_click_full.
   */
  @NonNull
  public final ViewBottomClickFullBinding viewBottomClickFull;

  private ViewFramelayoutToolbarFullBottomClickBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout frameLayout,
      @NonNull EmptyView loadingView, @NonNull Toolbar toolBar, @NonNull TextViewCustom tvTitle,
      @NonNull ViewBottomClickFullBinding viewBottomClickFull) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameLayout = frameLayout;
    this.loadingView = loadingView;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.viewBottomClickFull = viewBottomClickFull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFramelayoutToolbarFullBottomClickBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFramelayoutToolbarFullBottomClickBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout parameters, while attaching is left to
    // the explicit addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.view_framelayout_toolbar_full_bottom_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFramelayoutToolbarFullBottomClickBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before every lookup, so a null result leaves that id behind when the break
    // runs. If only tvTitle is absent, the four earlier views resolve and the exception names
    // tvTitle.
    missingId: {
      id = ResourceIds.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.view_bottom_click_full;
      View view_bottom_click_full = ViewBindings.findChildViewById(rootView, id);
      if (view_bottom_click_full == null) {
        break missingId;
      }
      // The nested binding is created only after its view is found. It is the last step before the
      // root is cast to RelativeLayout, which throws ClassCastException for any other root type.
      ViewBottomClickFullBinding binding_view_bottom_click_full = ViewBottomClickFullBinding.bind(view_bottom_click_full);

      return new ViewFramelayoutToolbarFullBottomClickBinding((RelativeLayout) rootView, appBarLayout,
          frameLayout, loadingView, toolBar, tvTitle, binding_view_bottom_click_full);
    }
    // Reached only through a break; the resource name makes the NullPointerException message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
