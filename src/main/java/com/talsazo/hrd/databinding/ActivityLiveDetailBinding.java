/*
 * Binds the views of the activity_live_detail layout, whose root is a RelativeLayout, to typed
 * final fields, including two nested bindings for included bottom panels. Both inflate methods end
 * in bind, which finds every required child, fails on the first one absent, and passes the results
 * to the private constructor. The root is held twice, once privately for getRoot and once as the
 * public rootView field, and both refer to the same object.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

public final class ActivityLiveDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. In bind, this field and the public rootView field both receive the view
   * passed in.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final EmptyView loadingView;

  /**
   * Public handle on the layout root. It is filled from the local rootView_ in bind rather than by
   * a lookup, because the root is already in hand.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final ViewBottomClickFullBinding viewBottomClickFull;

  @NonNull
  public final ViewBottomClickPlaylistBinding viewBottomClickPlaylist;

  private ActivityLiveDetailBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView icBack,
      @NonNull LinearLayout layoutTitle, @NonNull EmptyView loadingView,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rvItem,
      @NonNull TextViewCustom tvTitle, @NonNull ViewBottomClickFullBinding viewBottomClickFull,
      @NonNull ViewBottomClickPlaylistBinding viewBottomClickPlaylist) {
    this.rootView_ = rootView_;
    this.icBack = icBack;
    this.layoutTitle = layoutTitle;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvTitle = tvTitle;
    this.viewBottomClickFull = viewBottomClickFull;
    this.viewBottomClickPlaylist = viewBottomClickPlaylist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params for the root; attaching is done manually below so that
    // root stays the inflated layout. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetailBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found ends binding with an exception.
    int id;
    // id is set before each lookup so that, after a break, it names the first view not found.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast happens mid-sequence, so a root that is not a RelativeLayout throws a
      // ClassCastException here, before rvItem and the later views are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomClickFull;
      View viewBottomClickFull = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomClickFull == null) {
        break missingId;
      }
      // The included panel's root is bound through its own binding class; any exception that class
      // throws is not caught here.
      ViewBottomClickFullBinding binding_viewBottomClickFull = ViewBottomClickFullBinding.bind(viewBottomClickFull);

      id = R.id.viewBottomClickPlaylist;
      View viewBottomClickPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomClickPlaylist == null) {
        break missingId;
      }
      ViewBottomClickPlaylistBinding binding_viewBottomClickPlaylist = ViewBottomClickPlaylistBinding.bind(viewBottomClickPlaylist);

      // The first argument becomes the private root used by getRoot, and the local rootView_ fills
      // the public rootView field. Both are the same view, reached by two casts of one reference.
      return new ActivityLiveDetailBinding((RelativeLayout) rootView, icBack, layoutTitle,
          loadingView, rootView_, rvItem, tvTitle, binding_viewBottomClickFull,
          binding_viewBottomClickPlaylist);
    }
    // The resource name of the missing ID becomes the message of the NullPointerException thrown
    // next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
