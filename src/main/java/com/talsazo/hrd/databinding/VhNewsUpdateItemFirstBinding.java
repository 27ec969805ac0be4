/*
 * Holds typed references to a card layout's root and its five child views, so callers look each
 * view up only once. inflate builds the view and hands it to bind, and bind can also be called on
 * a view that already exists. Both paths end in the private constructor, which only stores what
 * bind found. bind either returns a complete binding or throws, so a returned instance never holds
 * a missing view.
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

public final class VhNewsUpdateItemFirstBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextViewCustom iconNotRead;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final TextViewCustom tvDesc;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public static VhNewsUpdateItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhNewsUpdateItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the next lines do the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_news_update_item_first, parent, false);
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

  private VhNewsUpdateItemFirstBinding(@NonNull CardView rootView,
      @NonNull TextViewCustom iconNotRead, @NonNull ImageView imgItem, @NonNull TextViewCustom tvDate,
      @NonNull TextViewCustom tvDesc, @NonNull TextViewCustom tvName) {
    this.rootView = rootView;
    this.iconNotRead = iconNotRead;
    this.imgItem = imgItem;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static VhNewsUpdateItemFirstBinding bind(@NonNull View rootView) {
    // id holds the ID of the latest lookup, so when one returns null and breaks out, the message
    // below names that view. When all five are found the block returns and the throw is skipped.
    int id;
    missingId: {
      id = ResourceIds.id.iconNotRead;
      TextViewCustom iconNotRead = ViewBindings.findChildViewById(rootView, id);
      if (iconNotRead == null) {
        break missingId;
      }

      id = ResourceIds.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDesc;
      TextViewCustom tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new VhNewsUpdateItemFirstBinding((CardView) rootView, iconNotRead, imgItem, tvDate,
          tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
