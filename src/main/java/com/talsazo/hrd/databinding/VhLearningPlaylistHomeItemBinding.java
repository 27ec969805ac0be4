/*
 * Wraps the vh_learning_playlist_home_item layout in an object with typed fields for its nine
 * children. Its ConstraintLayout root holds four image views, one of them a CircleImageView, plus
 * a LinearLayout, a CardView and three custom text views. The inflate methods inflate the layout
 * without attaching it and pass its root to bind, which looks up the children by id one after
 * another. bind constructs the binding only when all nine are found; otherwise it throws a
 * NullPointerException naming the first view it could not find.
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

public final class VhLearningPlaylistHomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icContent;

  @NonNull
  public final ImageView icNotification;

  /**
   * Typed as the circleimageview library's CircleImageView rather than a plain ImageView, so
   * callers get that type without a cast.
   */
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

  private VhLearningPlaylistHomeItemBinding(@NonNull ConstraintLayout rootView,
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
  public static VhLearningPlaylistHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhLearningPlaylistHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root view. Attaching
    // happens below and needs a non-null parent when requested.
    View root = inflater.inflate(ResourceIds.layout.vh_learning_playlist_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhLearningPlaylistHomeItemBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so on a break id names exactly the view that came back
    // null, and the lookups after it are skipped.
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
      // findChildViewById is generic, so the declared type sets the result type. A view with this
      // id but of another class fails with ClassCastException at this assignment.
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

      // The root is cast, not looked up, so the layout's top element must be a ConstraintLayout.
      return new VhLearningPlaylistHomeItemBinding((ConstraintLayout) rootView, icContent,
          icNotification, imgCreateBy, imgItem, layoutCreateBy, layoutImage, tvContent, tvName,
          tvNameCreateBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
