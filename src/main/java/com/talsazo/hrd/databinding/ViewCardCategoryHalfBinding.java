/*
 * Binds a card layout whose CardView root holds one ImageView and two TextViewCustom children.
 * inflate inflates the resource without attaching it, optionally adds the root to a parent, and
 * then calls bind. bind finds the three children by id in field order and either builds the
 * binding or throws, naming the first absent id.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

/** The binding class for the "view_card_category_half.xml" layout. */
public final class ViewCardCategoryHalfBinding implements ViewBinding {
  /**
   * Root of the card, returned by getRoot as a CardView.
   */
  private final CardView rootView;
  public final ImageView imgProfile;
  public final TextViewCustom tvCount;
  public final TextViewCustom tvName;

  /**
   * Private, so that construction always goes through bind's null checks.
   */
  private ViewCardCategoryHalfBinding(CardView rootView, ImageView imgProfile,
      TextViewCustom tvCount, TextViewCustom tvName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ViewCardCategoryHalfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. With false, parent may be null and
   * only shapes the root's layout params.
   */
  public static ViewCardCategoryHalfBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_card_category_half, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView for the cast at the end. Each child is found among rootView's
   * descendants, and a null result ends the search.
   */
  public static ViewCardCategoryHalfBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // If both imgProfile and tvName were absent, the message would name imgProfile, since it is
      // looked up first.
      id = ResourceIds.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCount;
      TextViewCustom tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ViewCardCategoryHalfBinding((CardView) rootView, imgProfile, tvCount, tvName);
    }
    // id still holds the failed lookup, and getResourceName renders it as package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
