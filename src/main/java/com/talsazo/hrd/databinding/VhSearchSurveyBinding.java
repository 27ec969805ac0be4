/*
 * Gives typed access to the thirteen id-bearing views of the vh_search_survey layout that bind
 * looks up. Both inflate overloads create the tree from that layout and delegate to bind. bind
 * finds each child by id, casts the root to RelativeLayout and passes everything to the private
 * constructor. A binding cannot be changed once built: each field points at a view inside the one
 * tree passed to bind.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhSearchSurveyBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as RelativeLayout, matching the cast done in bind.
   */
  private final RelativeLayout rootView;

  public final ImageView iconContentPeriod;

  public final ImageView iconSurvey;

  public final ImageView imgExam;

  public final LinearLayout layoutChildContent;

  public final RelativeLayout layoutExam;

  public final LinearLayout layoutParentContent;

  public final FrameLayout layoutSurveyIcon;

  public final TextViewCustom tvChildContent;

  public final TextViewCustom tvContentPeriod;

  public final TextViewCustom tvName;

  public final TextViewCustom tvParentContent;

  public final TextViewCustom tvlabelItem1;

  public final TextViewCustom tvlabelItem2;

  /**
   * Reached only from bind once all thirteen lookups succeed, so every public field is non-null.
   */
  private VhSearchSurveyBinding(RelativeLayout rootView,
      ImageView iconContentPeriod, ImageView iconSurvey,
      ImageView imgExam, LinearLayout layoutChildContent,
      RelativeLayout layoutExam, LinearLayout layoutParentContent,
      FrameLayout layoutSurveyIcon, TextViewCustom tvChildContent,
      TextViewCustom tvContentPeriod, TextViewCustom tvName,
      TextViewCustom tvParentContent, TextViewCustom tvlabelItem1,
      TextViewCustom tvlabelItem2) {
    this.rootView = rootView;
    this.iconContentPeriod = iconContentPeriod;
    this.iconSurvey = iconSurvey;
    this.imgExam = imgExam;
    this.layoutChildContent = layoutChildContent;
    this.layoutExam = layoutExam;
    this.layoutParentContent = layoutParentContent;
    this.layoutSurveyIcon = layoutSurveyIcon;
    this.tvChildContent = tvChildContent;
    this.tvContentPeriod = tvContentPeriod;
    this.tvName = tvName;
    this.tvParentContent = tvParentContent;
    this.tvlabelItem1 = tvlabelItem1;
    this.tvlabelItem2 = tvlabelItem2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and stays detached until the caller
   * adds getRoot() somewhere.
   */
  public static VhSearchSurveyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhSearchSurveyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to create layout params. Attaching happens in the next step,
    // so it depends on attachToParent alone; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.vh_search_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the order they appear below and stops at the first absent one. Example: if
   * iconContentPeriod, iconSurvey and imgExam are found but layoutChildContent is not, the break
   * runs with id equal to R.id.layoutChildContent, and the later lookups never happen.
   */
  public static VhSearchSurveyBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iconContentPeriod;
      ImageView iconContentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (iconContentPeriod == null) {
        break missingId;
      }

      id = R.id.iconSurvey;
      ImageView iconSurvey = ViewBindings.findChildViewById(rootView, id);
      if (iconSurvey == null) {
        break missingId;
      }

      id = R.id.imgExam;
      // If the view under this id is not an ImageView, this assignment throws ClassCastException:
      // findChildViewById is generic, and the type is checked at the call site.
      ImageView imgExam = ViewBindings.findChildViewById(rootView, id);
      if (imgExam == null) {
        break missingId;
      }

      id = R.id.layoutChildContent;
      LinearLayout layoutChildContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildContent == null) {
        break missingId;
      }

      id = R.id.layoutExam;
      RelativeLayout layoutExam = ViewBindings.findChildViewById(rootView, id);
      if (layoutExam == null) {
        break missingId;
      }

      id = R.id.layoutParentContent;
      LinearLayout layoutParentContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentContent == null) {
        break missingId;
      }

      id = R.id.layoutSurveyIcon;
      FrameLayout layoutSurveyIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurveyIcon == null) {
        break missingId;
      }

      id = R.id.tvChildContent;
      TextViewCustom tvChildContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChildContent == null) {
        break missingId;
      }

      id = R.id.tvContentPeriod;
      TextViewCustom tvContentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPeriod == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvParentContent;
      TextViewCustom tvParentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvParentContent == null) {
        break missingId;
      }

      id = R.id.tvlabelItem1;
      TextViewCustom tvlabelItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvlabelItem1 == null) {
        break missingId;
      }

      id = R.id.tvlabelItem2;
      TextViewCustom tvlabelItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvlabelItem2 == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new VhSearchSurveyBinding((RelativeLayout) rootView, iconContentPeriod, iconSurvey,
          imgExam, layoutChildContent, layoutExam, layoutParentContent, layoutSurveyIcon,
          tvChildContent, tvContentPeriod, tvName, tvParentContent, tvlabelItem1, tvlabelItem2);
    }
    // Only reached through a break, so id here is always the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, such as one ending in id/layoutChildContent, so the
    // failing layout entry can be found without mapping numbers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
