/*
 * Binds a live player control overlay whose top view is a RelativeLayout: exit and full screen
 * buttons, play and pause buttons, position and duration text, a DefaultTimeBar, a live label and
 * three grouping layouts. The inflate overloads create the tree and pass its root to bind, which
 * resolves all eleven ids in a fixed order and returns a binding only if each is present. Four of
 * those ids come from the ExoPlayer UI library's R class and the rest from ResourceIds, so the
 * layout mixes both sets of ids.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * The constructor is private and receives only views that bind has already checked, so every
 * public field is non-null once a binding exists.
 */
public final class ViewExoControlLiveBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to that class before building the
   * binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final ImageView btnFullScreen;

  @NonNull
  public final TextViewCustom exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextViewCustom exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final LinearLayout layoutLiveStatus;

  @NonNull
  public final RelativeLayout layoutPlayPause;

  @NonNull
  public final LinearLayout layoutPosition;

  @NonNull
  public final TextViewCustom tvLive;

  private ViewExoControlLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnExit, @NonNull ImageView btnFullScreen,
      @NonNull TextViewCustom exoDuration, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull TextViewCustom exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull LinearLayout layoutLiveStatus,
      @NonNull RelativeLayout layoutPlayPause, @NonNull LinearLayout layoutPosition,
      @NonNull TextViewCustom tvLive) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnFullScreen = btnFullScreen;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.layoutLiveStatus = layoutLiveStatus;
    this.layoutPlayPause = layoutPlayPause;
    this.layoutPosition = layoutPosition;
    this.tvLive = tvLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExoControlLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root, and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExoControlLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching happens only in the following step, and passing
    // true with a null parent throws there.
    View root = inflater.inflate(ResourceIds.layout.view_exo_control_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExoControlLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = ResourceIds.id.btnExit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = ResourceIds.id.btnFullScreen;
      ImageView btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      // Duration, pause, play and position use the ExoPlayer UI library's ids, so the layout must
      // give these views those exact library ids.
      id = com.google.android.exoplayer2.ui.R.id.exo_duration;
      TextViewCustom exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.ui.R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.ui.R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.ui.R.id.exo_position;
      TextViewCustom exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      // The progress bar's id is taken from ResourceIds even though its neighbours use library
      // ids, so it refers to this app's own resource.
      id = ResourceIds.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // The three layouts are looked up after the player controls and before tvLive, which fixes
      // which id is reported when several views are missing.
      id = ResourceIds.id.layoutLiveStatus;
      LinearLayout layoutLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPlayPause;
      RelativeLayout layoutPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayPause == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPosition;
      LinearLayout layoutPosition = ViewBindings.findChildViewById(rootView, id);
      if (layoutPosition == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLive;
      TextViewCustom tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes this cast throw after all the
      // child lookups have succeeded.
      return new ViewExoControlLiveBinding((RelativeLayout) rootView, btnExit, btnFullScreen,
          exoDuration, exoPause, exoPlay, exoPosition, exoProgress, layoutLiveStatus,
          layoutPlayPause, layoutPosition, tvLive);
    }
    // Converts the failing id into its resource name so the NullPointerException message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
