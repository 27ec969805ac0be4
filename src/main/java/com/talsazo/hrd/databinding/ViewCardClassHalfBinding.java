/*
 * Binds the children of the half-size card layout, view_card_class_half, to typed final fields,
 * using a smaller set of views than the full card and no nested binding. inflate creates the
 * layout and passes it to bind. bind checks each required id in turn, then either constructs the
 * binding or throws with the name of the first missing id. The root must be a CardView and is
 * exposed both through getRoot and as layoutCard.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewCardClassHalfBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconDate;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconUnlimited;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final LinearLayout layoutBatch;

  /**
   * Set from the root in bind rather than found by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutEnrolled;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutUnlimited;

  @NonNull
  public final TextViewCustom tvBatch;

  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final TextViewCustom tvDateStart;

  @NonNull
  public final TextViewCustom tvEnrolled;

  @NonNull
  public final TextViewCustom tvLocation;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvType;

  @NonNull
  public final TextViewCustom tvUnlimited;

  /**
   * Private, so every instance comes from bind with all its views found. Arguments are positional
   * and must stay aligned with the call in bind.
   */
  private ViewCardClassHalfBinding(@NonNull CardView rootView, @NonNull ImageView iconDate,
      @NonNull ImageView iconLocation, @NonNull ImageView iconUnlimited,
      @NonNull ImageView imgItem, @NonNull LinearLayout layoutBatch, @NonNull CardView layoutCard,
      @NonNull LinearLayout layoutDate, @NonNull LinearLayout layoutEnrolled,
      @NonNull LinearLayout layoutLocation, @NonNull LinearLayout layoutUnlimited,
      @NonNull TextViewCustom tvBatch, @NonNull TextViewCustom tvDate,
      @NonNull TextViewCustom tvDateStart, @NonNull TextViewCustom tvEnrolled,
      @NonNull TextViewCustom tvLocation, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvType, @NonNull TextViewCustom tvUnlimited) {
    this.rootView = rootView;
    this.iconDate = iconDate;
    this.iconLocation = iconLocation;
    this.iconUnlimited = iconUnlimited;
    this.imgItem = imgItem;
    this.layoutBatch = layoutBatch;
    this.layoutCard = layoutCard;
    this.layoutDate = layoutDate;
    this.layoutEnrolled = layoutEnrolled;
    this.layoutLocation = layoutLocation;
    this.layoutUnlimited = layoutUnlimited;
    this.tvBatch = tvBatch;
    this.tvDate = tvDate;
    this.tvDateStart = tvDateStart;
    this.tvEnrolled = tvEnrolled;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvUnlimited = tvUnlimited;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardClassHalfBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root. Attach stays false, so the
    // card is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardClassHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the card itself. The manual addView below
    // does the attaching when asked.
    View root = inflater.inflate(ResourceIds.layout.view_card_class_half, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere, as long as it holds every id below and its root is a
   * CardView.
   */
  @NonNull
  public static ViewCardClassHalfBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup leaves the block with id set to that view's id; otherwise the return
    // inside ends the method. Reordering the checks changes which id is reported when several are
    // missing.
    missingId: {
      id = ResourceIds.id.iconDate;
      // The generic return is cast to ImageView on assignment. A wrongly typed view with this id
      // throws ClassCastException rather than being treated as missing.
      ImageView iconDate = ViewBindings.findChildViewById(rootView, id);
      if (iconDate == null) {
        break missingId;
      }

      id = ResourceIds.id.iconLocation;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = ResourceIds.id.iconUnlimited;
      ImageView iconUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (iconUnlimited == null) {
        break missingId;
      }

      id = ResourceIds.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBatch;
      LinearLayout layoutBatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatch == null) {
        break missingId;
      }

      // The root fills this field, so no null check or failure exit applies here.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutEnrolled;
      LinearLayout layoutEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnrolled == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutLocation;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutUnlimited;
      LinearLayout layoutUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnlimited == null) {
        break missingId;
      }

      id = ResourceIds.id.tvBatch;
      TextViewCustom tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDateStart;
      TextViewCustom tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = ResourceIds.id.tvEnrolled;
      TextViewCustom tvEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrolled == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLocation;
      TextViewCustom tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvType;
      TextViewCustom tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = ResourceIds.id.tvUnlimited;
      TextViewCustom tvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimited == null) {
        break missingId;
      }

      return new ViewCardClassHalfBinding((CardView) rootView, iconDate, iconLocation,
          iconUnlimited, imgItem, layoutBatch, layoutCard, layoutDate, layoutEnrolled,
          layoutLocation, layoutUnlimited, tvBatch, tvDate, tvDateStart, tvEnrolled, tvLocation,
          tvName, tvType, tvUnlimited);
    }
    // Only reached through a break. The integer id is converted to its resource name, such as one
    // ending in id/tvType, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
