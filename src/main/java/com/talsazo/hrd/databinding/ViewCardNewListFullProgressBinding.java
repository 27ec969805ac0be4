/*
 * Turns the inflated card layout view_card_new_list_full_progress into an object holding sixteen
 * typed references to its views, so callers reach them through fields instead of id lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind finds each child
 * by id, wraps the four included sub-layouts in their own binding classes and passes everything to
 * the private constructor. bind is the only caller of that constructor and throws on the first
 * absent view, so every public field of a returned instance is set. The fields hold the tree's own
 * view objects, so changes made through them show on the card.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewCardNewListFullProgressBinding implements ViewBinding {
  /**
   * Same object as layoutCard: both come from the root passed to bind, so getRoot() and layoutCard
   * are interchangeable.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icInfoLayoutInfo2;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgItemBackground;

  @NonNull
  public final CardView layoutCard;

  /**
   * Holds the binding of the include under id layout_date, not the raw view; the views inside that
   * include are reached through its fields.
   */
  @NonNull
  public final ViewLayoutDateBinding layoutDate;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final ConstraintLayout layoutNoPermission;

  @NonNull
  public final ConstraintLayout layoutPicture;

  @NonNull
  public final ViewLayoutProgressBinding layoutProgress;

  /**
   * Built from the view with id layout_time and typed as ViewLayoutInfoBinding.
   */
  @NonNull
  public final ViewLayoutInfoBinding layoutTime;

  @NonNull
  public final ViewLayoutTypeBinding layoutType;

  @NonNull
  public final LinearLayout layoutinfo2;

  @NonNull
  public final TextViewCustom tvInfoLayoutInfo2;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvNoPermission;

  @NonNull
  public final TextViewCustom tvStatus;

  @NonNull
  public static ViewCardNewListFullProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to resolve against, and
    // the card comes back detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardNewListFullProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; the parent only supplies layout params.
    View root = inflater.inflate(ResourceIds.layout.view_card_new_list_full_progress, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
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

  private ViewCardNewListFullProgressBinding(@NonNull CardView rootView,
      @NonNull ImageView icInfoLayoutInfo2, @NonNull ImageView imgItem,
      @NonNull ImageView imgItemBackground, @NonNull CardView layoutCard,
      @NonNull ViewLayoutDateBinding layoutDate, @NonNull ConstraintLayout layoutDetail,
      @NonNull ConstraintLayout layoutNoPermission, @NonNull ConstraintLayout layoutPicture,
      @NonNull ViewLayoutProgressBinding layoutProgress, @NonNull ViewLayoutInfoBinding layoutTime,
      @NonNull ViewLayoutTypeBinding layoutType, @NonNull LinearLayout layoutinfo2,
      @NonNull TextViewCustom tvInfoLayoutInfo2, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvNoPermission, @NonNull TextViewCustom tvStatus) {
    this.rootView = rootView;
    this.icInfoLayoutInfo2 = icInfoLayoutInfo2;
    this.imgItem = imgItem;
    this.imgItemBackground = imgItemBackground;
    this.layoutCard = layoutCard;
    this.layoutDate = layoutDate;
    this.layoutDetail = layoutDetail;
    this.layoutNoPermission = layoutNoPermission;
    this.layoutPicture = layoutPicture;
    this.layoutProgress = layoutProgress;
    this.layoutTime = layoutTime;
    this.layoutType = layoutType;
    this.layoutinfo2 = layoutinfo2;
    this.tvInfoLayoutInfo2 = tvInfoLayoutInfo2;
    this.tvName = tvName;
    this.tvNoPermission = tvNoPermission;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ViewCardNewListFullProgressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported below.
    int id;
    missingId: {
      // At each break, id still holds the id just tried. If icInfo_layoutInfo2 is found but
      // imgItem is not, the message names imgItem. Only the first absent view is ever reported.
      id = ResourceIds.id.icInfo_layoutInfo2;
      // findChildViewById searches the root's children in order and returns the first match, so
      // with a repeated id the view under the earlier child is the one bound.
      ImageView icInfoLayoutInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (icInfoLayoutInfo2 == null) {
        break missingId;
      }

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

      // The card is the root itself, taken by cast because findChildViewById only searches below
      // the root; a root that is not a CardView fails here, after the three image lookups above
      // have passed.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.layout_date;
      // Included layouts are looked up as plain View and then handed to their own bind; an
      // exception from that nested bind leaves this method at once, and the lookups after it never
      // run.
      View layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }
      ViewLayoutDateBinding binding_layoutDate = ViewLayoutDateBinding.bind(layoutDate);

      id = ResourceIds.id.layoutDetail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutNoPermission;
      ConstraintLayout layoutNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPermission == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPicture;
      ConstraintLayout layoutPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicture == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      ViewLayoutProgressBinding binding_layoutProgress = ViewLayoutProgressBinding.bind(layoutProgress);

      id = ResourceIds.id.layout_time;
      View layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }
      ViewLayoutInfoBinding binding_layoutTime = ViewLayoutInfoBinding.bind(layoutTime);

      id = ResourceIds.id.layout_type;
      View layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }
      ViewLayoutTypeBinding binding_layoutType = ViewLayoutTypeBinding.bind(layoutType);

      id = ResourceIds.id.layoutinfo2;
      LinearLayout layoutinfo2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutinfo2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInfo_layoutInfo2;
      TextViewCustom tvInfoLayoutInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLayoutInfo2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNoPermission;
      TextViewCustom tvNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPermission == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStatus;
      TextViewCustom tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ViewCardNewListFullProgressBinding((CardView) rootView, icInfoLayoutInfo2,
          imgItem, imgItemBackground, layoutCard, binding_layoutDate, layoutDetail,
          layoutNoPermission, layoutPicture, binding_layoutProgress, binding_layoutTime,
          binding_layoutType, layoutinfo2, tvInfoLayoutInfo2, tvName, tvNoPermission, tvStatus);
    }
    // getResourceName returns the package-qualified name in the form package:id/entry, so the
    // message shows the id's name, e.g. one ending in id/tvStatus, rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
