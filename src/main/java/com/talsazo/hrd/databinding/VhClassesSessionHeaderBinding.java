/*
 * Binds the five required children of vh_classes_session_header (an image, a LinearLayout, a
 * RecyclerView and two text views) below a LinearLayout root. inflate creates the tree and passes
 * it to bind, which looks the children up in declaration order and either builds the binding or
 * throws, naming the first absent id.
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

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhClassesSessionHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the program header binding, this class has no separate public
   * field for the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconQrcode;

  @NonNull
  public final LinearLayout layoutQrcode;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final TextViewCustom tvQrcode;

  private VhClassesSessionHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconQrcode,
      @NonNull LinearLayout layoutQrcode, @NonNull RecyclerView rvItem,
      @NonNull TextViewCustom tvDate, @NonNull TextViewCustom tvQrcode) {
    this.rootView = rootView;
    this.iconQrcode = iconQrcode;
    this.layoutQrcode = layoutQrcode;
    this.rvItem = rvItem;
    this.tvDate = tvDate;
    this.tvQrcode = tvQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhClassesSessionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhClassesSessionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_classes_session_header, parent, false);
    // parent must be non-null here; the view is added before bind checks its children, so a failed
    // bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhClassesSessionHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    // On a break, id still holds the id whose lookup just returned null, which the code after the
    // block turns into the error message.
    missingId: {
      id = ResourceIds.id.iconQrcode;
      ImageView iconQrcode = ViewBindings.findChildViewById(rootView, id);
      if (iconQrcode == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutQrcode;
      LinearLayout layoutQrcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrcode == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvQrcode;
      TextViewCustom tvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // LinearLayout causes a ClassCastException rather than a missing-view error.
      return new VhClassesSessionHeaderBinding((LinearLayout) rootView, iconQrcode, layoutQrcode,
          rvItem, tvDate, tvQrcode);
    }
    // Converts the failing numeric id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
