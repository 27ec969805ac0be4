/*
 * Inflates the warning dialog layout, or wraps one already inflated, and keeps references to its
 * root and nine child views. The views are LinearLayouts, an ImageView, a plain View,
 * TextViewCustom and ButtonCustom. Both inflate overloads end in bind, which searches the children
 * in a fixed order. On the first ID not found it throws a NullPointerException naming it, so an
 * instance exists only when all nine views were found. The root must be a RelativeLayout.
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
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogWarningCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final LinearLayout layoutAlert;

  @NonNull
  public final View lineBtnSubmit;

  @NonNull
  public final TextViewCustom tvAlert;

  @NonNull
  public final TextViewCustom tvAlertDes;

  @NonNull
  public final ButtonCustom tvSubmit;

  @NonNull
  public final TextViewCustom tvSubmit2;

  @NonNull
  public final ButtonCustom tvSubmit3;

  /**
   * Private, so instances are created only by bind, after each of the nine children has been
   * checked for null.
   */
  private DialogWarningCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnSubmit, @NonNull ImageView imgAlert,
      @NonNull LinearLayout layoutAlert, @NonNull View lineBtnSubmit,
      @NonNull TextViewCustom tvAlert, @NonNull TextViewCustom tvAlertDes,
      @NonNull ButtonCustom tvSubmit, @NonNull TextViewCustom tvSubmit2,
      @NonNull ButtonCustom tvSubmit3) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgAlert = imgAlert;
    this.layoutAlert = layoutAlert;
    this.lineBtnSubmit = lineBtnSubmit;
    this.tvAlert = tvAlert;
    this.tvAlertDes = tvAlertDes;
    this.tvSubmit = tvSubmit;
    this.tvSubmit2 = tvSubmit2;
    this.tvSubmit3 = tvSubmit3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; a true attachToParent adds the root
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_warning_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningCustomBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is updated before every lookup, so after a break it holds the ID that could not be found.
    missingId: {
      // Lookups run in this order. If layoutAlert and tvSubmit3 were both absent, the exception
      // would name layoutAlert, the third lookup, and tvSubmit3 would never be searched.
      id = R.id.btnSubmit;
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgAlert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.layoutAlert;
      LinearLayout layoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.lineBtnSubmit;
      View lineBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (lineBtnSubmit == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextViewCustom tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvAlertDes;
      TextViewCustom tvAlertDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDes == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      // findChildViewById is generic, so the found view is cast to ButtonCustom at this
      // assignment. A view with this ID of another class fails with ClassCastException, not the
      // missing-view error.
      ButtonCustom tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvSubmit2;
      // This lookup is typed TextViewCustom while tvSubmit and tvSubmit3 are ButtonCustom, so the
      // layout must declare each of these views with the matching class.
      TextViewCustom tvSubmit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit2 == null) {
        break missingId;
      }

      id = R.id.tvSubmit3;
      ButtonCustom tvSubmit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast throws ClassCastException if
      // it is not a RelativeLayout.
      return new DialogWarningCustomBinding((RelativeLayout) rootView, btnSubmit, imgAlert,
          layoutAlert, lineBtnSubmit, tvAlert, tvAlertDes, tvSubmit, tvSubmit2, tvSubmit3);
    }
    // The resource name has the form package:id/entry, for example ending in id/tvSubmit2 when
    // that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
