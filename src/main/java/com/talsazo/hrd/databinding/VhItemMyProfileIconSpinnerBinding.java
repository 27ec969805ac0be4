/*
 * Binds the views of the vh_item_my_profile_icon_spinner layout to final fields. inflate builds
 * the tree and calls bind, which resolves eight child views by ID, among them spinnerMonth and
 * spinnerYear, before it constructs the binding. If any one of them is absent, bind throws instead
 * of returning, so code holding an instance can use every field without null checks.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * This class only holds references and sets no adapter or listener on either spinner.
 */
public final class VhItemMyProfileIconSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconDesc;

  @NonNull
  public final TextViewCustom iconOptional;

  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final LinearLayout layoutDropdownMonth;

  @NonNull
  public final LinearLayout layoutDropdownYear;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final TextViewCustom tvDesc;

  /**
   * Takes the views in the same order that bind finds them, so the fields and the live views are
   * the same objects.
   */
  private VhItemMyProfileIconSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconDesc, @NonNull TextViewCustom iconOptional,
      @NonNull LinearLayout layoutAnswer, @NonNull LinearLayout layoutDropdownMonth,
      @NonNull LinearLayout layoutDropdownYear, @NonNull Spinner spinnerMonth,
      @NonNull Spinner spinnerYear, @NonNull TextViewCustom tvDesc) {
    this.rootView = rootView;
    this.iconDesc = iconDesc;
    this.iconOptional = iconOptional;
    this.layoutAnswer = layoutAnswer;
    this.layoutDropdownMonth = layoutDropdownMonth;
    this.layoutDropdownYear = layoutDropdownYear;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhItemMyProfileIconSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for detached inflation: no parent supplies layout params, and the returned root is
    // not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhItemMyProfileIconSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(ResourceIds.layout.vh_item_my_profile_icon_spinner, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, before bind runs, and it needs a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhItemMyProfileIconSpinnerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A break from any lookup leaves this block and lands on the throw below; falling off the end
    // of the block cannot happen because its last statement returns.
    missingId: {
      // id is set before each lookup so that after a break it names the view that was not found;
      // with spinnerMonth absent, the message carries spinnerMonth's resource name even if
      // spinnerYear is missing too.
      id = ResourceIds.id.iconDesc;
      ImageView iconDesc = ViewBindings.findChildViewById(rootView, id);
      if (iconDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.iconOptional;
      TextViewCustom iconOptional = ViewBindings.findChildViewById(rootView, id);
      if (iconOptional == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAnswer;
      LinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDropdownMonth;
      LinearLayout layoutDropdownMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropdownMonth == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDropdownYear;
      LinearLayout layoutDropdownYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropdownYear == null) {
        break missingId;
      }

      id = ResourceIds.id.spinnerMonth;
      Spinner spinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = ResourceIds.id.spinnerYear;
      Spinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDesc;
      TextViewCustom tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Runs only after all eight lookups have succeeded, and the cast needs the root to be a
      // ConstraintLayout.
      return new VhItemMyProfileIconSpinnerBinding((ConstraintLayout) rootView, iconDesc,
          iconOptional, layoutAnswer, layoutDropdownMonth, layoutDropdownYear, spinnerMonth,
          spinnerYear, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view as a NullPointerException whose message is the fixed prefix
    // followed by that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
