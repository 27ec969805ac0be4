/*
 * Binds the vh_exam_testing_description layout, whose root is a LinearLayout holding an editable
 * field, a RelativeLayout, two inner LinearLayouts and three text views. inflate produces the view
 * and delegates to bind. bind finds the seven required ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find; otherwise it casts the root and builds
 * the instance. Fields are final, so a binding stays tied to the views it was built from.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhExamTestingDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCustom edtDescription;

  @NonNull
  public final RelativeLayout layoutDescription;

  @NonNull
  public final LinearLayout layoutQuestionMaterial;

  @NonNull
  public final LinearLayout layoutRegraded;

  @NonNull
  public final TextViewCustom tvAnswerTitle;

  @NonNull
  public final TextViewCustom tvQuestion;

  @NonNull
  public final TextViewCustom tvRegraded;

  private VhExamTestingDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCustom edtDescription, @NonNull RelativeLayout layoutDescription,
      @NonNull LinearLayout layoutQuestionMaterial, @NonNull LinearLayout layoutRegraded,
      @NonNull TextViewCustom tvAnswerTitle, @NonNull TextViewCustom tvQuestion,
      @NonNull TextViewCustom tvRegraded) {
    this.rootView = rootView;
    this.edtDescription = edtDescription;
    this.layoutDescription = layoutDescription;
    this.layoutQuestionMaterial = layoutQuestionMaterial;
    this.layoutRegraded = layoutRegraded;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvQuestion = tvQuestion;
    this.tvRegraded = tvRegraded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout_ attributes are not applied.
   */
  @NonNull
  public static VhExamTestingDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhExamTestingDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, since with true the inflater would
    // return the parent and bind would receive it instead of the layout's root.
    View root = inflater.inflate(R.layout.vh_exam_testing_description, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhExamTestingDescriptionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception after the block reports the last id tried, which is
    // the first one missing.
    int id;
    missingId: {
      id = R.id.edtDescription;
      // edtDescription must be declared as EditTextCustom in the XML, or this assignment throws a
      // ClassCastException.
      EditTextCustom edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      RelativeLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layoutQuestionMaterial;
      LinearLayout layoutQuestionMaterial = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionMaterial == null) {
        break missingId;
      }

      // Views set to GONE are still found by id, so hiding layoutRegraded in code does not break
      // later binds; removing it from the XML does.
      id = R.id.layoutRegraded;
      LinearLayout layoutRegraded = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegraded == null) {
        break missingId;
      }

      id = R.id.tvAnswerTitle;
      TextViewCustom tvAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextViewCustom tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvRegraded;
      TextViewCustom tvRegraded = ViewBindings.findChildViewById(rootView, id);
      if (tvRegraded == null) {
        break missingId;
      }

      // Runs after all seven lookups; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new VhExamTestingDescriptionBinding((LinearLayout) rootView, edtDescription,
          layoutDescription, layoutQuestionMaterial, layoutRegraded, tvAnswerTitle, tvQuestion,
          tvRegraded);
    }
    // Converts the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
