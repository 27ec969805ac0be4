/*
 * Inflates the version dialog layout, or wraps one already inflated, and keeps references to its
 * root and six child views: two RelativeLayouts and four TextViewCustom. Every inflate path ends
 * in bind. bind searches the children in a fixed order and throws a NullPointerException naming
 * the first missing ID, so a returned instance always has every field filled. The root must be a
 * RelativeLayout.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogVersionCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnNoThanks;

  @NonNull
  public final RelativeLayout btnUpdate;

  @NonNull
  public final TextViewCustom tvMessage;

  @NonNull
  public final TextViewCustom tvNothanks;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvUpdate;

  /**
   * Private; only bind calls it, and only once all six lookups have returned non-null views.
   */
  private DialogVersionCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnNoThanks, @NonNull RelativeLayout btnUpdate,
      @NonNull TextViewCustom tvMessage, @NonNull TextViewCustom tvNothanks,
      @NonNull TextViewCustom tvTitle, @NonNull TextViewCustom tvUpdate) {
    this.rootView = rootView;
    this.btnNoThanks = btnNoThanks;
    this.btnUpdate = btnUpdate;
    this.tvMessage = tvMessage;
    this.tvNothanks = tvNothanks;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done by hand after inflating; with attachToParent
    // true and a null parent, addView cannot run.
    View root = inflater.inflate(R.layout.dialog_version_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionCustomBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is assigned before each lookup, so the error path knows which child was absent.
    missingId: {
      // Order matters for error reporting. If tvMessage and tvUpdate are both absent, the
      // exception names tvMessage, since it is checked third and tvUpdate sixth.
      id = R.id.btnNoThanks;
      RelativeLayout btnNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnNoThanks == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      RelativeLayout btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextViewCustom tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNothanks;
      TextViewCustom tvNothanks = ViewBindings.findChildViewById(rootView, id);
      if (tvNothanks == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextViewCustom tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when every child was found; casting the root throws ClassCastException if it
      // is not a RelativeLayout.
      return new DialogVersionCustomBinding((RelativeLayout) rootView, btnNoThanks, btnUpdate,
          tvMessage, tvNothanks, tvTitle, tvUpdate);
    }
    // The resource name has the form package:id/entry, for example ending in id/tvNothanks when
    // that view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
