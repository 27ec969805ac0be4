/*
 * Wraps the views of the vh_question_type_price_field layout: a LinearLayout root containing an
 * EditTextCustom, a Spinner, two nested LinearLayouts, TextViewCustom labels and a plain View.
 * inflate creates the tree from the layout resource and passes its root to bind, which resolves
 * ten required children by id in a fixed order. bind returns a binding when all are found and
 * throws naming the first missing id otherwise.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhQuestionTypePriceFieldBinding implements ViewBinding {
  /**
   * Returned by getRoot; the ten child fields were all found beneath it by bind.
   */
  private final LinearLayout rootView;

  public final EditTextCustom edtPrice;

  public final TextViewCustom iconOptional;

  public final LinearLayout layoutAnswer;

  public final LinearLayout layoutPrice;

  public final Spinner spinnerItem;

  public final TextViewCustom tvAnswerPrice;

  public final TextViewCustom tvQuestionNumber;

  public final TextViewCustom tvSubTitle;

  public final TextViewCustom tvTitle;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup; only its
   * presence is checked.
   */
  public final View viewLine;

  public static VhQuestionTypePriceFieldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhQuestionTypePriceFieldBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
    // Attach is false so the inflated root is returned rather than parent, while parent still
    // shapes the layout params; the optional add follows.
    View root = inflater.inflate(com.talsazo.hrd.ResourceIds.layout.vh_question_type_price_field, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private VhQuestionTypePriceFieldBinding(LinearLayout rootView, EditTextCustom edtPrice,
      TextViewCustom iconOptional, LinearLayout layoutAnswer, LinearLayout layoutPrice,
      Spinner spinnerItem, TextViewCustom tvAnswerPrice, TextViewCustom tvQuestionNumber,
      TextViewCustom tvSubTitle, TextViewCustom tvTitle, View viewLine) {
    this.rootView = rootView;
    this.edtPrice = edtPrice;
    this.iconOptional = iconOptional;
    this.layoutAnswer = layoutAnswer;
    this.layoutPrice = layoutPrice;
    this.spinnerItem = spinnerItem;
    this.tvAnswerPrice = tvAnswerPrice;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * rootView must be a LinearLayout; findChildViewById searches its children and their
   * descendants, so an id placed on rootView itself is not found.
   */
  public static VhQuestionTypePriceFieldBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = com.talsazo.hrd.ResourceIds.id.edtPrice;
      // A view found with this id but of a class other than EditTextCustom throws
      // ClassCastException on this assignment.
      EditTextCustom edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.iconOptional;
      TextViewCustom iconOptional = ViewBindings.findChildViewById(rootView, id);
      if (iconOptional == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.layoutAnswer;
      LinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.layoutPrice;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.spinnerItem;
      Spinner spinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItem == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.tvAnswerPrice;
      TextViewCustom tvAnswerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerPrice == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.tvQuestionNumber;
      TextViewCustom tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.tvSubTitle;
      TextViewCustom tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.viewLine;
      // viewLine is the last check, so it is reported only when all nine earlier views were found.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All ten lookups passed, so the binding is built with no null field.
      return new VhQuestionTypePriceFieldBinding((LinearLayout) rootView, edtPrice, iconOptional,
          layoutAnswer, layoutPrice, spinnerItem, tvAnswerPrice, tvQuestionNumber, tvSubTitle,
          tvTitle, viewLine);
    }
    // id holds the failed lookup's value; for a missing spinnerItem the name is of the form
    // package:id/spinnerItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
