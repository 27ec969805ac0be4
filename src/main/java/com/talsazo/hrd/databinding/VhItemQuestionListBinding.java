/*
 * Binds the single TextViewCustom tvItemQuestion from vh_item_question_list. inflate builds the
 * tree and passes it to bind, which either returns the binding or throws naming the missing id.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * ViewBinding implementation whose root is the whole inflated row.
 */
public final class VhItemQuestionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustom tvItemQuestion;

  /**
   * Private; bind calls it only after tvItemQuestion was found.
   */
  private VhItemQuestionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom tvItemQuestion) {
    this.rootView = rootView;
    this.tvItemQuestion = tvItemQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhItemQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhItemQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below.
    View root = inflater.inflate(R.layout.vh_item_question_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhItemQuestionListBinding bind(@NonNull View rootView) {
    // With only one child, no labeled block is needed; the failure is reported right where the
    // lookup returns null.
    int id = R.id.tvItemQuestion;
    TextViewCustom tvItemQuestion = ViewBindings.findChildViewById(rootView, id);
    if (tvItemQuestion == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new VhItemQuestionListBinding((ConstraintLayout) rootView, tvItemQuestion);
  }
}
