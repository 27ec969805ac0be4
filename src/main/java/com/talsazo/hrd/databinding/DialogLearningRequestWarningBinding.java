/*
 * Inflates or wraps dialog_learning_request_warning, whose root is a LinearLayout. It exposes a
 * Guideline, an AppCompatImageView and four TextViewCustom labels. Both inflate overloads end in
 * bind. bind resolves the six ids in declaration order and constructs the binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * The constructor is private and bind is its only caller, so no field of a returned instance is
 * null.
 */
public final class DialogLearningRequestWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like the visible views. Because it is checked first, a layout lacking this id fails
   * on it before any other view is looked up.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final TextViewCustom tvDescription;

  @NonNull
  public final TextViewCustom tvLeftButton;

  @NonNull
  public final TextViewCustom tvRightButton;

  @NonNull
  public final TextViewCustom tvTitle;

  private DialogLearningRequestWarningBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivWarning,
      @NonNull TextViewCustom tvDescription, @NonNull TextViewCustom tvLeftButton,
      @NonNull TextViewCustom tvRightButton, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivWarning = ivWarning;
    this.tvDescription = tvDescription;
    this.tvLeftButton = tvLeftButton;
    this.tvRightButton = tvRightButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLearningRequestWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root receives no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLearningRequestWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params. bind always gets
    // the layout's LinearLayout root, which the final cast needs.
    View root = inflater.inflate(R.layout.dialog_learning_request_warning, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLearningRequestWarningBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the view that was missing. For example,
    // if guideline, ivWarning and tvDescription are found but tvLeftButton is not, id is
    // R.id.tvLeftButton and the message names it.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustom tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLeftButton;
      TextViewCustom tvLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = R.id.tvRightButton;
      TextViewCustom tvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRightButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root type raises
      // ClassCastException after all six lookups succeed.
      return new DialogLearningRequestWarningBinding((LinearLayout) rootView, guideline, ivWarning,
          tvDescription, tvLeftButton, tvRightButton, tvTitle);
    }
    // getResourceName gives the readable package:type/entry name of the id left by the break,
    // which becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
