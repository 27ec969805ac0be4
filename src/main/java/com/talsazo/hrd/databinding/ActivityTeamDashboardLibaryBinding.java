/*
 * Holds typed references to the team dashboard layout: a RelativeLayout root with an app bar
 * holding a toolbar and a title, plus a FrameLayout. inflate creates the layout and calls bind.
 * bind looks up the four children by id in a fixed order and throws a NullPointerException that
 * names the first one not found.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTeamDashboardLibaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Only the container itself is bound; nothing in this class adds views to it.
   */
  @NonNull
  public final FrameLayout frameLayoutTeamDashboard;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextViewCustom tvTitle;

  private ActivityTeamDashboardLibaryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout frameLayoutTeamDashboard,
      @NonNull Toolbar toolBar, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameLayoutTeamDashboard = frameLayoutTeamDashboard;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamDashboardLibaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamDashboardLibaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is attached below with addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_team_dashboard_libary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamDashboardLibaryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // Each lookup searches the whole view tree below rootView, so views nested inside the app
      // bar are found as well as direct children.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.frameLayoutTeamDashboard;
      FrameLayout frameLayoutTeamDashboard = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTeamDashboard == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // This is the AndroidX Toolbar. The layout must declare that class under toolBar, or the
      // assignment throws.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityTeamDashboardLibaryBinding((RelativeLayout) rootView, appBarLayout,
          frameLayoutTeamDashboard, toolBar, tvTitle);
    }
    // id is the lookup that failed, so the error names it, for example a name ending in
    // id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
