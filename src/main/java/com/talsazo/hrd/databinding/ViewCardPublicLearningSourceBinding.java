/*
 * Binds the public learning source card layout, whose root is a CardView, to typed references so
 * callers reach the item image without calling findViewById. Either inflate overload creates the
 * layout and hands it to bind. bind checks for the one required image child and throws
 * NullPointerException naming its ID if it is absent.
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
import androidx.cardview.widget.CardView;

import com.talsazo.hrd.ResourceIds;

public final class ViewCardPublicLearningSourceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final CardView layoutCard;

  /**
   * Private, so instances come only from bind, which has already checked the image child; rootView
   * and layoutCard receive the same CardView object.
   */
  private ViewCardPublicLearningSourceBinding(@NonNull CardView rootView,
      @NonNull ImageView imgItem, @NonNull CardView layoutCard) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.layoutCard = layoutCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardPublicLearningSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardPublicLearningSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view; attaching happens separately just below.
    View root = inflater.inflate(ResourceIds.layout.view_card_public_learning_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardPublicLearningSourceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported below.
    int id;
    missingId: {
      id = ResourceIds.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // The card is the root itself, so it is cast rather than looked up by ID; a root of another
      // type throws ClassCastException here.
      CardView layoutCard = (CardView) rootView;

      return new ViewCardPublicLearningSourceBinding((CardView) rootView, imgItem, layoutCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
