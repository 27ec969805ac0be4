/*
 * Gives typed access to the controls of the view_exo_control_vdo layout: seek buttons, play and
 * pause, speed, picture-in-picture, full-screen, and the position, duration and time bar views.
 * inflate creates the layout and passes its root to bind, and bind can also be called alone on a
 * root built elsewhere. bind resolves all twelve children before the constructor runs, so a
 * finished binding has no null fields, and the first child it cannot find aborts the call with a
 * NullPointerException naming that id.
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
 * This holder is returned by inflate and bind. getRoot satisfies ViewBinding so code that only
 * knows the interface can still reach the root.
 */
public final class ViewExoControlVdoBinding implements ViewBinding {
  /**
   * The root is private and is returned only by getRoot. Unlike the live-chat controls, it is not
   * also exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFastForward;

  @NonNull
  public final ImageView btnFullScreen;

  @NonNull
  public final ImageView btnPip;

  @NonNull
  public final ImageView btnRewind;

  @NonNull
  public final ImageView btnSetSpeed;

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
  public final RelativeLayout layoutPlayPause;

  @NonNull
  public final LinearLayout layoutProgressPosition;

  /**
   * The constructor is private, so bind, which has already checked each argument for null, is the
   * only way to build an instance.
   */
  private ViewExoControlVdoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFastForward, @NonNull ImageView btnFullScreen,
      @NonNull ImageView btnPip, @NonNull ImageView btnRewind, @NonNull ImageView btnSetSpeed,
      @NonNull TextViewCustom exoDuration, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull TextViewCustom exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull RelativeLayout layoutPlayPause,
      @NonNull LinearLayout layoutProgressPosition) {
    this.rootView = rootView;
    this.btnFastForward = btnFastForward;
    this.btnFullScreen = btnFullScreen;
    this.btnPip = btnPip;
    this.btnRewind = btnRewind;
    this.btnSetSpeed = btnSetSpeed;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.layoutPlayPause = layoutPlayPause;
    this.layoutProgressPosition = layoutProgressPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes are not turned into layout params, and
   * nothing is attached.
   */
  @NonNull
  public static ViewExoControlVdoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExoControlVdoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps parent's layout params on the root while
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.view_exo_control_vdo, parent, false);
    // A true flag with a null parent throws at addView, so callers must pair attachToParent with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the constructor call casts it, and each child must
   * match its declared class or the assignment throws ClassCastException.
   */
  @NonNull
  public static ViewExoControlVdoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed; the return inside is
    // reached only when every child was found.
    missingId: {
      id = R.id.btnFastForward;
      ImageView btnFastForward = ViewBindings.findChildViewById(rootView, id);
      if (btnFastForward == null) {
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

      id = R.id.btnRewind;
      ImageView btnRewind = ViewBindings.findChildViewById(rootView, id);
      if (btnRewind == null) {
        break missingId;
      }

      id = R.id.btnSetSpeed;
      ImageView btnSetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSetSpeed == null) {
        break missingId;
      }

      // exo_duration, exo_pause, exo_play and exo_position use the ExoPlayer UI library's ids,
      // while exo_progress further down uses the app's own R.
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

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.layoutPlayPause;
      RelativeLayout layoutPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayPause == null) {
        break missingId;
      }

      id = R.id.layoutProgressPosition;
      LinearLayout layoutProgressPosition = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressPosition == null) {
        break missingId;
      }

      // The root is passed in cast, and no child is kept for the root itself, unlike the live-chat
      // binding.
      return new ViewExoControlVdoBinding((ConstraintLayout) rootView, btnFastForward, btnFullScreen,
          btnPip, btnRewind, btnSetSpeed, exoDuration, exoPause, exoPlay, exoPosition, exoProgress,
          layoutPlayPause, layoutProgressPosition);
    }
    // The failing numeric id is resolved to its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
