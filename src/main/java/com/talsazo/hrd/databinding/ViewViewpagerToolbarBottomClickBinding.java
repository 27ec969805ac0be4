/*
 * Binds the toolbar pager layout that has a RelativeLayout root and holds an EmptyView, a
 * TabLayout, a Toolbar, a TextViewCustom and a ViewPager, to a typed holder. Both inflate
 * overloads hand the tree to bind, which also accepts a tree inflated elsewhere. bind looks up
 * each child once in a fixed order and throws naming the first one absent. The root RelativeLayout
 * is kept twice: privately for getRoot and publicly as rootView, and both refer to the same
 * object.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.material.tabs.TabLayout;
import com.santalu.emptyview.EmptyView;

public final class ViewViewpagerToolbarBottomClickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final ViewPager vpItem;

  @NonNull
  public static ViewViewpagerToolbarBottomClickBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and gives it no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewViewpagerToolbarBottomClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root, and the explicit addView does
    // any attaching. A true flag with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.layout.view_viewpager_toolbar_bottom_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that the public rootView field exposes.
    return rootLayout;
  }

  private ViewViewpagerToolbarBottomClickBinding(@NonNull RelativeLayout rootLayout,
      @NonNull EmptyView loadingView, @NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolBar, @NonNull TextViewCustom tvTitle,
      @NonNull ViewPager vpItem) {
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.vpItem = vpItem;
  }

  @SuppressWarnings("ResourceType")
  @NonNull
  public static ViewViewpagerToolbarBottomClickBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing child so the error can name it.
    int id;
    missingId: {
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, ResourceIds.id.loadingView);
      // The check order is loadingView, tabLayout, toolBar, tvTitle, vpItem. If tvTitle and vpItem
      // are both missing, only tvTitle is reported.
      if (loadingView == null) {
        id = ResourceIds.id.loadingView;
        break missingId;
      }
      // Casting here, after the loadingView check, means that a missing loadingView is reported
      // before any root-type mismatch. A non-RelativeLayout root otherwise throws
      // ClassCastException at this line.
      RelativeLayout root = (RelativeLayout) rootView;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, ResourceIds.id.tabLayout);
      if (tabLayout == null) {
        id = ResourceIds.id.tabLayout;
        break missingId;
      }
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, ResourceIds.id.toolBar);
      if (toolBar == null) {
        id = ResourceIds.id.toolBar;
        break missingId;
      }
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, ResourceIds.id.tvTitle);
      if (tvTitle == null) {
        id = ResourceIds.id.tvTitle;
        break missingId;
      }
      ViewPager vpItem = ViewBindings.findChildViewById(rootView, ResourceIds.id.vpItem);
      if (vpItem == null) {
        id = ResourceIds.id.vpItem;
        break missingId;
      }
      // The same cast root fills both rootLayout and the public rootView field.
      return new ViewViewpagerToolbarBottomClickBinding((RelativeLayout) rootView, loadingView, root,
          tabLayout, toolBar, tvTitle, vpItem);
    }
    // getResourceName turns the stored ID into a package:id/entry string, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
