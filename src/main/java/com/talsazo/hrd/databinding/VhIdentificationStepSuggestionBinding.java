/*
 * Wraps a layout whose whole tree is a single AppCompatImageView, so there are no child lookups.
 * inflate creates the view and may attach it to parent, while bind only checks the root for null
 * and casts it.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.talsazo.hrd.ResourceIds;

public final class VhIdentificationStepSuggestionBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public static VhIdentificationStepSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhIdentificationStepSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the image itself rather than parent.
    View root = inflater.inflate(ResourceIds.layout.vh_identification_step_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public AppCompatImageView getRoot() {
    return rootView;
  }

  private VhIdentificationStepSuggestionBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static VhIdentificationStepSuggestionBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. This explicit check turns a null
    // argument into an exception whose message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    return new VhIdentificationStepSuggestionBinding((AppCompatImageView) rootView);
  }
}
