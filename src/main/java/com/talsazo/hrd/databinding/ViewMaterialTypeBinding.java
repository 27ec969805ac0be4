/*
 * Binds the material-type card layout. inflate builds it and hands the root to bind, which finds
 * imgType, layoutComingSoon and tvName by id and stores them with the root in a holder of final
 * fields. The root must be a CardView, and it also serves as the layoutCard field. A missing child
 * makes bind throw with that child's resource name.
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

public final class ViewMaterialTypeBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView imgType;

  /**
   * Same object as rootView, set from the cast root in bind.
   */
  public final CardView layoutCard;

  public final LinearLayout layoutComingSoon;

  public final TextViewCustom tvName;

  private ViewMaterialTypeBinding(CardView rootView, ImageView imgType,
      CardView layoutCard, LinearLayout layoutComingSoon,
      TextViewCustom tvName) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.layoutCard = layoutCard;
    this.layoutComingSoon = layoutComingSoon;
    this.tvName = tvName;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ViewMaterialTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMaterialTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from that container.
    // The addView below does the attach, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.view_material_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMaterialTypeBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ResourceIds.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      // layoutCard needs no lookup because the root view is the card. A root that is not a
      // CardView throws ClassCastException here, after imgType has already been found.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.layoutComingSoon;
      LinearLayout layoutComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (layoutComingSoon == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewMaterialTypeBinding((CardView) rootView, imgType, layoutCard,
          layoutComingSoon, tvName);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
