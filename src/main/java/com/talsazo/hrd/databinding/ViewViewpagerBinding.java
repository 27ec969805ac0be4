/*
 * Binds the pager layout, a LinearLayout root holding an EmptyView, a TabLayout and a ViewPager,
 * to a typed holder. Each inflate path hands the new tree to bind. bind resolves the three
 * children in order, throws with the name of the first one absent, and otherwise returns a holder
 * that keeps all references.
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

import androidx.viewpager.widget.ViewPager;

import com.talsazo.hrd.ResourceIds;
import com.google.android.material.tabs.TabLayout;
import com.santalu.emptyview.EmptyView;

public final class ViewViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpItem;

  @NonNull
  public static ViewViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns this layout's root instead of parent, and the explicit addView
    // attaches it. A true flag with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.layout.view_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewViewpagerBinding(@NonNull LinearLayout rootView, @NonNull EmptyView loadingView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager vpItem) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
    this.vpItem = vpItem;
  }

  @SuppressWarnings("ResourceType")
  @NonNull
  public static ViewViewpagerBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing child so the error can name it.
    int id;
    missingId: {
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, ResourceIds.id.loadingView);
      // The lookup order loadingView, tabLayout, vpItem decides which ID the error names when
      // several are absent.
      if (loadingView == null) {
        id = ResourceIds.id.loadingView;
        break missingId;
      }
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, ResourceIds.id.tabLayout);
      if (tabLayout == null) {
        id = ResourceIds.id.tabLayout;
        break missingId;
      }
      ViewPager vpItem = ViewBindings.findChildViewById(rootView, ResourceIds.id.vpItem);
      if (vpItem == null) {
        id = ResourceIds.id.vpItem;
        break missingId;
      }
      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new ViewViewpagerBinding((LinearLayout) rootView, loadingView, tabLayout, vpItem);
    }
    // The ID stored before the break is resolved to its resource name so the message says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
