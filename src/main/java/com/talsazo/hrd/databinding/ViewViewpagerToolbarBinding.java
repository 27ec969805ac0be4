/*
 * Binds the toolbar pager layout, a LinearLayout root holding an EmptyView, a TabLayout, a
 * Toolbar, a TextViewCustom and a ViewPager, to a typed holder. The inflate overloads create the
 * tree and delegate to bind. bind resolves the children in a fixed order and throws at the first
 * one missing. The root is stored twice, as the private field that getRoot returns and as the
 * public rootView field, and both refer to the same object.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.material.tabs.TabLayout;
import com.santalu.emptyview.EmptyView;

public final class ViewViewpagerToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final ViewPager vpItem;

  @NonNull
  public static ViewViewpagerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewViewpagerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, and addView attaches it only
    // on request. attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_viewpager_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same LinearLayout that the public rootView field holds.
    return rootLayout;
  }

  private ViewViewpagerToolbarBinding(@NonNull LinearLayout rootLayout,
      @NonNull EmptyView loadingView, @NonNull LinearLayout rootView,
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
  public static ViewViewpagerToolbarBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing child so the error can name it.
    int id;
    missingId: {
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, ResourceIds.id.loadingView);
      // Lookups run loadingView, tabLayout, toolBar, tvTitle, vpItem. For example, with toolBar
      // and vpItem both absent, the error names toolBar.
      if (loadingView == null) {
        id = ResourceIds.id.loadingView;
        break missingId;
      }
      // The root itself is cast here and later becomes the public rootView field. Because the cast
      // comes after the loadingView check, a root of the wrong type with no loadingView reports
      // the missing ID, not a ClassCastException.
      LinearLayout root = (LinearLayout) rootView;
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
      // The cast root is passed twice, once as rootLayout and once as root, so both fields end up
      // pointing at one view.
      return new ViewViewpagerToolbarBinding((LinearLayout) rootView, loadingView, root,
          tabLayout, toolBar, tvTitle, vpItem);
    }
    // The ID recorded before the break is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
