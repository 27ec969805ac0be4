/*
 * Binds a compact audio player control bar: a ConstraintLayout holding play and pause buttons,
 * position and duration text, a DefaultTimeBar, a speed button and a RelativeLayout. The inflate
 * overloads build the tree and pass it to bind, which resolves seven ids and throws on the first
 * one it cannot find. Four of these ids come from the ExoPlayer UI library's R class rather than
 * from ResourceIds, so the layout has to declare those views with the library's ids.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class ViewExoControlAudioBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final RelativeLayout relativeLayout;

  private ViewExoControlAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSetSpeed, @NonNull TextViewCustom exoDuration,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull TextViewCustom exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.btnSetSpeed = btnSetSpeed;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExoControlAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not turned into layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExoControlAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added in the next step,
    // which throws if parent is null.
    View root = inflater.inflate(ResourceIds.layout.view_exo_control_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExoControlAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = ResourceIds.id.btnSetSpeed;
      ImageView btnSetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSetSpeed == null) {
        break missingId;
      }

      // These ids come from the ExoPlayer UI library's R class, so the layout has to use the
      // library's ids for these views, not ids of its own.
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

      // Unlike the four views before it, the time bar's id is read from ResourceIds, so it belongs
      // to this app's resources.
      id = ResourceIds.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the top view of the layout is not a ConstraintLayout.
      return new ViewExoControlAudioBinding((ConstraintLayout) rootView, btnSetSpeed, exoDuration,
          exoPause, exoPlay, exoPosition, exoProgress, relativeLayout);
    }
    // Reports the first id that came back null by its resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
