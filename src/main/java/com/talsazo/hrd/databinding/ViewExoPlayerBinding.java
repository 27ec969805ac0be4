/*
 * Gives typed access to the view_exo_player layout, a RelativeLayout that holds two player views,
 * each paired with its own ConstraintLayout container. inflate creates the layout and passes its
 * root to bind; bind can also wrap a root built elsewhere. bind fails with a NullPointerException
 * naming the first of the four children it cannot find, so a returned binding always has all of
 * them.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ViewExoPlayerBinding implements ViewBinding {
  /**
   * This is the layout's root, returned by getRoot. bind casts the given view to RelativeLayout,
   * so passing any other kind of root throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAudio;

  @NonNull
  public final ConstraintLayout constraintVdo;

  /**
   * Two separate PlayerView instances are held. Which one the caller uses depends on code outside
   * this class.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final PlayerView playerViewAudio;

  private ViewExoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintAudio, @NonNull ConstraintLayout constraintVdo,
      @NonNull PlayerView playerView, @NonNull PlayerView playerViewAudio) {
    this.rootView = rootView;
    this.constraintAudio = constraintAudio;
    this.constraintVdo = constraintVdo;
    this.playerView = playerView;
    this.playerViewAudio = playerViewAudio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so parent shapes its layout params
    // while bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.view_exo_player, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four lookups run in a fixed order, and the first null one stops the rest.
   */
  @NonNull
  public static ViewExoPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.constraintAudio;
      ConstraintLayout constraintAudio = ViewBindings.findChildViewById(rootView, id);
      if (constraintAudio == null) {
        break missingId;
      }

      id = R.id.constraintVdo;
      ConstraintLayout constraintVdo = ViewBindings.findChildViewById(rootView, id);
      if (constraintVdo == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.playerViewAudio;
      PlayerView playerViewAudio = ViewBindings.findChildViewById(rootView, id);
      if (playerViewAudio == null) {
        break missingId;
      }

      // This point is reached only after all four lookups succeed; the cast then requires the root
      // to be a RelativeLayout.
      return new ViewExoPlayerBinding((RelativeLayout) rootView, constraintAudio, constraintVdo,
          playerView, playerViewAudio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
