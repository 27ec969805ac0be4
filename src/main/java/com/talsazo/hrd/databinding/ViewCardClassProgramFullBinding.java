/*
 * Binds the program card layout, view_card_class_program_full, whose fields include status and
 * content-type text views. inflate creates the layout without attaching it, optionally adds it to
 * a parent, and calls bind. bind looks up each required id, then either builds the binding or
 * throws with the name of the first id not found.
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

public final class ViewCardClassProgramFullBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final LinearLayout layoutLocation;

  /**
   * A LinearLayout in this layout. bind's assignment casts to that type, so a different view class
   * under this id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextViewCustom tvContentType;

  @NonNull
  public final TextViewCustom tvDateStart;

  @NonNull
  public final TextViewCustom tvLocation;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvStatus;

  /**
   * Private, and reached only from bind once every lookup has returned a view.
   */
  private ViewCardClassProgramFullBinding(@NonNull CardView rootView,
      @NonNull ImageView iconLocation, @NonNull ImageView imgItem, @NonNull CardView layoutCard,
      @NonNull LinearLayout layoutLocation, @NonNull LinearLayout layoutStatus,
      @NonNull TextViewCustom tvContentType, @NonNull TextViewCustom tvDateStart,
      @NonNull TextViewCustom tvLocation, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvStatus) {
    this.rootView = rootView;
    this.iconLocation = iconLocation;
    this.imgItem = imgItem;
    this.layoutCard = layoutCard;
    this.layoutLocation = layoutLocation;
    this.layoutStatus = layoutStatus;
    this.tvContentType = tvContentType;
    this.tvDateStart = tvDateStart;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardClassProgramFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardClassProgramFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the card itself. It gets layout params from
    // parent when one is given.
    View root = inflater.inflate(ResourceIds.layout.view_card_class_program_full, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardClassProgramFullBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves id holding the view that was not found. When every lookup succeeds, the
    // return inside the block skips the error path.
    missingId: {
      id = ResourceIds.id.iconLocation;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = ResourceIds.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup. A non-CardView root throws ClassCastException
      // here, before the remaining ids are checked.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.layoutLocation;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutStatus;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentType;
      TextViewCustom tvContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDateStart;
      TextViewCustom tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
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

      id = ResourceIds.id.tvStatus;
      TextViewCustom tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ViewCardClassProgramFullBinding((CardView) rootView, iconLocation, imgItem,
          layoutCard, layoutLocation, layoutStatus, tvContentType, tvDateStart, tvLocation, tvName,
          tvStatus);
    }
    // getResourceName turns the saved id into its full name for the exception message, for example
    // one ending in id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
