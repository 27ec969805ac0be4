/*
 * Binds the activity_material_vdo_audio layout, whose root is a ConstraintLayout, to twenty-two
 * typed child references. These include an ExoPlayer PlayerView, a YouTubePlayerView with its seek
 * bar, a CameraX PreviewView, a RecyclerView, a loading EmptyView, and several button, cover and
 * container views. Both inflate overloads hand their root to bind, which fetches each child by id
 * in declaration order and stops at the first absent one. All listed views are required together:
 * a layout lacking, for example, previewView fails to bind even when both player views are
 * present.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;
import com.santalu.emptyview.EmptyView;

public final class ActivityMaterialVdoAudioBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout. bind performs that cast only after all lookups
   * pass, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnArticle;

  @NonNull
  public final LinearLayout btnDocument;

  @NonNull
  public final LinearLayout btnFlashcard;

  @NonNull
  public final ConstraintLayout clLearningDetect;

  @NonNull
  public final ConstraintLayout clLearningDetectSize;

  @NonNull
  public final CardView cvPreviewView;

  @NonNull
  public final ImageView imgCenterLayoutCenter;

  @NonNull
  public final ImageView imgCoverDoc;

  @NonNull
  public final ImageView imgCoverFlashcard;

  @NonNull
  public final AppCompatImageView ivLearningDetectSize;

  @NonNull
  public final ConstraintLayout layoutArticle;

  @NonNull
  public final RelativeLayout layoutDocument;

  @NonNull
  public final RelativeLayout layoutFlashcard;

  @NonNull
  public final ConstraintLayout layoutPlayer;

  @NonNull
  public final LinearLayout layoutVdoLoading;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final ConstraintLayout playerFrame;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final YouTubePlayerSeekBar youtubePlayerSeekbar;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Arguments must stay in the same order as the call at the end of bind. Several share a type,
   * such as the three LinearLayout buttons and the ConstraintLayout containers, so swapping two of
   * them would still compile but wire the wrong view to a field.
   */
  private ActivityMaterialVdoAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnArticle, @NonNull LinearLayout btnDocument,
      @NonNull LinearLayout btnFlashcard, @NonNull ConstraintLayout clLearningDetect,
      @NonNull ConstraintLayout clLearningDetectSize, @NonNull CardView cvPreviewView,
      @NonNull ImageView imgCenterLayoutCenter, @NonNull ImageView imgCoverDoc,
      @NonNull ImageView imgCoverFlashcard, @NonNull AppCompatImageView ivLearningDetectSize,
      @NonNull ConstraintLayout layoutArticle, @NonNull RelativeLayout layoutDocument,
      @NonNull RelativeLayout layoutFlashcard, @NonNull ConstraintLayout layoutPlayer,
      @NonNull LinearLayout layoutVdoLoading, @NonNull EmptyView loadingView,
      @NonNull ConstraintLayout playerFrame, @NonNull PlayerView playerView,
      @NonNull PreviewView previewView, @NonNull RecyclerView rvItem,
      @NonNull YouTubePlayerSeekBar youtubePlayerSeekbar,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.btnArticle = btnArticle;
    this.btnDocument = btnDocument;
    this.btnFlashcard = btnFlashcard;
    this.clLearningDetect = clLearningDetect;
    this.clLearningDetectSize = clLearningDetectSize;
    this.cvPreviewView = cvPreviewView;
    this.imgCenterLayoutCenter = imgCenterLayoutCenter;
    this.imgCoverDoc = imgCoverDoc;
    this.imgCoverFlashcard = imgCoverFlashcard;
    this.ivLearningDetectSize = ivLearningDetectSize;
    this.layoutArticle = layoutArticle;
    this.layoutDocument = layoutDocument;
    this.layoutFlashcard = layoutFlashcard;
    this.layoutPlayer = layoutPlayer;
    this.layoutVdoLoading = layoutVdoLoading;
    this.loadingView = loadingView;
    this.playerFrame = playerFrame;
    this.playerView = playerView;
    this.previewView = previewView;
    this.rvItem = rvItem;
    this.youtubePlayerSeekbar = youtubePlayerSeekbar;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and its layout_ attributes unresolved.
   */
  @NonNull
  public static ActivityMaterialVdoAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, supplies layout params, but attaching happens only through the explicit
   * addView below. A true attachToParent therefore requires a non-null parent.
   */
  @NonNull
  public static ActivityMaterialVdoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.activity_material_vdo_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated roots pass through the same checks as a caller-supplied root.
    return bind(root);
  }

  /**
   * Each lookup writes its id into the shared local first, so that after a break the message can
   * name exactly the view that was not found.
   */
  @NonNull
  public static ActivityMaterialVdoAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.id.btnArticle;
      LinearLayout btnArticle = ViewBindings.findChildViewById(rootView, id);
      if (btnArticle == null) {
        break missingId;
      }

      // Ids and fields are spelled differently here: the field btnDocument is filled from the id
      // btn_document. The resource id, not the field name, decides which view is found and which
      // name the error reports.
      id = ResourceIds.id.btn_document;
      LinearLayout btnDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnDocument == null) {
        break missingId;
      }

      id = ResourceIds.id.btn_flashcard;
      LinearLayout btnFlashcard = ViewBindings.findChildViewById(rootView, id);
      if (btnFlashcard == null) {
        break missingId;
      }

      id = ResourceIds.id.clLearningDetect;
      ConstraintLayout clLearningDetect = ViewBindings.findChildViewById(rootView, id);
      if (clLearningDetect == null) {
        break missingId;
      }

      id = ResourceIds.id.clLearningDetectSize;
      ConstraintLayout clLearningDetectSize = ViewBindings.findChildViewById(rootView, id);
      if (clLearningDetectSize == null) {
        break missingId;
      }

      id = ResourceIds.id.cvPreviewView;
      CardView cvPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (cvPreviewView == null) {
        break missingId;
      }

      // The id imgCenter_layoutCenter mixes both spelling styles and maps to the field
      // imgCenterLayoutCenter.
      id = ResourceIds.id.imgCenter_layoutCenter;
      ImageView imgCenterLayoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterLayoutCenter == null) {
        break missingId;
      }

      id = ResourceIds.id.img_cover_doc;
      ImageView imgCoverDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverDoc == null) {
        break missingId;
      }

      id = ResourceIds.id.img_cover_flashcard;
      ImageView imgCoverFlashcard = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverFlashcard == null) {
        break missingId;
      }

      id = ResourceIds.id.ivLearningDetectSize;
      AppCompatImageView ivLearningDetectSize = ViewBindings.findChildViewById(rootView, id);
      if (ivLearningDetectSize == null) {
        break missingId;
      }

      // The layout_article, layout_document and layout_flashcard ids are read as two different
      // container types: layoutArticle is a ConstraintLayout, while the other two are
      // RelativeLayouts.
      id = ResourceIds.id.layout_article;
      ConstraintLayout layoutArticle = ViewBindings.findChildViewById(rootView, id);
      if (layoutArticle == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_document;
      RelativeLayout layoutDocument = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocument == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_flashcard;
      RelativeLayout layoutFlashcard = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashcard == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPlayer;
      ConstraintLayout layoutPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayer == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_vdo_loading;
      LinearLayout layoutVdoLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutVdoLoading == null) {
        break missingId;
      }

      // loadingView is an EmptyView from the santalu library, not a plain View.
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

      // This is the ExoPlayer PlayerView. It is required even though youtubePlayerView is looked
      // up as well.
      id = ResourceIds.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = ResourceIds.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      // The seek bar comes from the same YouTube player library as youtubePlayerView and is looked
      // up before it, so its absence is reported first.
      id = ResourceIds.id.youtubePlayerSeekbar;
      YouTubePlayerSeekBar youtubePlayerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerSeekbar == null) {
        break missingId;
      }

      id = ResourceIds.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views.
      return new ActivityMaterialVdoAudioBinding((ConstraintLayout) rootView, btnArticle,
          btnDocument, btnFlashcard, clLearningDetect, clLearningDetectSize, cvPreviewView,
          imgCenterLayoutCenter, imgCoverDoc, imgCoverFlashcard, ivLearningDetectSize,
          layoutArticle, layoutDocument, layoutFlashcard, layoutPlayer, layoutVdoLoading,
          loadingView, playerFrame, playerView, previewView, rvItem, youtubePlayerSeekbar,
          youtubePlayerView);
    }
    // getResourceName expands the id left by the failed lookup into its package:type/name form,
    // for example one ending in id/btn_flashcard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
