/*
 * Binds the pass/failed layout: a label, a container, a RadioGroup and two RadioButtons under one
 * LinearLayout root. inflate creates the view and always finishes in bind. bind looks up the five
 * children in field order and builds the binding only when every one is present; otherwise it
 * throws an exception that names the first missing id. These ids match the radio section of the
 * larger learning-result binding.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhPublicRequestLearningResultRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLearning;

  @NonNull
  public final RadioButton radioFailed;

  @NonNull
  public final RadioGroup radioGroupLearning;

  @NonNull
  public final RadioButton radioPass;

  @NonNull
  public final TextViewCustom tvLearning;

  /**
   * Private; bind is the only caller. radioFailed and radioPass share a type, so swapping them in
   * the call would compile but bind each field to the other view.
   */
  private VhPublicRequestLearningResultRadioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLearning, @NonNull RadioButton radioFailed,
      @NonNull RadioGroup radioGroupLearning, @NonNull RadioButton radioPass,
      @NonNull TextViewCustom tvLearning) {
    this.rootView = rootView;
    this.layoutLearning = layoutLearning;
    this.radioFailed = radioFailed;
    this.radioGroupLearning = radioGroupLearning;
    this.radioPass = radioPass;
    this.tvLearning = tvLearning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhPublicRequestLearningResultRadioBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhPublicRequestLearningResultRadioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the parent only supplies layout params; adding the view
    // is decided by the flag below.
    View root = inflater.inflate(ResourceIds.layout.vh_public_request_learning_result_radio, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhPublicRequestLearningResultRadioBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The buttons are found from the root, not from radioGroupLearning, so this lookup succeeds
    // even if a button sits outside the group. If radioFailed and tvLearning are both missing, the
    // message names radioFailed.
    missingId: {
      id = ResourceIds.id.layoutLearning;
      LinearLayout layoutLearning = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearning == null) {
        break missingId;
      }

      id = ResourceIds.id.radioFailed;
      RadioButton radioFailed = ViewBindings.findChildViewById(rootView, id);
      if (radioFailed == null) {
        break missingId;
      }

      id = ResourceIds.id.radioGroupLearning;
      RadioGroup radioGroupLearning = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupLearning == null) {
        break missingId;
      }

      id = ResourceIds.id.radioPass;
      RadioButton radioPass = ViewBindings.findChildViewById(rootView, id);
      if (radioPass == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLearning;
      TextViewCustom tvLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvLearning == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new VhPublicRequestLearningResultRadioBinding((LinearLayout) rootView, layoutLearning,
          radioFailed, radioGroupLearning, radioPass, tvLearning);
    }
    // Maps the failing id to its resource name so the exception reports a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
