/*
 * Connects the vh_category_item_new layout, whose top view is a CardView, to typed fields. inflate
 * loads the layout and optionally adds it to a parent before bind resolves an image and two text
 * views by id. bind builds the binding only when all three exist and otherwise throws an exception
 * naming the first one absent.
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

public final class VhCategoryItemNewBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView imgProfile;

  public final CardView layoutCard;

  public final TextViewCustom tvCategoryCount;

  public final TextViewCustom tvCategoryName;

  private VhCategoryItemNewBinding(CardView rootView, ImageView imgProfile,
      CardView layoutCard, TextViewCustom tvCategoryCount,
      TextViewCustom tvCategoryName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.layoutCard = layoutCard;
    this.tvCategoryCount = tvCategoryCount;
    this.tvCategoryName = tvCategoryName;
  }

  /**
   * Narrows the root's type to CardView; this is the same object that is held in layoutCard.
   */
  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static VhCategoryItemNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhCategoryItemNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, when given, only shapes layout params, and the
    // explicit addView runs only on request.
    View root = inflater.inflate(ResourceIds.layout.vh_category_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhCategoryItemNewBinding bind(View rootView) {
    // Each lookup stores its id first so the failure path can name the missing view.
    int id;
    missingId: {
      id = ResourceIds.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // The card is the root view itself.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.tvCategoryCount;
      TextViewCustom tvCategoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryCount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCategoryName;
      TextViewCustom tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // rootView is cast to CardView twice, once for layoutCard and once for the root field, so
      // both fields refer to one view; a root that is not a CardView throws ClassCastException at
      // the earlier cast.
      return new VhCategoryItemNewBinding((CardView) rootView, imgProfile, layoutCard,
          tvCategoryCount, tvCategoryName);
    }
    // Only a break lands here, with id set to the first id not found; if imgProfile and
    // tvCategoryCount exist but tvCategoryName does not, the message names tvCategoryName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
