/*
 * Binds the view_exam_fill_in_answer layout, rooted in a LinearLayout, to five typed child views.
 * Both inflate methods pass the new root to bind. bind looks each child up by id in field order
 * and returns the binding, or throws naming the first id it could not find. The fields are final,
 * so the set of views is fixed once bound.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewExamFillInAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout looked up by id, distinct from the root. This class attaches no listener to it.
   */
  @NonNull
  public final LinearLayout btnAnswer;

  @NonNull
  public final ImageView iconBtnAnswer;

  @NonNull
  public final ImageView imgAnswer;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvNameBtnAnswer;

  private ViewExamFillInAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAnswer, @NonNull ImageView iconBtnAnswer,
      @NonNull ImageView imgAnswer, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvNameBtnAnswer) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.iconBtnAnswer = iconBtnAnswer;
    this.imgAnswer = imgAnswer;
    this.tvName = tvName;
    this.tvNameBtnAnswer = tvNameBtnAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExamFillInAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExamFillInAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false yields layout params suited to parent, while the inflater returns
    // this layout's root, which bind needs rather than parent.
    View root = inflater.inflate(R.layout.view_exam_fill_in_answer, parent, false);
    // parent must be non-null here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExamFillInAnswerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name the view that
    // failed.
    int id;
    missingId: {
      id = R.id.btnAnswer;
      LinearLayout btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      // Order matters only for the message. If iconBtnAnswer and tvName were both missing, the
      // error names iconBtnAnswer.
      id = R.id.iconBtnAnswer;
      ImageView iconBtnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (iconBtnAnswer == null) {
        break missingId;
      }

      id = R.id.imgAnswer;
      ImageView imgAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameBtnAnswer;
      TextViewCustom tvNameBtnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBtnAnswer == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only now, so a wrong root type throws ClassCastException
      // after all five lookups pass.
      return new ViewExamFillInAnswerBinding((LinearLayout) rootView, btnAnswer, iconBtnAnswer,
          imgAnswer, tvName, tvNameBtnAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
