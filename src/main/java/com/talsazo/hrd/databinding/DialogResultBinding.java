/*
 * Binds the result-dialog layout to typed fields. The inflate methods build the view tree from
 * ResourceIds.layout.dialog_result and pass its root to bind. bind finds five required child views
 * by id and hands them, with the ConstraintLayout root, to the private constructor. bind either
 * returns a fully populated instance or throws, so callers can read the public fields without null
 * checks.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View lineViewTitle;

  @NonNull
  public final CardView passScoreDialog;

  @NonNull
  public final TextViewCustom resultTextView;

  @NonNull
  public final TextViewCustom resultTitleTextView;

  private DialogResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull View lineViewTitle, @NonNull CardView passScoreDialog,
      @NonNull TextViewCustom resultTextView, @NonNull TextViewCustom resultTitleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.lineViewTitle = lineViewTitle;
    this.passScoreDialog = passScoreDialog;
    this.resultTextView = resultTextView;
    this.resultTitleTextView = resultTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the inflated root rather than parent, while parent
    // still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(ResourceIds.layout.dialog_result, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below with id still naming that view, so only the first
    // missing view in this order is reported.
    missingId: {
      id = ResourceIds.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ResourceIds.id.lineViewTitle;
      View lineViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineViewTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.passScoreDialog;
      CardView passScoreDialog = ViewBindings.findChildViewById(rootView, id);
      if (passScoreDialog == null) {
        break missingId;
      }

      id = ResourceIds.id.resultTextView;
      TextViewCustom resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.resultTitleTextView;
      TextViewCustom resultTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTitleTextView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogResultBinding((ConstraintLayout) rootView, closeButton, lineViewTitle,
          passScoreDialog, resultTextView, resultTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
