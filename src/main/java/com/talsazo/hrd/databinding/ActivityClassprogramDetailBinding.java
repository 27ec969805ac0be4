/*
 * Binds the class program detail layout, whose root is a RelativeLayout, to typed fields covering
 * an app bar, tabs, a ViewPager, a loading view and two children wrapped in bindings of their own.
 * The inflate methods create the tree and pass its root to bind. bind checks each required id in
 * order and constructs the object only when nothing is missing. The first absent child aborts with
 * a NullPointerException naming its resource, and the later ids are never checked.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.santalu.emptyview.EmptyView;

public final class ActivityClassprogramDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Binding over the view at the viewBottomClickSchedule id; reach its inner widgets through this
   * object.
   */
  @NonNull
  public final ViewBottomClickScheduleBinding viewBottomClickSchedule;

  /**
   * Binding over the header view at the viewClassesProgramHeader id, typed by
   * VhClassesProgramHeaderBinding.
   */
  @NonNull
  public final VhClassesProgramHeaderBinding viewClassesProgramHeader;

  @NonNull
  public final ViewPager vpItem;

  @NonNull
  public static ActivityClassprogramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassprogramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixed false for attach makes inflate return the layout root, which bind needs; the parent
    // only provides layout params.
    View root = inflater.inflate(ResourceIds.layout.activity_classprogram_detail, parent, false);
    // A true flag with a null parent fails at addView, since nothing checks the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityClassprogramDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout htabAppbar, @NonNull CollapsingToolbarLayout htabCollapseToolbar,
      @NonNull EmptyView loadingView, @NonNull TabLayout tabLayout, @NonNull Toolbar toolBar,
      @NonNull TextViewCustom tvTitle,
      @NonNull ViewBottomClickScheduleBinding viewBottomClickSchedule,
      @NonNull VhClassesProgramHeaderBinding viewClassesProgramHeader, @NonNull ViewPager vpItem) {
    this.rootView = rootView;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.viewBottomClickSchedule = viewBottomClickSchedule;
    this.viewClassesProgramHeader = viewClassesProgramHeader;
    this.vpItem = vpItem;
  }

  /**
   * Accepts any view whose descendants carry all nine required ids, in any arrangement.
   */
  @NonNull
  public static ActivityClassprogramDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = ResourceIds.id.htab_appbar;
      AppBarLayout htabAppbar = ViewBindings.findChildViewById(rootView, id);
      if (htabAppbar == null) {
        break missingId;
      }

      id = ResourceIds.id.htab_collapse_toolbar;
      CollapsingToolbarLayout htabCollapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (htabCollapseToolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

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

      id = ResourceIds.id.viewBottomClickSchedule;
      // Looked up as a plain View; its typed access comes from the nested binding built just
      // below.
      View viewBottomClickSchedule = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomClickSchedule == null) {
        break missingId;
      }
      // Runs before the header and vpItem lookups, so an exception from this nested bind takes
      // precedence over a missing vpItem.
      ViewBottomClickScheduleBinding binding_viewBottomClickSchedule = ViewBottomClickScheduleBinding.bind(viewBottomClickSchedule);

      id = ResourceIds.id.viewClassesProgramHeader;
      View viewClassesProgramHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewClassesProgramHeader == null) {
        break missingId;
      }
      VhClassesProgramHeaderBinding binding_viewClassesProgramHeader = VhClassesProgramHeaderBinding.bind(viewClassesProgramHeader);

      id = ResourceIds.id.vpItem;
      ViewPager vpItem = ViewBindings.findChildViewById(rootView, id);
      if (vpItem == null) {
        break missingId;
      }

      // Casting last means a root of the wrong type fails with ClassCastException only after every
      // child was found.
      return new ActivityClassprogramDetailBinding((RelativeLayout) rootView, htabAppbar,
          htabCollapseToolbar, loadingView, tabLayout, toolBar, tvTitle,
          binding_viewBottomClickSchedule, binding_viewClassesProgramHeader, vpItem);
    }
    // For example, if tabLayout and vpItem are both absent, the break happens at tabLayout, so
    // only tabLayout appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
