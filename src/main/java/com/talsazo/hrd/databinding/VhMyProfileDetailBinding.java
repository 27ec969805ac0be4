/*
 * Binds the card layout holding a title, a warning text and a nested list to typed fields. Either
 * inflate overload builds the view tree and passes its root to bind. Bind resolves each child in a
 * fixed order and either returns a filled binding or throws naming the first child it could not
 * find.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhMyProfileDetailBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvWarning;

  @NonNull
  public static VhMyProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhMyProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attaching happens below. A true
    // attachToParent therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(ResourceIds.layout.vh_my_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  private VhMyProfileDetailBinding(@NonNull CardView rootView, @NonNull RecyclerView rvItem,
      @NonNull TextViewCustom tvTitle, @NonNull TextViewCustom tvWarning) {
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @NonNull
  public static VhMyProfileDetailBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // Code after this block runs only through a break, so at that point id still holds the id
    // whose lookup came back null.
    missingId: {
      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvWarning;
      TextViewCustom tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView, or a ClassCastException follows even
      // when every child exists.
      return new VhMyProfileDetailBinding((CardView) rootView, rvItem, tvTitle, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
