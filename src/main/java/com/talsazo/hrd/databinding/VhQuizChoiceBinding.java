/*
 * Wraps the vh_quiz_choice layout and holds typed references to its check image, two progress bars
 * and two text views, so callers avoid repeated lookups. Either inflate overload creates the view
 * tree and hands it to bind, which resolves every child once and builds the immutable holder. bind
 * can also be called directly on a view that was inflated elsewhere. A missing child stops
 * construction with a NullPointerException naming the resource, so a returned binding never holds
 * a null field.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhQuizChoiceBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView btnCheck;

  public final ProgressBar progressBarFail;

  public final ProgressBar progressBarSuccess;

  public final TextViewCustom tvPercent;

  public final TextViewCustom tvQuizTitle;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private VhQuizChoiceBinding(ConstraintLayout rootView, ImageView btnCheck,
      ProgressBar progressBarFail, ProgressBar progressBarSuccess,
      TextViewCustom tvPercent, TextViewCustom tvQuizTitle) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.progressBarFail = progressBarFail;
    this.progressBarSuccess = progressBarSuccess;
    this.tvPercent = tvPercent;
    this.tvQuizTitle = tvQuizTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VhQuizChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhQuizChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attachment is always false here. It is
    // done by hand below, so the view is added at most once. With the one-argument overload the
    // parent is null, and the XML layout parameters of the root are not applied.
    View root = inflater.inflate(ResourceIds.layout.vh_quiz_choice, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhQuizChoiceBinding bind(View rootView) {
    // Looks up each required child; the first missing id is reported by resource name.
    int id;
    missingId: {
      id = ResourceIds.id.btnCheck;
      ImageView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBarFail;
      ProgressBar progressBarFail = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFail == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBarSuccess;
      ProgressBar progressBarSuccess = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSuccess == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPercent;
      TextViewCustom tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvQuizTitle;
      TextViewCustom tvQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new VhQuizChoiceBinding((ConstraintLayout) rootView, btnCheck, progressBarFail,
          progressBarSuccess, tvPercent, tvQuizTitle);
    }
    // Reached only through a break, so id holds the first id that failed. For example, if both
    // progress bars are missing, the message names progressBarFail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
