/*
 * Binds vh_item_search_provider, whose row holds an ImageView and a TextViewCustom. inflate builds
 * the tree and hands it to bind. bind looks up imgProfile, then tvItemProviderName, and either
 * returns the binding or throws naming the first absent id.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * ViewBinding implementation; getRoot gives the row to the caller.
 */
public final class VhItemSearchProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextViewCustom tvItemProviderName;

  /**
   * Called only from bind, after both children were found.
   */
  private VhItemSearchProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgProfile, @NonNull TextViewCustom tvItemProviderName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.tvItemProviderName = tvItemProviderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhItemSearchProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhItemSearchProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching is done by addView below.
    View root = inflater.inflate(R.layout.vh_item_search_provider, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhItemSearchProviderBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child so the error can name it.
    int id;
    missingId: {
      // imgProfile is checked first, so if both children are missing the message names imgProfile.
      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tvItemProviderName;
      TextViewCustom tvItemProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProviderName == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root other than a ConstraintLayout.
      return new VhItemSearchProviderBinding((ConstraintLayout) rootView, imgProfile,
          tvItemProviderName);
    }
    // Builds the message from the failing id's resource name, e.g. ending in
    // "id/tvItemProviderName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
