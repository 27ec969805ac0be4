/*
 * Wraps the vh_learning_playlist_ask_to_add_item layout in an object with typed fields. Its
 * ConstraintLayout root holds three image views, a CardView, a LinearLayout and three custom text
 * views. Inflation always ends in bind, which looks up these eight children by id in a fixed order
 * and builds the binding only when every one is found. A missing child stops the search at that
 * point and raises a NullPointerException naming it, so the views after it are not looked up.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhLearningPlaylistAskToAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icTypeLayoutType;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final CardView layoutImage;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final TextViewCustom tvNameContent;

  @NonNull
  public final TextViewCustom tvStatus;

  @NonNull
  public final TextViewCustom tvTypeLayoutType;

  /**
   * Private, so instances come only from bind; each field is set to a view that was found, and
   * none is null.
   */
  private VhLearningPlaylistAskToAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icDelete, @NonNull ImageView icTypeLayoutType, @NonNull ImageView imgItem,
      @NonNull CardView layoutImage, @NonNull LinearLayout layoutType,
      @NonNull TextViewCustom tvNameContent, @NonNull TextViewCustom tvStatus,
      @NonNull TextViewCustom tvTypeLayoutType) {
    this.rootView = rootView;
    this.icDelete = icDelete;
    this.icTypeLayoutType = icTypeLayoutType;
    this.imgItem = imgItem;
    this.layoutImage = layoutImage;
    this.layoutType = layoutType;
    this.tvNameContent = tvNameContent;
    this.tvStatus = tvStatus;
    this.tvTypeLayoutType = tvTypeLayoutType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhLearningPlaylistAskToAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhLearningPlaylistAskToAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the new layout root and not the parent. When
    // attachToParent is true the root is added below, and a null parent then fails.
    View root = inflater.inflate(ResourceIds.layout.vh_learning_playlist_ask_to_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhLearningPlaylistAskToAddItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.ic_delete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      // The resource ids keep their underscored names, icType_layoutType here and
      // tvType_layoutType below, while the matching Java fields drop the underscore.
      id = ResourceIds.id.icType_layoutType;
      ImageView icTypeLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (icTypeLayoutType == null) {
        break missingId;
      }

      id = ResourceIds.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutImage;
      CardView layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutType;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNameContent;
      TextViewCustom tvNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNameContent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStatus;
      TextViewCustom tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.tvType_layoutType;
      TextViewCustom tvTypeLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLayoutType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Once every lookup has
      // passed, this return is the only exit from the block other than a break.
      return new VhLearningPlaylistAskToAddItemBinding((ConstraintLayout) rootView, icDelete,
          icTypeLayoutType, imgItem, layoutImage, layoutType, tvNameContent, tvStatus,
          tvTypeLayoutType);
    }
    // For example, if tvStatus is absent, id was last set to its resource id, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
