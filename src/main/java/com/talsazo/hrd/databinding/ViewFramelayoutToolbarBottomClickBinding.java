/*
 * Binds a screen layout built from an app bar, a toolbar with a title, a content frame, a loading
 * view and three included bottom-bar layouts. inflate inflates the layout detached, optionally
 * adds it to a parent, and passes the root to bind. bind looks up each required view in a fixed
 * order and throws with the missing view's resource name. For each included layout it finds the
 * included root as a plain View and binds it with that layout's own binding class. The root
 * RelativeLayout is exposed both through getRoot and through the public rootView field.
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

public final class ViewFramelayoutToolbarBottomClickBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final EmptyView loadingView;

  /**
   * The same RelativeLayout that getRoot returns, because bind fills it by casting the root rather
   * than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * A nested binding for an included layout, so its views are reached through this object rather
   * than as fields here.
   */
  @NonNull
  public final ViewBottomClickBinding viewBottomClick;

  @NonNull
  public final ViewBottomClickPlaylistBinding viewBottomClickPlaylist;

  @NonNull
  public final ViewBottomClickScheduleBinding viewBottomClickSchedule;

  private ViewFramelayoutToolbarBottomClickBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout frameLayout,
      @NonNull EmptyView loadingView, @NonNull RelativeLayout rootView,
      @NonNull Toolbar toolBar, @NonNull TextViewCustom tvTitle,
      @NonNull ViewBottomClickBinding viewBottomClick,
      @NonNull ViewBottomClickPlaylistBinding viewBottomClickPlaylist,
      @NonNull ViewBottomClickScheduleBinding viewBottomClickSchedule) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.frameLayout = frameLayout;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.viewBottomClick = viewBottomClick;
    this.viewBottomClickPlaylist = viewBottomClickPlaylist;
    this.viewBottomClickSchedule = viewBottomClickSchedule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewFramelayoutToolbarBottomClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFramelayoutToolbarBottomClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_framelayout_toolbar_bottom_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFramelayoutToolbarBottomClickBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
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

      // No lookup happens here and id is left unchanged; a root that is not a RelativeLayout fails
      // with a ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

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

      id = ResourceIds.id.view_bottom_click;
      // Looked up as a plain View because it is the root of an included layout; the nested bind
      // call below types its children.
      View viewBottomClick = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomClick == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks and throws its own exception if the
      // included layout lacks a view, before any later lookup here.
      ViewBottomClickBinding binding_viewBottomClick = ViewBottomClickBinding.bind(viewBottomClick);

      id = ResourceIds.id.view_bottom_click_playlist;
      View viewBottomClickPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomClickPlaylist == null) {
        break missingId;
      }
      ViewBottomClickPlaylistBinding binding_viewBottomClickPlaylist = ViewBottomClickPlaylistBinding.bind(viewBottomClickPlaylist);

      id = ResourceIds.id.view_bottom_click_schedule;
      View viewBottomClickSchedule = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomClickSchedule == null) {
        break missingId;
      }
      ViewBottomClickScheduleBinding binding_viewBottomClickSchedule = ViewBottomClickScheduleBinding.bind(viewBottomClickSchedule);

      // The same root object is passed twice, once for rootView_ and once as rootView_ local for
      // the public rootView field.
      return new ViewFramelayoutToolbarBottomClickBinding((RelativeLayout) rootView, appBarLayout,
          frameLayout, loadingView, rootView_, toolBar, tvTitle, binding_viewBottomClick,
          binding_viewBottomClickPlaylist, binding_viewBottomClickSchedule);
    }
    // id names the first view that failed; for example, if the playlist include is missing, it
    // resolves view_bottom_click_playlist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
