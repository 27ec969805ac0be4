/*
 * Gives typed, non-null handles to the views of the vh_question_type_location layout, whose
 * LinearLayout root holds text views, nested LinearLayouts, two RadioButtons and two Spinners.
 * Both inflate overloads build the view tree from that layout resource and pass its root to bind.
 * bind looks up thirteen required children by id in a fixed order. It returns a binding holding
 * all of them, or throws naming the first id it could not find. The constructor is private, so the
 * static factories are the only way to get an instance.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhQuestionTypeLocationBinding implements ViewBinding {
  /**
   * The root handed to bind and cast to LinearLayout; getRoot returns this same object, and every
   * child field was found under it.
   */
  private final LinearLayout rootView;

  /**
   * Each public view field is set once by the private constructor from a lookup that bind has
   * already checked for null, so callers need no null checks.
   */
  public final TextViewCustom iconOptional;

  public final LinearLayout layoutAnswer;

  public final LinearLayout layoutLocation;

  public final LinearLayout layoutSpinnerDomestic;

  public final LinearLayout layoutSpinnerOverseas;

  public final RadioButton radioDomestic;

  public final RadioButton radioOverseas;

  public final Spinner spinnerDomestic;

  public final Spinner spinnerOverseas;

  public final TextViewCustom tvAnswerLocation;

  public final TextViewCustom tvQuestionNumber;

  public final TextViewCustom tvSubTitle;

  public final TextViewCustom tvTitle;

  public static VhQuestionTypeLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhQuestionTypeLocationBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to parent
    // while still returning the inflated root instead of parent; any attaching is done by hand
    // below.
    View root = inflater.inflate(com.talsazo.hrd.ResourceIds.layout.vh_question_type_location, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a root missing a required id is already inside parent when the
    // exception is thrown.
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private VhQuestionTypeLocationBinding(LinearLayout rootView, TextViewCustom iconOptional,
      LinearLayout layoutAnswer, LinearLayout layoutLocation, LinearLayout layoutSpinnerDomestic,
      LinearLayout layoutSpinnerOverseas, RadioButton radioDomestic, RadioButton radioOverseas,
      Spinner spinnerDomestic, Spinner spinnerOverseas, TextViewCustom tvAnswerLocation,
      TextViewCustom tvQuestionNumber, TextViewCustom tvSubTitle, TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.iconOptional = iconOptional;
    this.layoutAnswer = layoutAnswer;
    this.layoutLocation = layoutLocation;
    this.layoutSpinnerDomestic = layoutSpinnerDomestic;
    this.layoutSpinnerOverseas = layoutSpinnerOverseas;
    this.radioDomestic = radioDomestic;
    this.radioOverseas = radioOverseas;
    this.spinnerDomestic = spinnerDomestic;
    this.spinnerOverseas = spinnerOverseas;
    this.tvAnswerLocation = tvAnswerLocation;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches the children of rootView and their
   * descendants but never rootView itself, and finds nothing if rootView is not a ViewGroup.
   */
  public static VhQuestionTypeLocationBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: if iconOptional and tvTitle are both absent, the
      // message names iconOptional because its check runs first.
      id = com.talsazo.hrd.ResourceIds.id.iconOptional;
      // The found view is cast to the declared type on assignment, so a view carrying this id but
      // of another class throws ClassCastException before the null check.
      TextViewCustom iconOptional = ViewBindings.findChildViewById(rootView, id);
      if (iconOptional == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.layoutAnswer;
      LinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.layoutLocation;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.layoutSpinnerDomestic;
      LinearLayout layoutSpinnerDomestic = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinnerDomestic == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.layoutSpinnerOverseas;
      LinearLayout layoutSpinnerOverseas = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinnerOverseas == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.radioDomestic;
      RadioButton radioDomestic = ViewBindings.findChildViewById(rootView, id);
      if (radioDomestic == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.radioOverseas;
      RadioButton radioOverseas = ViewBindings.findChildViewById(rootView, id);
      if (radioOverseas == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.spinnerDomestic;
      Spinner spinnerDomestic = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDomestic == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.spinnerOverseas;
      Spinner spinnerOverseas = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOverseas == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.tvAnswerLocation;
      TextViewCustom tvAnswerLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerLocation == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.tvQuestionNumber;
      TextViewCustom tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.tvSubTitle;
      TextViewCustom tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.talsazo.hrd.ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast throws
      // ClassCastException if the root is any ViewGroup other than a LinearLayout.
      return new VhQuestionTypeLocationBinding((LinearLayout) rootView, iconOptional, layoutAnswer,
          layoutLocation, layoutSpinnerDomestic, layoutSpinnerOverseas, radioDomestic, radioOverseas,
          spinnerDomestic, spinnerOverseas, tvAnswerLocation, tvQuestionNumber, tvSubTitle, tvTitle);
    }
    // id still holds the last value tried, so a missing spinnerOverseas becomes a name of the form
    // package:id/spinnerOverseas.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and inflate never hand out a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
