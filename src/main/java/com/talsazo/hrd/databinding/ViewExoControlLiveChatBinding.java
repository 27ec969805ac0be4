/*
 * Gives typed access to the children of the view_exo_control_live_chat layout, so callers do not
 * need their own findViewById calls. An instance comes from one of two routes: inflate, which
 * builds the layout and then hands the root to bind, or a direct call to bind on a root inflated
 * elsewhere. bind looks up every required child before it constructs anything, so a returned
 * binding never holds a null field. A missing child ends in a NullPointerException that names its
 * id. Every field is final and is set once in the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * inflate and bind return this holder, and getRoot exposes it through the ViewBinding interface,
 * so generic code can attach the layout without knowing its concrete type.
 */
public final class ViewExoControlLiveChatBinding implements ViewBinding {
  /**
   * This is the inflated root. It stays private and is reached only through getRoot; for this
   * layout it is the same object as layoutExoControl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as a ConstraintLayout rather than a button, so any click behaviour is
   * whatever the caller sets on it.
   */
  @NonNull
  public final ConstraintLayout btnExit;

  @NonNull
  public final ImageView btnFullScreen;

  @NonNull
  public final ImageView btnPip;

  @NonNull
  public final ImageView btnSetSpeed;

  @NonNull
  public final ImageView exoIcCircleRed;

  @NonNull
  public final LinearLayout exoLayoutLive;

  @NonNull
  public final LinearLayout exoLayoutRerun;

  @NonNull
  public final TextViewCustom exoLivePosition;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextViewCustom exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView icFlag;

  @NonNull
  public final ImageView imgCover;

  /**
   * bind does not find this field by id lookup; it casts the root itself into it, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutExoControl;

  @NonNull
  public final RelativeLayout layoutPlayPause;

  @NonNull
  public final View view;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ViewExoControlLiveChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnExit, @NonNull ImageView btnFullScreen, @NonNull ImageView btnPip,
      @NonNull ImageView btnSetSpeed, @NonNull ImageView exoIcCircleRed,
      @NonNull LinearLayout exoLayoutLive, @NonNull LinearLayout exoLayoutRerun,
      @NonNull TextViewCustom exoLivePosition, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull TextViewCustom exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView icFlag, @NonNull ImageView imgCover,
      @NonNull ConstraintLayout layoutExoControl, @NonNull RelativeLayout layoutPlayPause,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnFullScreen = btnFullScreen;
    this.btnPip = btnPip;
    this.btnSetSpeed = btnSetSpeed;
    this.exoIcCircleRed = exoIcCircleRed;
    this.exoLayoutLive = exoLayoutLive;
    this.exoLayoutRerun = exoLayoutRerun;
    this.exoLivePosition = exoLivePosition;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.icFlag = icFlag;
    this.imgCover = imgCover;
    this.layoutExoControl = layoutExoControl;
    this.layoutPlayPause = layoutPlayPause;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This shortcut inflates with no parent, so the XML root's layout attributes get no parent to
   * turn them into layout params, and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ViewExoControlLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExoControlLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent build layout params from the
    // XML root's attributes while still returning the layout's own root, which bind needs.
    // Attaching during inflation would return parent instead.
    View root = inflater.inflate(R.layout.view_exo_control_live_chat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any view whose descendants carry these ids, including a root inflated elsewhere.
   * The root itself must be a ConstraintLayout, or the casts further down throw
   * ClassCastException.
   */
  @NonNull
  public static ViewExoControlLiveChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // and control drops to the error path below it. Only a complete set of lookups reaches the
    // return inside.
    missingId: {
      id = R.id.btnExit;
      // findChildViewById hands back the view cast to the declared type. A view that has the right
      // id but a different class therefore fails with ClassCastException instead of being reported
      // as missing.
      ConstraintLayout btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnFullScreen;
      ImageView btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.btnPip;
      ImageView btnPip = ViewBindings.findChildViewById(rootView, id);
      if (btnPip == null) {
        break missingId;
      }

      id = R.id.btnSetSpeed;
      ImageView btnSetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSetSpeed == null) {
        break missingId;
      }

      id = R.id.exo_ic_circleRed;
      ImageView exoIcCircleRed = ViewBindings.findChildViewById(rootView, id);
      if (exoIcCircleRed == null) {
        break missingId;
      }

      id = R.id.exo_layoutLive;
      LinearLayout exoLayoutLive = ViewBindings.findChildViewById(rootView, id);
      if (exoLayoutLive == null) {
        break missingId;
      }

      id = R.id.exo_layoutRerun;
      LinearLayout exoLayoutRerun = ViewBindings.findChildViewById(rootView, id);
      if (exoLayoutRerun == null) {
        break missingId;
      }

      id = R.id.exo_live_position;
      TextViewCustom exoLivePosition = ViewBindings.findChildViewById(rootView, id);
      if (exoLivePosition == null) {
        break missingId;
      }

      // exo_pause, exo_play and exo_position are taken from the ExoPlayer UI library's resource
      // class rather than the app's, so the layout must declare these views with those library
      // ids.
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

      // exo_progress, like exo_live_position above, is read from the app's R, unlike the three
      // library ids just before it.
      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.icFlag;
      ImageView icFlag = ViewBindings.findChildViewById(rootView, id);
      if (icFlag == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // findChildViewById searches below the root and never returns the root itself, so the root
      // is cast directly to fill this field.
      ConstraintLayout layoutExoControl = (ConstraintLayout) rootView;

      id = R.id.layoutPlayPause;
      RelativeLayout layoutPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayPause == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ViewExoControlLiveChatBinding((ConstraintLayout) rootView, btnExit, btnFullScreen,
          btnPip, btnSetSpeed, exoIcCircleRed, exoLayoutLive, exoLayoutRerun, exoLivePosition,
          exoPause, exoPlay, exoPosition, exoProgress, icFlag, imgCover, layoutExoControl,
          layoutPlayPause, view);
    }
    // getResourceName turns the numeric id back into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
