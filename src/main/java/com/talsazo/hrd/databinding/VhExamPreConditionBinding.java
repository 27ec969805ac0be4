/*
 * Binds the vh_exam_pre_condition layout: three plain views plus an included layout whose root
 * carries the condition id and is wrapped in its own ViewExamScoreBinding. bind checks the
 * condition view first and builds the nested binding from it. It then checks rvItem, tvTitle and
 * tvTotal in that order, throwing a NullPointerException that names the first id it cannot find.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhExamPreConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewExamScoreBinding condition;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvTotal;

  private VhExamPreConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewExamScoreBinding condition, @NonNull RecyclerView rvItem,
      @NonNull TextViewCustom tvTitle, @NonNull TextViewCustom tvTotal) {
    this.rootView = rootView;
    this.condition = condition;
    this.rvItem = rvItem;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhExamPreConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhExamPreConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, which bind requires,
    // rather than the parent.
    View root = inflater.inflate(R.layout.vh_exam_pre_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhExamPreConditionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.condition;
      // Typed as View because it is only handed to the nested bind, not stored.
      View condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method before rvItem is
      // looked up.
      ViewExamScoreBinding binding_condition = ViewExamScoreBinding.bind(condition);

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextViewCustom tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all four lookups succeed.
      return new VhExamPreConditionBinding((ConstraintLayout) rootView, binding_condition, rvItem,
          tvTitle, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
