/*
 * Binds the vh_location_item layout, giving typed access to its two images and three custom text
 * views. Inflating goes through one of the inflate overloads, which both end in bind. bind
 * resolves each child by id and builds the binding through the private constructor, or throws a
 * NullPointerException that names the first child it could not find.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhLocationItemBinding implements ViewBinding {

  /**
   * The LinearLayout passed to bind, exposed through getRoot.
   */
  private final LinearLayout rootView;

  public final ImageView iconLocation;

  public final ImageView imgRoom;

  public final TextViewCustom tvLocation;

  public final TextViewCustom tvLocationAddress;

  public final TextViewCustom tvRoomAddress;

  public static VhLocationItemBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  public static VhLocationItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by the explicit addView step
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private VhLocationItemBinding(LinearLayout rootView, ImageView iconLocation,
      ImageView imgRoom, TextViewCustom tvLocation,
      TextViewCustom tvLocationAddress, TextViewCustom tvRoomAddress) {
    this.rootView = rootView;
    this.iconLocation = iconLocation;
    this.imgRoom = imgRoom;
    this.tvLocation = tvLocation;
    this.tvLocationAddress = tvLocationAddress;
    this.tvRoomAddress = tvRoomAddress;
  }

  /**
   * Lookups run in field order, iconLocation first and tvRoomAddress last; the first absent view
   * ends the block and is the one reported.
   */
  public static VhLocationItemBinding bind(View rootView) {
    // The first child view that is not found leaves its id in "id" for the error message.
    int id;
    missingId: {
      id = ResourceIds.id.iconLocation;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = ResourceIds.id.imgRoom;
      ImageView imgRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgRoom == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLocation;
      TextViewCustom tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLocationAddress;
      TextViewCustom tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRoomAddress;
      TextViewCustom tvRoomAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAddress == null) {
        break missingId;
      }

      // Only reached when all five views exist; the cast requires a LinearLayout root and throws
      // ClassCastException otherwise.
      return new VhLocationItemBinding((LinearLayout) rootView, iconLocation, imgRoom, tvLocation,
          tvLocationAddress, tvRoomAddress);
    }
    // The numeric id is turned into its resource name so the message identifies the view, e.g. a
    // missing tvLocation is reported under ResourceIds.id.tvLocation's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
