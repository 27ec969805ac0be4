/*
 * Binds vh_item_question_list_result, whose row holds a ProgressBar and two TextViewCustom fields,
 * tvItemQuestion and tvPercent. inflate creates the tree and always calls bind. bind resolves the
 * three ids in that order and builds the binding only when all are present. Otherwise it throws
 * with the resource name of the first one missing.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * ViewBinding implementation exposing the row root through getRoot.
 */
public final class VhItemQuestionListResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewCustom tvItemQuestion;

  @NonNull
  public final TextViewCustom tvPercent;

  /**
   * Only bind constructs this, with every child already checked for null.
   */
  private VhItemQuestionListResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextViewCustom tvItemQuestion,
      @NonNull TextViewCustom tvPercent) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvItemQuestion = tvItemQuestion;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhItemQuestionListResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhItemQuestionListResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params to the root, while attaching is left to addView.
    View root = inflater.inflate(R.layout.vh_item_question_list_result, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhItemQuestionListResultBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child so the error can name it.
    int id;
    missingId: {
      // Order is progressBar, tvItemQuestion, tvPercent; if tvPercent alone is absent, id ends as
      // R.id.tvPercent after the first two lookups succeed.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvItemQuestion;
      TextViewCustom tvItemQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuestion == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextViewCustom tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a non-ConstraintLayout root.
      return new VhItemQuestionListResultBinding((ConstraintLayout) rootView, progressBar,
          tvItemQuestion, tvPercent);
    }
    // getResourceName throws Resources.NotFoundException for an id with no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
