/*
 * Binds the add-to-playlist selection screen's layout, whose root is a RelativeLayout, to typed
 * fields. Both inflate methods inflate without attaching, add the root to a parent when asked, and
 * then call bind. bind looks up eight views in order. If one is missing it throws a
 * NullPointerException naming the first absent id; otherwise it casts the root and builds the
 * binding. The root is held only in a private field and reached through getRoot.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.material.appbar.AppBarLayout;
import com.santalu.emptyview.EmptyView;

/**
 * Only bind creates instances, through the private constructor, and only once all eight lookups
 * have returned non-null views.
 */
public final class ActivitySelectPlaylistAddContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextViewCustom btnAddToPlaylist;

  @NonNull
  public final RelativeLayout layoutAddNewPlaylistBottom;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final RecyclerView rvItemAddToPlaylist;

  @NonNull
  public final Toolbar toolBarLearningPlaylist;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Stores the references without checking them; bind has already rejected any null before calling
   * it.
   */
  private ActivitySelectPlaylistAddContentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextViewCustom btnAddToPlaylist,
      @NonNull RelativeLayout layoutAddNewPlaylistBottom,
      @NonNull CoordinatorLayout layoutCoordinator, @NonNull EmptyView loadingView,
      @NonNull RecyclerView rvItemAddToPlaylist, @NonNull Toolbar toolBarLearningPlaylist,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAddToPlaylist = btnAddToPlaylist;
    this.layoutAddNewPlaylistBottom = layoutAddNewPlaylistBottom;
    this.layoutCoordinator = layoutCoordinator;
    this.loadingView = loadingView;
    this.rvItemAddToPlaylist = rvItemAddToPlaylist;
    this.toolBarLearningPlaylist = toolBarLearningPlaylist;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPlaylistAddContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and LayoutInflater has no parent from
    // which to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPlaylistAddContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root rather than parent,
    // which is what bind has to search.
    View root = inflater.inflate(ResourceIds.layout.activity_select_playlist_add_content, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // If bind throws, a root added just above stays in parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPlaylistAddContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before every lookup, so a break leaves it naming the failing view. For example, if
    // appBarLayout is found and btnAddToPlaylist is not, id holds ResourceIds.id.btnAddToPlaylist
    // at the throw.
    missingId: {
      id = ResourceIds.id.appBarLayout;
      // A null result means no view with that id was found under rootView, and that is the only
      // failure this method checks.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.btnAddToPlaylist;
      TextViewCustom btnAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAddNewPlaylistBottom;
      RelativeLayout layoutAddNewPlaylistBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddNewPlaylistBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCoordinator;
      CoordinatorLayout layoutCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoordinator == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItemAddToPlaylist;
      RecyclerView rvItemAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (rvItemAddToPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.toolBarLearningPlaylist;
      Toolbar toolBarLearningPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLearningPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed. A root of the wrong type
      // therefore throws ClassCastException only when every required view is present; otherwise
      // the missing-view exception comes first.
      return new ActivitySelectPlaylistAddContentBinding((RelativeLayout) rootView, appBarLayout,
          btnAddToPlaylist, layoutAddNewPlaylistBottom, layoutCoordinator, loadingView, rvItemAddToPlaylist,
          toolBarLearningPlaylist, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to handle a layout
    // lacking one of these views has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
