/*
 * Binds the view_text_spinner layout, whose root view is itself the TextViewCustom exposed as
 * tvName. bind does no child lookup: it checks the root for null and casts it, so rootView and
 * tvName refer to the same object.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewTextSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextViewCustom rootView;

  @NonNull
  public final TextViewCustom tvName;

  private ViewTextSpinnerBinding(@NonNull TextViewCustom rootView, @NonNull TextViewCustom tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextViewCustom getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the returned view is the text view that bind will cast.
    View root = inflater.inflate(ResourceIds.layout.view_text_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextSpinnerBinding bind(@NonNull View rootView) {
    // An explicit null check, since there is no child lookup that could report a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a TextViewCustom, this cast throws ClassCastException rather than the
    // missing-view NullPointerException.
    TextViewCustom tvName = (TextViewCustom) rootView;

    return new ViewTextSpinnerBinding((TextViewCustom) rootView, tvName);
  }
}
