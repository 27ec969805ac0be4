/*
 * Wraps a layout whose root is a single TextViewCustom. inflate loads vh_likert_survey_section and
 * bind casts the root, so rootView and tvSectionName refer to the same view and no child lookup is
 * made.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhLikertSurveySectionBinding implements ViewBinding {
  @NonNull
  private final TextViewCustom rootView;

  @NonNull
  public final TextViewCustom tvSectionName;

  private VhLikertSurveySectionBinding(@NonNull TextViewCustom rootView,
      @NonNull TextViewCustom tvSectionName) {
    this.rootView = rootView;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public TextViewCustom getRoot() {
    return rootView;
  }

  @NonNull
  public static VhLikertSurveySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhLikertSurveySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is the text view itself; it is added to the
    // parent only by addView below.
    View root = inflater.inflate(ResourceIds.layout.vh_likert_survey_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhLikertSurveySectionBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else would dereference rootView, so null is rejected here by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException at this cast.
    TextViewCustom tvSectionName = (TextViewCustom) rootView;

    return new VhLikertSurveySectionBinding((TextViewCustom) rootView, tvSectionName);
  }
}
