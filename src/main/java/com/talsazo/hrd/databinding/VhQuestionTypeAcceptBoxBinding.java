/*
 * Holds the views of an accept-box question row: a CheckBox, the TextViewCustom tvCheckbox and the
 * TextViewCustom tvErrorField, all under a LinearLayout root. Inflating runs into bind, which
 * checks the three children in a fixed order. It builds the holder only when all three are
 * present; otherwise it throws for the first one missing.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhQuestionTypeAcceptBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextViewCustom tvCheckbox;

  @NonNull
  public final TextViewCustom tvErrorField;

  @NonNull
  public static VhQuestionTypeAcceptBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: there is no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhQuestionTypeAcceptBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_question_type_accept_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private VhQuestionTypeAcceptBoxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextViewCustom tvCheckbox,
      @NonNull TextViewCustom tvErrorField) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvCheckbox = tvCheckbox;
    this.tvErrorField = tvErrorField;
  }

  @NonNull
  public static VhQuestionTypeAcceptBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that view's ID.
    // For example, if checkBox is found but tvCheckbox is not, id is ResourceIds.id.tvCheckbox
    // when the throw runs.
    missingId: {
      id = ResourceIds.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCheckbox;
      TextViewCustom tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = ResourceIds.id.tvErrorField;
      TextViewCustom tvErrorField = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorField == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new VhQuestionTypeAcceptBoxBinding((LinearLayout) rootView, checkBox, tvCheckbox,
          tvErrorField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
