/*
 * Wraps the inflated playlist bottom-sheet layout, whose root is a CardView, and exposes its two
 * TextViewCustom buttons as fields. Both inflate overloads end in bind. bind looks up each button
 * by id and builds the instance, so a returned binding never holds a null button.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * Binding for {@code ResourceIds.layout.view_position_learning_playlist_bottom_sheet}.
 */
public final class ViewPositionLearningPlaylistBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextViewCustom contentManagerButton;

  @NonNull
  public final TextViewCustom playlistAdminButton;

  private ViewPositionLearningPlaylistBottomSheetBinding(@NonNull CardView rootView,
      @NonNull TextViewCustom contentManagerButton, @NonNull TextViewCustom playlistAdminButton) {
    this.rootView = rootView;
    this.contentManagerButton = contentManagerButton;
    this.playlistAdminButton = playlistAdminButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPositionLearningPlaylistBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPositionLearningPlaylistBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only supplies layout params. Attaching happens
    // afterwards through addView so that bind receives the inflated root rather than the parent.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.view_position_learning_playlist_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPositionLearningPlaylistBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so breaking out of this labeled block leaves id
    // naming the first view not found. For example, if contentManagerButton exists but
    // playlistAdminButton does not, the message names playlistAdminButton.
    missingId: {
      id = ResourceIds.id.contentManagerButton;
      TextViewCustom contentManagerButton = ViewBindings.findChildViewById(rootView, id);
      if (contentManagerButton == null) {
        break missingId;
      }

      id = ResourceIds.id.playlistAdminButton;
      TextViewCustom playlistAdminButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistAdminButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a CardView.
      return new ViewPositionLearningPlaylistBottomSheetBinding((CardView) rootView,
          contentManagerButton, playlistAdminButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
