/*
 * Wraps a view tree inflated from the vh_question_type_exchange_rate_field_item layout and holds
 * typed references to its LinearLayout root and six child views. The inflate overloads inflate the
 * layout and then hand the tree to bind. bind is the only path to the private constructor, and it
 * fills that constructor only when all six lookups return a view. Otherwise it throws an exception
 * naming the first missing id.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhQuestionTypeExchangeRateFieldItemBinding implements ViewBinding {
  /**
   * This is returned by getRoot as a LinearLayout and is cast to that type in bind.
   */
  private final LinearLayout rootView;

  public final EditTextCustom edtPriceRate;

  public final ImageView iconDate;

  public final LinearLayout layoutDate;

  public final TextViewCustom tvAsOf;

  public final TextViewCustom tvDate;

  public final TextViewCustom tvRate;

  /**
   * Reached only from bind, so every argument after rootView has already been checked for null.
   */
  private VhQuestionTypeExchangeRateFieldItemBinding(LinearLayout rootView,
      EditTextCustom edtPriceRate, ImageView iconDate,
      LinearLayout layoutDate, TextViewCustom tvAsOf,
      TextViewCustom tvDate, TextViewCustom tvRate) {
    this.rootView = rootView;
    this.edtPriceRate = edtPriceRate;
    this.iconDate = iconDate;
    this.layoutDate = layoutDate;
    this.tvAsOf = tvAsOf;
    this.tvDate = tvDate;
    this.tvRate = tvRate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VhQuestionTypeExchangeRateFieldItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhQuestionTypeExchangeRateFieldItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is inflated with the parent's layout params but not yet
    // added. The explicit addView below requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(ResourceIds.layout.vh_question_type_exchange_rate_field_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhQuestionTypeExchangeRateFieldItemBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The block ends at the first failed lookup. For example, if edtPriceRate is found but
    // iconDate is missing, id holds iconDate's id and the code below reports that view.
    missingId: {
      id = ResourceIds.id.edtPriceRate;
      EditTextCustom edtPriceRate = ViewBindings.findChildViewById(rootView, id);
      if (edtPriceRate == null) {
        break missingId;
      }

      id = ResourceIds.id.iconDate;
      ImageView iconDate = ViewBindings.findChildViewById(rootView, id);
      if (iconDate == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAsOf;
      TextViewCustom tvAsOf = ViewBindings.findChildViewById(rootView, id);
      if (tvAsOf == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRate;
      TextViewCustom tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups succeed.
      return new VhQuestionTypeExchangeRateFieldItemBinding((LinearLayout) rootView, edtPriceRate,
          iconDate, layoutDate, tvAsOf, tvDate, tvRate);
    }
    // The resource name stands in for the raw int id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
