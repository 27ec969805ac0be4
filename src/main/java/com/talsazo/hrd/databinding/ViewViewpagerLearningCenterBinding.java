/*
 * Binds the learning center pager layout, a LinearLayout root with an EmptyView, a TabLayout, a
 * TextViewCustom and a ViewPager, to a typed holder. The inflate overloads build the tree and
 * delegate to bind. bind looks up each of the four children once, in a fixed order, and gives up
 * at the first missing one. Only a full set of children produces a holder.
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
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.material.tabs.TabLayout;
import com.santalu.emptyview.EmptyView;

public final class ViewViewpagerLearningCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextViewCustom tvNoContent;

  @NonNull
  public final ViewPager vpItem;

  @NonNull
  public static ViewViewpagerLearningCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewViewpagerLearningCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent, while parent still supplies layout
    // params. addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_viewpager_learning_center, parent, false);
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

  private ViewViewpagerLearningCenterBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView loadingView, @NonNull TabLayout tabLayout,
      @NonNull TextViewCustom tvNoContent, @NonNull ViewPager vpItem) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
    this.tvNoContent = tvNoContent;
    this.vpItem = vpItem;
  }

  @SuppressWarnings("ResourceType")
  @NonNull
  public static ViewViewpagerLearningCenterBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing child so the error can name it.
    int id;
    missingId: {
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, ResourceIds.id.loadingView);
      // Children are checked as loadingView, tabLayout, tvNoContent, vpItem. For example, if
      // tvNoContent and vpItem are both missing, the exception names tvNoContent.
      if (loadingView == null) {
        id = ResourceIds.id.loadingView;
        break missingId;
      }
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, ResourceIds.id.tabLayout);
      if (tabLayout == null) {
        id = ResourceIds.id.tabLayout;
        break missingId;
      }
      // tvNoContent is required like the others: its absence throws rather than leaving the field
      // null.
      TextViewCustom tvNoContent = ViewBindings.findChildViewById(rootView, ResourceIds.id.tvNoContent);
      if (tvNoContent == null) {
        id = ResourceIds.id.tvNoContent;
        break missingId;
      }
      ViewPager vpItem = ViewBindings.findChildViewById(rootView, ResourceIds.id.vpItem);
      if (vpItem == null) {
        id = ResourceIds.id.vpItem;
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here.
      return new ViewViewpagerLearningCenterBinding((LinearLayout) rootView, loadingView, tabLayout,
          tvNoContent, vpItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
