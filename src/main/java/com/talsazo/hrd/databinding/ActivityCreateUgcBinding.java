/*
 * Holds typed references to the views of the activity_create_ugc layout, so callers reach them as
 * fields instead of repeating id lookups. A binding comes from an inflate overload, which inflates
 * the layout and hands the root to bind, or from bind called on a root that is already inflated.
 * bind looks up each required child in a fixed order and builds the instance only when all of them
 * are present. Otherwise it throws an exception naming the first missing id. The root itself is
 * exposed twice, through getRoot and through layoutMainView.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.exoplayer2.ui.PlayerView;
import com.santalu.emptyview.EmptyView;

public final class ActivityCreateUgcBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is the same object that bind stores in
   * layoutMainView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnUpload;

  @NonNull
  public final ImageView imgCenterLayoutCenter;

  @NonNull
  public final ImageView imgCover;

  /**
   * Nested binding for the included toolbar layout, built by ViewToolbarBinding.bind on the
   * included view rather than stored as a plain view.
   */
  @NonNull
  public final ViewToolbarBinding includeToolBar;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final ConstraintLayout layoutCenter;

  @NonNull
  public final ConstraintLayout layoutCover;

  /**
   * Not looked up by id. bind fills it by casting the root, so it always refers to the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutMainView;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout layoutVideoInfo;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvImagePicker;

  @NonNull
  public final TextViewCustom tvContentStatus;

  @NonNull
  public final TextViewCustom tvContentText;

  @NonNull
  public final TextViewCustom tvDuration;

  @NonNull
  public final TextViewCustom tvFileSize;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextViewCustom tvVideoTitle;

  /**
   * Private, so every instance passes through bind, which has checked each argument for null
   * before calling this.
   */
  private ActivityCreateUgcBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnUpload, @NonNull ImageView imgCenterLayoutCenter,
      @NonNull ImageView imgCover, @NonNull ViewToolbarBinding includeToolBar,
      @NonNull CardView layoutCard, @NonNull ConstraintLayout layoutCenter,
      @NonNull ConstraintLayout layoutCover, @NonNull ConstraintLayout layoutMainView,
      @NonNull ConstraintLayout layoutProgress, @NonNull LinearLayout layoutText,
      @NonNull ConstraintLayout layoutTop, @NonNull LinearLayout layoutVideoInfo,
      @NonNull EmptyView loadingView, @NonNull PlayerView playerView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvImagePicker,
      @NonNull TextViewCustom tvContentStatus, @NonNull TextViewCustom tvContentText,
      @NonNull TextViewCustom tvDuration, @NonNull TextViewCustom tvFileSize,
      @NonNull TextView tvPercent, @NonNull TextViewCustom tvVideoTitle) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.imgCenterLayoutCenter = imgCenterLayoutCenter;
    this.imgCover = imgCover;
    this.includeToolBar = includeToolBar;
    this.layoutCard = layoutCard;
    this.layoutCenter = layoutCenter;
    this.layoutCover = layoutCover;
    this.layoutMainView = layoutMainView;
    this.layoutProgress = layoutProgress;
    this.layoutText = layoutText;
    this.layoutTop = layoutTop;
    this.layoutVideoInfo = layoutVideoInfo;
    this.loadingView = loadingView;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.rvImagePicker = rvImagePicker;
    this.tvContentStatus = tvContentStatus;
    this.tvContentText = tvContentText;
    this.tvDuration = tvDuration;
    this.tvFileSize = tvFileSize;
    this.tvPercent = tvPercent;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateUgcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be resolved against it. Attaching is
    // left false here so the explicit addView below does the attaching instead. If attachToParent
    // is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.activity_create_ugc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A required child missing from the inflated layout surfaces here as the exception thrown by
    // bind.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateUgcBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // After a break, id names the view that was missing. For example, if btnUpload is found but
    // imgCenter_layoutCenter is not, the block exits with id set to imgCenter_layoutCenter. When
    // several views are missing, the order of the lookups decides which one is reported.
    missingId: {
      id = ResourceIds.id.btnUpload;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself.
      LinearLayout btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = ResourceIds.id.imgCenter_layoutCenter;
      ImageView imgCenterLayoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterLayoutCenter == null) {
        break missingId;
      }

      id = ResourceIds.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = ResourceIds.id.includeToolBar;
      // Fetched as a plain View because the next line wraps it in ViewToolbarBinding.bind, which
      // checks the toolbar's own children.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);

      id = ResourceIds.id.layoutCard;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCenter;
      ConstraintLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_cover;
      ConstraintLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      // The root cannot be reached through findChildViewById, which skips the root view, so it is
      // taken by a cast instead. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout layoutMainView = (ConstraintLayout) rootView;

      id = ResourceIds.id.layoutProgress;
      ConstraintLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutText;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutVideoInfo;
      LinearLayout layoutVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = ResourceIds.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.rvImagePicker;
      RecyclerView rvImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (rvImagePicker == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentStatus;
      TextViewCustom tvContentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvContentStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentText;
      TextViewCustom tvContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvContentText == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDuration;
      TextViewCustom tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = ResourceIds.id.tvFileSize;
      TextViewCustom tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvVideoTitle;
      TextViewCustom tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again to fill the
      // private rootView field.
      return new ActivityCreateUgcBinding((ConstraintLayout) rootView, btnUpload,
          imgCenterLayoutCenter, imgCover, binding_includeToolBar, layoutCard, layoutCenter,
          layoutCover, layoutMainView, layoutProgress, layoutText, layoutTop, layoutVideoInfo,
          loadingView, playerView, progressBar, rvImagePicker, tvContentStatus, tvContentText,
          tvDuration, tvFileSize, tvPercent, tvVideoTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, not on the first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
