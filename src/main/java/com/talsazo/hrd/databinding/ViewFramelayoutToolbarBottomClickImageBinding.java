/*
 * Binds a RelativeLayout root inflated from view_framelayout_toolbar_bottom_click_image to typed
 * references for its app bar, frame, loading view, toolbar, title text and three nested bottom-bar
 * bindings. Both inflate overloads pass the inflated root to bind. bind looks up each required
 * child by id in a fixed order and throws as soon as one is absent, so a returned instance always
 * holds every reference. The nested parts are built through their own binding classes, and every
 * field is final and set once in the private constructor that only bind calls.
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

public final class ViewFramelayoutToolbarBottomClickImageBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final EmptyView loadingView;

  /**
   * Returned by getRoot; bind passes the same cast root for this field and for the public
   * rootView, so both refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Public field for the root layout itself, so callers can reach it directly as well as through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * These three bindings are built by their own bind methods from the child views found under
   * their ids.
   */
  @NonNull
  public final ViewBottomClickImageBinding viewBottomClickImage;

  @NonNull
  public final ViewBottomClickPlaylistBinding viewBottomClickPlaylist;

  @NonNull
  public final ViewBottomClickScheduleBinding viewBottomClickSchedule;

  private ViewFramelayoutToolbarBottomClickImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout frameLayout,
      @NonNull EmptyView loadingView, @NonNull RelativeLayout rootView2, @NonNull Toolbar toolBar,
      @NonNull TextViewCustom tvTitle, @NonNull ViewBottomClickImageBinding viewBottomClickImage,
      @NonNull ViewBottomClickPlaylistBinding viewBottomClickPlaylist,
      @NonNull ViewBottomClickScheduleBinding viewBottomClickSchedule) {
    this.rootView_ = rootView;
    this.appBarLayout = appBarLayout;
    this.frameLayout = frameLayout;
    this.loadingView = loadingView;
    this.rootView = rootView2;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.viewBottomClickImage = viewBottomClickImage;
    this.viewBottomClickPlaylist = viewBottomClickPlaylist;
    this.viewBottomClickSchedule = viewBottomClickSchedule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewFramelayoutToolbarBottomClickImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFramelayoutToolbarBottomClickImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout parameters, but the inflater never
    // attaches the view. The addView below attaches it only on request, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_framelayout_toolbar_bottom_click_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFramelayoutToolbarBottomClickImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so a break carries the id that failed. For
    // example, if appBarLayout, frameLayout and loadingView resolve but toolBar does not, the
    // message names the toolBar id and the later ids are never checked.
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

      // The root is cast here instead of looked up, which is why rootView and rootView_ end up as
      // the same object. A root that is not a RelativeLayout throws ClassCastException at this
      // point.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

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

      id = ResourceIds.id.viewBottomClickImage;
      View viewBottomClickImage = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomClickImage == null) {
        break missingId;
      }
      // Bound right away, before the next lookup, so an exception from the nested bind stops this
      // method before the playlist and schedule views are checked.
      ViewBottomClickImageBinding binding_viewBottomClickImage = ViewBottomClickImageBinding.bind(viewBottomClickImage);

      id = ResourceIds.id.viewBottomClickPlaylist;
      View viewBottomClickPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomClickPlaylist == null) {
        break missingId;
      }
      ViewBottomClickPlaylistBinding binding_viewBottomClickPlaylist = ViewBottomClickPlaylistBinding.bind(viewBottomClickPlaylist);

      id = ResourceIds.id.viewBottomClickSchedule;
      View viewBottomClickSchedule = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomClickSchedule == null) {
        break missingId;
      }
      ViewBottomClickScheduleBinding binding_viewBottomClickSchedule = ViewBottomClickScheduleBinding.bind(viewBottomClickSchedule);

      return new ViewFramelayoutToolbarBottomClickImageBinding((RelativeLayout) rootView, appBarLayout,
          frameLayout, loadingView, rootView2, toolBar, tvTitle, binding_viewBottomClickImage,
          binding_viewBottomClickPlaylist, binding_viewBottomClickSchedule);
    }
    // Converts the numeric id saved at the break into its resource name, so the error names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
