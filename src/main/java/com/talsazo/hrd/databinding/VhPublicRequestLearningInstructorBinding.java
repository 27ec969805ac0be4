/*
 * Gives typed access to the five child views of a layout whose root is a LinearLayout. inflate
 * builds the layout and hands it to bind, and bind can also be called on a view made elsewhere.
 * Lookups run in a fixed order and stop at the first id not found, which is named in the thrown
 * exception; otherwise the private constructor stores the root and all five views.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhPublicRequestLearningInstructorBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCustom edtInstructor;

  @NonNull
  public final LinearLayout layoutInstructor;

  @NonNull
  public final TextViewCustom tvInstructor;

  @NonNull
  public final TextViewCustom tvInstructorAnswer;

  @NonNull
  public final TextViewCustom tvInstructorLimit;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private VhPublicRequestLearningInstructorBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCustom edtInstructor, @NonNull LinearLayout layoutInstructor,
      @NonNull TextViewCustom tvInstructor, @NonNull TextViewCustom tvInstructorAnswer,
      @NonNull TextViewCustom tvInstructorLimit) {
    this.rootView = rootView;
    this.edtInstructor = edtInstructor;
    this.layoutInstructor = layoutInstructor;
    this.tvInstructor = tvInstructor;
    this.tvInstructorAnswer = tvInstructorAnswer;
    this.tvInstructorLimit = tvInstructorLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhPublicRequestLearningInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhPublicRequestLearningInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true; the parent is passed only so the root
    // gets matching LayoutParams.
    View root = inflater.inflate(ResourceIds.layout.vh_public_request_learning_instructor, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhPublicRequestLearningInstructorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // On a null lookup, break leaves the block before the return, with id still set to the view
    // that was not found.
    missingId: {
      id = ResourceIds.id.edtInstructor;
      EditTextCustom edtInstructor = ViewBindings.findChildViewById(rootView, id);
      if (edtInstructor == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutInstructor;
      LinearLayout layoutInstructor = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstructor == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInstructor;
      TextViewCustom tvInstructor = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructor == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInstructorAnswer;
      TextViewCustom tvInstructorAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructorAnswer == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInstructorLimit;
      TextViewCustom tvInstructorLimit = ViewBindings.findChildViewById(rootView, id);
      // If only this last lookup fails, the message names tvInstructorLimit, because id was
      // overwritten by each earlier lookup as it succeeded.
      if (tvInstructorLimit == null) {
        break missingId;
      }

      return new VhPublicRequestLearningInstructorBinding((LinearLayout) rootView, edtInstructor,
          layoutInstructor, tvInstructor, tvInstructorAnswer, tvInstructorLimit);
    }
    // Resolves the failing id to its resource name, so the message shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
