/*
 * Wraps a view tree inflated from the vh_question_type_learner_field layout and holds typed
 * references to its LinearLayout root and ten child views. The two inflate overloads create the
 * tree and pass it to bind, and bind can also be called on a tree created elsewhere. bind looks up
 * the children one after another and calls the private constructor only when none is missing, so
 * every child field of an instance is non-null. A missing child stops the lookups and makes bind
 * throw an exception naming that child's id.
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

public final class VhQuestionTypeLearnerFieldBinding implements ViewBinding {
  /**
   * This is returned as-is by getRoot, typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final LinearLayout btnAddLearner;

  public final TextViewCustom iconOptional;

  public final LinearLayout layoutLearnerList;

  public final RecyclerView rvItem;

  public final TextViewCustom tvAddLeaner;

  public final TextViewCustom tvLearnerCount;

  public final TextViewCustom tvLearnerList;

  public final TextViewCustom tvQuestionNumber;

  public final TextViewCustom tvSubTitle;

  public final TextViewCustom tvTitle;

  /**
   * Only bind reaches this constructor, after each of the ten lookups has returned a view.
   */
  private VhQuestionTypeLearnerFieldBinding(LinearLayout rootView,
      LinearLayout btnAddLearner, TextViewCustom iconOptional,
      LinearLayout layoutLearnerList, RecyclerView rvItem,
      TextViewCustom tvAddLeaner, TextViewCustom tvLearnerCount,
      TextViewCustom tvLearnerList, TextViewCustom tvQuestionNumber,
      TextViewCustom tvSubTitle, TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnAddLearner = btnAddLearner;
    this.iconOptional = iconOptional;
    this.layoutLearnerList = layoutLearnerList;
    this.rvItem = rvItem;
    this.tvAddLeaner = tvAddLeaner;
    this.tvLearnerCount = tvLearnerCount;
    this.tvLearnerList = tvLearnerList;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the returned root is detached and
   * gets no layout params from a container.
   */
  public static VhQuestionTypeLearnerFieldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhQuestionTypeLearnerFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added by the explicit addView below
    // instead. Because of that, attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.layout.vh_question_type_learner_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhQuestionTypeLearnerFieldBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The lookups run in a fixed order starting with btnAddLearner, and the first null skips the
    // rest. For example, if the first five are found and tvLearnerCount is not, id holds
    // tvLearnerCount's id at the throw.
    missingId: {
      id = ResourceIds.id.btnAddLearner;
      LinearLayout btnAddLearner = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLearner == null) {
        break missingId;
      }

      id = ResourceIds.id.iconOptional;
      TextViewCustom iconOptional = ViewBindings.findChildViewById(rootView, id);
      if (iconOptional == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutLearnerList;
      LinearLayout layoutLearnerList = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearnerList == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAddLeaner;
      TextViewCustom tvAddLeaner = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLeaner == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLearnerCount;
      TextViewCustom tvLearnerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnerCount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLearnerList;
      TextViewCustom tvLearnerList = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnerList == null) {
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

      // If the root is not a LinearLayout, this cast throws ClassCastException even though all ten
      // children were found.
      return new VhQuestionTypeLearnerFieldBinding((LinearLayout) rootView, btnAddLearner,
          iconOptional, layoutLearnerList, rvItem, tvAddLeaner, tvLearnerCount, tvLearnerList,
          tvQuestionNumber, tvSubTitle, tvTitle);
    }
    // This resolves the id left by the failed lookup to its resource name, which becomes part of
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
