/*
 * Inflates the waiting dialog layout, or wraps one already inflated, and keeps references to its
 * root and four child views. inflate always hands the new root to bind. bind checks each child in
 * turn and throws a NullPointerException naming the first missing ID, so no instance is built with
 * a null field.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogWaitingCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final TextViewCustom tvAlert;

  @NonNull
  public final TextViewCustom tvOk;

  /**
   * Private, so every instance comes from bind after each child has been confirmed non-null.
   */
  private DialogWaitingCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnOk, @NonNull ImageView imgAlert, @NonNull TextViewCustom tvAlert,
      @NonNull TextViewCustom tvOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgAlert = imgAlert;
    this.tvAlert = tvAlert;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitingCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true, the
    // root is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_waiting_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitingCustomBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Checked first, so if every child were missing the exception would name btnOk.
      id = R.id.btnOk;
      LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imgAlert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextViewCustom tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextViewCustom tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root is cast only after all four lookups, so a missing child is reported before a root
      // that is not a RelativeLayout would fail.
      return new DialogWaitingCustomBinding((RelativeLayout) rootView, btnOk, imgAlert, tvAlert,
          tvOk);
    }
    // id holds the ID of the lookup that failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
