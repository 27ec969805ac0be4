/*
 * Holds typed references to the views of one exam answer row whose top view is a LinearLayout,
 * with a radio button, three images, two nested layouts and two custom text views. Either inflate
 * overload builds the view tree and hands its root to bind, which looks up every child by id and
 * returns a binding only when all eight are found. The fields are final and set once, so a binding
 * always points at the tree it was built from.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * The constructor is private, so instances come only from bind, which passes each view only after
 * checking it is non-null.
 */
public final class ViewExamRadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAnswer;

  @NonNull
  public final ImageView iconBtnAnswer;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final ImageView imgAnswer;

  @NonNull
  public final LinearLayout layoutRadioButton;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvNameBtnAnswer;

  private ViewExamRadioButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAnswer, @NonNull ImageView iconBtnAnswer,
      @NonNull ImageView iconCheck, @NonNull ImageView imgAnswer,
      @NonNull LinearLayout layoutRadioButton, @NonNull RadioButton radioButton,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvNameBtnAnswer) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.iconBtnAnswer = iconBtnAnswer;
    this.iconCheck = iconCheck;
    this.imgAnswer = imgAnswer;
    this.layoutRadioButton = layoutRadioButton;
    this.radioButton = radioButton;
    this.tvName = tvName;
    this.tvNameBtnAnswer = tvNameBtnAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExamRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are not applied until some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExamRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to that parent
    // without adding the view yet. Adding is done in the next step only on request, and then
    // parent must not be null or the addView call throws.
    View root = inflater.inflate(ResourceIds.layout.view_exam_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExamRadioButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = ResourceIds.id.btnAnswer;
      LinearLayout btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = ResourceIds.id.iconBtnAnswer;
      ImageView iconBtnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (iconBtnAnswer == null) {
        break missingId;
      }

      id = ResourceIds.id.iconCheck;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = ResourceIds.id.imgAnswer;
      ImageView imgAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswer == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutRadioButton;
      LinearLayout layoutRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadioButton == null) {
        break missingId;
      }

      id = ResourceIds.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNameBtnAnswer;
      TextViewCustom tvNameBtnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBtnAnswer == null) {
        break missingId;
      }

      // rootView itself is cast to LinearLayout, so a tree whose top view is another type throws
      // here even when every child was found.
      return new ViewExamRadioButtonBinding((LinearLayout) rootView, btnAnswer, iconBtnAnswer,
          iconCheck, imgAnswer, layoutRadioButton, radioButton, tvName, tvNameBtnAnswer);
    }
    // Turns the numeric id into its resource name so the exception message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
