/*
 * Connects the vh_category_item layout to typed view fields. inflate loads the layout, optionally
 * adds it to a parent, and passes the root to bind. bind looks up four child views by id and
 * builds the binding only when all four are present; otherwise it throws an exception naming the
 * first absent view.
 */
package com.talsazo.hrd.databinding;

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

public final class VhCategoryItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgProfile;

  public final CardView layoutCard;

  public final TextViewCustom tvCategoryName;

  public final TextViewCustom tvCount;

  private VhCategoryItemBinding(LinearLayout rootView, ImageView imgProfile,
      CardView layoutCard, TextViewCustom tvCategoryName,
      TextViewCustom tvCount) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.layoutCard = layoutCard;
    this.tvCategoryName = tvCategoryName;
    this.tvCount = tvCount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the view gets no parent-derived layout params and is not attached
   * anywhere.
   */
  public static VhCategoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhCategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while the attach
    // happens just below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.layout.vh_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhCategoryItemBinding bind(View rootView) {
    // Each lookup stores its id first so the failure path can name the missing view.
    int id;
    missingId: {
      id = ResourceIds.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCard;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCategoryName;
      TextViewCustom tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCount;
      TextViewCustom tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new VhCategoryItemBinding((LinearLayout) rootView, imgProfile, layoutCard,
          tvCategoryName, tvCount);
    }
    // Only a break reaches here, and id then holds the first id not found in lookup order: if
    // imgProfile exists but layoutCard does not, the message names layoutCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
