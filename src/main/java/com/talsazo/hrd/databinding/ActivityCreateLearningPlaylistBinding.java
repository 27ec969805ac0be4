/*
 * Wraps the views of the activity_create_learning_playlist layout: a RelativeLayout root holding
 * an AppBarLayout, an appcompat Toolbar, a title label, a LinearLayout, an EmptyView, a TabLayout
 * and a ViewPager. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind finds all seven children in a fixed order and constructs the instance only when every
 * one is present. Unlike the LinearLayout-rooted bindings, it wraps no included layout, so each
 * field is a direct view reference.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.santalu.emptyview.EmptyView;

public final class ActivityCreateLearningPlaylistBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a RelativeLayout as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout layoutPlaylist;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final TabLayout tabLayoutLearningPlaylist;

  @NonNull
  public final Toolbar toolBarLearningPlaylist;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final ViewPager vpItemLearningPlaylist;

  private ActivityCreateLearningPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout layoutPlaylist,
      @NonNull EmptyView loadingView, @NonNull TabLayout tabLayoutLearningPlaylist,
      @NonNull Toolbar toolBarLearningPlaylist, @NonNull TextViewCustom tvTitle,
      @NonNull ViewPager vpItemLearningPlaylist) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layoutPlaylist = layoutPlaylist;
    this.loadingView = loadingView;
    this.tabLayoutLearningPlaylist = tabLayoutLearningPlaylist;
    this.toolBarLearningPlaylist = toolBarLearningPlaylist;
    this.tvTitle = tvTitle;
    this.vpItemLearningPlaylist = vpItemLearningPlaylist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateLearningPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateLearningPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes layout params; the add happens
    // below. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(ResourceIds.layout.activity_create_learning_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateLearningPlaylistBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups go in this order and stop at the first null, so the error reports the earliest
      // missing child only.
      id = ResourceIds.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPlaylist;
      LinearLayout layoutPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.id.tabLayoutLearningPlaylist;
      TabLayout tabLayoutLearningPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLearningPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.toolBarLearningPlaylist;
      // The id must resolve to an androidx.appcompat Toolbar. A view of another type under it
      // throws ClassCastException at this assignment, not the missing-view error.
      Toolbar toolBarLearningPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLearningPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.vpItemLearningPlaylist;
      ViewPager vpItemLearningPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (vpItemLearningPlaylist == null) {
        break missingId;
      }

      // The top view of the layout must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ActivityCreateLearningPlaylistBinding((RelativeLayout) rootView, appBarLayout,
          layoutPlaylist, loadingView, tabLayoutLearningPlaylist, toolBarLearningPlaylist, tvTitle,
          vpItemLearningPlaylist);
    }
    // If appBarLayout through tabLayoutLearningPlaylist are all found but toolBarLearningPlaylist
    // is not, id holds that toolbar's id here and the message names its resource. getResourceName
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
