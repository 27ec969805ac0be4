/*
 * Gives typed access to the view_exoplayer_only layout: a PlayerView together with cover, centre
 * and top containers, a close image, a centre image and a duration text view. inflate creates the
 * layout and then calls bind, which can also wrap a root inflated elsewhere. bind resolves all
 * eight children before building the binding, and the first missing one aborts it with a
 * NullPointerException carrying that id's resource name. The root must be a ConstraintLayout,
 * because the constructor call casts it.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ViewExoplayerOnlyBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot; none of the public fields refers to
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names are camel-cased forms of the XML ids, so imgCenterLayoutCenter is the view
   * with id imgCenter_layoutCenter, and imgCover, layoutCover and layoutTop come from snake_case
   * ids.
   */
  @NonNull
  public final ImageView imgCenterLayoutCenter;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ConstraintLayout layoutCenter;

  @NonNull
  public final ConstraintLayout layoutCover;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextViewCustom tvDuration;

  private ViewExoplayerOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCenterLayoutCenter, @NonNull ImageView imgClose,
      @NonNull ImageView imgCover, @NonNull ConstraintLayout layoutCenter,
      @NonNull ConstraintLayout layoutCover, @NonNull ConstraintLayout layoutTop,
      @NonNull PlayerView playerView, @NonNull TextViewCustom tvDuration) {
    this.rootView = rootView;
    this.imgCenterLayoutCenter = imgCenterLayoutCenter;
    this.imgClose = imgClose;
    this.imgCover = imgCover;
    this.layoutCenter = layoutCenter;
    this.layoutCover = layoutCover;
    this.layoutTop = layoutTop;
    this.playerView = playerView;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExoplayerOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout attributes are dropped and the caller must
    // place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExoplayerOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching lets parent produce the root's layout params while
    // the method keeps the root for bind.
    View root = inflater.inflate(R.layout.view_exoplayer_only, parent, false);
    // Setting attachToParent to true with a null parent throws at addView, so the two arguments
    // must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child must have its declared class as well as its id. A mismatched class throws
   * ClassCastException at assignment rather than being reported as missing.
   */
  @NonNull
  public static ViewExoplayerOnlyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id holding the missing id; the return inside
    // runs only when all eight were found.
    missingId: {
      id = R.id.imgCenter_layoutCenter;
      ImageView imgCenterLayoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterLayoutCenter == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // img_cover here and imgCover in the live-chat controls are different ids, so each binding
      // only finds the spelling its own layout uses.
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      ConstraintLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      ConstraintLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextViewCustom tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root is cast here, so a root of any other class passes every lookup and only then
      // throws ClassCastException.
      return new ViewExoplayerOnlyBinding((ConstraintLayout) rootView, imgCenterLayoutCenter,
          imgClose, imgCover, layoutCenter, layoutCover, layoutTop, playerView, tvDuration);
    }
    // The message is built from the failing id's resource name, so the exception points to the
    // exact view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
