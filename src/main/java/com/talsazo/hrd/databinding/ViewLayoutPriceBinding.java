/*
 * Binds the price layout's two text views, one for the discounted price and one for the regular
 * price, to fields resolved once at bind time. Both inflate overloads end in bind, which returns a
 * binding only when both views are present.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewLayoutPriceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextViewCustom tvDiscountPriceLayoutPrice;

  public final TextViewCustom tvPriceLayoutPrice;

  private ViewLayoutPriceBinding(LinearLayout rootView,
      TextViewCustom tvDiscountPriceLayoutPrice,
      TextViewCustom tvPriceLayoutPrice) {
    this.rootView = rootView;
    this.tvDiscountPriceLayoutPrice = tvDiscountPriceLayoutPrice;
    this.tvPriceLayoutPrice = tvPriceLayoutPrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  public static ViewLayoutPriceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLayoutPriceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the inflater returning the layout
    // root rather than the parent, which bind needs.
    View root = inflater.inflate(ResourceIds.layout.view_layout_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLayoutPriceBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; if the discount view is absent, the regular price view is
      // never searched for.
      id = ResourceIds.id.tvDiscountPrice_layoutPrice;
      TextViewCustom tvDiscountPriceLayoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceLayoutPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPrice_layoutPrice;
      TextViewCustom tvPriceLayoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLayoutPrice == null) {
        break missingId;
      }

      return new ViewLayoutPriceBinding((LinearLayout) rootView, tvDiscountPriceLayoutPrice,
          tvPriceLayoutPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
