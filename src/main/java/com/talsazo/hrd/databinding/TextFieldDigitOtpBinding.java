/*
 * Holds typed references to text_field_digit_otp: a FrameLayout root, exposed again as
 * digitContainer, and one AppCompatEditText. inflate builds the tree unattached, adds it to the
 * parent if asked, then calls bind. bind fails with a NullPointerException naming edtOtpDigit if
 * that view is missing.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.talsazo.hrd.R;

public final class TextFieldDigitOtpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout digitContainer;

  @NonNull
  public final AppCompatEditText edtOtpDigit;

  private TextFieldDigitOtpBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout digitContainer, @NonNull AppCompatEditText edtOtpDigit) {
    this.rootView = rootView;
    this.digitContainer = digitContainer;
    this.edtOtpDigit = edtOtpDigit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFieldDigitOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFieldDigitOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that bind always receives the FrameLayout root.
    View root = inflater.inflate(R.layout.text_field_digit_otp, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFieldDigitOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // digitContainer is the root itself, cast before the lookup, so a root that is not a
      // FrameLayout throws ClassCastException first.
      FrameLayout digitContainer = (FrameLayout) rootView;

      id = R.id.edtOtpDigit;
      AppCompatEditText edtOtpDigit = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpDigit == null) {
        break missingId;
      }

      // rootView and digitContainer refer to the same object.
      return new TextFieldDigitOtpBinding((FrameLayout) rootView, digitContainer, edtOtpDigit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
