/*
 * Holds typed references to the live screen layout: a RelativeLayout root and thirteen child
 * views. Those views cover a player, a status row, a comment input with a send icon, a love
 * button, a loading view, tabs and a pager. inflate builds the tree from the layout resource and
 * passes it to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first missing id. When nothing is missing, bind builds the
 * instance through the private constructor, and the final fields are then set once and shared by
 * every caller holding the binding.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.santalu.emptyview.EmptyView;

public final class ActivityLiveBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, whose return type is narrowed to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnLove;

  @NonNull
  public final EditTextCustom edtComment;

  @NonNull
  public final ImageView iconSend;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final FrameLayout layoutImgLove;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final ConstraintLayout playerFrame;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextViewCustom tvStatus;

  @NonNull
  public final ViewPager vpItem;

  /**
   * The constructor is private so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityLiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnLove,
      @NonNull EditTextCustom edtComment, @NonNull ImageView iconSend,
      @NonNull ImageView imgStatus, @NonNull LinearLayout layoutComment,
      @NonNull FrameLayout layoutImgLove, @NonNull LinearLayout layoutStatus,
      @NonNull EmptyView loadingView, @NonNull ConstraintLayout playerFrame,
      @NonNull PlayerView playerView, @NonNull TabLayout tabLayout, @NonNull TextViewCustom tvStatus,
      @NonNull ViewPager vpItem) {
    this.rootView = rootView;
    this.btnLove = btnLove;
    this.edtComment = edtComment;
    this.iconSend = iconSend;
    this.imgStatus = imgStatus;
    this.layoutComment = layoutComment;
    this.layoutImgLove = layoutImgLove;
    this.layoutStatus = layoutStatus;
    this.loadingView = loadingView;
    this.playerFrame = playerFrame;
    this.playerView = playerView;
    this.tabLayout = tabLayout;
    this.tvStatus = tvStatus;
    this.vpItem = vpItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters from the root's XML are not applied; use the
    // three-argument form when the destination container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters resolve against it; attaching is
    // left to the check below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by name.
    int id;
    // Every lookup that returns null jumps out of this labeled block to the error path after it,
    // leaving id set to the view that was missing; the return inside is reached only when all
    // thirteen views were found.
    missingId: {
      id = R.id.btnLove;
      // findChildViewById searches the descendants of rootView for the id and returns null when no
      // view has it, which is what triggers the break.
      ImageView btnLove = ViewBindings.findChildViewById(rootView, id);
      if (btnLove == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditTextCustom edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.iconSend;
      ImageView iconSend = ViewBindings.findChildViewById(rootView, id);
      if (iconSend == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layoutImgLove;
      FrameLayout layoutImgLove = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgLove == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.playerFrame;
      ConstraintLayout playerFrame = ViewBindings.findChildViewById(rootView, id);
      if (playerFrame == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextViewCustom tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vpItem;
      ViewPager vpItem = ViewBindings.findChildViewById(rootView, id);
      if (vpItem == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a RelativeLayout; binding a view of another
      // type throws a ClassCastException here.
      return new ActivityLiveBinding((RelativeLayout) rootView, btnLove, edtComment, iconSend,
          imgStatus, layoutComment, layoutImgLove, layoutStatus, loadingView, playerFrame,
          playerView, tabLayout, tvStatus, vpItem);
    }
    // For example, if tabLayout is missing, the lookups stop there with id equal to
    // R.id.tabLayout, and getResourceName turns that into the package:id/tabLayout form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
