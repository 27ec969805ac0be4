/*
 * Binds the view_card_content_provider_half layout, whose root is a LinearLayout holding a profile
 * image and a name text. inflate creates the tree and passes it to bind. bind finds both children,
 * or throws NullPointerException naming the first missing id, and then builds the instance through
 * the private constructor.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewCardContentProviderHalfBinding implements ViewBinding {
  /**
   * Root of the layout. It is cast to LinearLayout only in the final constructor call of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextViewCustom tvName;

  /**
   * Private; bind reaches it only after both child lookups return non-null views.
   */
  private ViewCardContentProviderHalfBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProfile, @NonNull TextViewCustom tvName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardContentProviderHalfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardContentProviderHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching happens via addView below. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_card_content_provider_half, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardContentProviderHalfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup exits this block with id still naming the failed view. Only a tree containing
    // both views reaches the return.
    missingId: {
      id = ResourceIds.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a tree missing a child reports that id first.
      // A root that is not a LinearLayout throws ClassCastException here.
      return new ViewCardContentProviderHalfBinding((LinearLayout) rootView, imgProfile, tvName);
    }
    // Converts the int id to its package:type/entry name. For example, a tree lacking both views
    // reports only imgProfile, the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
