/*
 * Wraps a view tree inflated from the vh_question_type_exchange_rate_field layout and holds typed
 * references to its LinearLayout root and nine child views. Both inflate overloads end in bind,
 * and callers can also call bind directly on a tree they already have. bind looks up each child by
 * id and calls the constructor only when every lookup succeeds, so every child field of an
 * instance is non-null. If a view is missing, bind throws an exception naming the first id it
 * could not find. An instance keeps no state besides these final references.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhQuestionTypeExchangeRateFieldBinding implements ViewBinding {
  /**
   * getRoot hands this back already typed as LinearLayout, so callers need no cast.
   */
  private final LinearLayout rootView;

  public final TextViewCustom iconOptional;

  public final LinearLayout layoutAnswer;

  public final RecyclerView rvItem;

  public final TextViewCustom tvAnswerExchangeRate;

  public final TextViewCustom tvInfo;

  public final TextViewCustom tvNodata;

  public final TextViewCustom tvQuestionNumber;

  public final TextViewCustom tvSubTitle;

  public final TextViewCustom tvTitle;

  /**
   * Only bind calls this private constructor, and it does so after every null check has passed.
   */
  private VhQuestionTypeExchangeRateFieldBinding(LinearLayout rootView,
      TextViewCustom iconOptional, LinearLayout layoutAnswer,
      RecyclerView rvItem, TextViewCustom tvAnswerExchangeRate,
      TextViewCustom tvInfo, TextViewCustom tvNodata,
      TextViewCustom tvQuestionNumber, TextViewCustom tvSubTitle,
      TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.iconOptional = iconOptional;
    this.layoutAnswer = layoutAnswer;
    this.rvItem = rvItem;
    this.tvAnswerExchangeRate = tvAnswerExchangeRate;
    this.tvInfo = tvInfo;
    this.tvNodata = tvNodata;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and the view is
   * returned detached.
   */
  public static VhQuestionTypeExchangeRateFieldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhQuestionTypeExchangeRateFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is always false, so the inflater can create
    // layout params from it without adding the view. Adding happens below only on request, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.vh_question_type_exchange_rate_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhQuestionTypeExchangeRateFieldBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The lookups run in a fixed order, and the first null breaks out of this block before the
    // constructor runs. For example, if iconOptional is found but layoutAnswer is not, id still
    // holds layoutAnswer's id when control reaches the throw.
    missingId: {
      id = ResourceIds.id.iconOptional;
      TextViewCustom iconOptional = ViewBindings.findChildViewById(rootView, id);
      if (iconOptional == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAnswer;
      LinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAnswerExchangeRate;
      TextViewCustom tvAnswerExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerExchangeRate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInfo;
      TextViewCustom tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNodata;
      TextViewCustom tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = ResourceIds.id.tvQuestionNumber;
      TextViewCustom tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubTitle;
      TextViewCustom tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even when every
      // child was found.
      return new VhQuestionTypeExchangeRateFieldBinding((LinearLayout) rootView, iconOptional,
          layoutAnswer, rvItem, tvAnswerExchangeRate, tvInfo, tvNodata, tvQuestionNumber,
          tvSubTitle, tvTitle);
    }
    // This turns the failing numeric id into its resource name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
