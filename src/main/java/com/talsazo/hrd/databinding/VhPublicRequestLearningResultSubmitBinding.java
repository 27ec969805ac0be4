/*
 * Binds the button-row layout: a clear button, a submit button and their container, under a
 * LinearLayout root. inflate creates the view and passes it to bind. bind finds the three children
 * in order and returns a binding, or throws an exception naming the first id it could not find.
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
import com.talsazo.hrd.custom.view.ButtonCustom;

public final class VhPublicRequestLearningResultSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustom btnClear;

  @NonNull
  public final ButtonCustom btnSubmit;

  @NonNull
  public final LinearLayout layoutBtn;

  /**
   * Private and reached only through bind. btnClear and btnSubmit share a type, so their argument
   * order must not be swapped.
   */
  private VhPublicRequestLearningResultSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustom btnClear, @NonNull ButtonCustom btnSubmit,
      @NonNull LinearLayout layoutBtn) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSubmit = btnSubmit;
    this.layoutBtn = layoutBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhPublicRequestLearningResultSubmitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhPublicRequestLearningResultSubmitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent
    // without adding it; the flag below decides attachment.
    View root = inflater.inflate(ResourceIds.layout.vh_public_request_learning_result_submit, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhPublicRequestLearningResultSubmitBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss. If btnSubmit is absent, id still holds the btnSubmit
    // constant when the block exits, and layoutBtn is never checked.
    missingId: {
      id = ResourceIds.id.btnClear;
      ButtonCustom btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSubmit;
      ButtonCustom btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBtn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new VhPublicRequestLearningResultSubmitBinding((LinearLayout) rootView, btnClear,
          btnSubmit, layoutBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
