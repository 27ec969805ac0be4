/*
 * Wraps the vh_learning_playlist_item layout in an object with typed fields for its nine child
 * views. Its ConstraintLayout root holds four image views, one a CircleImageView, plus a
 * LinearLayout, a CardView and three custom text views. It declares the same fields and types as
 * the home item binding but reads its own layout resource. Both inflate methods funnel into bind,
 * which finds each child by id in order and either returns the binding or throws, naming the first
 * missing one.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhLearningPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icContent;

  @NonNull
  public final ImageView icNotification;

  @NonNull
  public final CircleImageView imgCreateBy;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final LinearLayout layoutCreateBy;

  @NonNull
  public final CardView layoutImage;

  @NonNull
  public final TextViewCustom tvContent;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvNameCreateBy;

  /**
   * Called only from bind once all nine views are found, so each field holds a view that exists in
   * the layout.
   */
  private VhLearningPlaylistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icContent, @NonNull ImageView icNotification,
      @NonNull CircleImageView imgCreateBy, @NonNull ImageView imgItem,
      @NonNull LinearLayout layoutCreateBy, @NonNull CardView layoutImage,
      @NonNull TextViewCustom tvContent, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvNameCreateBy) {
    this.rootView = rootView;
    this.icContent = icContent;
    this.icNotification = icNotification;
    this.imgCreateBy = imgCreateBy;
    this.imgItem = imgItem;
    this.layoutCreateBy = layoutCreateBy;
    this.layoutImage = layoutImage;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNameCreateBy = tvNameCreateBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhLearningPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the returned root is detached until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhLearningPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is the layout root that bind
    // expects. attachToParent is honoured by the addView call, which requires parent to be
    // non-null.
    View root = inflater.inflate(ResourceIds.layout.vh_learning_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhLearningPlaylistItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error code, with id still
    // set to that view's resource id.
    missingId: {
      id = ResourceIds.id.icContent;
      ImageView icContent = ViewBindings.findChildViewById(rootView, id);
      if (icContent == null) {
        break missingId;
      }

      id = ResourceIds.id.icNotification;
      ImageView icNotification = ViewBindings.findChildViewById(rootView, id);
      if (icNotification == null) {
        break missingId;
      }

      id = ResourceIds.id.imgCreateBy;
      CircleImageView imgCreateBy = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateBy == null) {
        break missingId;
      }

      id = ResourceIds.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCreateBy;
      LinearLayout layoutCreateBy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateBy == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutImage;
      CardView layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContent;
      TextViewCustom tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNameCreateBy;
      TextViewCustom tvNameCreateBy = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCreateBy == null) {
        break missingId;
      }

      // Cast of the root: a layout whose top element is not a ConstraintLayout throws
      // ClassCastException here, even after all lookups succeed.
      return new VhLearningPlaylistItemBinding((ConstraintLayout) rootView, icContent,
          icNotification, imgCreateBy, imgItem, layoutCreateBy, layoutImage, tvContent, tvName,
          tvNameCreateBy);
    }
    // For example, if the layout lacked tvNameCreateBy, the eight earlier lookups succeed, id
    // holds that view's id, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
