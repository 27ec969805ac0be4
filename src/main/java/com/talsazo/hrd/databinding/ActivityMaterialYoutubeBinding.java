/*
 * Binds the activity_material_youtube layout: a LinearLayout root holding a YouTubePlayerView, its
 * enclosing playerFrame, a RecyclerView, a name text view and a loading EmptyView. The player type
 * comes from com.google.android.youtube.player, not from the library used by the vdo audio
 * binding. Both inflate overloads pass their root to bind, which checks the five ids in order and
 * builds the object only when all are found.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.youtube.player.YouTubePlayerView;
import com.santalu.emptyview.EmptyView;

public final class ActivityMaterialYoutubeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final ConstraintLayout playerFrame;

  @NonNull
  public final YouTubePlayerView playerView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvName;

  /**
   * Private and reached only from bind after every lookup has succeeded. The stored references are
   * the live views in the hierarchy.
   */
  private ActivityMaterialYoutubeBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView loadingView, @NonNull ConstraintLayout playerFrame,
      @NonNull YouTubePlayerView playerView, @NonNull RecyclerView rvItem,
      @NonNull TextViewCustom tvName) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.playerFrame = playerFrame;
    this.playerView = playerView;
    this.rvItem = rvItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned detached, ready to be passed to setContentView or added
   * elsewhere.
   */
  @NonNull
  public static ActivityMaterialYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityMaterialYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.activity_material_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialYoutubeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null. If loadingView and tvName were both absent, only
      // loadingView would be named.
      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.id.playerFrame;
      ConstraintLayout playerFrame = ViewBindings.findChildViewById(rootView, id);
      if (playerFrame == null) {
        break missingId;
      }

      id = ResourceIds.id.playerView;
      YouTubePlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root element type and throws
      // ClassCastException for any other.
      return new ActivityMaterialYoutubeBinding((LinearLayout) rootView, loadingView, playerFrame,
          playerView, rvItem, tvName);
    }
    // Runs only after a break, so id is the failed lookup's id. getResourceName turns it into a
    // readable package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
