/*
 * Holds typed references to the views of the view_card_class_program_half layout so callers can
 * reach them without their own id lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind can also be called on a tree inflated elsewhere. bind finds every required
 * child in a fixed order and only then calls the private constructor. A missing child raises
 * NullPointerException naming the absent id, so no instance ever holds a null field.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewCardClassProgramHalfBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts it to CardView, and the same object is also
   * exposed as layoutCard.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgItem;

  /**
   * Not a child lookup: bind stores the root itself here, so layoutCard and getRoot() return one
   * object.
   */
  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextViewCustom tvDateStart;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvStatus;

  @NonNull
  public final TextViewCustom tvTotal;

  @NonNull
  public final TextViewCustom tvType;

  /**
   * Private, so instances come only from bind, directly or through inflate, after every argument
   * has been found non-null.
   */
  private ViewCardClassProgramHalfBinding(@NonNull CardView rootView, @NonNull ImageView imgItem,
      @NonNull CardView layoutCard, @NonNull LinearLayout layoutStatus,
      @NonNull TextViewCustom tvDateStart, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvStatus, @NonNull TextViewCustom tvTotal,
      @NonNull TextViewCustom tvType) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.layoutCard = layoutCard;
    this.layoutStatus = layoutStatus;
    this.tvDateStart = tvDateStart;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardClassProgramHalfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is attached to nothing; the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardClassProgramHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false and attaches by hand below. Passing parent still lets the
    // inflater build layout params suited to it. When attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(ResourceIds.layout.view_card_class_program_half, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardClassProgramHalfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with break while id still holds the id that failed. Only a
    // tree with every view present reaches the return inside.
    missingId: {
      id = ResourceIds.id.imgItem;
      // findChildViewById is generic, so this assignment casts the match to ImageView. A view with
      // this id but another type throws ClassCastException instead of breaking out.
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // This cast runs after the imgItem check, so a tree lacking imgItem reports that id even if
      // its root is not a CardView. A non-CardView root that does contain imgItem throws
      // ClassCastException here.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.layoutStatus;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDateStart;
      TextViewCustom tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStatus;
      TextViewCustom tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTotal;
      TextViewCustom tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = ResourceIds.id.tvType;
      TextViewCustom tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ViewCardClassProgramHalfBinding((CardView) rootView, imgItem, layoutCard,
          layoutStatus, tvDateStart, tvName, tvStatus, tvTotal, tvType);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. For
    // example, if tvDateStart and tvName are both absent, the lookups stop at tvDateStart and only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
