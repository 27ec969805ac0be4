/*
 * Binds the team dashboard layout: a RelativeLayout holding a tab bar, a toolbar, a title text and
 * a view pager. inflate builds ResourceIds.layout.fragment_team_dashboard_viewpager and passes the
 * root to bind. bind checks the four children in order and throws a NullPointerException naming
 * the first id it cannot find, so a returned binding holds all four views.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTeamDashboardViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final ViewPager vpItem;

  private FragmentTeamDashboardViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolBar, @NonNull TextViewCustom tvTitle,
      @NonNull ViewPager vpItem) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.vpItem = vpItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so nothing is attached.
   */
  @NonNull
  public static FragmentTeamDashboardViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamDashboardViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, then added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.fragment_team_dashboard_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamDashboardViewpagerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = ResourceIds.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = ResourceIds.id.vpItem;
      ViewPager vpItem = ViewBindings.findChildViewById(rootView, id);
      if (vpItem == null) {
        break missingId;
      }

      // If the layout root is not a RelativeLayout, this cast fails with a ClassCastException; the
      // missing-view path does not cover that case.
      return new FragmentTeamDashboardViewpagerBinding((RelativeLayout) rootView, tabLayout,
          toolBar, tvTitle, vpItem);
    }
    // Builds the error from the id of the last lookup. For example, if tabLayout and toolBar were
    // found but tvTitle was not, the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
