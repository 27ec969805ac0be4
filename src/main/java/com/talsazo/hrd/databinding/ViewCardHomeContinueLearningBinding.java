/*
 * Holds typed references to the views of the view_card_home_continue_learning layout, whose root
 * is a CardView, covering the picture area, the name and a progress bar with its two text labels.
 * inflate produces the root and passes it to bind, which looks up each child by resource id and
 * throws a NullPointerException naming the first missing one. Several ids join words with an
 * underscore and appear here as camel-case field names. rootView and layoutCard refer to the same
 * card.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewCardHomeContinueLearningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgItemBackground;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final ConstraintLayout layoutPicture;

  /**
   * Bound from the id progressBar_layoutProgress; the two TextViewCustom fields ending in
   * LayoutProgress are bound in the same way, from ids ending in _layoutProgress.
   */
  @NonNull
  public final ProgressBar progressBarLayoutProgress;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvPercentLayoutProgress;

  @NonNull
  public final TextViewCustom tvProgressLayoutProgress;

  private ViewCardHomeContinueLearningBinding(@NonNull CardView rootView,
      @NonNull ImageView imgItem, @NonNull ImageView imgItemBackground,
      @NonNull CardView layoutCard, @NonNull ConstraintLayout layoutPicture,
      @NonNull ProgressBar progressBarLayoutProgress, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvPercentLayoutProgress,
      @NonNull TextViewCustom tvProgressLayoutProgress) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.imgItemBackground = imgItemBackground;
    this.layoutCard = layoutCard;
    this.layoutPicture = layoutPicture;
    this.progressBarLayoutProgress = progressBarLayoutProgress;
    this.tvName = tvName;
    this.tvPercentLayoutProgress = tvPercentLayoutProgress;
    this.tvProgressLayoutProgress = tvProgressLayoutProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardHomeContinueLearningBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container LayoutParams, so whoever attaches it must supply
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardHomeContinueLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is left to addView below, which
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(ResourceIds.layout.view_card_home_continue_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardHomeContinueLearningBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error after the block names the missing view.
    int id;
    missingId: {
      id = ResourceIds.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = ResourceIds.id.imgItemBackground;
      ImageView imgItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgItemBackground == null) {
        break missingId;
      }

      // The root is the card; a root of another type throws ClassCastException here, not the
      // missing-view error.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.layoutPicture;
      ConstraintLayout layoutPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicture == null) {
        break missingId;
      }

      // The lookup uses the underscore id, not the field name, so searching the layout for
      // progressBarLayoutProgress finds nothing.
      id = ResourceIds.id.progressBar_layoutProgress;
      ProgressBar progressBarLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayoutProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPercent_layoutProgress;
      TextViewCustom tvPercentLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentLayoutProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProgress_layoutProgress;
      TextViewCustom tvProgressLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressLayoutProgress == null) {
        break missingId;
      }

      // The two ImageViews and the three TextViewCustoms share types, so swapping any of them here
      // would compile but bind the wrong views.
      return new ViewCardHomeContinueLearningBinding(layoutCard, imgItem, imgItemBackground,
          layoutCard, layoutPicture, progressBarLayoutProgress, tvName,
          tvPercentLayoutProgress, tvProgressLayoutProgress);
    }
    // The message carries the id's resource name, not the field name, e.g. ending in
    // :id/tvPercent_layoutProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
