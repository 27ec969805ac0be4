/*
 * Wraps a view tree inflated from the vh_question_type_information layout and holds typed
 * references to its ScrollView root and five child views. Callers inflate the layout through one
 * of the two inflate overloads, both of which end in bind, or call bind on an existing tree. bind
 * builds an instance only when all five children are found and otherwise throws an exception
 * naming the first missing id.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhQuestionTypeInformationBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other question layouts, this root is typed as a
   * ScrollView, and getRoot returns it with that type.
   */
  private final ScrollView rootView;

  public final TextViewCustom iconOptional;

  public final ImageView imgInformation;

  public final TextViewCustom tvContent;

  public final TextViewCustom tvSubTitle;

  public final TextViewCustom tvTitle;

  /**
   * Private, so every instance comes from bind with non-null child views.
   */
  private VhQuestionTypeInformationBinding(ScrollView rootView,
      TextViewCustom iconOptional, ImageView imgInformation,
      TextViewCustom tvContent, TextViewCustom tvSubTitle,
      TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.iconOptional = iconOptional;
    this.imgInformation = imgInformation;
    this.tvContent = tvContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static VhQuestionTypeInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhQuestionTypeInformationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point, and it is added to only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_question_type_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhQuestionTypeInformationBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The first lookup that returns null leaves this block with id set to that view's id. For
    // example, if imgInformation is absent, the exception names imgInformation and the remaining
    // lookups never run.
    missingId: {
      id = ResourceIds.id.iconOptional;
      TextViewCustom iconOptional = ViewBindings.findChildViewById(rootView, id);
      if (iconOptional == null) {
        break missingId;
      }

      id = ResourceIds.id.imgInformation;
      ImageView imgInformation = ViewBindings.findChildViewById(rootView, id);
      if (imgInformation == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContent;
      TextViewCustom tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubTitle;
      TextViewCustom tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This throws ClassCastException if the root view is not a ScrollView.
      return new VhQuestionTypeInformationBinding((ScrollView) rootView, iconOptional,
          imgInformation, tvContent, tvSubTitle, tvTitle);
    }
    // This builds a readable resource name for the error message from the id left by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
