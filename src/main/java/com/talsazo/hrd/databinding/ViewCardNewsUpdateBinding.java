/*
 * Wraps the news-update card from view_card_news_update. inflate builds its view tree, and bind
 * finds the image and two text views by id and stores them, with the root CardView, in a new
 * instance. A missing child stops bind with a NullPointerException naming that id, so a returned
 * instance has all four public fields set.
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
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewCardNewsUpdateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgNewsUpdate;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public static ViewCardNewsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardNewsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind receives the layout's own root, not the
    // parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_card_news_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private ViewCardNewsUpdateBinding(@NonNull CardView rootView, @NonNull ImageView imgNewsUpdate,
      @NonNull CardView layoutCard, @NonNull TextViewCustom tvDate,
      @NonNull TextViewCustom tvName) {
    this.rootView = rootView;
    this.imgNewsUpdate = imgNewsUpdate;
    this.layoutCard = layoutCard;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @NonNull
  public static ViewCardNewsUpdateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = ResourceIds.id.imgNewsUpdate;
      ImageView imgNewsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsUpdate == null) {
        break missingId;
      }

      // layoutCard is the root itself; a root that is not a CardView throws ClassCastException
      // here, once imgNewsUpdate has been found.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewCardNewsUpdateBinding((CardView) rootView, imgNewsUpdate, layoutCard, tvDate,
          tvName);
    }
    // id holds the last id tried: with imgNewsUpdate present and tvDate absent, the message names
    // tvDate and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
