/*
 * Binds the children of one inflated card layout to typed final fields, so callers reach each view
 * without repeated lookups. Both inflate overloads create the tree from
 * ResourceIds.layout.view_card_class_full and hand it to bind. bind can also be called on a tree
 * inflated elsewhere. bind looks up every required child in a fixed order, then either builds the
 * binding from all of them or throws an exception naming the first id it could not find. One
 * child, the image stack, is wrapped in its own ViewImageStackBinding rather than kept as a plain
 * view.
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
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewCardClassFullBinding implements ViewBinding {
  /**
   * The root of the inflated tree is kept private and returned by getRoot. It is the same CardView
   * object that layoutCard holds.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconDate;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconUnlimited;

  @NonNull
  public final ImageView iconViews;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final LinearLayout layoutBatch;

  /**
   * bind does not look this up by id; it fills the field with the root itself, so this field and
   * getRoot always refer to the same view.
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
  public final RelativeLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutUnlimited;

  @NonNull
  public final LinearLayout layoutViews;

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

  @NonNull
  public final TextViewCustom tvViews;

  /**
   * Holds a nested binding built from the view_image_stack child, so that view's own fields are
   * reached through this object rather than through a bare View.
   */
  @NonNull
  public final ViewImageStackBinding viewImageStack;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded. Arguments are
   * positional, and many share a type, so a swapped pair would still compile.
   */
  private ViewCardClassFullBinding(@NonNull CardView rootView, @NonNull ImageView iconDate,
      @NonNull ImageView iconLocation, @NonNull ImageView iconUnlimited,
      @NonNull ImageView iconViews, @NonNull ImageView imgItem, @NonNull LinearLayout layoutBatch,
      @NonNull CardView layoutCard, @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout layoutEnrolled, @NonNull LinearLayout layoutLocation,
      @NonNull RelativeLayout layoutStatus, @NonNull LinearLayout layoutUnlimited,
      @NonNull LinearLayout layoutViews, @NonNull TextViewCustom tvBatch,
      @NonNull TextViewCustom tvDate, @NonNull TextViewCustom tvDateStart,
      @NonNull TextViewCustom tvEnrolled, @NonNull TextViewCustom tvLocation,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvType,
      @NonNull TextViewCustom tvUnlimited, @NonNull TextViewCustom tvViews,
      @NonNull ViewImageStackBinding viewImageStack, @NonNull View viewLine) {
    this.rootView = rootView;
    this.iconDate = iconDate;
    this.iconLocation = iconLocation;
    this.iconUnlimited = iconUnlimited;
    this.iconViews = iconViews;
    this.imgItem = imgItem;
    this.layoutBatch = layoutBatch;
    this.layoutCard = layoutCard;
    this.layoutDate = layoutDate;
    this.layoutEnrolled = layoutEnrolled;
    this.layoutLocation = layoutLocation;
    this.layoutStatus = layoutStatus;
    this.layoutUnlimited = layoutUnlimited;
    this.layoutViews = layoutViews;
    this.tvBatch = tvBatch;
    this.tvDate = tvDate;
    this.tvDateStart = tvDateStart;
    this.tvEnrolled = tvEnrolled;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvUnlimited = tvUnlimited;
    this.tvViews = tvViews;
    this.viewImageStack = viewImageStack;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, no layout params are generated for the root. Use the three-argument form when
   * the card will sit inside a known ViewGroup.
   */
  @NonNull
  public static ViewCardClassFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardClassFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it. Attach is still
    // always false, so inflate returns the card itself rather than the parent, and attaching
    // happens by hand below.
    View root = inflater.inflate(ResourceIds.layout.view_card_class_full, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ViewCardClassFullBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block is a single failure exit: the first null lookup breaks out with id still
    // holding that view's id, and the return inside is reached only when every lookup succeeds.
    // Checks run in written order, so if tvDate and tvName are both absent, the message names
    // tvDate.
    missingId: {
      id = ResourceIds.id.iconDate;
      // findChildViewById has a generic return type. A view with this id but of another class
      // therefore throws ClassCastException at this assignment instead of counting as missing.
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

      id = ResourceIds.id.iconViews;
      ImageView iconViews = ViewBindings.findChildViewById(rootView, id);
      if (iconViews == null) {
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

      // This is a cast of the root, not a lookup, so it has no null check and cannot take the
      // failure exit.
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

      id = ResourceIds.id.layoutStatus;
      RelativeLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutUnlimited;
      LinearLayout layoutUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnlimited == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutViews;
      LinearLayout layoutViews = ViewBindings.findChildViewById(rootView, id);
      if (layoutViews == null) {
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

      id = ResourceIds.id.tvViews;
      TextViewCustom tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = ResourceIds.id.view_image_stack;
      View viewImageStack = ViewBindings.findChildViewById(rootView, id);
      if (viewImageStack == null) {
        break missingId;
      }
      // The nested binding's own lookups run here, as soon as its container is found and before
      // viewLine is checked.
      ViewImageStackBinding binding_viewImageStack = ViewImageStackBinding.bind(viewImageStack);

      id = ResourceIds.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewCardClassFullBinding((CardView) rootView, iconDate, iconLocation,
          iconUnlimited, iconViews, imgItem, layoutBatch, layoutCard, layoutDate, layoutEnrolled,
          layoutLocation, layoutStatus, layoutUnlimited, layoutViews, tvBatch, tvDate, tvDateStart,
          tvEnrolled, tvLocation, tvName, tvType, tvUnlimited, tvViews, binding_viewImageStack,
          viewLine);
    }
    // Reached only through a break. getResourceName turns the saved integer id into its full
    // resource name, for example one ending in id/tvName, so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
