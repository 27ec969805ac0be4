/*
 * Wraps a row built from vh_item_my_profile_text_radiobtn and exposes six children as typed
 * fields. Four are TextViewCustom labels, plus a LinearLayout and a RadioGroup. inflate creates
 * the view tree and always hands it to bind. bind resolves each child id in turn and either builds
 * the binding or throws an error naming the first id it could not find. After that, callers read
 * and change the widgets through the public fields and place the row through getRoot.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * Implements ViewBinding, so getRoot is available to code that only knows the interface.
 */
public final class VhItemMyProfileTextRadiobtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustom icOptional;

  @NonNull
  public final LinearLayout layoutRadio;

  /**
   * Held separately from layoutRadio; bind resolves each id on its own, so neither field is
   * derived from the other.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextViewCustom tvDetail;

  @NonNull
  public final TextViewCustom tvErrorField;

  @NonNull
  public final TextViewCustom tvTitle;

  private VhItemMyProfileTextRadiobtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom icOptional, @NonNull LinearLayout layoutRadio,
      @NonNull RadioGroup radioGroup, @NonNull TextViewCustom tvDetail,
      @NonNull TextViewCustom tvErrorField, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.icOptional = icOptional;
    this.layoutRadio = layoutRadio;
    this.radioGroup = radioGroup;
    this.tvDetail = tvDetail;
    this.tvErrorField = tvErrorField;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhItemMyProfileTextRadiobtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhItemMyProfileTextRadiobtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here, because the false flag stops
    // the inflater from adding it.
    View root = inflater.inflate(R.layout.vh_item_my_profile_text_radiobtn, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhItemMyProfileTextRadiobtnBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child so the error can name it.
    int id;
    missingId: {
      // Order of checks: icOptional, layoutRadio, radioGroup, tvDetail, tvErrorField, tvTitle. For
      // example, if radioGroup is absent, the block exits with id holding R.id.radioGroup and the
      // later children are never looked up.
      id = R.id.icOptional;
      TextViewCustom icOptional = ViewBindings.findChildViewById(rootView, id);
      if (icOptional == null) {
        break missingId;
      }

      id = R.id.layoutRadio;
      LinearLayout layoutRadio = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadio == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextViewCustom tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvErrorField;
      TextViewCustom tvErrorField = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorField == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root type; a layout whose top element is not a ConstraintLayout fails
      // here with ClassCastException.
      return new VhItemMyProfileTextRadiobtnBinding((ConstraintLayout) rootView, icOptional,
          layoutRadio, radioGroup, tvDetail, tvErrorField, tvTitle);
    }
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException instead
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
