/*
 * Wraps a layout whose root view is itself an AppCompatCheckBox. inflate loads
 * vh_learning_request_checkbox_item and bind casts the root, so rootView and checkBox point at one
 * and the same object.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.talsazo.hrd.ResourceIds;

public final class VhLearningRequestCheckboxItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  private VhLearningRequestCheckboxItemBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static VhLearningRequestCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhLearningRequestCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view returned is the checkbox itself, not the parent;
    // attaching happens only through the addView below.
    View root = inflater.inflate(ResourceIds.layout.vh_learning_request_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhLearningRequestCheckboxItemBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, so this check gives the null case an explicit
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so no id lookup is done; a root of another type fails this cast
    // with a ClassCastException.
    AppCompatCheckBox checkBox = (AppCompatCheckBox) rootView;

    return new VhLearningRequestCheckboxItemBinding((AppCompatCheckBox) rootView, checkBox);
  }
}
