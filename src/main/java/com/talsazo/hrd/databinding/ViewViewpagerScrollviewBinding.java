/*
 * Binds a pager layout whose LinearLayout root holds an EmptyView, a ScrollView, a TabLayout and a
 * WrapContentHeightViewPager, and exposes them as typed fields. Both inflate overloads end in
 * bind, which also works on a tree inflated elsewhere. bind resolves the four children in order,
 * throws naming the first one absent, and otherwise builds the holder.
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
import android.widget.ScrollView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;
import com.santalu.emptyview.EmptyView;

public final class ViewViewpagerScrollviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final WrapContentHeightViewPager vpItem;

  @NonNull
  public static ViewViewpagerScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewViewpagerScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, and the addView below does the attaching. A
    // true flag requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_viewpager_scrollview, parent, false);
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

  private ViewViewpagerScrollviewBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView loadingView, @NonNull ScrollView scrollView,
      @NonNull TabLayout tabLayout, @NonNull WrapContentHeightViewPager vpItem) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.vpItem = vpItem;
  }

  @SuppressWarnings("ResourceType")
  @NonNull
  public static ViewViewpagerScrollviewBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing child so the error can name it.
    int id;
    missingId: {
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, ResourceIds.id.loadingView);
      // The lookup order loadingView, scrollView, tabLayout, vpItem fixes which ID the error
      // reports when more than one is missing.
      if (loadingView == null) {
        id = ResourceIds.id.loadingView;
        break missingId;
      }
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, ResourceIds.id.scrollView);
      if (scrollView == null) {
        id = ResourceIds.id.scrollView;
        break missingId;
      }
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, ResourceIds.id.tabLayout);
      if (tabLayout == null) {
        id = ResourceIds.id.tabLayout;
        break missingId;
      }
      // The pager is typed as WrapContentHeightViewPager, so a view of another class under this ID
      // fails at this assignment with ClassCastException rather than reaching the null check.
      WrapContentHeightViewPager vpItem = ViewBindings.findChildViewById(rootView, ResourceIds.id.vpItem);
      if (vpItem == null) {
        id = ResourceIds.id.vpItem;
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewViewpagerScrollviewBinding((LinearLayout) rootView, loadingView, scrollView,
          tabLayout, vpItem);
    }
    // The stored ID becomes a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
