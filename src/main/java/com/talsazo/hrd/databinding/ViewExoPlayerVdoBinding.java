/*
 * Binds the player surface views of the view_exo_player_vdo layout: artwork, content frame,
 * shutter, subtitles, overlay and controller placeholder. Unlike the other bindings here, inflate
 * adds the layout's views straight into the caller's parent and then binds that parent, so the
 * parent itself becomes the root. All child ids come from the ExoPlayer UI library's resource
 * class, and bind throws a NullPointerException naming the first id it cannot find.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;

public final class ViewExoPlayerVdoBinding implements ViewBinding {
  /**
   * The root is typed as a plain View because it is whatever parent inflate was given, or whatever
   * view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView exoArtwork;

  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  @NonNull
  public final View exoControllerPlaceholder;

  @NonNull
  public final FrameLayout exoOverlay;

  @NonNull
  public final ImageView exoShutter;

  @NonNull
  public final SubtitleView exoSubtitles;

  private ViewExoPlayerVdoBinding(@NonNull View rootView, @NonNull ImageView exoArtwork,
      @NonNull AspectRatioFrameLayout exoContentFrame, @NonNull View exoControllerPlaceholder,
      @NonNull FrameLayout exoOverlay, @NonNull ImageView exoShutter,
      @NonNull SubtitleView exoSubtitles) {
    this.rootView = rootView;
    this.exoArtwork = exoArtwork;
    this.exoContentFrame = exoContentFrame;
    this.exoControllerPlaceholder = exoControllerPlaceholder;
    this.exoOverlay = exoOverlay;
    this.exoShutter = exoShutter;
    this.exoSubtitles = exoSubtitles;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag: a parent is always required and is
   * always attached to.
   */
  @NonNull
  public static ViewExoPlayerVdoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this explicit test is what stops a null parent
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a parent is given and no attach flag is passed, LayoutInflater adds the inflated
    // views to parent itself.
    inflater.inflate(com.talsazo.hrd.R.layout.view_exo_player_vdo, parent);
    // bind then searches parent's descendants, so any existing child of parent with one of these
    // ids could be found instead of the new one.
    return bind(parent);
  }

  @NonNull
  public static ViewExoPlayerVdoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // R here is the ExoPlayer UI library's class, imported above, so every id in this method is
      // a library id. Only the layout reference in inflate names the app's R in full.
      id = R.id.exo_artwork;
      ImageView exoArtwork = ViewBindings.findChildViewById(rootView, id);
      if (exoArtwork == null) {
        break missingId;
      }

      id = R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_controller_placeholder;
      View exoControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_overlay;
      FrameLayout exoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoOverlay == null) {
        break missingId;
      }

      id = R.id.exo_shutter;
      ImageView exoShutter = ViewBindings.findChildViewById(rootView, id);
      if (exoShutter == null) {
        break missingId;
      }

      id = R.id.exo_subtitles;
      SubtitleView exoSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitles == null) {
        break missingId;
      }

      // rootView is passed without a cast, since any View may serve as the root here.
      return new ViewExoPlayerVdoBinding(rootView, exoArtwork, exoContentFrame,
          exoControllerPlaceholder, exoOverlay, exoShutter, exoSubtitles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
