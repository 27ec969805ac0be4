/*
 * Binds a LinearLayout root inflated from view_identification_step_1 to typed references for an
 * icon, two radio buttons, a radio group and two text views. Either inflate overload hands the
 * root to bind, which resolves the six children by id in order and throws on the first missing
 * one. Callers therefore get either a fully populated binding or an exception naming the absent
 * view.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewIdentificationStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIconMini;

  /**
   * Field names follow their ids as they stand: radioBtSendEmail and radioBtnSendSms differ in
   * prefix, and the two step1 text fields come from ids tvDescription_step1 and tvHeader_step1.
   */
  @NonNull
  public final RadioButton radioBtSendEmail;

  @NonNull
  public final RadioButton radioBtnSendSms;

  @NonNull
  public final RadioGroup radioGroupButton;

  @NonNull
  public final TextViewCustom tvDescriptionStep1;

  @NonNull
  public final TextViewCustom tvHeaderStep1;

  private ViewIdentificationStep1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIconMini, @NonNull RadioButton radioBtSendEmail,
      @NonNull RadioButton radioBtnSendSms, @NonNull RadioGroup radioGroupButton,
      @NonNull TextViewCustom tvDescriptionStep1, @NonNull TextViewCustom tvHeaderStep1) {
    this.rootView = rootView;
    this.imgIconMini = imgIconMini;
    this.radioBtSendEmail = radioBtSendEmail;
    this.radioBtnSendSms = radioBtnSendSms;
    this.radioGroupButton = radioGroupButton;
    this.tvDescriptionStep1 = tvDescriptionStep1;
    this.tvHeaderStep1 = tvHeaderStep1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdentificationStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIdentificationStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. The explicit addView below attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.view_identification_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIdentificationStep1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Every lookup assigns id first, so a break exits with the id that failed. If radioGroupButton
    // is missing, the three views before it resolve and the two text views are never looked up.
    missingId: {
      id = ResourceIds.id.imgIconMini;
      ImageView imgIconMini = ViewBindings.findChildViewById(rootView, id);
      if (imgIconMini == null) {
        break missingId;
      }

      id = ResourceIds.id.radioBtSendEmail;
      RadioButton radioBtSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (radioBtSendEmail == null) {
        break missingId;
      }

      id = ResourceIds.id.radioBtnSendSms;
      RadioButton radioBtnSendSms = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSendSms == null) {
        break missingId;
      }

      id = ResourceIds.id.radioGroupButton;
      RadioGroup radioGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupButton == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescription_step1;
      TextViewCustom tvDescriptionStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionStep1 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvHeader_step1;
      TextViewCustom tvHeaderStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderStep1 == null) {
        break missingId;
      }

      // The cast of the root succeeds only for a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewIdentificationStep1Binding((LinearLayout) rootView, imgIconMini,
          radioBtSendEmail, radioBtnSendSms, radioGroupButton, tvDescriptionStep1, tvHeaderStep1);
    }
    // Reached only by a break from the block above; the resource name shows which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
